package com.solranex.shared.domain.ads

import com.solranex.shared.data.ads.AdItem

/**
 * Holds the single ad chosen for the book description.
 */
data class GetAdForBookDescriptionResult(
    val ad: AdItem
)
