/*
 * Card with a clickable header that opens and closes a RecyclerView of entries, swapping the
 * expand and close icons and notifying an optional listener. The entries view's visibility is the
 * only open/closed state. The public expand and collapse methods set that visibility directly
 * without notifying anyone; only a header click reaches the listener. If inflation or setup
 * throws, the whole card is hidden.
 */
package com.solranex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solranex.R

class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):
    CardView(context, attrs, defStyleAttr) {

    /**
     * Null until setDropdownListener is called; until then, header clicks only change visibility.
     */
    private var dropdownListener: DropdownListener? = null

    init {
        try {
            LayoutInflater.from(context).inflate(R.layout.widget_dropdown, this, true)
            // Keeps the entries list from taking focus.
            findViewById<View>(R.id.entries).isFocusable = false
            findViewById<View>(R.id.header).setOnClickListener { view: View ->
                toggleEntries(this, view)
            }
        } catch (exception: Exception) {
            visibility = GONE
        }
    }

    private fun toggleEntries(dropdown: DropdownView, @Suppress("UNUSED_PARAMETER") view: View?) {
        if (!dropdown.entriesVisible) {
            dropdown.expand()
            dropdown.dropdownListener?.onExpand()
        } else {
            dropdown.collapse()
            dropdown.dropdownListener?.onCollapse()
        }
    }

    /**
     * If the lookup throws, the dropdown counts as collapsed, so the next header click expands it.
     */
    private val entriesVisible: Boolean
        get() = try {
            findViewById<View>(R.id.entries).visibility == VISIBLE
        } catch (exception: Exception) {
            false
        }

    fun collapse() {
        findViewById<RecyclerView>(R.id.entries).visibility = GONE
        findViewById<View>(R.id.expand).visibility = VISIBLE
        findViewById<View>(R.id.close).visibility = GONE
    }

    fun getEntries(): RecyclerView {
        return findViewById(R.id.entries)
    }

    fun expand() {
        // Raises the card above its siblings so the expanded list draws over them and is not
        // hidden.
        bringToFront()
        findViewById<RecyclerView>(R.id.entries).visibility = VISIBLE
        findViewById<View>(R.id.expand).visibility = GONE
        findViewById<View>(R.id.close).visibility = VISIBLE
    }

    fun setDropdownListener(listener: DropdownListener) {
        dropdownListener = listener
    }

    interface DropdownListener {
        fun onExpand()
        fun onCollapse()
    }
}
