/*
 * Converts between stored strings and AdItem.AdLocation values, passing null through in both
 * directions without a lookup.
 */
package com.solranex.shared.data.ads.converters

import com.solranex.shared.data.ads.AdItem.AdLocation

object AdLocationConverter {
    @JvmStatic
    fun toAdLocation(value: String?) = value?.let { AdLocation.fromValue(it) }

    @JvmStatic
    fun locationToValue(location: AdLocation?) = location?.value
}
