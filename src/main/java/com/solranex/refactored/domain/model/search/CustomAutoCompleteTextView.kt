/*
 * Extends the Material autocomplete field so that touching its suggestion list hides the soft
 * keyboard. Each instance reads the private dropdown popup through the reflected field held in the
 * companion. Every showDropDown call then attaches a touch listener to the popup's list, and that
 * listener routes each touch through the companion helper to hideKeyboard.
 */
package com.solranex.refactored.domain.model.search

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.solranex.R

class CustomAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : MaterialAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val popupWindow = popupField[this] as ListPopupWindow

    private fun hideKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun showDropDown() {
        super.showDropDown()
        // Read only after super.showDropDown, when the popup has built its list; the safe call
        // skips a null list.
        popupWindow.listView?.setOnTouchListener { view, event ->
            onListTouch(this, view, event)
        }
    }

    companion object {
        // The dropdown popup is private in AutoCompleteTextView, so it is read via reflection
        private val popupField = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply {
            isAccessible = true
        }

        private fun onListTouch(
            textView: CustomAutoCompleteTextView,
            view: View,
            event: MotionEvent
        ): Boolean {
            textView.hideKeyboard()
            // Returning false leaves the event unconsumed, so the list's own handling, such as
            // scrolling and item clicks, still runs.
            return false
        }
    }
}
