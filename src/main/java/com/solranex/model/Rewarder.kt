/*
 * Pairs a user's identity with the rewards that user purchased.
 */
package com.solranex.model

data class Rewarder(
    val userId: Int,
    val name: String,
    val portraitUrl: String,
    val rewards: List<PurchasedReward>
)
