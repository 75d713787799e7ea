/*
 * Checks two LiveData combining helpers and the setIfChanged extension under Robolectric. Both
 * combined streams are observed forever, which keeps them active so they compute on every source
 * change; the lists they record show when each one emits. setIfChanged is called both as an
 * extension and as a plain function on the same source.
 */
package com.solranex.util

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataExtensionsTest {

    @Test
    fun nonNullCombinationWaitsForEverySourceWhileTheNullableOneDoesNot() {
        val books = MutableLiveData<List<String>>()
        val ads = MutableLiveData<List<String>>()
        val seenNonNull = mutableListOf<List<String>>()
        val seenNullable = mutableListOf<String>()
        combine2NonNull(books, ads) { b, a -> b + a }.observeForever { seenNonNull += it }
        combine2(books, ads) { b, a -> "${b?.size}/${a?.size}" }.observeForever { seenNullable += it }

        books.value = listOf("book")
        // While ads has no value, combine2NonNull emits nothing, but combine2 already runs and
        // receives the missing list as null, which gives "1/null".
        assertEquals(emptyList<List<String>>(), seenNonNull)
        assertEquals(listOf("1/null"), seenNullable)

        ads.value = listOf("ad")
        assertEquals(listOf(listOf("book", "ad")), seenNonNull)
        assertEquals(listOf("1/null", "1/1"), seenNullable)
    }

    @Test
    fun setIfChangedWakesObserversOnlyForANewValue() {
        val bookId = MutableLiveData<Int>()
        var changes = 0
        bookId.observeForever { changes++ }

        bookId.setIfChanged(5)
        bookId.setIfChanged(5)
        // The third call with the same 5 also changes nothing, so only the first 5 and the 6 wake
        // the observer: 2 changes.
        setIfChanged(bookId, 5)
        bookId.setIfChanged(6)

        assertEquals(2, changes)
        assertEquals(6, bookId.value)
    }
}
