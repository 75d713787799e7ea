/*
 * Contract to store refresh times and to observe one book's time as a Flow.
 */
package app.db

import kotlinx.coroutines.flow.Flow

abstract class ContentsRefreshedAtAccess {
    abstract fun insert(vararg refreshedAt: ContentsRefreshedAt)
    abstract fun observeRefreshedAt(bookId: Int): Flow<ContentsRefreshedAt?>
}
