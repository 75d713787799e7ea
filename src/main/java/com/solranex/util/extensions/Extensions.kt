package com.solranex.util.extensions

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/** dp to whole pixels at the screen density. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Replaces the link span with a clickable span over the same text, whose tap hands the link's
 * URL to onClick instead of opening it.
 */
fun SpannableStringBuilder.setClickableURLSpan(span: URLSpan, onClick: (String) -> Unit) {
    val start = getSpanStart(span)
    val end = getSpanEnd(span)
    val flags = getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(span.url)
    }
    setSpan(clickable, start, end, if (flags == 0) Spanned.SPAN_EXCLUSIVE_EXCLUSIVE else flags)
    removeSpan(span)
}
