/*
 * A button showing a text, a primary icon and an optional second icon preceded by a plus sign, all
 * tinted with one colour. The init block inflates the layout and applies XML attributes straight
 * to the child views without going through the setters, so after inflation the properties still
 * read as null or false whatever the XML set. Later assignments to the properties update the views
 * and the stored values together.
 */
package com.solranex.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solranex.R

class ReadButton(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var read_text: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.text).text = value
            field = value
        }
    var read_icon: Drawable? = null
        set(value) {
            findViewById<ImageView>(R.id.icon).setImageDrawable(value)
            field = value
        }
    var read_icon2: Drawable? = null
        set(value) {
            findViewById<ImageView>(R.id.icon2).setImageDrawable(value)
            field = value
        }
    /**
     * The second icon and the plus sign always share one visibility, here and in init.
     */
    var read_icon2Visible: Boolean = false
        set(visible) {
            if (visible) {
                findViewById<ImageView>(R.id.icon2).visibility = VISIBLE
                findViewById<ImageView>(R.id.plus).visibility = VISIBLE
            } else {
                findViewById<ImageView>(R.id.icon2).visibility = GONE
                findViewById<ImageView>(R.id.plus).visibility = GONE
            }
            findViewById<ImageView>(R.id.icon2).postInvalidate()
            findViewById<ImageView>(R.id.plus).postInvalidate()

            field = visible
        }
    /**
     * Takes a colour resource id, whereas the XML attribute is read as a colour value; the one
     * colour goes to the text and all three icons, and SRC_IN keeps each icon's shape while
     * replacing its colours.
     */
    var read_textColor: Int? = null
        set(value) {
            if (value != null) {
                val color = ContextCompat.getColor(context, value)

                findViewById<TextView>(R.id.text).setTextColor(color)
                findViewById<ImageView>(R.id.icon).setColorFilter(color, PorterDuff.Mode.SRC_IN)
                findViewById<ImageView>(R.id.plus).setColorFilter(color, PorterDuff.Mode.SRC_IN)
                findViewById<ImageView>(R.id.icon2).setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            field = value
        }
    var read_background: Int? = null
        set(value) {
            // The colour resource becomes a plain background colour on the whole button, replacing
            // any background drawable.
            value?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
            field = value
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        View.inflate(context, R.layout.widget_button_read, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ReadButton, 0, 0)
        try {
            findViewById<TextView>(R.id.text).text = typedArray.getString(R.styleable.ReadButton_read_text)

            // A missing icon attribute gives 0, which leaves the layout's own image in place.
            val primaryIconId = typedArray.getResourceId(R.styleable.ReadButton_read_icon, 0)
            if (primaryIconId != 0) findViewById<ImageView>(R.id.icon).setImageDrawable(ContextCompat.getDrawable(context, primaryIconId))

            val secondaryIconId = typedArray.getResourceId(R.styleable.ReadButton_read_icon2, 0)
            if (secondaryIconId != 0) findViewById<ImageView>(R.id.icon2).setImageDrawable(ContextCompat.getDrawable(context, secondaryIconId))

            val iconVisibility = typedArray.getBoolean(R.styleable.ReadButton_read_icon2Visible, false)
            // Same rule as the read_icon2Visible setter, though read_icon2Visible itself keeps
            // false.
            if (iconVisibility) {
                findViewById<ImageView>(R.id.icon2).visibility = VISIBLE
                findViewById<ImageView>(R.id.plus).visibility = VISIBLE
            } else {
                findViewById<ImageView>(R.id.icon2).visibility = GONE
                findViewById<ImageView>(R.id.plus).visibility = GONE
            }

            // Without the attribute the colour would be 0, which is fully transparent. It is then
            // not applied, and the text and icons keep the colours from the layout.
            if (typedArray.hasValue(R.styleable.ReadButton_read_textColor)) {
                val textColor = typedArray.getColor(R.styleable.ReadButton_read_textColor, 0)
                findViewById<TextView>(R.id.text).setTextColor(textColor)
                findViewById<ImageView>(R.id.icon).setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                findViewById<ImageView>(R.id.plus).setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                findViewById<ImageView>(R.id.icon2).setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
            }
        } finally {
            typedArray.recycle()
        }
    }

}
