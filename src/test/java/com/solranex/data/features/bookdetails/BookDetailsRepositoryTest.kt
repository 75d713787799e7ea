package com.solranex.data.features.bookdetails

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BookDetailsRepositoryTest {

    private fun details(id: Int, series: List<Int>) = BookDetailsEntity(id, null, emptyList(),
        series.map { BookDetailsEntity.SeriesBookData(it, "", "", null) }, emptyList(),
        BookDetailsEntity.ContentsData(1), null, null, null, null)

    /** A refresh drops the kept copies of the series' other books, not the book's own fresh copy (the author's thanks read it). */
    @Test
    fun aRefreshKeepsTheBooksOwnDetailsAndDropsTheOtherBooksOfItsSeries() {
        val server = mapOf(1 to details(1, listOf(1, 2)), 2 to details(2, listOf(1, 2)))
        val repository = BookDetailsRepository(object : BookDetailsDataSource {
            override fun getDetails(bookId: Int) = server[bookId]
        })
        repository.getDetails(2, forceUpdate = true)
        repository.getDetails(1, forceUpdate = true, refreshRelated = true)
        assertEquals(server[1], repository.getDetails(1))
        assertNull(repository.getDetails(2))
    }
}
