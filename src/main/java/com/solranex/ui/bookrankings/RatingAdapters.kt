/*
 * Binding adapters that format a rating place through a single string resource, under two
 * attribute names that give the same text.
 */
@file:JvmName("RatingAdapters")

package com.solranex.ui.bookrankings

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.solranex.R

/**
 * Shows the book's place in a rating, such as "#3".
 */
@BindingAdapter("ratingPosition")
fun setRatingPosition(textView: TextView, position: Int) {
    textView.text = textView.context.getString(R.string.rating_position_format, position)
}

/**
 * An alias, so layouts that use position get the same text as ratingPosition.
 */
@BindingAdapter("position")
fun setPosition(textView: TextView, position: Int) = setRatingPosition(textView, position)
