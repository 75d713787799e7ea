/*
 * Impression operations offered to callers. Sending a batch may throw IOException; the other
 * operations declare no checked exception.
 */
package app.impressions

import java.io.IOException

interface ImpressionRepository {
  fun getImpressions(): List<ImpressionEntity>
  fun clearImpressions()
  @Throws(IOException::class)
  fun sendImpressions(impressions: List<ImpressionEntity>)
  fun createBookImpression(bookId: Int)
  fun createReadingImpression(bookId: Int, textId: Int, timestamp: Long, timeZone: String)
}
