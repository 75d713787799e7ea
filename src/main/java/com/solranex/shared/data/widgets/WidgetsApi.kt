/*
 * Retrofit calls that load book widgets, and every path asks for use_audio. The first two calls
 * also fix a list of params values in the URL itself. They return DTO types, while the three
 * type-parameterized calls return the model widget type.
 */
package com.solranex.shared.data.widgets

import com.solranex.model.dto.Book
import com.solranex.model.dto.Widget
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WidgetsApi {

    @GET("/v1/widget/last-viewed-books?params%5B%5D=liked&params%5B%5D=rewarded&params%5B%5D=purchased&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D=sales&params%5B%5D=currency_code&params[]=use_audio")
    fun getLastViewedBooks(): Single<Widget>

    @GET("/v1/widget/recommended?params%5B%5D=liked&params%5B%5D=rewarded&params%5B%5D=purchased&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D=sales&params%5B%5D=currency_code&params[]=use_audio")
    fun getRecommendedLibraryCellIds(): Single<MutableList<Book>>

    /**
     * Here type picks the widget, and bookId travels as a query value, whereas
     * getWidgetWithTypeAndBookId sends it as a path segment.
     */
    @GET("/v1/widget/{type}?params[]=use_audio")
    fun getWidgetWithTypeAndBookIdQuery(
        @Path("type") type: String,
        @Query("bookId") bookId: String
    ): Single<com.solranex.model.widget.Widget>

    @GET("/v1/widget/{type}?params[]=use_audio")
    fun getWidgetWithTypeAndGenreIdExceptBookId(
        @Path("type") type: String,
        @Query("genreId") genreId: String,
        @Query("exceptBookId") exceptBookId: String
    ): Single<com.solranex.model.widget.Widget>

    @GET("/v1/widget/{type}/{bookId}?params[]=use_audio")
    fun getWidgetWithTypeAndBookId(
        @Path("type") type: String,
        @Path("bookId") bookId: String
    ): Single<com.solranex.model.widget.Widget>
}
