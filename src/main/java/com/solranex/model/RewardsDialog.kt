/*
 * Describes a rewards dialog: its texts, the offered rewards and a dismiss label.
 */
package com.solranex.model

data class RewardsDialog(
    val title: String,
    val caption: String,
    val rewards: List<Reward>,
    val dismissButtonText: String
) {

    /**
     * Price is kept with its currency code. Donate is a separate amount.
     */
    data class Reward(
        val id: Int,
        val name: String,
        val thumbnailUrl: String,
        val price: Double,
        val currencyCode: String,
        val rating: Int,
        val donate: Double
    )
}
