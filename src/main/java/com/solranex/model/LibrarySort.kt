/*
 * Library sort orders, each with an integer dataKey; UPDATED is the default.
 */
package com.solranex.model

import com.solranex.util.LookupMap

enum class LibrarySort(val dataKey: Int) {
    UPDATED(0),
    ADDED(1),
    READ(2);

    companion object : LookupMap<Int, LibrarySort>(values(), LibrarySort::dataKey) {
        val DEFAULT = UPDATED
    }
}
