/*
 * Declares one Retrofit endpoint that returns today's list of discounts and takes no parameters.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Discount;

import io.reactivex.Observable;

import retrofit2.http.GET;

import java.util.List;

public interface ApiDiscountInterfaceLit {

    @GET("get-discounts-for-today")
    Observable<List<Discount>> getCurrentDiscounts();

}
