/*
 * Holds one rewarder user with name, portrait and a list of rewards, each with a tinted thumbnail.
 */
package com.solranex.data.features.rewarders

data class RewarderEntity(
    val userId: Int,
    val name: String,
    val portraitUrl: String,
    val rewards: List<Reward>
) {
    data class Reward(
        val name: String,
        val thumbnailUrl: String,
        val thumbnailTintHex: String
    )
}
