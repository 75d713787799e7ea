/*
 * A purchase button whose inflated layout holds two price columns, each with a text and a
 * discount, split by a divider, plus a caption and an optional icon in the second column. Every
 * setter writes straight into the child views and then stores the value. Some setters depend on
 * each other: the two text setters together decide whether the root row shows, the two tint
 * setters together pick the divider colour, and pricing_icon2Visible re-runs the pricing_layout
 * setter. The init block feeds XML attributes through these setters in a fixed order.
 */
package com.solranex.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.solranex.R

class PurchaseButton2(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val contentView: View

    var pricing_text: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.text).text = value

            // The root row hides only when both texts are null or empty; during init pricing_text2
            // is still null here, so the later pricing_text2 assignment settles the final state.
            if (value.isNullOrEmpty() && pricing_text2.isNullOrEmpty()) {
                findViewById<View>(R.id.root).isVisible = false
            } else findViewById<View>(R.id.root).isVisible = true

            field = value
        }
    var pricing_text2: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.text2).text = value
            // The second text and the divider show or hide together, but a non-zero pricing_layout
            // applied afterwards sets the divider's visibility again.
            findViewById<View>(R.id.text2).isVisible = !(value.isNullOrEmpty())
            findViewById<View>(R.id.divider).isVisible = !(value.isNullOrEmpty())

            if (value.isNullOrEmpty() && pricing_text.isNullOrEmpty()) {
                findViewById<View>(R.id.root).isVisible = false
            } else findViewById<View>(R.id.root).isVisible = true

            field = value
        }
    var pricing_textCaption: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.text_caption).text = value
            // Blank, not just empty, hides the caption, so a caption of only spaces is hidden
            // while a pricing_text of only spaces still counts as present.
            findViewById<TextView>(R.id.text_caption).isVisible =
                    !(value.isNullOrBlank())

            field = value
        }
    var pricing_discount: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.discount).text = value
            findViewById<TextView>(R.id.discount).isVisible =
                    !(value.isNullOrBlank())

            field = value
        }
    var pricing_discount2: CharSequence? = null
        set(value) {
            findViewById<TextView>(R.id.discount2).text = value
            findViewById<TextView>(R.id.discount2).isVisible =
                    !(value.isNullOrBlank())

            field = value
        }
    var pricing_icon2: Drawable? = null
        set(value) {
            findViewById<ImageView>(R.id.icon2).setImageDrawable(value)
            field = value
        }
    var pricing_icon2Visible: Boolean? = null
        set(value) {
            if (value == true) {
                findViewById<View>(R.id.icon2).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.icon2).visibility = View.GONE
            }
            field = value
            // Assigning the property to itself re-runs its setter so the weights and icon follow
            // the new flag; with layout 0 this changes nothing.
            pricing_layout = pricing_layout
        }
    var pricing_layout: Int = 0
        set(value) {
            when (value) {
                // 0 leaves the current layout as it is
                0 -> {}

                // Layout 2 hides the second column, its icon and the divider, leaving only the
                // first price.
                2 -> {
                    findViewById<View>(R.id.text2_container).isVisible = false
                    findViewById<View>(R.id.icon2).isVisible = false
                    findViewById<View>(R.id.divider).isVisible = false
                }

                else -> {

                    // Any value other than 0 and 2 gives two columns: text_container weight 9, and
                    // the second column 6 plus 1 for an 18-size icon, or 8 with the icon hidden.
                    // The weights only work when these children sit in a LinearLayout.
                    findViewById<View>(R.id.text2_container).isVisible = true
                    findViewById<View>(R.id.icon2).isVisible = true
                    findViewById<View>(R.id.divider).isVisible = true

                    findViewById<View>(R.id.text_container).layoutParams = LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT,
                            9f
                    )

                    // Each branch assigns fresh layout params, so margins set on these views in
                    // the layout file are dropped.
                    if (pricing_icon2Visible == true) {
                        findViewById<View>(R.id.icon2).layoutParams = LinearLayout.LayoutParams(
                                resources.getDimensionPixelOffset(R.dimen.icon_size_18),
                                resources.getDimensionPixelOffset(R.dimen.icon_size_18),
                                1f
                        )

                        findViewById<View>(R.id.text2_container).layoutParams = LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT,
                                6f
                        )

                    } else {
                        findViewById<View>(R.id.text2_container).layoutParams = LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT,
                                8f
                        )

                        findViewById<View>(R.id.icon2).isVisible = false
                    }
                }
            }

            field = value
        }
    var pricing_onClick: OnClickListener? = null
        set(value) {
            findViewById<View>(R.id.clickable).setOnClickListener(value)
            field = value
        }
    /**
     * A colour resource id, resolved through ContextCompat; null leaves the colours as they are
     * but is still stored.
     */
    var pricing_tint: Int? = null
        set(value) {
            if (value != null) {
                val color = ContextCompat.getColor(context, value)

                findViewById<TextView>(R.id.text).setTextColor(color)
                findViewById<TextView>(R.id.discount).setTextColor(color)
                // The divider takes the tint only when both tints are the same resource id and it
                // is not colorPrimary2: both set to one id X gives an X divider, while different
                // ids or a null pricing_tint2 give borderColor. Ids are compared, so two ids with
                // the same colour still count as different.
                if (pricing_tint2 == null || value != pricing_tint2 || value == R.color.colorPrimary2) findViewById<View>(R.id.divider).setBackgroundColor(ContextCompat.getColor(context, R.color.borderColor)) else findViewById<View>(R.id.divider).setBackgroundColor(color)
            }
            field = value
        }
    var pricing_tint2: Int? = null
        set(value) {
            if (value != null) {
                val color = ContextCompat.getColor(context, value)

                findViewById<TextView>(R.id.text2).setTextColor(color)
                findViewById<ImageView>(R.id.icon2).setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                // Same divider rule as in pricing_tint, so whichever tint is set last decides.
                if (pricing_tint == null || value != pricing_tint || value == R.color.colorPrimary2) findViewById<View>(R.id.divider).setBackgroundColor(ContextCompat.getColor(context, R.color.borderColor)) else findViewById<View>(R.id.divider).setBackgroundColor(color)
            }
            field = value
        }

    var pricing_background: Int? = null
        set(value) {
            value?.let {
                // In init this always receives a value, bg_cornered when the attribute is absent.
                findViewById<View>(R.id.clickable).setBackgroundResource(value)
            }
            field = value
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        contentView = View.inflate(context, R.layout.widget_button_purchase2, this)

        // The indexes below are positions in the PurchaseButton2 styleable array and must stay in
        // step with its declaration order.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PurchaseButton2, 0, 0)
        try {
            pricing_text = a.getString(8)

            pricing_textCaption = a.getString(11)

            pricing_discount = a.getString(2)

            pricing_text2 = a.getString(9)

            pricing_discount2 = a.getString(3)


            var defaultSize = a.resources.getDimensionPixelSize(R.dimen.button_purchase_text_size)
            // Sizes arrive in pixels and are applied with COMPLEX_UNIT_PX so they are not scaled
            // again; both price texts share one size.
            var size = a.getDimensionPixelSize(13, defaultSize).toFloat()
            findViewById<TextView>(R.id.text).setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            findViewById<TextView>(R.id.text2).setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

            defaultSize = a.resources.getDimensionPixelSize(R.dimen.button_purchase_caption_text_size)
            size = a.getDimensionPixelSize(1, defaultSize).toFloat()
            findViewById<TextView>(R.id.text_caption).setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

            val iconId = a.getResourceId(4, 0)
            if (iconId != 0) pricing_icon2 = ContextCompat.getDrawable(context, iconId)

            // This runs while pricing_layout is still 0, so its re-run of the layout setter does
            // nothing; the next line applies the layout with the flag already known.
            pricing_icon2Visible = a.getBoolean(5, false)

            pricing_layout = a.getInt(6, 0)

            pricing_background = a.getResourceId(0, R.drawable.bg_cornered)

        } finally {
            a.recycle()
        }

        // ViewCompat.setElevation takes pixels, so 100 is a fixed pixel height, not dp.
        ViewCompat.setElevation(this, 100F)
    }

    companion object
}
