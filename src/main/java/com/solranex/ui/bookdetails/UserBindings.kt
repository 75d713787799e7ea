/*
 * Binding helpers for the author/user section. One fills a caption based on the user's type and
 * book count: a publisher title, a pluralised book count, or for artists the count preceded by a
 * tinted inline icon. The other switches the subscribe button's label and colour between
 * subscribed and unsubscribed states.
 */
@file:JvmName("UserBindings")

package com.solranex.ui.bookdetails

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.solranex.R
import com.solranex.model.books.BookDetails

fun setUserTypeText(textView: TextView, userType: BookDetails.User.Type, books: Int) {
    // A count of 0, 1 or less hides the caption, whatever the user type.
    if (books <= 1) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
        when (userType) {
            BookDetails.User.Type.PUBLISHER ->
                textView.text = textView.context.getString(R.string.book_details_publisher_title)
            // The count both selects the plural form and fills it in.
            BookDetails.User.Type.AUTHOR ->
                textView.text = textView.context.resources.getQuantityString(R.plurals.user_books,
                    books, books)
            BookDetails.User.Type.ARTIST -> {
                val builder = SpannableStringBuilder()
                // Unlike loadTintedIcon, this icon is tinted with the caption colour, not white.
                val img = requireNotNull(VectorDrawableCompat.create(textView.context.resources,
                    R.drawable.ic_audio_artist_dots,
                    textView.context.theme))

                DrawableCompat.setTint(img,
                    ContextCompat.getColor(textView.context, R.color.textColorCaption))
                img.setBounds(0,
                    0,
                    textView.context.resources.getDimensionPixelOffset(R.dimen.text_icon_size),
                    textView.context.resources.getDimensionPixelOffset(R.dimen.text_icon_size))
                // A single space is appended as a placeholder; the ImageSpan then covers exactly
                // that last character, from length-1 to length.
                builder.append(" ")
                builder.setSpan(ImageSpan(img), builder.length - 1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Two spaces separate the icon from the book-count text.
                builder.append("  ")
                builder.append(textView.context.resources.getQuantityString(R.plurals.user_books,
                    books, books))
                textView.text = builder
            }
            else -> textView.visibility = View.GONE
        }
    }
}

/**
 * Subscribed users see an unsubscribe label in the caption colour; everyone else sees the
 * subscribe label in colorPrimary2.
 */
fun setSubscribeButtonState(button: Button, isSubscribed: Boolean) {
    if (isSubscribed) {
        button.setTextColor(ContextCompat.getColor(button.context, R.color.textColorCaption))
        button.text = button.context.getString(R.string.book_details_author_unsubscribe)
    } else {
        button.setTextColor(ContextCompat.getColor(button.context, R.color.colorPrimary2))
        button.text = button.context.getString(R.string.book_details_subscribe_to_author_updates)
    }
}
