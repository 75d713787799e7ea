/*
 * A Function that returns true when the list does not contain the BookDetailsHolder value itself,
 * and false when it does.
 */
package com.solranex.ui.bookdetails

import androidx.arch.core.util.Function

internal class NotInListPredicate<I, O> : Function<MutableList<BookDetailsHolder>, Boolean> {
    override fun apply(value: MutableList<BookDetailsHolder>): Boolean {
        return value.contains(BookDetailsHolder).not()
    }
}
