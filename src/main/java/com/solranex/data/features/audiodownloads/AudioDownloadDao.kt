package com.solranex.data.features.audiodownloads

import kotlinx.coroutines.flow.Flow

interface AudioDownloadDao {

    fun observeByAudioId(audioId: Int): Flow<AudioDownloadEntity?>

    fun observe(): Flow<AudioDownloadEntity?>

    fun updateDownload(audioId: Int, state: Int, filePath: String)

    /**
     * Queues the download of one track of a book from its source address.
     */
    fun startDownload(audioId: Int, bookId: Int, source: String)

    /**
     * One book can have several audio downloads, so book lookups return a list.
     */
    fun getByBookId(bookId: Int): List<AudioDownloadEntity>

    fun deleteById(id: Int)

    fun deleteByState(state: Int)

    fun deleteByAudioId(audioId: Int)

    fun getAll(): List<AudioDownloadEntity>

    fun deleteByBookId(bookId: Int)
}
