package com.solranex.ui.library

/**
 * Fills the free reading slots with placeholder items
 */
internal object EmptySlotsMapper : (List<RentedBookUiItem>) -> List<EmptyLibraryItem> {
    private const val MAX_READING_ITEM_COUNT = 2

    override fun invoke(items: List<RentedBookUiItem>): List<EmptyLibraryItem> {
        // There are two slots in total. One rented book gives one placeholder, and two give none.
        val count = MAX_READING_ITEM_COUNT - items.size
        return MutableList(count) { EmptyLibraryItem }
    }
}
