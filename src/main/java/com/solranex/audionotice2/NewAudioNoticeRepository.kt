package com.solranex.audionotice2

interface NewAudioNoticeRepository {
    fun getNotice(bookId: Int): NewAudioNoticeEntity?
    fun createNotice(bookId: Int, shown: Boolean): NewAudioNoticeEntity?
    fun setShown(bookId: Int, shown: Boolean)
    fun deleteAll()
}
