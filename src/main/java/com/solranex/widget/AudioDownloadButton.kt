/*
 * Compound view that inflates widget_button_download_audio into itself and shows a title, a
 * subtitle, an icon and a linear progress indicator. init reads the initial title, subtitle,
 * subtitle visibility and icon from XML attributes and writes them straight into the child views,
 * not into the properties. Each property setter later looks up its child by id on every call,
 * updates it, and then stores the value in its backing field. Because of this, a getter returns
 * the last assigned value, or null/false if nothing was assigned, even when XML attributes set the
 * view.
 */
package com.solranex.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.solranex.R
import logging.Logger

class AudioDownloadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    var download_title: String? = null
        set(value) {
            findViewById<TextView>(R.id.download_title).text = value
            field = value
        }
    var download_subtitle: String? = null
        set(value) {
            findViewById<TextView>(R.id.download_subtitle).text = value
            field = value
        }
    /**
     * true shows the subtitle; false makes it GONE, so it also stops taking up layout space.
     */
    var download_subtitleVisible = false
        set(value) {
            if (value) {
                findViewById<TextView>(R.id.download_subtitle).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.download_subtitle).visibility = GONE
            }
            field = value
        }
    /**
     * No XML attribute sets this, so the indicator keeps the visibility from the layout file until
     * this property is assigned.
     */
    var download_progressVisible = false
        set(value) {
            if (value) {
                findViewById<LinearProgressIndicator>(R.id.download_progress).visibility = VISIBLE
            } else {
                findViewById<LinearProgressIndicator>(R.id.download_progress).visibility = GONE
            }
            field = value
        }
    /**
     * A null value leaves the indicator's current progress unchanged, but null is still stored as
     * the property value.
     */
    var download_progress: Int? = null
        set(value) {
            value?.let { findViewById<LinearProgressIndicator>(R.id.download_progress).progress = it }
            field = value
        }
    var download_icon: Drawable? = null
        set(value) {
            findViewById<ImageView>(R.id.download_icon).setImageDrawable(value)
            field = value
        }

    init {
        // Must run before any findViewById, because the child views exist only after the layout is
        // inflated into this view.
        View.inflate(context, R.layout.widget_button_download_audio, this)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AudioDownloadButton, 0, 0)
        try {
            findViewById<TextView>(R.id.download_title).text = typedArray.getString(R.styleable.AudioDownloadButton_download_title)
            findViewById<TextView>(R.id.download_subtitle).text = typedArray.getString(R.styleable.AudioDownloadButton_download_subtitle)
            // If the attribute is missing, the default false hides the subtitle.
            if (typedArray.getBoolean(R.styleable.AudioDownloadButton_download_subtitleVisible, false)) {
                findViewById<TextView>(R.id.download_subtitle).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.download_subtitle).visibility = GONE
            }
            findViewById<ImageView>(R.id.download_icon).setImageDrawable(
                typedArray.getDrawable(R.styleable.AudioDownloadButton_download_icon)
            )
        } catch (e: Exception) {
            // Any failure while reading attributes is logged and construction continues, leaving
            // the children set so far; finally recycles the TypedArray in every case.
            Logger.d(e)
        } finally {
            typedArray.recycle()
        }
    }
}
