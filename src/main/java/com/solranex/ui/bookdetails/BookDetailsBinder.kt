/*
 * Turns book pricing data into styled text and sets it on the fields of PurchaseButton2 and
 * ReadButton. bindPurchaseButton is the entry point for the two-part purchase button. It picks a
 * layout code and the tint resources itself, and it fills the text fields through the private
 * builders. Each builder reads only the Context and the pricing objects passed in, and no state is
 * shared between calls. bindReadButton and bindPurchaseLabels set their buttons' fields directly,
 * without these builders.
 */
package com.solranex.ui.bookdetails

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.solranex.R
import com.solranex.model.books.Book
import com.solranex.model.books.BookDetails
import com.solranex.widget.PurchaseButton2
import com.solranex.widget.ReadButton
import app.util.DrawableLoader
import numbers.NumberRounder
import dates.DateFormatter
import java.util.Locale

/**
 * Returns the second pricing's full price, struck through, only when the first pricing is bought
 * and the second is unbought, not free and has a discount; otherwise it returns the empty_string
 * resource. The condition is the same one bindPurchaseButton uses for pricing_icon2Visible, plus
 * the discount check.
 */
private fun buildSecondaryDiscountText(
    context: Context,
    pricing: BookDetails.Pricing?,
    secondPricing: BookDetails.Pricing?
): CharSequence {
    return if (pricing != null &&
        pricing.purchased &&
        secondPricing != null &&
        secondPricing.fullPrice != 0f &&
        secondPricing.discount != null &&
        !secondPricing.purchased
    ) {
        SpannableStringBuilder().apply {
            val fullPriceString = String.format(
                context.getString(R.string.book_details_discount_format_price),
                secondPricing.fullPrice
            ).toUpperCase(Locale.ROOT)

            append(fullPriceString)
            // The span range is counted back from the end by the appended string's length, so it
            // covers exactly the text just added.
            setSpan(StrikethroughSpan(), length - fullPriceString.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    } else {
        context.getString(R.string.empty_string)
    }
}

// Text for the audio part of the purchase button.
private fun buildPricingText2(
    context: Context,
    hasText: Boolean,
    pricing: BookDetails.Pricing?,
    secondPricing: BookDetails.Pricing?
): CharSequence {

    // A false hasText, a null pricing or fullPrice, or a price of zero or below skips every branch
    // and reaches the empty_string return at the end.
    if (hasText && pricing?.fullPrice != null && !(pricing.fullPrice <= 0f)) {
        return SpannableStringBuilder().apply {

            // Branches are tried in order: a bought second pricing first, then an unbought first
            // pricing, then the bought-first cases keyed on the second pricing.
            if (secondPricing != null && secondPricing.purchased) {
                val icon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_listen, context.theme))
                DrawableCompat.setTint(icon, ContextCompat.getColor(context, R.color.colorPurchased))
                icon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.icon_size_18), context.resources.getDimensionPixelOffset(R.dimen.icon_size_18))

                // ImageSpan replaces a character, so a single space is appended and the span is
                // put on that last character; the two spaces that follow separate the icon from
                // the label.
                append(" ")
                setSpan(ImageSpan(icon), length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("  ")

                append(context.getString(R.string.book_details_audio_purchased_cut).toUpperCase(Locale.ROOT))
            } else if (!pricing.purchased) {
                // Icons are tinted as purchased only when the second price is exactly 0F; a null
                // secondPricing or any other price uses the primary colour.
                val tint = if (secondPricing?.fullPrice != null && secondPricing.fullPrice == 0F)
                    ContextCompat.getColor(context, R.color.colorPurchased)
                else
                    ContextCompat.getColor(context, R.color.colorPrimary2)

                val addIcon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_add, context.theme))
                DrawableCompat.setTint(addIcon, tint)
                addIcon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.icon_size_18), context.resources.getDimensionPixelOffset(R.dimen.icon_size_18))

                // Two icons are set, each on its own placeholder space, with a plain space between
                // them and a trailing space after the second.
                append(" ")
                setSpan(ImageSpan(addIcon), length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")

                val icon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_listen, context.theme))
                DrawableCompat.setTint(icon, tint)
                icon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.icon_size_18), context.resources.getDimensionPixelOffset(R.dimen.icon_size_18))

                append(" ")
                setSpan(ImageSpan(icon), length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else if (secondPricing == null) {
                // Returning from inside apply exits the whole function, so the partly built
                // builder is dropped.
                return context.getString(R.string.empty_string)
            } else if (secondPricing.discount == null || secondPricing.discountedPrice == null || secondPricing.discountedPrice == 0F) {
                val fullPriceString = String.format(
                    context.getString(R.string.book_details_price),
                    secondPricing.fullPrice,
                    secondPricing.currencyCode
                ).toUpperCase(Locale.ROOT)

                append(" $fullPriceString")
            } else {
                val tint = ContextCompat.getColor(context, R.color.colorPurchased)
                val priceString =
                    if (secondPricing.discountedPrice == NumberRounder.round(secondPricing.discountedPrice)) {
                        String.format(
                            context.getString(R.string.book_details_discount_format_new_price_round),
                            secondPricing.discountedPrice,
                            secondPricing.currencyCode
                        ).toUpperCase(Locale.ROOT)
                    } else {
                        String.format(
                            context.getString(R.string.book_details_discount_format_new_price),
                            secondPricing.discountedPrice,
                            secondPricing.currencyCode
                        ).toUpperCase(Locale.ROOT)
                    }

                append(priceString)
                // Only the price string is coloured, and unlike the other branches no leading
                // space is added before it.
                setSpan(ForegroundColorSpan(tint), length - priceString.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return context.getString(R.string.empty_string)
}

private fun buildDiscountLabel(context: Context, pricing: BookDetails.Pricing?): CharSequence {
    // A null pricing fails the discount check and yields empty_string. A bought pricing, or a
    // discount of null or 0, also yields empty_string.
    return if (pricing?.purchased != true && pricing?.discount != null && pricing.discount != 0) {
        // Only an explicit true picks the loyalty format; a null or false loyaltyDiscount uses the
        // normal discount text.
        if (pricing.loyaltyDiscount == true) {
            String.format(
                context.getString(R.string.book_details_discount_text_loaylty),
                pricing.discount
            )
        } else {
            String.format(
                context.getString(R.string.book_details_discount_text),
                pricing.discount
            )
        }

    } else {
        context.getString(R.string.empty_string)
    }
}

private fun buildPricingText(
    context: Context,
    status: Book.Status,
    pricing: BookDetails.Pricing?
): CharSequence {

    val builder = SpannableStringBuilder()

    // A bought pricing ends the function here with an icon and the purchased label, whatever the
    // status or price fields are.
    if (pricing?.purchased == true) {
        val icon = requireNotNull(VectorDrawableCompat.create(context.resources, R.drawable.ic_text_without_audio, context.theme))
        DrawableCompat.setTint(icon, ContextCompat.getColor(context, R.color.colorPurchased))
        icon.setBounds(0, 0, context.resources.getDimensionPixelOffset(R.dimen.text_icon_size), context.resources.getDimensionPixelOffset(R.dimen.text_icon_size))

        builder.append(" ")
        builder.setSpan(ImageSpan(icon), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("  ")

        builder.append(context.getString(R.string.book_details_purchased).toUpperCase(Locale.ROOT))
        return builder
    }

    // A null pricing returns the empty builder, not the empty_string resource that the other
    // builders return.
    if (pricing == null) {
        return builder
    }

    // The discount case needs a non-zero discount and a discountedPrice. Its prefix is the
    // subscribe text for INCOMPLETE status and the purchase text for any other status.
    if (pricing.discount != null && pricing.discount != 0 && pricing.discountedPrice != null) {
        if (status == Book.Status.INCOMPLETE) {
            builder.append(
                context.getString(R.string.book_details_subscribe_discount_format_prefix)
                    .toUpperCase(Locale.ROOT)
            )
        } else {
            builder.append(
                context.getString(R.string.book_details_purchase_discount_format_prefix)
                    .toUpperCase(Locale.ROOT)
            )
        }
        val fullPriceString = String.format(
            context.getString(R.string.book_details_discount_format_price),
            pricing.fullPrice
        )
        // The leading space goes in with the price, so the strikethrough, counted back by
        // fullPriceString.length, starts after that space.
        builder.append(" $fullPriceString")
        builder.setSpan(StrikethroughSpan(), builder.length - fullPriceString.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tint = ContextCompat.getColor(context, R.color.colorPurchased)
        // Whole-number prices use the format without decimals
        val priceString =
            if (pricing.discountedPrice == NumberRounder.round(pricing.discountedPrice)) {
                String.format(
                    context.getString(R.string.book_details_discount_format_new_price_round),
                    pricing.discountedPrice,
                    pricing.currencyCode
                )
            } else {
                String.format(
                    context.getString(R.string.book_details_discount_format_new_price),
                    pricing.discountedPrice,
                    pricing.currencyCode
                )
            }

        builder.append(" $priceString")
        builder.setSpan(ForegroundColorSpan(tint), builder.length - priceString.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (status == Book.Status.INCOMPLETE && pricing.fullPrice != null) {
        val priceString = if (pricing.fullPrice == NumberRounder.round(pricing.fullPrice)) {
            String.format(
                context.getString(R.string.book_details_subscribe_format_round),
                pricing.fullPrice,
                pricing.currencyCode
            )
        } else {
            String.format(
                context.getString(R.string.book_details_subscribe_format),
                pricing.fullPrice,
                pricing.currencyCode
            )
        }

        builder.append(priceString.toUpperCase(Locale.ROOT))
    } else if (pricing.fullPrice != null) {
        val priceString = if (pricing.fullPrice == NumberRounder.round(pricing.fullPrice)) {
            String.format(
                context.getString(R.string.book_details_purchase_format_round),
                pricing.fullPrice,
                pricing.currencyCode
            )
        } else {
            String.format(
                context.getString(R.string.book_details_purchase_format),
                pricing.fullPrice,
                pricing.currencyCode
            )
        }

        builder.append(priceString.toUpperCase(Locale.ROOT))
    }
    return builder
}

fun bindPurchaseButton(
    purchaseButton2: PurchaseButton2,
    bookStatus: Book.Status,
    hasText: Boolean,
    pricing: BookDetails.Pricing?,
    secondPricing: BookDetails.Pricing?
) {

    // The layout code is 2 when there is no text, 1 when the first pricing is bought and a second
    // pricing exists, and 0 otherwise. hasText is tested first, so a false hasText gives 2 even
    // when the pricing is bought.
    purchaseButton2.pricing_layout = when {
        !hasText -> {
            2
        }
        pricing?.purchased == true && secondPricing != null -> {
            1
        }
        else -> {
            0
        }
    }

    purchaseButton2.pricing_text = buildPricingText(purchaseButton2.context, bookStatus, pricing)
    purchaseButton2.pricing_discount = buildDiscountLabel(purchaseButton2.context, pricing)
    // Tints are colour resource ids, not resolved colours, unlike the span colours that the
    // builders resolve through ContextCompat.
    purchaseButton2.pricing_tint = if (pricing?.purchased == true) {
        R.color.colorPurchased
    } else {
        R.color.colorPrimary2
    }

    purchaseButton2.pricing_text2 = buildPricingText2(
        purchaseButton2.context,
        hasText,
        pricing,
        secondPricing
    )
    purchaseButton2.pricing_icon2Visible =
        pricing?.purchased == true &&
            secondPricing != null &&
            !secondPricing.purchased &&
            secondPricing.fullPrice != 0f
    purchaseButton2.pricing_discount2 =
        buildSecondaryDiscountText(purchaseButton2.context, pricing, secondPricing)

    // The second tint is purchased when the second pricing is bought, or when it is free
    // (fullPrice 0f) and the first is not bought. This matches the icon tints that
    // buildPricingText2 picks.
    purchaseButton2.pricing_tint2 =
        if ((secondPricing != null && secondPricing.purchased) ||
            (secondPricing != null && secondPricing.fullPrice == 0f && pricing?.purchased != true)
        ) {
            R.color.colorPurchased
        } else {
            R.color.colorPrimary2
        }
}

fun bindReadButton(button: ReadButton, hasAudio: Boolean, hasProgress: Boolean) {
    // The combined icon shows only for audio without progress. With progress, the plain icon is
    // used and the second icon is shown when audio exists.
    button.read_icon = if (!hasProgress && hasAudio) {
        DrawableLoader.getDrawable(button.context, R.drawable.ic_text_with_audio)
    } else {
        DrawableLoader.getDrawable(button.context, R.drawable.ic_text_without_audio)
    }
    button.read_icon2Visible = hasAudio && hasProgress

    // The audio-only case is tested before hasProgress, so any progress, with or without audio,
    // gives the continue text.
    button.read_text = when {
        hasAudio && !hasProgress -> {
            button.context.getString(R.string.book_details_read_and_listen)
        }
        hasProgress -> {
            button.context.getString(R.string.book_details_read_continue)
        }
        else -> {
            button.context.getString(R.string.book_details_read)
        }
    }
}

fun bindPurchaseLabels(button: PurchaseButton2, isTextOnly: Boolean, pricing: BookDetails.Pricing?) {
    button.pricing_textCaption = if (isTextOnly) {
        button.context.getString(R.string.book_details_text_only)
    } else {
        button.context.getString(R.string.empty_string)
    }

    button.pricing_tint = if (pricing?.purchased == true) {
        R.color.colorPurchased
    } else {
        R.color.colorPrimary2
    }

    // A bought pricing shows its access end date. A null pricing matches no branch and leaves
    // pricing_text as it was, although the tint is still reset above.
    if (pricing?.purchased == true) {
        button.pricing_text = String.format(
            button.context.getString(R.string.book_details_granted_temporary_access_period_format),
            DateFormatter.format(pricing.endDate)
        )
    } else if (pricing != null) {
        // A null periodDays counts as 1, both for choosing the plural form and for the number
        // shown.
        val daysString =
            button.context.resources.getQuantityString(
                R.plurals.days2,
                pricing.periodDays ?: 1,
                pricing.periodDays ?: 1
            )

        // The price is put in with Kotlin's default string rendering of discountedPrice (or
        // fullPrice when there is no discounted price), not a price format resource.
        val formatString =
            String.format(
                button.context.getString(R.string.book_details_get_temporary_access),
                daysString,
                "${pricing.discountedPrice ?: pricing.fullPrice} ${pricing.currencyCode}"
            )

        // The whole sentence, including the days text and the currency code, is uppercased with
        // Locale.ROOT.
        button.pricing_text = formatString.toUpperCase(Locale.ROOT)
    }
}
