/*
 * Retrofit call that fetches the wallet list, and callers must execute or enqueue the returned
 * Call.
 */
package com.solranex.shared.data.wallets

import com.solranex.model.Wallet
import retrofit2.http.GET
import retrofit2.Call

interface WalletsApi {

    @GET("v1/wallets/get")
    fun getWallets(): Call<List<Wallet>>

}
