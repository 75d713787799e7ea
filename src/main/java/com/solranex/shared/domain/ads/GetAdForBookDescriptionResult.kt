/*
 * Wraps the Ad returned for a book description ad request.
 */
package com.solranex.shared.domain.ads

import com.solranex.shared.data.ads.Ad

data class GetAdForBookDescriptionResult(
    val ad: Ad
)
