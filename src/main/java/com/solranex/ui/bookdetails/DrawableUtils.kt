/*
 * Loads a vector drawable, tints it white and sizes it square to text_icon_size, ready for inline
 * use in text.
 */
package com.solranex.ui.bookdetails

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.solranex.R

fun loadTintedIcon(context: Context, drawableRes: Int): Drawable {
    // requireNotNull throws IllegalArgumentException if the resource cannot be created as a vector
    // drawable.
    val img = requireNotNull(VectorDrawableCompat.create(context.resources, drawableRes, context.theme))
    DrawableCompat.setTint(img, ContextCompat.getColor(context, R.color.white))
    // Explicit bounds are needed because an inline image span draws the drawable at its bounds.
    img.setBounds(0,
        0,
        context.resources.getDimensionPixelOffset(R.dimen.text_icon_size),
        context.resources.getDimensionPixelOffset(R.dimen.text_icon_size))
    return img
}
