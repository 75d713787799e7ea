/*
 * Fetches contents metadata from the remote ContentsApi and converts each returned item into a
 * TextMetadataEntity through the injected mapper. A single-book read throws on any unsuccessful or
 * empty response. A multi-book read sends ids in batches and keeps the results of whichever
 * batches succeed.
 */
package com.solranex.data.features.contents

import com.solranex.data.api.features.ContentsApi
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.mapper.ContentsLocalSource

class ApiContentsDataSource(
    private val contentsApi: ContentsApi,
    private val textMetadataMapper: ContentsLocalSource
) : ContentsDataSource {
    companion object;

    override fun saveContents(contents: List<TextMetadataEntity>) {
        TODO("Not yet implemented")
    }

    /**
     * Blocks the calling thread on execute(). A non-success status or a null body both end in
     * IllegalStateException rather than an empty list.
     */
    override fun getContents(bookId: Int): List<TextMetadataEntity> {
        return contentsApi.getContents(bookId).execute()
            .takeIf { it.isSuccessful }?.body()
            ?.map { textMetadataMapper.fromApiItem(it) }
            ?: throw IllegalStateException()
    }

    override fun getContentsForBooks(bookIds: List<Int>, refresh: Boolean): List<TextMetadataEntity> {
        val result = mutableListOf<TextMetadataEntity>()
        // Ids are requested 50 at a time, so 120 ids make calls of 50, 50 and 20. The contents
        // lists carried by each response item are flattened before mapping.
        bookIds.chunked(50).forEach {
            try{
                contentsApi.getContents(it)
                    .execute()
                    .takeIf { response -> response.isSuccessful }
                    ?.body()
                    ?.map { metadata -> metadata.contents }
                    ?.flatten()
                    ?.map { metadata -> textMetadataMapper.fromApiItem(metadata) }
                    ?.let { list -> result.addAll(list) }
            } catch (e: Exception) {
                // A batch that throws is logged and skipped, so the returned list may be partial.
                Logger.e(e, "getContents($it")
            }
        }
        return result
    }

    override fun getObservableContents(bookId: Int): Flow<List<TextMetadataEntity>> = TODO("not implemented")

    override fun deleteContents() {
        TODO("Not yet implemented")
    }

    override fun setAccess(id: Int, open: Boolean) {
        TODO("Not yet implemented")
    }

}
