package com.solranex.ui.bookcommon

import androidx.lifecycle.LiveData
import com.solranex.model.books.BookPurchase
import com.solranex.model.books.Pricing

/**
 * Extends BookIdHolder, so an implementer also holds the book id that this purchase state
 * describes.
 */
interface BookPurchaseState : BookIdHolder {
    val priceLabel: LiveData<CharSequence?>
    val discountValue: LiveData<Int>
    val isPurchased: LiveData<Boolean>
    val pricing: LiveData<Pricing?>
    val availableCoins: LiveData<Int?>
    val buttonText: LiveData<CharSequence>
    val statusText: LiveData<CharSequence?>
    val balance: LiveData<Int>
    val titleText: LiveData<CharSequence?>
    fun purchase()
    val purchase: LiveData<BookPurchase?>
}
