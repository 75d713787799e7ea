/*
 * Declares Retrofit endpoints that read all bookmarks and store one reading position.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Bookmark;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.ResponseBody;

public interface ApiBookmarksInterfaceLit {

    @GET("get")
    Observable<List<Bookmark>> get();

    /**
     * All four values are primitives, so every call sends every parameter.
     */
    @GET("set")
    Observable<ResponseBody> set(
            @Query("book_id") int bookId,
            @Query("chapter_id") int chapterId,
            @Query("page") int page,
            @Query("updated_at") long updatedAt
    );


}
