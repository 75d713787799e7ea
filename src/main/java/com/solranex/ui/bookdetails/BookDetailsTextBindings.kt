/*
 * Top-level helpers that write formatted book-detail text into TextViews. They cover reading
 * progress, a stats line with inline tinted icons, a multi-line info block and a tag list. The
 * info and tag text is passed through HtmlCompat, so markup in the string resources is rendered.
 */
package com.solranex.ui.bookdetails

import android.text.SpannableStringBuilder
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.solranex.R
import com.solranex.model.books.Book
import com.solranex.util.AppHelper

import org.threeten.bp.LocalDateTime
import spans.SpannableUtils

fun setProgressText(textView: TextView, progress: Int) {
    textView.text = textView.context.getString(R.string.book_details_progress_format, progress)
}

fun setStatsText(
    textView: TextView,
    viewCount: Int,
    rating: Int,
    commentCount: Int
) {
    val builder = SpannableStringBuilder()
    SpannableUtils.appendImage(
        builder,
        loadTintedIcon(textView.context, R.drawable.ic_view)
    )
    // The spaces keep each number apart from the icons on either side; the rating is followed by
    // two spaces instead of one.
    builder.append(" $viewCount ")
    SpannableUtils.appendImage(
        builder,
        loadTintedIcon(textView.context, R.drawable.ic_star)
    )
    builder.append(" $rating  ")
    SpannableUtils.appendImage(
        builder,
        loadTintedIcon(textView.context, R.drawable.ic_comment_2)
    )
    builder.append(" $commentCount ")
    textView.text = builder
}

fun setInfoText(
    textView: TextView,
    status: Book.Status,
    createdAt: LocalDateTime,
    updatedAt: LocalDateTime,
    pageCount: Int,
    isAdultOnly: Boolean
) {
    val context = textView.context
    val builder = SpannableStringBuilder()
    // The status picks at most one opening line; only INCOMPLETE is formatted with a time-ago
    // value based on createdAt.
    when (status) {
        Book.Status.INCOMPLETE -> {
            val str = context.getString(R.string.book_details_info_status_in_progress)
            builder.appendLine(String.format(str, AppHelper.formatTimeAgo(context, createdAt)))
        }
        Book.Status.COMPLETE, Book.Status.UNSUPPORTED -> {
            builder.appendLine(context.getString(R.string.book_details_info_status_complete))
        }
        Book.Status.SUSPENDED -> {
            builder.appendLine(context.getString(R.string.book_details_info_status_suspended))
        }
        Book.Status.SAMPLE -> {
            builder.appendLine(context.getString(R.string.book_details_info_status_sample))
        }
        else -> Unit
    }
    val str = context.getString(R.string.book_details_info_updated_format)
    builder.appendLine(String.format(str, AppHelper.formatTimeAgoShort(context, updatedAt)))
    val sizeStr = context.getString(R.string.book_details_info_size)
    // pageCount both selects the plural form and fills it in, e.g. 1 and 12 may use different
    // wordings.
    val sizeText =
        context.resources.getQuantityString(R.plurals.pages, pageCount, pageCount)
    builder.appendLine(String.format(sizeStr, sizeText))
    // The age notice is appended without a trailing newline, so it stays the last line.
    if (isAdultOnly) {
        builder.append(context.getString(R.string.book_details_age_restriction))
    }
    // Newlines are converted to <br> because HTML parsing would otherwise collapse them, merging
    // all lines into one.
    textView.text =
        HtmlCompat.fromHtml(builder.toString().replace("\n", "<br>") , HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun setTagsText(textView: TextView, tags: List<String>) {
    // Tags are joined with ", ", e.g. ["a", "b"] becomes "a, b", before being inserted into the
    // resource string and parsed as HTML.
    val tagsText = textView.context.getString(R.string.book_details_tags, tags.joinToString(", "))
    textView.text = HtmlCompat.fromHtml(tagsText, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
