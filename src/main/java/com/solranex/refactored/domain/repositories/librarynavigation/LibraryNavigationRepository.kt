/*
 * Declares a suspend refreshData call and a Flow that emits lists of LibraryNavigationItem for
 * observers.
 */
package com.solranex.refactored.domain.repositories.librarynavigation

import com.solranex.refactored.domain.model.librarynavigation.LibraryNavigationItem
import kotlinx.coroutines.flow.Flow

interface LibraryNavigationRepository {
    suspend fun refreshData()
    fun getLibraryItemsNavigation(): Flow<List<LibraryNavigationItem>>
}
