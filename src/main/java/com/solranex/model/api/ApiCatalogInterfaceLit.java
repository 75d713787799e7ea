/*
 * Declares Retrofit endpoints that list catalog and rental books with filters, paging and sort
 * order, plus the genre list. Both book queries fix options in the path; params%5B%5D is the
 * percent-encoded form of params[], so the literal params[]=use_audio at the end uses the same
 * key.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Book;
import com.solranex.model.dto.Genre;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface ApiCatalogInterfaceLit {

    /**
     * The arguments are boxed so callers can pass null, which Retrofit drops from the URL, so only
     * the filters that are set get sent. The genre2 argument goes out as tag1 and genre3 as tag2.
     */
    @GET("v1/catalog/get?params%5B%5D=liked&params%5B%5D=rewarded&params%5B%5D=purchased" +
            "&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D=sales&params%5B%5D" +
            "=currency_code&blocked=0&params[]=use_audio")
    Observable<List<Book>> getBooks(
            @Query("genre1") Integer genre1,
            @Query("tag1") Integer genre2,
            @Query("tag2") Integer genre3,
            @Query("lastUpdate") Integer lastUpdate,
            @Query("bookType") String bookType,
            @Query("size") Integer size,
            @Query("commentsCount") Integer commentsCount,
            @Query("likesCount") Integer likesCount,
            @Query("createdAt") Integer createdAt,
            @Query("onlyFinished") Integer onlyFinished,
            @Query("notInLibrary") Integer notInLibrary,
            @Query("showIntro") Integer showIntro,
            @Query("sort") String sort,
            @Query("sortPeriod") String sortPeriod,
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("interests_based") Integer interestsBased
    );

    @GET("v1/catalog/genres")
    Observable<List<Genre>> getGenres();

    /**
     * Adds rental to the fixed options and filters only by genreId.
     */
    @GET("v1/rental/get-list?params%5B%5D=rental&params%5B%5D=liked&params%5B%5D=rewarded" +
            "&params%5B%5D=purchased&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D" +
            "=sales&params%5B%5D=currency_code&blocked=0&params[]=use_audio")
    Observable<List<Book>> getRentalBooks(
            @Query("genreId") Integer genreId,
            @Query("limit") Integer limit,
            @Query("offset") Integer offset
    );

}
