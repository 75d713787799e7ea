/*
 * Serves contents from a local store, a remote source and an in-memory cache. Remote results are
 * written into the store and then read back from it, so refreshed data is returned in the form the
 * store holds.
 */
package com.solranex.data.features.contents

import kotlinx.coroutines.flow.Flow
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachingContentsRepository @Inject constructor(
    private val apiDataSource: ContentsDataSource,
    private val daoDataSource: ContentsDataSource,
) : ContentsRepository {
    /**
     * WeakHashMap entries may be dropped by the garbage collector at any time, and a miss simply
     * falls through to the store.
     */
    private val cache: MutableMap<Int, List<TextMetadataEntity>> = WeakHashMap()

    override fun getContentsForBooks(
        bookIds: List<Int>,
        forced: Boolean
    ): List<TextMetadataEntity> {
        return if (forced) {
            apiDataSource.getContentsForBooks(bookIds, false).also { fromApi ->
                daoDataSource.saveContents(fromApi)
            }.run {
                daoDataSource.getContentsForBooks(bookIds, false)
            }
        } else {
            daoDataSource.getContentsForBooks(bookIds, false)
        }
    }

    override fun getObservableContents(bookId: Int): Flow<List<TextMetadataEntity>> {
        return daoDataSource.getObservableContents(bookId)
    }

    override fun loadContents(bookId: Int, forced: Boolean): List<TextMetadataEntity> {
        if (!forced) {
            // Empty lists count as misses, so a book with no contents goes to the store and then
            // the API on every call.
            cache[bookId]?.takeIf { it.isNotEmpty() }?.let { return it }
            daoDataSource.getContents(bookId).takeIf { it.isNotEmpty() }?.let {
                cache[bookId] = it
                return it
            }
        }
        return apiDataSource.getContents(bookId).apply {
            daoDataSource.saveContents(this)
        }.run {
            val old = daoDataSource.getContents(bookId)
            cache.put(bookId, old)
            old
        }
    }

    override fun clear() = daoDataSource.deleteContents()
    /**
     * The cache entry is removed so the next load rereads the changed access flag from the store.
     */
    override fun setAccess(id: Int, hasAccess: Boolean) { cache.remove(id);daoDataSource.setAccess(id, hasAccess)}

}
