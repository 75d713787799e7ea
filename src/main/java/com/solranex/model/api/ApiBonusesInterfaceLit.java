/*
 * Declares Retrofit endpoints that query and claim bonuses by a typeBonus string.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Bonus;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiBonusesInterfaceLit {

    @GET("bonus/get-bonus")
    Observable<Bonus> getBonusForLibrary(@Query("typeBonus") String typeBonus);

    /**
     * The type is fixed in the URL and only bookId is appended; Retrofit leaves it out when it is
     * null.
     */
    @GET("bonus/get-bonus?typeBonus=book_bonus")
    Observable<Bonus> getBonusForBook(@Query("bookId") Integer bookId);

    @GET("bonus/use-bonus")
    Observable<Bonus.OnReceiveResult> receiveBonus(@Query("typeBonus") String typeBonus);

}
