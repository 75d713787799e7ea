/*
 * Stores the current book id in a single MutableLiveData that both getters read. getBookId returns
 * null until setBookId has run, and observers receive updates through getBookIdLiveData.
 */
package com.solranex.ui.bookcommon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solranex.util.setIfChanged
import javax.inject.Inject

open class BookIdHolderImpl @Inject constructor(
) : BookIdHolder {

    private val bookId = MutableLiveData<Int>()

    override fun setBookId(bookId: Int) {
        this.bookId.setIfChanged(bookId)
    }

    override fun getBookIdLiveData(): LiveData<Int> {
        return bookId
    }

    override fun getBookId(): Int? {
        return bookId.value
    }
}
