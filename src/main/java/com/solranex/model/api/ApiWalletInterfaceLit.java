/*
 * Declares Retrofit endpoints that list all wallets or fetch the one matching a wallet_lang value.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Wallet;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface ApiWalletInterfaceLit {

    @GET("get")
    Observable<List<Wallet>> get();

    @GET("get-lang-wallet")
    Observable<Wallet> getWallet(@Query("wallet_lang") String lang);

}
