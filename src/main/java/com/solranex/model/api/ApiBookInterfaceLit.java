/*
 * Declares the Retrofit endpoints for book contents, chapter texts, purchase and reward status,
 * likes and reading statistics. Every path carries its own v1/book or v1/reward prefix, so the
 * proxy expects a base URL at the server root. List and array arguments expand into one repeated
 * query parameter per element.
 */
package com.solranex.model.api;

import com.solranex.model.dto.BookContents;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.ChapterText;
import com.solranex.model.dto.Purchase;
import com.solranex.model.dto.Reward;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Interface that provide api methods for retrofit.
 */
public interface ApiBookInterfaceLit {
    /**
     * This is an interface constant, so it is implicitly public static final; it is a substring of
     * the URL that contents builds, e.g. .../v1/book/contents?bookId=7.
     */
    String contentsUrlIdentification = "/contents?";

    @GET("v1/book/contents")
    Observable<ArrayList<Chapter>> contents(@Query("bookId") int bookId);

    @GET("v1/book/text/get-text/{bookId}")
    Observable<ArrayList<ChapterText>> getText(@Path("bookId") int bookId);

    /**
     * Each id becomes its own book_ids[] pair, so {3, 5} sends book_ids[]=3&book_ids[]=5.
     */
    @GET("v1/book/contents-by-ids")
    Observable<List<BookContents>> contentsByIds(@Query("book_ids[]") Integer[] ids);

    @GET("v1/book/text/get-chapters-texts")
    Observable<ArrayList<ChapterText>> getChaptersTexts(@Query("chapter_ids[]") List<Integer> ids);

    @GET("v1/book/purchased-books")
    Observable<List<Integer>> getPurchasedBooks();

    @GET("v1/book/is-purchased/{bookId}")
    Observable<Purchase> isPurchased(@Path("bookId") int bookId);

    @GET("v1/book/is-rewarded/{bookId}")
    Observable<Reward> isRewarded(@Path("bookId") int bookId);

    @GET("v1/reward/rewards-like-dialog-show")
    Observable<Boolean> isRewardsDialogAfterLikeVisible(@Query("book_id") int bookId);

    @GET("v1/book/like")
    Observable<ResponseBody> like(@Query("book_id") int bookId);

    @GET("v1/book/dislike")
    Observable<ResponseBody> dislike(@Query("book_id") int bookId);

    @GET("v1/book/text/get-chapters-by-book")
    Observable<ResponseBody> getBookText(@Query("id") int bookId);

    @GET("v1/book/text/get-chapters")
    Observable<ResponseBody> getChapters(@Query("chapter_ids[]") List<Integer> chapterIds);

    /**
     * date goes out as a raw long and time_zone as a plain string, so the caller decides both
     * formats.
     */
    @GET("v1/book/set-read-stats")
    Observable<ResponseBody> setReadStats(@Query("book_id") int bookId, @Query("chapter_id") int chapterId, @Query("date") long date, @Query("time_zone") String timeZone);

    @GET("v1/book/set-last-chr-count")
    Observable<ResponseBody> setLastChapterCount(@Query("book_id") int bookId, @Query("chr_count") int chrCount);

}
