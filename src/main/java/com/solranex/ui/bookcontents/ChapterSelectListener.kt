/*
 * Lets a parent fragment or activity receive the contents dialog's chapter selection.
 */
package com.solranex.ui.bookcontents

fun interface ChapterSelectListener {

    fun onChapterSelected(position: Int)
}
