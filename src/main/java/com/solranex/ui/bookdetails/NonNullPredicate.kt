/*
 * A Function that returns true for any non-null Int and false for null.
 */
package com.solranex.ui.bookdetails

import androidx.arch.core.util.Function

internal class NonNullPredicate<I, O> : Function<Int?, Boolean> {
    override fun apply(value: Int?): Boolean {
        return value != null
    }
}
