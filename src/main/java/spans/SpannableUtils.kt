package spans

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

object SpannableUtils {

    /**
     * Appends one space that the drawable replaces on screen. The drawable is drawn with its own
     * bounds, so they must be set beforehand.
     */
    @JvmStatic
    fun appendImage(builder: SpannableStringBuilder, drawable: Drawable) {
        builder.append(" ")
        builder.setSpan(ImageSpan(drawable), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
