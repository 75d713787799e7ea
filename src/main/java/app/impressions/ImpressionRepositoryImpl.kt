/*
 * Routes impression calls between two sources: reading, clearing and reading impressions go to the
 * local one, while sending and book impressions go to the remote one. A new reading impression is
 * skipped when the stored one for the same text falls on today's date.
 */
package app.impressions

import java.io.IOException
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Both sources have the same type, so the injection setup decides which one arrives in each slot.
 */
class ImpressionRepositoryImpl @Inject constructor(
  private val apiDataSource: ImpressionDataSource,
  private val daoDataSource: ImpressionDataSource,
) : ImpressionRepository {

  override fun getImpressions(): List<ImpressionEntity> {
    return daoDataSource.getImpressions()
  }

  override fun clearImpressions() {
    daoDataSource.clearImpressions()
  }

  @Throws(IOException::class)
  override fun sendImpressions(impressions: List<ImpressionEntity>) {
    return apiDataSource.sendImpressions(impressions)
  }

  override fun createBookImpression(bookId: Int) {
    apiDataSource.createBookImpression(bookId)
  }

  override fun createReadingImpression(bookId: Int, textId: Int, timestamp: Long, timeZone: String) {
    // A null here, whether from no row or a failed lookup, always leads to a new insert.
    val clearBookImpression = daoDataSource.getReadingImpression(textId)
    if (clearBookImpression != null) {
      // The date comes from the stored impression's timestamp in its own zone.
      val impressionDate = Instant.ofEpochMilli(clearBookImpression.timestamp)
        .atZone(ZoneId.of(clearBookImpression.timeZone))
        .toLocalDate()
      // Compared against today's date in the device's default zone
      if (LocalDate.now().isEqual(impressionDate)) {
        // Same day means nothing is written, while a stored impression from late yesterday does
        // not block one today.
        return
      }
    }

    daoDataSource.createReadingImpression(bookId, textId, timestamp, timeZone)
  }
}
