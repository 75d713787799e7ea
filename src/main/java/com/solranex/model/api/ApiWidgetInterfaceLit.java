/*
 * Declares Retrofit endpoints that fetch the showcase widget list, single widgets keyed by author,
 * book or genre, and recommended books. Most paths fix params[]=use_audio in the URL, so callers
 * pass only the key argument.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Book;
import com.solranex.model.dto.Widget;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface ApiWidgetInterfaceLit {

    /**
     * The options are percent-encoded except for the final use_audio, which uses the literal
     * params[] key.
     */
    @GET("show-case?params%5B%5D=purchased&params%5B%5D=liked&params%5B%5D=rewarded&" +
            "params%5B%5D=purchased&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D=sales&" +
            "params%5B%5D=currency_code&params[]=use_audio")
    Observable<List<Widget>> getShowcase();

    @GET("last-author-books?params[]=use_audio")
    Observable<Widget> lastAuthorBooks(@Query("authorId") long authorId);

    @GET("read-with-book?params[]=use_audio")
    Observable<Widget> readingWithBook(@Query("bookId") long bookId);

    @GET("get-contests?params[]=use_audio")
    Observable<Widget> getBookContest(@Query("book_id") long bookId);

    @GET("last-viewed-books?params[]=use_audio")
    Observable<Widget> getLastViewedBooks();

    @GET("rating-live?params[]=use_audio")
    Observable<Widget> getHotNew(@Query("genreId") long genreId);

    @GET("popular?params[]=use_audio")
    Observable<Widget> getPopular(@Query("genreId") long genreId);

    /**
     * Each id becomes a repeated book_ids[] pair and each vararg a repeated params[] pair; an
     * empty vararg sends no params[] at all.
     */
    @GET("recommended")
    Observable<List<Book>> getRecommended(@Query("book_ids[]") List<Integer> ids,
                                          @Query("params[]") String... parameters);

}
