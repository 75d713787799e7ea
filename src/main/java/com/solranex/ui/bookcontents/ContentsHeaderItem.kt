/*
 * Holds the header row's four LiveData streams; as a data class, its equality compares those
 * LiveData references.
 */
package com.solranex.ui.bookcontents

import androidx.lifecycle.LiveData
import org.threeten.bp.LocalDateTime

data class ContentsHeaderItem(
        val sortByNew: LiveData<Boolean>,
        val refreshedAt: LiveData<LocalDateTime?>,
        val newChapters: LiveData<Int>,
        val updateInfoVisible: LiveData<Boolean>,
)
