package com.solranex.ui.bookdetails

import j.a_2

internal class NotInListPredicate<I, O> : a_2<MutableList<BookDetailsHolder>, Boolean> {
    /**
     * True when the list does not hold BookDetailsHolder; an empty list gives true.
     */
    override fun apply(value: MutableList<BookDetailsHolder>): Boolean {
        return value.contains(BookDetailsHolder).not()
    }
}
