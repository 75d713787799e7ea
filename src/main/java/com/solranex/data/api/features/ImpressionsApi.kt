package com.solranex.data.api.features

import eh.a_2
import eh.o_2
import eh.t_2
import okhttp3.ResponseBody
import retrofit2.Call

interface ImpressionsApi {
    /**
     * Sends many readings in one body, while the call below sends one reading as separate
     * parameters.
     */
    @o_2("v1/sync/send-offline-actions")
    fun createReadingImpressions(@a_2 container: ImpressionsApiReadingItemContainer): Call<ResponseBody>

    @o_2("v1/book/save-interested-books")
    fun createBookImpression(@t_2("bookId") bookId: Int): Call<ResponseBody>

    /**
     * Takes the same four values as ImpressionsApiReadingItem, each passed on its own.
     */
    @o_2("v1/book/set-read-stats")
    fun createReadingImpression(
        @t_2("book_id") bookId: Int,
        @t_2("chapter_id") chapterId: Int,
        @t_2("date") timestamp: Long,
        @t_2("time_zone") timeZone: String,
    ): Call<ResponseBody>
}
