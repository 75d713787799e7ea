/*
 * Remote side of the impression source: it maps entities to API items and runs each request
 * synchronously on the calling thread. Only sending a batch checks the HTTP status, while the book
 * and reading impression calls leave any failed status unreported.
 */
package app.impressions

import app.mapper.ImpressionsMapper
import com.solranex.data.api.features.ImpressionsApi
import com.solranex.data.api.features.ImpressionsApiReadingItemContainer
import java.io.IOException

class ApiImpressionDataSource(
  private val impressionsApi: ImpressionsApi,
  private val impressionsMapper: ImpressionsMapper
) :
  ImpressionDataSource {
  override fun getImpressions(): List<ImpressionEntity> {
    TODO("Not yet implemented")
  }

  override fun clearImpressions() {
    TODO("Not yet implemented")
  }

  @Throws(IOException::class)
  override fun sendImpressions(impressions: List<ImpressionEntity>) {
    // Each entity is mapped on its own, and the whole list goes out in one container, so a single
    // request carries the batch.
    val impressionsContainer = ImpressionsApiReadingItemContainer(impressions.map {
      impressionsMapper.toApi(it)
    })
    // An error status is raised as an exception, so the caller never takes a rejected batch as sent.
    val response = impressionsApi.createReadingImpressions(impressionsContainer).execute()
    if (!response.isSuccessful) {
      throw IOException("Impressions upload failed with HTTP ${response.code()}")
    }
  }

  override fun createBookImpression(bookId: Int) {
    // Runs the request right away; its response is ignored.
    impressionsApi.createBookImpression(bookId).execute()
  }

  /**
   * Like the book impression call, this waits for the request to finish and does not check the
   * status; only an exception thrown by execute reaches the caller.
   */
  override fun createReadingImpression(bookId: Int, textId: Int, timestamp: Long, timeZone: String) {
    impressionsApi.createReadingImpression(bookId, textId, timestamp, timeZone)
      .execute()
  }

  override fun getReadingImpression(textId: Int): ImpressionEntity? {
    TODO("Not yet implemented")
  }

}
