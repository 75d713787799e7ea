/*
 * Turns one book id into the styled price, discount and audio-price text for a reader purchase
 * screen. setBookId feeds bookIdLiveData, and the init block wires that id into loaders for audio
 * availability, book and pricing. Audio pricing is chained off each availability result. Each
 * loader runs a use case in viewModelScope and posts only successful results into its
 * MediatorLiveData. The three text fields are derived from those mediators and recompute when
 * their sources emit, using a context wrapped with the locale from SettingsVO so strings and
 * number formats follow that setting.
 */
package com.solranex.ui.reader

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.availability.GetAudioAvailabilityUseCase
import app.audio.availability.LoadAudioAvailabilityParameters
import app.inject.discount.LoadBookPricingUseCase
import app.inject.discount.LoadBookPricingUseCaseParameters
import app.state.Result
import audiopricing.LoadAudioPricingUseCase
import audiopricing.LoadAudioPricingUseCaseParameters
import com.solranex.R
import com.solranex.domain.books.LoadBookUseCase
import com.solranex.domain.books.LoadBookUseCaseParameters
import com.solranex.model.audio.AudioAvailability
import com.solranex.model.audio.AudioPricing
import com.solranex.model.books.Book
import com.solranex.model.books.Pricing
import com.solranex.shared.util.map
import com.solranex.util.LocaleContextWrapper
import com.solranex.util.combine2
import com.solranex.util.setIfChanged
import com.solranex.viewmodel.viewObject.SettingsVO
import kotlinx.coroutines.launch
import kotlin.math.truncate
import javax.inject.Inject

/**
 * All collaborators arrive through constructor injection, and the only state is the LiveData graph
 * declared below.
 */
class ReaderPurchaseViewModel @Inject constructor(
    application: Application,
    private val loadAudioAvailabilityUseCase: GetAudioAvailabilityUseCase,
    private val loadAudioPricingUseCase: LoadAudioPricingUseCase,
    private val loadBookUseCase: LoadBookUseCase,
    private val loadBookPricingUseCase: LoadBookPricingUseCase,
    private val settingsViewObject: SettingsVO
): AndroidViewModel(application) {

  //region Properties

  val context = LocaleContextWrapper.wrap(getApplication(), settingsViewObject.locale)
  /**
   * Written only by loadAudioAvailability, and only with non-null success data, so a failed load
   * leaves the previous value in place.
   */
  private val audioAvailabilityLiveData = MediatorLiveData<AudioAvailability>()
  /**
   * Reloaded whenever availability emits, keyed by the bookId carried inside the availability
   * object rather than by bookIdLiveData.
   */
  private val audioPricingLiveData = MediatorLiveData<AudioPricing?>()
  /**
   * A successful load may post null here, which makes priceText fall back to the empty string.
   */
  private val bookLiveData = MediatorLiveData<Book?>()
  /**
   * Written only through setBookId, and observed by three mediators in the init block.
   */
  private val bookIdLiveData = MutableLiveData<Int>()
  private val pricingLiveData = MediatorLiveData<Pricing?>()

  /**
   * Returns the empty string until both book and pricing are non-null, then picks one layout:
   * discount, subscription for an INCOMPLETE book, or plain purchase.
   */
  private val priceText: LiveData<CharSequence> = combine2(
    bookLiveData, pricingLiveData
  ) { book, pricing ->
    if (pricing == null || book == null) return@combine2 context.getString(R.string.empty_string)
    val spannableBuilder = SpannableStringBuilder()
    val discount = pricing.discount
    when {
      // A discount object whose value is 0 or less does not count as a discount, so for example
      // discount 0 on an INCOMPLETE book falls through to the subscription branch.
      discount != null && discount.discount > 0 -> {
        // Стоимость подписки или поккупки со скидкой
        spannableBuilder.append(
          if (book.status == Book.Status.INCOMPLETE) context.getString(R.string.book_details_subscribe_discount_format_prefix)
          else context.getString(R.string.book_details_purchase_discount_format_prefix)
        )
        // Стоимость книги
        val costText = String.format(
          context.getString(R.string.book_details_discount_format_price),
          pricing.price
        )
        // The leading space keeps the span off the separator: if the builder ends at 20 and
        // costText has 7 characters, the strikethrough covers 13 to 20.
        spannableBuilder.append(" $costText")
        spannableBuilder.setSpan(
          StrikethroughSpan(),
          spannableBuilder.length - costText.length,
          spannableBuilder.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Стоимость книги со скидкой
        val discountColor = ContextCompat.getColor(context, R.color.discountColor)
        // The "_round" format is used only when truncate(discountPrice) equals discountPrice. Both
        // formats receive the same arguments in the same order: discountPrice, then currency.
        val discountPriceText: String = if (discount.discountPrice == truncate(discount.discountPrice)) {
          String.format(
            context.getString(R.string.book_details_discount_format_new_price_round),
            discount.discountPrice,
            pricing.currency
          )
        } else {
          String.format(
            context.getString(R.string.book_details_discount_format_new_price),
            discount.discountPrice,
            pricing.currency
          )
        }
        // The same end-relative range trick means the colour covers only the new price, not the
        // space before it.
        spannableBuilder.append(" $discountPriceText")
        spannableBuilder.setSpan(
          ForegroundColorSpan(discountColor),
          spannableBuilder.length - discountPriceText.length,
          spannableBuilder.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
      book.status == Book.Status.INCOMPLETE -> {
        // Стоимость подписки
        val subscribeText = if (pricing.price == truncate(pricing.price)) {
          String.format(context.getString(R.string.book_details_subscribe_format_round), pricing.price, pricing.currency)
        } else {
          String.format(context.getString(R.string.book_details_subscribe_format), pricing.price, pricing.currency)
        }
        spannableBuilder.append(subscribeText)
      }
      else -> {
        // Стоимость покупки
        val purchaseText = if (pricing.price == truncate(pricing.price)) {
          String.format(context.getString(R.string.book_details_purchase_format_round), pricing.price, pricing.currency)
        } else {
          String.format(context.getString(R.string.book_details_purchase_format), pricing.price, pricing.currency)
        }
        spannableBuilder.append(purchaseText)
      }
    }

    // The builder is returned as the CharSequence itself, so the spans set above survive to the
    // UI.
    return@combine2 spannableBuilder
  }

  /**
   * Returns the empty string when pricing or its discount is missing. Unlike priceText, it still
   * formats the text when discount.discount is 0.
   */
  private val discountText: LiveData<CharSequence> = pricingLiveData.map {
    val pricing = it ?: return@map context.getString(R.string.empty_string)
    val discount = pricing.discount ?: return@map context.getString(R.string.empty_string)

    // The loyalty flag only selects the string resource; both formats receive the same discount
    // value.
    return@map if (discount.loyalty) {
      String.format(context.getString(R.string.book_details_discount_text_loaylty), discount.discount)
    } else {
      String.format(context.getString(R.string.book_details_discount_text), discount.discount)
    }
  }

  /**
   * Returns the empty string until availability is non-null. After that the result is always the
   * same two tinted icons, built from a fresh builder on each emission.
   */
  private val audioPriceText: LiveData<CharSequence> = combine2(
    audioAvailabilityLiveData, audioPricingLiveData
  ) { audioAvailability, audioPricing ->
    if (audioAvailability == null) return@combine2 context.getString(R.string.empty_string)
    val spannableBuilder = SpannableStringBuilder()

    // plus icon
    val addDrawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_add))
    DrawableCompat.setTint(addDrawable, ContextCompat.getColor(context, R.color.colorPrimary2))
    addDrawable.setBounds(
      0,
      0,
      context.resources.getDimensionPixelOffset(R.dimen.icon_size_18),
      context.resources.getDimensionPixelOffset(R.dimen.icon_size_18)
    )
    // This space is a placeholder character that the ImageSpan draws over, so the span covers
    // exactly the last character, index 0.
    spannableBuilder.append(" ")
    spannableBuilder.setSpan(
      ImageSpan(addDrawable, DynamicDrawableSpan.ALIGN_CENTER),
      spannableBuilder.length - 1,
      spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // separator, then listen icon
    spannableBuilder.append(" ")
    val listenDrawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_listen))
    DrawableCompat.setTint(listenDrawable, ContextCompat.getColor(context, R.color.colorPrimary2))
    listenDrawable.setBounds(
      0,
      0,
      context.resources.getDimensionPixelOffset(R.dimen.icon_size_18),
      context.resources.getDimensionPixelOffset(R.dimen.icon_size_18)
    )
    // After the separator at index 1, this placeholder at index 2 carries the listen icon.
    spannableBuilder.append(" ")
    spannableBuilder.setSpan(
      ImageSpan(listenDrawable, DynamicDrawableSpan.ALIGN_CENTER),
      spannableBuilder.length - 1,
      spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return@combine2 spannableBuilder
  }

  //endregion

  init {
    // Each new id starts the availability, book and pricing loads independently, while audio
    // pricing waits for availability to emit.
    audioAvailabilityLiveData.addSource(bookIdLiveData) { loadAudioAvailability(it) }
    audioPricingLiveData.addSource(audioAvailabilityLiveData) { loadAudioPricing(it.bookId) }
    bookLiveData.addSource(bookIdLiveData) { loadBook(it) }
    pricingLiveData.addSource(bookIdLiveData) { loadPricing(it) }
  }

  //region Private methods

  private fun loadAudioAvailability(bookId: Int) {
    // Runs in viewModelScope, so the load stops when the ViewModel is cleared. Any non-success
    // result is ignored and nothing is posted.
    viewModelScope.launch {
      val result = loadAudioAvailabilityUseCase(LoadAudioAvailabilityParameters(bookId))
      if (result is Result.Success) {
        result.data?.let { audioAvailabilityLiveData.postValue(it) }
      }
    }
  }

  private fun loadAudioPricing(bookId: Int) {
    viewModelScope.launch {
      val result = loadAudioPricingUseCase(LoadAudioPricingUseCaseParameters(bookId))
      if (result is Result.Success) {
        result.data?.let { audioPricingLiveData.postValue(it) }
      }
    }
  }

  private fun loadBook(bookId: Int) {
    viewModelScope.launch {
      val result = loadBookUseCase(LoadBookUseCaseParameters(bookId))
      if (result is Result.Success) {
        // Success with null data is still posted, which clears the book.
        bookLiveData.postValue(result.data)
      }
    }
  }

  private fun loadPricing(bookId: Int) {
    viewModelScope.launch {
      val result = loadBookPricingUseCase(LoadBookPricingUseCaseParameters(bookId))
      if (result is Result.Success) {
        pricingLiveData.postValue(result.data)
      }
    }
  }

  //endregion

  //region Public methods

  fun setBookId(bookId: Int) {
    // The only public entry point, and everything in the init wiring starts from this write.
    bookIdLiveData.setIfChanged(bookId)
  }

  //endregion
}
