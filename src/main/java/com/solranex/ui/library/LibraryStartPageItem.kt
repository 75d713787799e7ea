package com.solranex.ui.library

/**
 * A single instance marking the start page row of the library list.
 */
object LibraryStartPageItem
