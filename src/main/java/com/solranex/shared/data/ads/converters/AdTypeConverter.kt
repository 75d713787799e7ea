/*
 * Maps strings to AdItem.AdType and back, where a null input yields null without fromValue being
 * called.
 */
package com.solranex.shared.data.ads.converters

import com.solranex.shared.data.ads.AdItem.AdType

object AdTypeConverter {
    @JvmStatic
    fun toAdType(value: String?) = value?.let { AdType.fromValue(it) }

    @JvmStatic
    fun typeToValue(type: AdType?) = type?.value
}
