/*
 * Turns the current book id from the delegated BookIdHolder into styled price, status and audio
 * labels plus color and state values for the book screen. The book id triggers loads of book
 * status, pricing, book purchase and audio availability. Each loaded audio availability then
 * triggers the audio pricing load, the audio purchase load and a continuous audio purchase
 * observation. Results land in six MediatorLiveData holders. The combineN helpers recompute
 * derived values whenever any of their inputs change, using the static formatters in the companion
 * object. The BookPurchaseState overrides expose those derived values, and purchase() forces the
 * purchase data to reload.
 */
package com.solranex.ui.bookcommon

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.solranex.R
import com.solranex.domain.bookpurchases.LoadObservablePurchaseUseCase
import com.solranex.domain.bookpurchases.LoadPurchaseParameters
import com.solranex.domain.bookpurchases.PurchaseBookUseCase
import com.solranex.domain.books.LoadBookStatusParameters
import com.solranex.domain.books.LoadBookStatusUseCase
import com.solranex.domain.audio.audiopurchases.LoadAudioPurchaseUseCaseParameters
import com.solranex.domain.audio.audiopurchases.LoadAudioPurchaseUseCase
import com.solranex.domain.audio.audiopurchases.ObserveAudioPurchaseParameters
import com.solranex.domain.audio.audiopurchases.ObserveAudioPurchaseUseCase
import app.audio.availability.GetAudioAvailabilityUseCase
import app.audio.availability.LoadAudioAvailabilityParameters
import audiopricing.LoadAudioPricingUseCase
import audiopricing.LoadAudioPricingUseCaseParameters
import app.inject.discount.LoadBookPricingUseCase
import app.inject.discount.LoadBookPricingUseCaseParameters
import app.state.Result
import com.solranex.model.audio.AudioAvailability
import com.solranex.model.audio.AudioPricing
import com.solranex.model.audio.AudioPurchase
import com.solranex.model.books.Book
import com.solranex.model.books.BookPurchase
import com.solranex.model.books.Pricing
import com.solranex.shared.util.map
import com.solranex.util.LocaleContextWrapper
import com.solranex.util.combine2
import com.solranex.util.combine3
import com.solranex.util.combine4
import com.solranex.util.combine5
import com.solranex.viewmodel.viewObject.SettingsVO
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import kotlin.math.truncate

/**
 * Data flows one way: init wires the book id into the loaders, the loaders post into the
 * mediators, and the combined fields at class level format from the mediators. The constructor
 * parameters used to load audio purchases and book purchases are named the other way round from
 * their types, so check the type when changing a call.
 */
class PricedBookViewModel @Inject constructor(application: Application, private val bookViewModelDelegate: BookIdHolder,
                                              private val loadBookStatusUseCase: LoadBookStatusUseCase,
                                              private val loadBookPricingUseCase: LoadBookPricingUseCase,
                                              private val loadPurchaseUseCase: PurchaseBookUseCase,
                                              private val loadAudioPurchaseUseCase: LoadAudioPurchaseUseCase,
                                              private val loadObservablePurchaseUseCase: LoadObservablePurchaseUseCase,
                                              private val loadAudioAvailabilityUseCase: GetAudioAvailabilityUseCase,
                                              private val loadAudioPricingUseCase: LoadAudioPricingUseCase,
                                              private val observeAudioPurchaseUseCase: ObserveAudioPurchaseUseCase,
                                              private val settingsViewObject: SettingsVO) : AndroidViewModel(application),
    BookIdHolder by bookViewModelDelegate, BookPurchaseState {


    /**
     * Precondition: bookId is non-null. init passes id!!, so a null book id throws here before any
     * status load starts.
     */
    private fun onBookIdForStatus(bookId: Int) {
        loadStatus(bookId)

    }

    /**
     * A null id is ignored, so pricingData keeps whatever value it already had.
     */
    private fun onBookIdForPricing(bookId: Int?) {
        bookId?.let { loadPricing(it) }

    }

    private fun onBookIdForPurchase(bookId: Int?) {
        bookId?.let { loadPurchase(it) }
    }

    private fun onBookIdForAudioAvailability(bookId: Int?) {
        bookId?.let { loadAudioAvailability(it) }
    }

    /**
     * Audio pricing is keyed by the availability's own bookId, so it loads only after availability
     * has arrived, never straight from the book id.
     */
    private fun onAudioAvailabilityForPricing(availability: AudioAvailability?) {
        availability?.let { loadAudioPricing(it.bookId) }
    }

    /**
     * Starts a one-shot load and an ongoing observation of the same audio purchase, and both post
     * into audioPurchaseData. Whichever value posts last wins.
     */
    private fun onAudioAvailabilityForPurchase(availability: AudioAvailability) {
        loadAudioPurchase(availability.bookId)
        observeAudioPurchase(availability.bookId)
    }

    companion object {
        /**
         * Called again on every recompute of a combined value, so a change to settings.locale
         * takes effect at the next emission of any input.
         */
        private fun createLocalizer(context: Context, settings: SettingsVO): LocaleContextWrapper {
            return LocaleContextWrapper.wrap(context, settings.locale)
        }

        // Book not purchased, no discount: subscribe or purchase price
        private fun getPurchaseBookStatus(context: Context, status: Book.Status, pricing: Pricing?): CharSequence {
            // A null pricing gives an empty builder, so the status view shows nothing until
            // pricing loads.
            val builder = SpannableStringBuilder()
            pricing ?: return builder

            // Only INCOMPLETE uses the subscribe formats. Every other status, including the
            // COMPLETE default set by formatBookStatus, uses the purchase formats.
            return if (status == Book.Status.INCOMPLETE) {

                // A whole-number price picks the round format. For example, 5.0 equals
                // truncate(5.0) and takes the round format, while 4.99 differs from 4.0 and takes
                // the plain one. The whole result is uppercased with Locale.ROOT.
                if (pricing.price == truncate(pricing.price)) {
                    val rawStatus = context.getString(R.string.book_details_subscribe_format_round)
                    builder.append(String.format(rawStatus, pricing.price, pricing.currency).toUpperCase(Locale.ROOT))
                } else {
                    val rawStatus = context.getString(R.string.book_details_subscribe_format)
                    builder.append(String.format(rawStatus, pricing.price, pricing.currency).toUpperCase(Locale.ROOT))
                }
                builder
            } else {

                if (pricing.price == truncate(pricing.price)) {
                    val rawStatus = context.getString(R.string.book_details_purchase_format_round)
                    builder.append(String.format(rawStatus, pricing.price, pricing.currency).toUpperCase(Locale.ROOT))
                } else {
                    val rawStatus = context.getString(R.string.book_details_purchase_format)
                    builder.append(String.format(rawStatus, pricing.price, pricing.currency).toUpperCase(Locale.ROOT))
                }
                builder
            }

        }

        // Book not purchased, discount: prefix, struck-out old price, discounted price
        private fun getDiscountPurchaseBookStatus(context: Context, status: Book.Status, pricing: Pricing?): CharSequence {
            // The guards return an empty builder when there is no pricing, no discount, or a
            // discount value of 0, the same cases formatBookStatus sends to the plain formatter.
            val builder = SpannableStringBuilder()
            if (pricing == null) {
                return builder
            }

            val discount = pricing.discount
            if (discount == null || discount.discount == 0)
                return builder

            val prefix = if (status == Book.Status.INCOMPLETE)
                context.getString(R.string.book_details_subscribe_discount_format_prefix)
            else
                context.getString(R.string.book_details_purchase_discount_format_prefix)
            builder.append(prefix.toUpperCase(Locale.ROOT))

            val discountedPrice: String

            // The old price is formatted with the price only and no currency argument.
            val oldPrice = context.getString(R.string.book_details_discount_format_price)
            val oldPriceText = String.format(oldPrice, pricing.price)

            val strikethrough = StrikethroughSpan()
            // The span covers only the trailing oldPriceText.length chars, so the leading space
            // stays unstruck. For example, with 3 prefix chars plus a space and a 5-char price,
            // the length is 9 and the span runs from 4 to 9.
            builder.append(" $oldPriceText")
            builder.setSpan(
                strikethrough,
                builder.length - oldPriceText.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPurchased))

            // This uses the same whole-number test as the base price, applied to
            // discount.discountPrice. Unlike the prefix, the discounted text is not uppercased.
            if (discount.discountPrice == truncate(discount.discountPrice)) {
                val discountPrice = context.getString(R.string.book_details_discount_format_new_price_round)
                discountedPrice = String.format(discountPrice, discount.discountPrice, pricing.currency)
            } else {
                val discountPrice = context.getString(R.string.book_details_discount_format_new_price)
                discountedPrice = String.format(discountPrice, discount.discountPrice, pricing.currency)
            }

            builder.append(" $discountedPrice")

            // Only the discounted price is colored. The span starts after the leading space that
            // was appended with it.
            builder.setSpan(colorSpan, builder.length - discountedPrice.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return builder
        }


        // Book purchased: read icon and PURCHASED label
        private fun getPurchasedBookStatus(context: Context): CharSequence {
            // Builds the text as an ImageSpan on a single space, two spaces of gap, and then the
            // uppercased purchased label. requireNotNull throws if the vector drawable cannot be
            // created.
            val builder = SpannableStringBuilder()

            val color = ContextCompat.getColor(context, R.color.colorPurchased)
            val readIcon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_text_without_audio, context.theme))
            DrawableCompat.setTint(readIcon, color)
            // The icon must have bounds, or the ImageSpan has no size to draw. Here it is a square
            // of text_icon_size on each side.
            readIcon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.text_icon_size), context.resources.getDimensionPixelOffset(R.dimen.text_icon_size))
            builder.append(" ")
            builder.setSpan(ImageSpan(readIcon), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("  ")

            val suffix = context.getString(R.string.book_details_purchased).toUpperCase(Locale.ROOT)

            builder.append(suffix)
            return builder
        }


        /**
         * Returns a color resource: colorPrimary2 with no purchase and colorPurchased once
         * purchased. bookColor maps every purchase emission through it.
         */
        private fun getStatusIconResId(purchase: BookPurchase?): Int =
            if (purchase == null) R.color.colorPrimary2 else R.color.colorPurchased

        /**
         * A label appears only while unpurchased with a discount object. The loyalty flag chooses
         * between the two strings, and discount.discount fills the format. A discount value of 0
         * still produces a label here, whereas formatBookStatus treats 0 as no discount. All other
         * cases return the empty_string resource.
         */
        private fun getLabel(context: Context, purchase: BookPurchase?, pricing: Pricing?): CharSequence {
            val discount = pricing?.discount

            val result: String

            if (purchase == null && discount != null) {
                result = if (discount.loyalty) {
                    String.format(context.getString(R.string.book_details_discount_text_loaylty), discount.discount)
                } else {
                    String.format(context.getString(R.string.book_details_discount_text), discount.discount)
                }
            } else
                result = context.getString(R.string.empty_string)
            return result
        }

        /**
         * Checks are in priority order: any purchase shows the purchased text, a missing or zero
         * discount shows the plain price, and otherwise the discounted layout is used. A null
         * status falls back to COMPLETE.
         */
        private fun formatBookStatus(context: Context, status: Book.Status?, pricing: Pricing?, purchase: BookPurchase?): CharSequence {
            return if (null != purchase) {
                getPurchasedBookStatus(context)
            } else {
                if (pricing?.discount == null || pricing.discount.discount == 0)
                    getPurchaseBookStatus(context, status ?: Book.Status.COMPLETE, pricing)
                else
                    getDiscountPurchaseBookStatus(context, status ?: Book.Status.COMPLETE, pricing)
            }
        }


        // Audio status: purchased label, ADD and LISTEN icons, or audio price
        private fun getPurchaseBookAudioStatus(context: Context, audioAvailability: AudioAvailability?, pricing: Pricing?, audioPurchase: AudioPurchase?, audioPricing: AudioPricing?, purchaseState: BookPurchase?): CharSequence {
            // Checks run in order: missing availability, missing book pricing or a book price of 0
            // or less gives an empty string. Then an audio purchase shows the listen icon and
            // label, an unpurchased book shows the add and listen icons, missing audio pricing
            // gives an empty string, and otherwise the audio price is shown.
            val builder = SpannableStringBuilder()

            if (audioAvailability == null || pricing == null || pricing.price <= 0.0) {
                return context.getString(R.string.empty_string)
            }

            if (audioPurchase != null) {
                val tint = ContextCompat.getColor(context, R.color.colorPurchased)
                val audioIcon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_listen, context.theme))
                DrawableCompat.setTint(audioIcon, tint)
                audioIcon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.icon_size_18), context.resources.getDimensionPixelOffset(R.dimen.icon_size_18))
                builder.append(" ")
                builder.setSpan(ImageSpan(audioIcon), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append("  ")
                builder.append(context.getString(R.string.book_details_audio_purchased_cut).toUpperCase(Locale.ROOT))
                return builder
            }
            if (purchaseState == null) {
                // Book not purchased: ADD and LISTEN icons, tinted as purchased only for free audio
                val color =
                    if (audioPricing == null || audioPricing.price != 0.0)
                        ContextCompat.getColor(context, R.color.colorPrimary2)
                    else
                        ContextCompat.getColor(context, R.color.colorPurchased)

                val addIcon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_add, context.theme))
                DrawableCompat.setTint(addIcon, color)
                addIcon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.icon_size_18), context.resources.getDimensionPixelOffset(R.dimen.icon_size_18))
                // The result has three chars: index 0 carries the add icon, index 1 is a plain
                // space, and index 2 carries the listen icon. Each span sits on its own appended
                // space.
                builder.append(" ")
                builder.setSpan(ImageSpan(addIcon), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(" ")
                val audioIcon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_listen, context.theme))
                DrawableCompat.setTint(audioIcon, color)
                audioIcon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.icon_size_18), context.resources.getDimensionPixelOffset(R.dimen.icon_size_18))
                builder.append(" ")
                builder.setSpan(ImageSpan(audioIcon), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                return builder

            }

            // Reaching here means the book is purchased and the audio is not, so the audio price
            // is needed to show anything.
            if (audioPricing == null) {
                return context.getString(R.string.empty_string)
            }


            val audioDiscountPrice = audioPricing.discount

            // If we have audio discount, display the discounted price
            if (audioDiscountPrice != null) {
                val tint = ContextCompat.getColor(context, R.color.colorPurchased)
                val finalPrice: String
                // Same whole-number test as for book prices. For example, 3.0 takes the round
                // format and 2.5 takes the plain one. This branch appends no leading space, unlike
                // the undiscounted branch.
                if (audioDiscountPrice.discountPrice == truncate(audioDiscountPrice.discountPrice)) {
                    val discountPrice = context.getString(R.string.book_details_discount_format_new_price_round)
                    finalPrice = String.format(discountPrice, audioDiscountPrice.discountPrice, audioPricing.currency).toUpperCase(Locale.ROOT)
                } else {
                    val discountPrice = context.getString(R.string.book_details_discount_format_new_price)
                    finalPrice = String.format(discountPrice, audioDiscountPrice.discountPrice, audioPricing.currency).toUpperCase(Locale.ROOT)
                }
                builder.append(finalPrice)
                builder.setSpan(ForegroundColorSpan(tint), builder.length - finalPrice.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                // Display normal price if there's no discount
                val rawStatus = context.getString(R.string.book_details_price)
                val bookPrice = String.format(rawStatus, audioPricing.price, audioPricing.currency).toUpperCase(Locale.ROOT)
                builder.append(" $bookPrice")
            }
            return builder
        }

        /**
         * Only reorders the arguments for getPurchaseBookAudioStatus.
         */
        private fun formatAudioStatus(context: Context, pricing: Pricing?, purchase: BookPurchase?, audioAvailability: AudioAvailability?, audioPricing: AudioPricing?, audioPurchase: AudioPurchase?): CharSequence {
            return getPurchaseBookAudioStatus(context, audioAvailability, pricing, audioPurchase, audioPricing, purchase)
        }

        /**
         * Shows text only when the book is purchased, audio pricing is loaded with a nonzero price
         * and a discount, and the audio is not yet purchased. The result is the undiscounted audio
         * price, struck through and without currency.
         */
        private fun formatDiscountPrice(context: Context, bookPurchase: BookPurchase?, audioPurchase: AudioPurchase?, pricing: AudioPricing?): CharSequence {
            val builder = SpannableStringBuilder()
            if (bookPurchase == null || pricing == null || pricing.price == 0.0 || pricing.discount == null || audioPurchase != null)
                return context.getString(R.string.empty_string)

            val rawStatus = context.getString(R.string.book_details_discount_format_price)
            val bookPrice = String.format(rawStatus, pricing.price).toUpperCase(Locale.ROOT)
            val strikethrough = StrikethroughSpan()
            builder.append(bookPrice)
            builder.setSpan(strikethrough, builder.length - bookPrice.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return builder
        }

        /**
         * True only when the book is purchased, the audio is not, and audio pricing has loaded.
         * Availability is not checked.
         */
        private fun canBuyAudio(bookPurchase: BookPurchase?, pricing: AudioPricing?, audioPurchase: AudioPurchase?): Boolean =
            bookPurchase != null && audioPurchase == null && pricing != null

        /**
         * Gives colorPurchased when the audio is purchased, or when it is unpurchased but free
         * (price 0.0) and the book is unpurchased. For example, with no audio purchase, price 0.0
         * and a book purchase, the result is colorPrimary2.
         */
        private fun getAudioColor(bookPurchase: BookPurchase?, audioPurchase: AudioPurchase?, pricing: AudioPricing?): Int {
            return if (audioPurchase == null && (pricing == null || pricing.price != 0.0 || bookPurchase != null)) {
                R.color.colorPrimary2
            } else R.color.colorPurchased
        }

        /**
         * Because && binds tighter than ||, the inner test reads bookPurchase == null || (pricing
         * == null && purchase == null). The result is 2 without availability, 0 when that inner
         * test holds, and 1 otherwise.
         */
        private fun getAudioState(bookPurchase: BookPurchase?, availability: AudioAvailability?, pricing: AudioPricing?, purchase: AudioPurchase?): Int {
            return if (availability != null) {
                if (bookPurchase == null || pricing == null && purchase == null) 0 else 1
            } else 2
        }
    }

    /**
     * Seeded with COMPLETE so the status text has a status before loadStatus posts one. The other
     * mediators start with no value.
     */
    private val bookStatusData = MediatorLiveData<Book.Status>().apply { value = Book.Status.COMPLETE }
    private val audioAvailabilityData = MediatorLiveData<AudioAvailability>()
    private val pricingData = MediatorLiveData<Pricing>()
    private val bookPurchaseData = MediatorLiveData<BookPurchase>()
    private val audioPurchaseData = MediatorLiveData<AudioPurchase>()
    private val audioPricingData = MediatorLiveData<AudioPricing>()

    /**
     * Recomputes whenever purchase, pricing or status changes, and builds a fresh localized
     * context each time.
     */
    private val statusTextLiveData = combine3(bookPurchaseData, pricingData, bookStatusData) { purchase, pricing, status ->
        formatBookStatus(createLocalizer(getApplication(), settingsViewObject), status, pricing, purchase)
    }
    private val bookColor = bookPurchaseData.map { getStatusIconResId(it) }
    private val priceText = combine2(bookPurchaseData, pricingData) { purchase, pricing ->
        getLabel(createLocalizer(getApplication(), settingsViewObject), purchase, pricing)
    }

    /**
     * Depends on all five book and audio inputs, so any load or observation update rebuilds the
     * audio label.
     */
    private val audioPriceText = combine5(bookPurchaseData, pricingData, audioPricingData, audioPurchaseData, audioAvailabilityData) { purchase, pricing, audioPricing, audioPurchase, audioAvailability ->
        formatAudioStatus(createLocalizer(getApplication(), settingsViewObject), pricing, purchase, audioAvailability, audioPricing, audioPurchase)
    }
    /**
     * Feeds isPurchased(). Its value comes from canBuyAudio.
     */
    private val audioPurchasable = combine3(bookPurchaseData, audioPurchaseData, audioPricingData) { bookPurchase, audioPurchase, audioPricing ->
        canBuyAudio(bookPurchase, audioPricing, audioPurchase)
    }

    private val audioStatusText = combine3(bookPurchaseData, audioPurchaseData, audioPricingData) { bookPurchase, audioPurchase, audioPricing ->
        formatDiscountPrice(createLocalizer(getApplication(), settingsViewObject), bookPurchase, audioPurchase, audioPricing)
    }
    private val audioColor = combine3(audioPurchaseData, bookPurchaseData, audioPricingData) { audioPurchase, purchase, pricing ->
        getAudioColor(purchase, audioPurchase, pricing)
    }
    private val audioState = combine4(bookPurchaseData, audioAvailabilityData, audioPricingData, audioPurchaseData) { purchase, availability, pricing, audioPurchase ->
        getAudioState(purchase, availability, pricing, audioPurchase)
    }


    /**
     * Per MediatorLiveData, a source is observed only while its mediator has an active observer,
     * so each load starts once that mediator is observed. audioAvailabilityData is both a mediator
     * of the book id and a source for the two audio mediators, which gives the two-stage chain.
     */
    init {
        bookStatusData.addSource(getBookIdLiveData()) { id -> onBookIdForStatus(id!!) }
        pricingData.addSource(getBookIdLiveData()) { id -> onBookIdForPricing(id) }
        bookPurchaseData.addSource(getBookIdLiveData()) { id -> onBookIdForPurchase(id) }
        audioAvailabilityData.addSource(getBookIdLiveData()) { id -> onBookIdForAudioAvailability(id) }
        audioPricingData.addSource(audioAvailabilityData) { audio -> onAudioAvailabilityForPricing(audio) }
        // The !! relies on audioAvailabilityData receiving only the non-null values that
        // loadAudioAvailability posts.
        audioPurchaseData.addSource(audioAvailabilityData) { audio -> onAudioAvailabilityForPurchase(audio!!) }

    }

    private fun loadAudioAvailability(bookId: Int) {
        // This loader pattern is shared by the one-shot loaders: only a Success with non-null data
        // is posted. A failure or null data leaves the previous value in place. postValue delivers
        // on the main thread and keeps only the last value if several arrive before dispatch.
        viewModelScope.launch {
            val result = loadAudioAvailabilityUseCase(LoadAudioAvailabilityParameters(bookId))
            when (result) {
                is Result.Success<AudioAvailability?> -> {
                    result.data?.let {
                        audioAvailabilityData.postValue(it)
                    }
                }
                else -> Unit
            }
        }
    }


    /**
     * Keyed by the bookId that came from the audio availability rather than the current book id
     * value.
     */
    private fun loadAudioPricing(bookId: Int) {
        viewModelScope.launch {
            val result = loadAudioPricingUseCase(LoadAudioPricingUseCaseParameters(bookId))
            when (result) {
                is Result.Success<AudioPricing?> -> {
                    result.data?.let {
                        audioPricingData.postValue(it)
                    }
                }
                else -> Unit
            }
        }
    }


    /**
     * forceUpdate defaults to false. purchase() passes true to ask the use case for fresh data.
     */
    private fun loadAudioPurchase(bookId: Int, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            val result = loadAudioPurchaseUseCase(LoadAudioPurchaseUseCaseParameters(bookId, forceUpdate = forceUpdate))
            when (result) {
                is Result.Success<AudioPurchase?> -> {
                    result.data?.let {
                        audioPurchaseData.postValue(it)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun loadPricing(bookId: Int) {
        viewModelScope.launch {
            val result = loadBookPricingUseCase(LoadBookPricingUseCaseParameters(bookId))
            when (result) {
                is Result.Success<Pricing?> -> {
                    result.data?.let { pricingData.postValue(it) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Does nothing when no book id is set yet. It reloads only the book and audio purchases.
     * Pricing, status and availability are not reloaded.
     */
    override fun purchase() {
        getBookIdLiveData().value?.let {
            loadPurchase(it, true)
            loadAudioPurchase(it, true)
        }
    }

    private fun loadPurchase(bookId: Int, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            val result = loadPurchaseUseCase(LoadPurchaseParameters(bookId, forceUpdate = forceUpdate))
            when (result) {
                is Result.Success<BookPurchase?> -> {
                    result.data?.let { bookPurchaseData.postValue(it) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Unlike the other loaders, this one posts result.data without a null check, because the
     * Success type here is Book.Status rather than a nullable type.
     */
    private fun loadStatus(bookId: Int) {
        viewModelScope.launch {
            val result = loadBookStatusUseCase(LoadBookStatusParameters(bookId))
            when (result) {
                is Result.Success<Book.Status> -> {
                    bookStatusData.postValue(result.data)
                }
                else -> Unit
            }
        }
    }

    /**
     * Collects for the lifetime of viewModelScope. Unlike the one-shot loaders, any non-success
     * result, or a Success carrying null, posts null and clears the audio purchase.
     */
    private fun observeAudioPurchase(bookId: Int) {
        viewModelScope.launch {
            observeAudioPurchaseUseCase(ObserveAudioPurchaseParameters(bookId)).collect {
                audioPurchaseData.postValue(if (it is Result.Success<AudioPurchase?>) {
                    it.data
                } else null)
            }
        }
    }

    /**
     * Returns the audio label built by formatAudioStatus.
     */
    override fun getPriceLabel(): LiveData<CharSequence> {
        return audioPriceText
    }

    /**
     * Returns audioColor, a color resource id from getAudioColor.
     */
    override fun getDiscountValue(): LiveData<Int> {
        return audioColor
    }

    /**
     * Returns audioPurchasable, which is true when the audio can still be bought, as defined by
     * canBuyAudio.
     */
    override fun isPurchased(): LiveData<Boolean> {
        return audioPurchasable
    }

    /**
     * Exposes the raw audio pricing mediator, which holds no value until the first successful
     * load.
     */
    fun getAudioPricing(): LiveData<AudioPricing> {
        return audioPricingData
    }

    override fun getPricing(): LiveData<Pricing> {
        return pricingData
    }

    fun getAudioPurchase(): LiveData<AudioPurchase> {
        return audioPurchaseData
    }

    /**
     * Returns bookColor, the color resource id from getStatusIconResId.
     */
    override fun getAvailableCoins(): LiveData<Int> {
        return bookColor
    }

    /**
     * getButtonText returns the discount label from getLabel, and getStatusText returns the book
     * status text from formatBookStatus.
     */
    override fun getButtonText(): LiveData<CharSequence> = priceText
    override fun getStatusText(): LiveData<CharSequence> = statusTextLiveData

    /**
     * getBalance returns audioState, the 0, 1 or 2 from getAudioState. getTitleText returns the
     * struck-out audio price from formatDiscountPrice.
     */
    override fun getBalance(): LiveData<Int> = audioState
    override fun getTitleText(): LiveData<CharSequence> = audioStatusText



    /**
     * Exposes the raw book purchase mediator, which is filled by loadPurchase and refreshed by
     * purchase().
     */
    override fun getPurchase(): LiveData<BookPurchase>{
        return bookPurchaseData
    }

}
