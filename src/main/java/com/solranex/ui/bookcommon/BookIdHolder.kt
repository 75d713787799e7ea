/*
 * A contract for storing a book id and reading it as LiveData or as a nullable current value.
 */
package com.solranex.ui.bookcommon

import androidx.lifecycle.LiveData

interface BookIdHolder {
    fun setBookId(bookId: Int)
    fun getBookIdLiveData(): LiveData<Int>
    fun getBookId(): Int?
}
