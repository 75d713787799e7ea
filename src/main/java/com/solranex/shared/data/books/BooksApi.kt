/*
 * Retrofit endpoints for one book's details, contents, quotes and ratings, the purchased book ids,
 * likes, temporary access and ending a rent. Most return an RxJava Single or Completable. The
 * purchase check returns a raw Call, so the caller executes it and reads a String body. Path and
 * query ids are Strings, while the like and dislike endpoints take Int ids.
 */
package com.solranex.shared.data.books

import com.solranex.model.book.Book
import com.solranex.model.book.Chapter
import com.solranex.model.book.Quote
import com.solranex.model.book.Rating
import com.solranex.model.book.TemporaryAccess
import com.solranex.model.dto.offlineActions.OfflineActions
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface BooksApi {

    /**
     * The fixed query string use_hidden=1&params[]=use_audio is sent with every call, alongside
     * the bookId path segment.
     */
    @GET("/v1/book/get/{bookId}?use_hidden=1&params[]=use_audio")
    fun getBookDetails(@Path("bookId") bookId: String): Single<Book>

    @GET("/v1/book/contents")
    fun getContents(@Query("bookId") bookId: String): Single<List<Chapter>>

    @GET("/v1/book/{bookId}/quotes")
    fun getQuotes(@Path("bookId") bookId: String): Single<List<Quote>>

    @GET("/v1/book/ratings/{bookId}")
    fun getRatings(@Path("bookId") bookId: String): Single<List<Rating>>

    @GET("/v1/book/purchased-books")
    fun getPurchasedBooksIds(): Single<List<Int>>

    /**
     * Returns a raw Call rather than Single, so the caller runs it and gets the body as a
     * String.
     */
    @GET("/v1/book/is-purchased/{bookId}")
    fun isBookWithIdPurchased(@Path("bookId") bookId: String) : Call<String>

    /**
     * Like and dislike are both GET requests that carry an Int book_id.
     */
    @GET("/v1/book/like")
    fun saveLikeWithBookId(@Query("book_id") bookId: Int): Completable

    @GET("/v1/book/dislike")
    fun removeLikeWithBookId(@Query("book_id") bookId: Int): Completable

    @GET("/v1/book/get-tmp-access/{bookId}")
    fun getTemporaryAccessIfExists(@Path("bookId") bookId: String): Single<TemporaryAccess?>

    /**
     * Same sync path as the bookmark and comment batch calls, but with a typed OfflineActions
     * body.
     */
    @POST("/v1/sync/send-offline-actions/")
    fun saveLikes(@Body likes: OfflineActions): Completable

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root.
     */
    @GET("v1/book/finish-rent")
    fun setRentFinished(@Query("bookId") bookId: String): Completable
}
