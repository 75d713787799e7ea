package com.solranex.shared.domain.catalog

import com.solranex.shared.data.catalog.CatalogDataSource
import com.solranex.domain.BaseUseCase
import com.solranex.model.dto.Genre
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetGenres @Inject constructor(
    @Named private val catalogDataSource: CatalogDataSource
) : BaseUseCase<Unit, Single<List<Genre>>>() {

    override fun execute(parameters: Unit): Single<List<Genre>> {
        return catalogDataSource.getGenres()
            .map {
                // Genres are reordered so that each parent genre is followed directly by its own
                // children.
                sortGenresHierarchically(genres = it)
            }
    }

    // Parent genres ordered by priority, each followed by its own children ordered by id.
    private fun sortGenresHierarchically(genres: List<Genre>): List<Genre> {
        val result = mutableListOf<Genre>()
        genres
            // A parent genre is one with no parent (parentId 0).
            .filter { it.parentId == 0 }
            .sortedBy { it.priority }
            .forEach { parent ->
                result += parent
                // A non-parent genre whose parentId matches no parent genre is left out. If
                // parents A (priority 2) and B (priority 1) exist, the output is B, B's children,
                // A, A's children.
                result += genres
                    .filter { it.parentId == parent.id }
                    .sortedBy { it.id }
            }

        return result
    }
}
