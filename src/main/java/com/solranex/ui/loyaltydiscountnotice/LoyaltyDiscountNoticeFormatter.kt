/*
 * Builds the notice sentence as styled HTML and sets it on a TextView. The discount, remaining
 * days and leftover hours are each wrapped in bold, fixed-colour markup. These parts and the name
 * go into one of two string resources, and the result is parsed into spans.
 */
package com.solranex.ui.loyaltydiscountnotice

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.solranex.R
import com.solranex.model.LoyaltyDiscountNotice

fun bindNoticeText(textView: TextView, notice: LoyaltyDiscountNotice?, name: String?) {
  val resources = textView.resources
  // A null notice returns early and leaves the TextView's current text as it is.
  val discount = if (notice == null) return else notice.discount

  val discountPart =
    "<font color=\"#66213b\"><b>${
      String.format(resources.getString(R.string.loyalty_discount_notice_discount_format), discount)
    }</b></font>"

  // When no days remain, the days slot gets an empty string rather than being dropped.
  val expiringAtDaysPart =
    if (notice.expiringAtDays > 0) {
      "<font color=\"#66213b\"><b>${resources.getQuantityString(R.plurals.loyalty_discount_notice_text_days, notice.expiringAtDays, notice.expiringAtDays)}</b></font>"
    } else ""

  // Only hours beyond whole days are shown: 50 hours gives 50 % 24 = 2, while 48 hours gives 0 and
  // so null.
  val expiringAtHoursPart = if (notice.expiringAtHours >= 1 && notice.expiringAtHours % 24 > 0) {
    "<font color=\"#66213b\"><b>${resources.getQuantityString(
      R.plurals.loyalty_discount_notice_texts_hours, notice
        .expiringAtHours % 24, notice.expiringAtHours % 24
    )}</b></font>"
  } else {
    null
  }

  // A null hours part picks the format string that has no hours slot.
  val textFormat = if (expiringAtHoursPart == null) {
    String.format(
      resources.getString(R.string.loyalty_discount_notice_text_format),
      name,
      expiringAtDaysPart,
      discountPart
    )
  } else {
    String.format(
      resources.getString(R.string.loyalty_discount_notice_text_with_hours_format),
      name,
      expiringAtDaysPart,
      expiringAtHoursPart,
      discountPart
    )
  }

  val spannedText = HtmlCompat.fromHtml(textFormat, HtmlCompat.FROM_HTML_MODE_COMPACT)
  textView.text = spannedText
}
