/*
 * Runs GetGenres over a catalog source that returns a fixed list and reduces the output to genre
 * ids. In these fixtures a parentId of 0 marks a top-level genre.
 */
package com.solranex.shared.domain.catalog

import app.state.getDataOrNull
import com.solranex.model.dto.Genre
import com.solranex.shared.data.catalog.CatalogDataSource
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The catalog lists each parent genre, by priority, followed by its own sub-genres by id.
 */
class GenreHierarchyTest {

    /**
     * Only id, parentId and priority vary; the remaining constructor values are the same for every
     * genre.
     */
    private fun genre(id: Int, parentId: Int, priority: Int = 0) =
        Genre(id, parentId, "genre $id", "/genre/$id", 1, priority, 0, 0)

    private fun catalog(genres: List<Genre>) = object : CatalogDataSource {
        override fun getGenres(): Single<List<Genre>> = Single.just(genres)
        override fun addGenres(genres: List<Genre>): Single<List<Genre>> = Single.just(genres)
        override fun clear() = Unit
    }

    private fun ordered(vararg genres: Genre): List<Int> =
        GetGenres(catalog(genres.toList()))(Unit).getDataOrNull()!!.blockingGet().map { it.id }

    @Test
    fun parentsByPriorityEachFollowedByItsChildrenById() {
        // Genre 2 (priority 1) comes before genre 1 (priority 2), so a lower priority value comes
        // first. Children are sorted by id, so 12 comes before 14 even though 14 was given first.
        assertEquals(
            listOf(2, 21, 23, 1, 12, 14),
            ordered(genre(14, 1), genre(1, 0, priority = 2), genre(23, 2), genre(12, 1), genre(2, 0, priority = 1), genre(21, 2))
        )
    }

    @Test
    fun aSubGenreWhoseParentIsMissingIsLeftOut() {
        // Genre 30 points at parent 3, which is not in the list, so it is dropped.
        assertEquals(listOf(1, 12), ordered(genre(12, 1), genre(1, 0), genre(30, 3)))
    }
}
