package com.solranex.shared.data

import androidx.room.TypeConverter
import com.solranex.shared.data.ads.AdItem
import com.solranex.shared.data.ads.converters.AdLocationConverter
import com.solranex.shared.data.ads.converters.AdTypeConverter

/**
 * The Room type converters of SharedDatabase: an ad's type and location are stored as their
 * string values.
 */
class DataTypeConverter {
    @TypeConverter
    fun toAdType(value: String?): AdItem.AdType? = AdTypeConverter.toAdType(value)

    @TypeConverter
    fun fromAdType(type: AdItem.AdType?): String? = AdTypeConverter.typeToValue(type)

    @TypeConverter
    fun toAdLocation(value: String?): AdItem.AdLocation? = AdLocationConverter.toAdLocation(value)

    @TypeConverter
    fun fromAdLocation(location: AdItem.AdLocation?): String? = AdLocationConverter.locationToValue(location)
}
