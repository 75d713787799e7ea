/*
 * Extends BookIdHolder with LiveData views of a book's price, discount, purchase status, coins,
 * balance and display texts, plus a purchase action. It serves a screen that also holds the book
 * id.
 */
package com.solranex.ui.bookcommon

import androidx.lifecycle.LiveData
import com.solranex.model.books.BookPurchase
import com.solranex.model.books.Pricing

interface BookPurchaseState : BookIdHolder {
    fun getPriceLabel(): LiveData<CharSequence>
    fun getDiscountValue(): LiveData<Int>
    fun isPurchased(): LiveData<Boolean>
    fun getPricing(): LiveData<Pricing>
    fun getAvailableCoins(): LiveData<Int>
    fun getButtonText(): LiveData<CharSequence>
    fun getStatusText(): LiveData<CharSequence>
    fun getBalance(): LiveData<Int>
    fun getTitleText(): LiveData<CharSequence>
    fun purchase()
    fun getPurchase(): LiveData<BookPurchase>
}
