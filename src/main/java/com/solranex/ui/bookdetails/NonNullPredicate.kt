package com.solranex.ui.bookdetails

import j.a_2

internal class NonNullPredicate<I, O> : a_2<Int?, Boolean> {
    /**
     * True for any non-null value, zero included.
     */
    override fun apply(value: Int?): Boolean {
        return value != null
    }
}
