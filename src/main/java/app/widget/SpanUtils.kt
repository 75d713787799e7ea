package app.widget

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import com.solranex.ActionRelay
import com.solranex.App
import javax.inject.Inject

/**
 * Turns the plain links of a text into links that open through the app's own routing, so a link
 * to a book or a page of the site opens its screen instead of leaving the app.
 */
object SpanUtils {

    @JvmStatic
    fun fixSpans(text: CharSequence): CharSequence {
        val spannable = text as? Spannable ?: SpannableString(text)
        for (link in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            if (link is Span) continue
            val start = spannable.getSpanStart(link)
            val end = spannable.getSpanEnd(link)
            val flags = spannable.getSpanFlags(link)
            spannable.removeSpan(link)
            spannable.setSpan(Span(link.url), start, end, flags)
        }
        return spannable
    }

    @JvmStatic
    fun reapplySpans(text: Spannable): Spannable = fixSpans(text) as Spannable

    /**
     * A link that posts its address on the relay (-19, open link) when tapped.
     */
    class Span(url: String) : URLSpan(url) {

        @Inject
        lateinit var navigator: ActionRelay

        init {
            App.appComponent.injectSpan(this)
        }

        override fun onClick(widget: View) {
            navigator.post(ActionRelay.Action(-19, url))
        }
    }
}
