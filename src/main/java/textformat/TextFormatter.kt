package textformat

import android.text.SpannableStringBuilder

/**
 * Readies a reply text converted from HTML for display: the trailing line breaks the conversion
 * leaves after the last paragraph are dropped.
 */
object TextFormatter {

    @JvmStatic
    fun process(text: CharSequence): CharSequence {
        var end = text.length
        while (end > 0 && text[end - 1].isWhitespace()) end--
        return SpannableStringBuilder(text, 0, end)
    }
}
