/*
 * Singleton repository that passes page requests straight to the injected data source, with no
 * caching or transformation.
 */
package data.rent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalBooksRepositoryImpl @Inject constructor(
    private val apiDataSource: RentalBooksDataSource
): RentalBooksRepository {

    override fun getBooks(page: Int, limit: Int): List<RentalBookEntity> {
        return apiDataSource.getBooks(page, limit)
    }
}
