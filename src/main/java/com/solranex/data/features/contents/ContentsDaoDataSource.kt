/*
 * Adapts a local DAO to the contents data source contract, mapping rows to and from
 * TextMetadataEntity through the injected mapper. Writes, single-book reads, deletes and access
 * updates catch exceptions and log them, and a failed single-book read returns an empty list. The
 * multi-book read and the observable stream let exceptions propagate.
 */
package com.solranex.data.features.contents

import app.db.ContentsDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import app.mapper.ContentsLocalSource

class ContentsDaoDataSource(private val contentsDao: ContentsDao, private val textMetadataMapper: ContentsLocalSource) :
    ContentsDataSource {

    companion object;

    override fun saveContents(contents: List<TextMetadataEntity>) {
        try {
            contents.map { textMetadataMapper.toEntity(it) }
                .let { entities -> contentsDao.saveContents(entities) }
        } catch (e: Exception) {
            Logger.e(e, "saveContents(${contents})")
        }
    }

    override fun getContents(bookId: Int): List<TextMetadataEntity> {
        try {
            return contentsDao.getContents(bookId)
                .map { textMetadataMapper.fromEntity(it) }
        } catch (e: Exception) {
            Logger.e(e, "getContents($bookId)")
            return emptyList()
        }
    }

    override fun getContentsForBooks(bookIds: List<Int>, refresh: Boolean): List<TextMetadataEntity> {
        // Ids are queried in batches of 100 and the results joined in batch order, so 250 ids make
        // queries of 100, 100 and 50.
        return bookIds.chunked(100).flatMap { contentsDao.getContentsForBooks(it).map { textMetadataMapper.fromEntity(it) }}
    }

    override fun getObservableContents(bookId: Int): Flow<List<TextMetadataEntity>>  {
        // Each list the DAO emits is remapped element by element, so every emission yields a newly
        // mapped list.
        return contentsDao.getObservableContents(bookId).map { it.map { textMetadataMapper.fromEntity(it) } }
    }


    override fun deleteContents() {
        try {
            contentsDao.deleteContents()
        } catch (e: Exception) {
            Logger.e(e, "deleteContents()")
        }
    }

    override fun setAccess(id: Int, hasAccess: Boolean) {
        try {
            contentsDao.setAccess(id, hasAccess)
        } catch (e: Exception) {
            Logger.e(e, "setAccess($id, $hasAccess)")
        }
    }
}
