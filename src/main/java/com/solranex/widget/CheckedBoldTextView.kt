/*
 * Checked text view that shows its text bold while checked and resets to the default typeface when
 * unchecked, before passing the state on to the base class.
 */
package com.solranex.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

class CheckedBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {
    override fun setChecked(checked: Boolean) {
        if (checked) {
            // Passing the current typeface keeps its family and adds only the bold style.
            setTypeface(typeface, Typeface.BOLD)
        } else {
            typeface = null
        }
        super.setChecked(checked)
    }
}
