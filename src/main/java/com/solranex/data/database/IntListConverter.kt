package com.solranex.data.database

import androidx.room.TypeConverter

class IntListConverter {

    /**
     * For example, listOf(1, 2, 3) is stored as "1, 2, 3".
     */
    @TypeConverter
    fun toDbString(value: List<Int>) = value.joinToString()

    // joinToString() separates with ", ", so entries are trimmed; an empty list is stored as ""
    @TypeConverter
    fun fromDbString(string: String) = string.split(",").filter { it.isNotBlank() }.map { it.trim().toInt() }
}
