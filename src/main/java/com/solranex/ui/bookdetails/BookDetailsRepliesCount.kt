/*
 * Carries the reply count and an observable single-thread flag for the replies count row.
 */
package com.solranex.ui.bookdetails

import androidx.lifecycle.LiveData

data class BookDetailsRepliesCount(
    val count: Int,
    val singleThreadMode: LiveData<Boolean>
)
