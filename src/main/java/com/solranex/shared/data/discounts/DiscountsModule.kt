/*
 * Dagger bindings that build the discounts API from Retrofit, wrap it and the DiscountManager
 * store as data sources, and hand both to CachedDiscountsRepository together with
 * PreferenceStorage.
 */
package com.solranex.shared.data.discounts

import com.solranex.model.DiscountManager
import com.solranex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
open class DiscountsModule {

    @Provides
    fun provideDiscountsApi(retrofit: Retrofit): DiscountsApi = retrofit.create(DiscountsApi::class.java)

    @Provides
    @Named
    fun provideRemoteDataSource(discountsApi: DiscountsApi): DiscountsDataSource {
        return DiscountsRemoteDataSource(discountsApi)
    }

    @Provides
    @Named
    fun provideLocalDataSource(discountsDao: DiscountManager): DiscountsDataSource {
        return DiscountsLocalDataSource(discountsDao)
    }

    @Provides
    @Named
    fun provideDiscountsRepository(
        @Named discountsRemoteDataSource: DiscountsDataSource,
        @Named discountsLocalDataSource: DiscountsDataSource,
        preferenceStorage: PreferenceStorage
    ): DiscountsDataSource {
        // Each call of this provider builds a new repository with its own in-memory cache and
        // needsRefresh flag.
        return CachedDiscountsRepository(
                discountsRemoteDataSource = discountsRemoteDataSource,
                discountsLocalDataSource = discountsLocalDataSource,
                preferenceStorage = preferenceStorage
        )
    }

}
