package jallalor

import app.auth.ChapterMapper
import com.solranex.data.api.features.audio.JallaLorApi
import javax.inject.Inject

class JallaLorRepository @Inject constructor(
    private val jallaLorApi: JallaLorApi,
    private val jallaLorMapper: ChapterMapper
) : JallaLorDataSource {
    override fun fetchPricing(bookId: Int): JallaLorEntity? {
        // Blocks the calling thread until the response arrives, so call it off the main thread.
        val bookResponse = jallaLorApi.getJallaLor(bookId).execute()

        if (bookResponse.isSuccessful) {
            // A successful response with an empty body also yields null.
            return bookResponse.body()?.let {
                jallaLorMapper.toEntity(bookId, it)
            }
        } else {
            return null
        }
    }
}
