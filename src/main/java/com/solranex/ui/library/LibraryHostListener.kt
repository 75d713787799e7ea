/*
 * Implemented by a parent fragment to receive library-open requests from LibraryFragment.
 */
package com.solranex.ui.library

interface LibraryHostListener {

	fun onLibraryRequested()

}
