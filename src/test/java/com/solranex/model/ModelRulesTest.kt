/*
 * Checks three model rules in plain JUnit with no Android runtime. A Bookmark keeps its reading
 * position when a chapter's length changes, or takes it from page numbers. A SearchFilter needs a
 * sort to be ready, and can only be reset once a real genre is picked. A Gson boolean adapter
 * turns numbers and strings into booleans. Each test builds its own objects, so no state is
 * shared.
 */
package com.solranex.model

import com.google.gson.GsonBuilder
import com.solranex.model.api.util.gson.BooleanTypeAdapter
import com.solranex.model.dto.Bookmark
import com.solranex.model.dto.Filter
import com.solranex.model.dto.Genre
import com.solranex.model.dto.SearchFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {

    @Test
    fun readingPositionFollowsAChapterWhoseLengthChanged() {
        val moved = Bookmark(1, 2, 0, 0L, 0, 0.5f, 1000)
        // 0.5 of 1000 characters is character 500, and 500 of the new 2000 is 0.25; the new count
        // is kept as well.
        moved.reCalculatePercentByChrCount(2000)
        assertEquals(0.25f, moved.percent!!, 0.0001f)
        assertEquals(2000, moved.chrCount)

        val byPage = Bookmark(1, 2, 0, 0L, 3, null, null)
        // The page count passed in is the total: 0 returns false, and 4 with stored page 3 gives
        // 3/4 = 0.75.
        assertFalse(byPage.calculatePercentByPage(0))
        assertTrue(byPage.calculatePercentByPage(4))
        assertEquals(0.75f, byPage.percent!!, 0.0001f)
    }

    @Test
    fun catalogSearchIsReadyWithASortAndResettableOnceSomethingIsPicked() {
        val filter = SearchFilter()
        assertFalse(filter.isReady)
        filter.sort = Filter(1, "rate", "Top")
        filter.setInterestsBased(false)
        assertTrue(filter.isReady)
        assertFalse(filter.canReset())
        // A genre whose id is null does not count as a pick, so reset stays unavailable.
        filter.setSelectedGenre(Genre(null, 0, "Nothing picked", "", 1, 1, 0, 1))
        assertFalse(filter.canReset())
        filter.setSelectedGenre(7)
        assertTrue(filter.canReset())
        // The copy constructor carries the picked genre id over.
        assertEquals(7, SearchFilter(filter).selectedGenre.id)
    }

    @Test
    fun walletBooleansAcceptNumbersAndStrings() {
        // The adapter is registered for the primitive boolean type, which is what non-null Kotlin
        // Boolean fields use.
        val gson = GsonBuilder().registerTypeAdapter(java.lang.Boolean.TYPE, BooleanTypeAdapter()).create()
        class Flags(val a: Boolean = false, val b: Boolean = false, val c: Boolean = true, val d: Boolean = true)
        // 1 and "true" read as true; "0" and null read as false, even over defaults of true.
        val flags = gson.fromJson("""{"a":1,"b":"true","c":"0","d":null}""", Flags::class.java)
        assertEquals(listOf(true, true, false, false), listOf(flags.a, flags.b, flags.c, flags.d))
    }
}
