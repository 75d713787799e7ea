/*
 * Records which library shelf a book sits on and how many new pages it has.
 */
package com.solranex.model

import com.solranex.util.LookupMap

data class LibraryRecord(
    val bookId: Int,
    val type: Type,
    val newPages: Int,
) {
    enum class Type(val dataKey: Int) {
        READING_NOW(0),
        ARCHIVE(1),
        WANT_TO_READ(2);

        /**
         * The companion is a LookupMap built from all values, keyed by dataKey.
         */
        companion object : LookupMap<Int, Type>(values(), Type::dataKey)
    }
}
