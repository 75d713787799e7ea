/*
 * Contract shared by the remote and local impression sources. Only sendImpressions declares an
 * IOException.
 */
package app.impressions

import java.io.IOException

interface ImpressionDataSource {
  fun getImpressions(): List<ImpressionEntity>
  fun clearImpressions()
  @Throws(IOException::class)
  fun sendImpressions(impressions: List<ImpressionEntity>)
  fun createBookImpression(bookId: Int)
  fun createReadingImpression(bookId: Int, textId: Int, timestamp: Long, timeZone: String)
  fun getReadingImpression(textId: Int): ImpressionEntity?
}
