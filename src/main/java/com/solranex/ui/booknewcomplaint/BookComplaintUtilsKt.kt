/*
 * Data-binding adapter: a nonzero string resource becomes the TextInputLayout error and blanks its
 * hint, while null or 0 clears the error.
 */
@file:JvmName("BookComplaintUtilsKt")

package com.solranex.ui.booknewcomplaint

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("showFieldError")
fun showFieldError(textInputLayout: TextInputLayout, res: Int?) {
    res?.takeIf { it != 0 }?.let {
        textInputLayout.setHint("")
        textInputLayout.error = textInputLayout.resources.getString(it)
    } ?: run {
        textInputLayout.error = null
    }
}
