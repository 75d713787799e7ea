/*
 * Formats and styles text for the contents screen's TextViews: a relative age, a new-chapters
 * line, a refresh time and an optionally highlighted title. Each method is @JvmStatic, so Java
 * callers reach it as a static method, and each writes straight into the given view. Null inputs
 * other than the visible flag leave the view's text as it was.
 */
package com.solranex.ui.bookcontents

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.solranex.R
import time.TimeConverter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

object ContentsTextBinder {

    /**
     * Localized format with a short date style and a medium time style, used by bindRefreshedAt.
     */
    private val dateFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.MEDIUM)

    @JvmStatic
    fun bindRelativeDate(textView: TextView, visible: Boolean?, timestamp: Long) {
        // A null or false flag hides the view and skips all date work.
        if (visible == true) {
            textView.isVisible = true
            val start = TimeConverter.toDateTime(timestamp)
            val end = LocalDateTime.now()
            // between counts whole elapsed units, so the largest nonzero unit wins. A timestamp
            // 400 days old gives years 1 and reads as one year ago, while one 20 hours old gives
            // all zeros and reads as today.
            val days = ChronoUnit.DAYS.between(start, end).toInt()
            val months = ChronoUnit.MONTHS.between(start, end).toInt()
            val years = ChronoUnit.YEARS.between(start, end).toInt()
            // Any failure while building the string leaves the view showing empty text.
            val text = try {
                when {
                    years != 0 -> textView.resources.getQuantityString(R.plurals.years_ago2, years, years)
                    months != 0 -> textView.resources.getQuantityString(R.plurals.months_ago2, months, months)
                    days != 0 -> textView.resources.getQuantityString(R.plurals.days_ago2, days, days)
                    else -> textView.resources.getString(R.string.today)
                }
            } catch (e: Exception) {
                ""
            }
            textView.text = text
        } else {
            textView.isVisible = false
        }
    }

    @JvmStatic
    fun bindNewChaptersCount(textView: TextView, count: Int?) {
        // A null count returns without touching the view's current text.
        count ?: return
        val text = SpannableStringBuilder()
                .append(textView.resources.getString(R.string.fragment_contents_new_chapters_format))
        if (count == 0) {
            textView.resources.getString(R.string.fragment_contents_new_chapters_none)
                    .also {
                        text.append(it)
                        // The span runs from the old length to the new one, so it covers only the
                        // appended text. For example, a 14-character prefix plus 5 appended
                        // characters spans 14 to 19.
                        text.setSpan(StyleSpan(Typeface.BOLD), text.length - it.length, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
        } else {
            // Nonzero counts are both bold and colored, unlike the bold-only text shown for zero.
            textView.resources.getQuantityString(R.plurals.contents_new_chapters, count, count)
                    .also {
                        text.append(it)
                        text.setSpan(StyleSpan(Typeface.BOLD), text.length - it.length, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.colorNewChapters)), text.length - it.length, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
        }
        textView.text = text
    }

    @JvmStatic
    fun bindRefreshedAt(textView: TextView, timestamp: LocalDateTime?) {
        timestamp ?: return
        textView.text = textView.resources
                .getString(R.string.fragment_contents_refreshed_at_format, dateFormatter.format(timestamp))

    }

    @JvmStatic
    fun bindHighlightedText(textView: TextView, highlighted: Boolean?, text: String?) {
        // Null text returns early, and a null or false highlight shows the text unstyled.
        text ?: return
        val htmlText = SpannableStringBuilder()
                .append(text)

        if (highlighted == true) {
            htmlText.setSpan(StyleSpan(Typeface.BOLD), 0, htmlText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            htmlText.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.colorPrimary)), 0, htmlText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        textView.text = htmlText
    }
}
