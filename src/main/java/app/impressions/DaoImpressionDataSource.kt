/*
 * Local side of impressions, backed by the DAO: it reads, clears, stores and looks up rows. Each
 * DAO call that fails is logged and swallowed, so callers get a fallback value instead of an
 * exception.
 */
package app.impressions

import app.db.Impression
import app.db.ImpressionDao
import logging.Logger
import app.mapper.ImpressionsMapper

class DaoImpressionDataSource(
  private val impressionsDao: ImpressionDao,
  private val impressionsMapper: ImpressionsMapper
) :
  ImpressionDataSource {
  /**
   * A failed read yields an empty list, the same result as an empty table.
   */
  override fun getImpressions(): List<ImpressionEntity> {
    return try {
      return impressionsDao.getAll().map(impressionsMapper::toEntity)
    } catch (e: Exception) {
      Logger.e(e, "getImpressions()")
      listOf()
    }
  }

  override fun clearImpressions() {
    try {
      impressionsDao.deleteAll()
    } catch (e: Exception) {
      Logger.e(e, "deleteImpressions")
    }
  }

  override fun sendImpressions(impressions: List<ImpressionEntity>) {
    TODO("Not yet implemented")
  }

  override fun createBookImpression(bookId: Int) {
    TODO("Not yet implemented")
  }

  /**
   * A failed insert is only logged, so the caller is not told that the impression was lost.
   */
  override fun createReadingImpression(bookId: Int, textId: Int, timestamp: Long, timeZone: String) {
    try {
      impressionsDao.insert(
        Impression(
          id = 0,
          bookId = bookId,
          textId = textId,
          timestamp = timestamp,
          timeZone = timeZone
        )
      )
    } catch (e: Exception) {
      Logger.e(e, "createReadingImpression($bookId, $textId)")
    }
  }

  /**
   * Returns null both when no row matches and when the lookup fails, so callers cannot tell the
   * two apart.
   */
  override fun getReadingImpression(textId: Int): ImpressionEntity? {
    try {
      impressionsDao.getByTextId(textId)?.let {
        return impressionsMapper.toEntity(it)
      }
    } catch (e: Exception) {
      Logger.e(e, "getReadingImpression($textId)")
    }
    return null
  }
}
