package app.ads.mapping

import com.solranex.shared.data.ads.Ad.AdType

/**
 * Mapper object that converts between [AdType] and its raw string representation.
 */
object AdFormatMapper {

    /**
     * Converts a raw string value to an [AdType].
     *
     * @param raw The raw string to convert.
     * @return The corresponding [AdType], or null if [raw] is null.
     */
    @JvmStatic
    fun toAdFormat(raw: String?): AdType? {
        // Produces AdType, while AdTypeMapper handles AdLocation; null maps to null, other strings
        // are left to AdType.fromValue.
        return raw?.let { AdType.fromValue(it) }
    }

    /**
     * Converts an [AdType] to its string representation.
     *
     * @param type The [AdType] to convert.
     * @return The raw string value, or null if input is null.
     */
    @JvmStatic
    fun toRawString(type: AdType?): String? {
        // Null passes through as null.
        return type?.value
    }
}
