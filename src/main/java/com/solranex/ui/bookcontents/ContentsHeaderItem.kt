package com.solranex.ui.bookcontents

import androidx.lifecycle.LiveData
import vg.f_2

/**
 * LiveData fields let the header update in place, since ContentsDiffCallback never rebinds it.
 */
data class ContentsHeaderItem(
        val sortByNew: LiveData<Boolean>,
        val refreshedAt: LiveData<f_2>,
        val newChapters: LiveData<Int>,
        val updateInfoVisible: LiveData<Boolean>,
)
