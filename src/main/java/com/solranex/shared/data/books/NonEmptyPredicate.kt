/*
 * Filter that passes only non-empty id lists, letting firstOrError skip empty results.
 */
package com.solranex.shared.data.books

import io.reactivex.functions.Predicate

object NonEmptyPredicate : Predicate<List<Int>> {
    override fun test(libraryCells: List<Int>): Boolean {
        return libraryCells.isNotEmpty()
    }
}
