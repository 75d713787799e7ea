/*
 * Helpers that fill library TextViews with text built in a SpannableStringBuilder: price labels
 * with colored and struck-through spans, a stats line of inline icons and counts, a rental
 * discount line and a tag list. Every icon comes from createIconDrawable, which tints and sizes it
 * before SpannableUtils.appendImage inserts it.
 */
package com.solranex.ui.library

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.solranex.R
import com.solranex.model.books.Book
import numbers.NumberRounder
import spans.SpannableUtils

/**
 * Checks cases in priority order: rental, then bought, then sample, then free or priced. Rental
 * and sample paint the whole label green and return early, which skips the shared span at the end.
 */
fun setBookPriceText(
	textView: TextView,
	isBooked: Boolean,
	price: Float,
	currency: String,
	status: Book.Status,
	discountedPrice: Float?,
	isRental: Boolean
) {
	val builder = SpannableStringBuilder()
	if (isRental) {
		builder.append(textView.context.getString(R.string.alreadyRent))
		builder.setSpan(
			ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.green)),
			0,
			builder.length,
			Spanned.SPAN_INCLUSIVE_EXCLUSIVE
		)
		textView.text = builder
		return
	}
	if (isBooked) {
		builder.append(textView.context.getString(R.string.alreadyBuy))
	} else {
		if (status == Book.Status.SAMPLE) {
			builder.append(textView.context.getString(R.string.status_teaser))
			builder.setSpan(
				ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.green)),
				0,
				builder.length,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			textView.text = builder
			return
		}
		// Zero or negative prices show only the free label, with no amount and no discount.
		if (price <= 0.0) {
			builder.append(textView.context.getString(R.string.book_card_price_free))
		} else {
			if (status == Book.Status.INCOMPLETE) {
				builder.append(textView.context.getString(R.string.book_card_subscription))
			} else {
				builder.append(textView.context.getString(R.string.book_card_price))
			}
			builder.append(" ")
			// Uses the round format when NumberRounder.round leaves the price unchanged, otherwise
			// the other format; both receive price and currency.
			val bookPrice =
				if (price == NumberRounder.round(price)) textView.context.getString(R.string.item_library_book_price_format_round).format(price, currency)
				else textView.context.getString(R.string.item_library_book_price_format).format(price, currency)
			builder.append(bookPrice)
			if (discountedPrice != null) {
				// Both spans start at builder.length - bookPrice.length, so they cover just the
				// old price that was appended, not the label before it.
				builder.setSpan(StrikethroughSpan(), builder.length - bookPrice.length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				builder.setSpan(
					ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.red)),
					builder.length - bookPrice.length,
					builder.length,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE
				)
				builder.append(textView.context.getString(R.string.character_space))
				val discountPrice =
					if (discountedPrice == NumberRounder.round(discountedPrice)) textView.context.getString(R.string.item_library_book_price_format_round)
						.format(discountedPrice, currency)
					else textView.context.getString(R.string.item_library_book_price_format).format(discountedPrice, currency)
				builder.append(discountPrice)
			}
		}
	}
	// Greens everything after the first space. If the text has no space, indexOf gives -1 and the
	// span starts at 0, covering it all. For a discounted book this span also overlaps the
	// struck-through old price.
	builder.setSpan(
		ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.green)),
		builder.indexOf(" ") + 1,
		builder.length,
		Spanned.SPAN_INCLUSIVE_EXCLUSIVE
	)
	textView.text = builder
}

/**
 * Builds a star icon, the rating, a status icon and the page count, then adds the new-page count
 * in red only when newPages is above zero.
 */
fun setBookStatsText(
	textView: TextView,
	rating: Int,
	pages: Int,
	newPages: Int,
	status: Book.Status
) {
	val builder = SpannableStringBuilder()
	SpannableUtils.appendImage(builder, createIconDrawable(textView.context, R.drawable.ic_star))
	builder.append(rating.toString())
	builder.append(textView.context.getString(R.string.character_space))
	// SAMPLE and any status not listed here fall back to the teaser icon.
	@DrawableRes val statusIconRes = when(status) {
		Book.Status.INCOMPLETE -> R.drawable.ic_book_description_in_progress
		Book.Status.COMPLETE -> R.drawable.ic_book_description_full_text
		Book.Status.SUSPENDED -> R.drawable.ic_book_description_frozen
		else -> R.drawable.ic_book_description_teaser
	}
	builder.append(textView.context.getString(R.string.character_space))
	SpannableUtils.appendImage(builder, createIconDrawable(textView.context, statusIconRes))
	val pagesFormat = textView.context.getString(R.string.pages)
	val pagesText = pagesFormat.format(pages)
	builder.append(pagesText)
	if(newPages > 0) {
		builder.append(textView.context.getString(R.string.character_space))
		builder.append(textView.context.getString(R.string.character_space))

		val newPagesFormat = textView.context.getString(R.string.item_library_book_new_pages_format)
		val newPagesText = newPagesFormat.format(newPages)
		builder.append(newPagesText)

		// The red span starts length characters before the end, covering only the new-pages text
		// and not the two spaces before it.
		val length = newPagesText.length
		builder.setSpan(
			ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.red)),
			builder.length - length,
			builder.length,
			Spanned.SPAN_INCLUSIVE_EXCLUSIVE
		)
	}
	textView.text = builder
}

fun setRentalDiscountText(textView: TextView, discount: Int?) {
	// Null, zero or negative discounts return early and leave whatever text the view already
	// shows.
	if(discount == null || discount <= 0) return
	textView.text = textView.context.getString(R.string.item_library_book_rental_discount_format).format(discount)
}

fun setTagsText(textView: TextView, tagNames: List<String>) {
	val builder = SpannableStringBuilder()
	SpannableUtils.appendImage(builder, createIconDrawable(textView.context, R.drawable.ic_style_grey_24dp))
	// An empty list yields the icon alone, since joinToString returns an empty string.
	builder.append(tagNames.joinToString(", "))
	textView.text = builder
}

fun createIconDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable {
	// requireNotNull throws IllegalArgumentException when the resource cannot be created as a
	// vector. The square bounds from library_text_icon_size are set because a new drawable starts
	// with empty bounds.
	return requireNotNull(VectorDrawableCompat.create(context.resources, drawableRes, context.theme)).apply {
		DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.textColorSecondary))
		setBounds(
			0,
			0,
			context.resources.getDimensionPixelOffset(R.dimen.library_text_icon_size),
			context.resources.getDimensionPixelOffset(R.dimen.library_text_icon_size)
		)
	}
}
