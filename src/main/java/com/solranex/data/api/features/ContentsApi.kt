package com.solranex.data.api.features

import eh.f_2
import eh.t_2
import retrofit2.Call

interface ContentsApi {
    /**
     * The key ends in brackets, yet a single id is sent and a list comes back.
     */
    @f_2("/v1/book/get-chapters-info")
    fun getMetadata(@t_2("chapter_ids[]") chapterId: Int): Call<List<TextMetadataApiItem>>

    @f_2("/v1/book/contents")
    fun getContents(@t_2("bookId") bookId: Int): Call<List<TextMetadataApiItem>>

    @f_2("/v1/book/contents-by-ids")
    fun getContents(@t_2("book_ids[]") bookIds: List<Int>): Call<List<ContentsResponseItem>>
}
