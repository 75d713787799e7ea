package app.ads.mapping

import com.solranex.shared.data.ads.Ad.AdLocation

/**
 * Mapper object for converting between [AdLocation]
 * and its raw string representation.
 */
object AdTypeMapper {

    /**
     * Converts a raw string into an [AdLocation] type.
     *
     * @param raw The raw string representing the ad location.
     * @return The corresponding [AdLocation], or null if [raw] is null.
     */
    @JvmStatic
    fun toAdType(raw: String?): AdLocation? {
        // Yields AdLocation, not AdType; null maps to null, and any other string's result is left
        // to AdLocation.fromValue.
        return raw?.let { AdLocation.fromValue(it) }
    }

    /**
     * Converts an [AdLocation] type into its raw string representation.
     *
     * @param type The [AdLocation] type to convert.
     * @return The raw string value of the ad location, or null if the input is null.
     */
    @JvmStatic
    fun toRawString(type: AdLocation?): String? {
        // Null input gives null rather than a default value.
        return type?.value
    }
}
