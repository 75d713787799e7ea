/*
 * Callback interface for library screen events; only the refresh and sorting-popup requests have
 * empty defaults, so implementers must supply the other nine handlers.
 */
package com.solranex.ui.library

import com.solranex.model.Ad
import com.solranex.model.LibraryRecord

interface LibraryActions {
	fun onRefreshRequested() {}

	fun openSortingPopup() {}


	fun onSearchOpened()

	fun onPageSelected(position: Int)

	fun onRecordTypeChanged(position: Int, type: LibraryRecord.Type)

	fun onLoadMore()

	fun onSortChanged()

	fun onAdClicked(ad: Ad)

	fun deleteBook(id: Int)

	fun onBookmarksOpened()

	fun onRangeChanged(start: Int, end: Int)
}
