/*
 * Immutable record of a user's purchased reward, with its thumbnail URL and tint.
 */
package com.solranex.model

data class PurchasedReward(val userId: Int, val name: String, val thumbnailUrl: String, val thumbnailTintHex: String)
