package com.solranex.refactored.domain.repositories

import com.solranex.refactored.domain.model.ShelvesSelvesCollectionResponseState
import com.solranex.refactored.domain.model.shelvescollections.CreateCollection

import kotlinx.coroutines.flow.Flow

/**
 * Mutating calls return Unit, so callers learn of failure only through exceptions.
 */
interface ShelvesCollectionsRepository {
    /**
     * Get a list of all shelves & collections.
     */
    fun getBookShelvesCollections(bookId: Int): Flow<ShelvesSelvesCollectionResponseState>

    /**
     * Add a book to the specified collection.
     */
    suspend fun addBookToCollection(bookId: Int, collectionId: Int)

    /**
     * Remove a book from the specified collection.
     */
    suspend fun removeFromCollection(bookId: Int, collectionId: Int)

    /**
     * Create new collection.
     */
    suspend fun createNewCollection(request: CreateCollection)
}
