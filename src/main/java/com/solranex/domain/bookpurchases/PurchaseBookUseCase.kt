/*
 * Resolves whether a book is purchased. A forced refresh that finds a purchase the cache lacked is
 * treated as a new purchase: it logs an ecommerce analytics event, marks details and contents as
 * accessible, loads the library record and book text, and refreshes wallets, bonus and promo code.
 * Without forceUpdate it only reads the cached purchase and has no side effects.
 */
package com.solranex.domain.bookpurchases

import com.solranex.data.features.bookdetails.BookDetailsEntity
import com.solranex.data.features.bookdetails.BookDetailsRepository
import com.solranex.data.features.bookpurchases.BookPurchaseEntity
import com.solranex.data.features.bookpurchases.CombinedBookPurchasesRepository
import com.solranex.data.features.books.BookEntity
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.UseCase
import com.solranex.model.DataManager
import com.solranex.model.Synchronization
import com.solranex.model.books.BookPurchase
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.viewmodel.viewObject.SettingsVO
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class PurchaseBookUseCase @Inject constructor(
    private val bookPurchasesRepository: CombinedBookPurchasesRepository,
    private val bookDetailsRepository: BookDetailsRepository,
    private val booksRepository: BooksRepository,
    private val contentsRepository: ContentsRepository,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val analyticsHelper: AnalyticsHelper,
    private val dataManager: DataManager,
    private val synchronization: Synchronization,
    private val settingsViewObject: SettingsVO,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadPurchaseParameters, BookPurchase?>(ioDispatcher) {

    /**
     * Only bookId is carried over into the model.
     */
    private fun BookPurchaseEntity.toModel() = BookPurchase(
        bookId = bookId
    )

    /**
     * Each field prefers book details and falls back to the book entity. A missing id, name or
     * price skips logging. Category and currency default to empty strings; no coupon is sent. Any
     * exception is logged and swallowed, so analytics cannot interrupt the purchase flow.
     */
    private fun logPurchaseAnalytics(bookDetails: BookDetailsEntity?, book: BookEntity?) {
        try {
            // Each elvis chain returns from the whole function when neither source has a value, so
            // no event is logged.
            val id = bookDetails?.bookId ?: book?.id ?: return
            val title = bookDetails?.book?.title ?: book?.title ?: return
            val category = bookDetails?.rating?.name ?: book?.genres?.firstOrNull()?.name ?: ""
            val price = bookDetails?.pricing?.text?.let {
                it.discountedPrice ?: it.fullPrice
            }?.toDouble() ?: book?.price?.toDouble() ?: return
            val currencyCode = bookDetails?.pricing?.text?.currencyCode
                ?: book?.currencyCode
                ?: ""
            analyticsHelper.logEcommercePurchase(
                itemId = id.toString(),
                itemName = title,
                itemCategory = category,
                currency = currencyCode,
                price = price,
                coupon = ""
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e, "logEcommercePurchase")
        }
    }

    override fun execute(parameters: LoadPurchaseParameters): BookPurchase? {
        return if (parameters.forceUpdate) {
            // The cache is read before the refreshing read so that it captures the state before
            // the refresh; that prior state is what tells a new purchase apart from one already
            // known.
            val cachedPurchase = bookPurchasesRepository.getPurchase(bookId = parameters.bookId)
            val newPurchase = bookPurchasesRepository.getPurchase(bookId = parameters.bookId, refresh = true)

            // When the refresh finds nothing, let yields null and execute returns null, even if
            // the cache held a purchase.
            newPurchase?.let {
                // Only a missing cached purchase paired with a refreshed one counts as a fresh
                // purchase; a purchase that was already cached skips analytics and every side
                // effect.
                if (cachedPurchase == null) { // Book is Purchased
                    logPurchaseAnalytics(
                        bookDetails = bookDetailsRepository.getDetails(
                            bookId = parameters.bookId
                        ),
                        book = booksRepository.getBook(id = parameters.bookId)
                    )
                    // The steps run in order, and the first exception silently skips the rest. For
                    // example, a failure in getBookText skips the wallet, bonus and promo
                    // refreshes, while the purchase is still returned.
                    try {
                        // synchronous operations
                        bookDetailsRepository.setDetailsFlag(bookId = parameters.bookId, purchased = true)
                        contentsRepository.setAccess(id = parameters.bookId, hasAccess = true)
                        libraryRecordsRepository.getRecord(parameters.bookId, true)
                        dataManager.getBookText(parameters.bookId)
                        synchronization.refreshWalletsNow()
                        settingsViewObject.refreshBonus()
                        settingsViewObject.checkPromoCode()
                    } catch (ignored: Exception) {
                    }
                }
                // The model is built from the requested id rather than mapped from newPurchase.
                return BookPurchase(bookId = parameters.bookId)
            }
        } else {
            // On the non-forced path the result is null when the cache holds no purchase for the
            // book.
            bookPurchasesRepository.getPurchase(bookId = parameters.bookId)?.toModel()
        }
    }
}
