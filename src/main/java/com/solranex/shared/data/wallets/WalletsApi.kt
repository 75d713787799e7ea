package com.solranex.shared.data.wallets

import com.solranex.model.Wallet
import eh.f_2
import retrofit2.Call

interface WalletsApi {

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @f_2("v1/wallets/get")
    fun getWallets(): Call<List<Wallet>>

}
