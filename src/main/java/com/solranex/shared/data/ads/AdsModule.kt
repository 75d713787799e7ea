package com.solranex.shared.data.ads

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.shared.data.SharedDatabase
import com.solranex.shared.data.ads.json.AdDeserializer
import com.solranex.shared.data.ads.json.AdLocationTypeAdapter
import com.solranex.shared.data.ads.json.AdStatisticsTypeAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class AdsModule {

    /**
     * Local and remote sources share the AdsDataSource type, so only the Named qualifier tells them
     * apart.
     */
    @Provides @Named(AdsQualifiers.LOCAL)
    fun provideAdsLocalDataSource(adsDao: AdsDao): AdsDataSource {
        return AdsLocalDataSource(adsDao)
    }

    @Provides @Named(AdsQualifiers.REMOTE)
    fun provideAdsRemoteDataSource(adsApi: AdsApi): AdsDataSource {
        return AdsRemoteDataSource(adsApi)
    }

    /**
     * One repository per component. The local source comes first here, while the constructor takes
     * the remote source first.
     */
    @Provides @Singleton
    fun provideAdsRepository(
        @Named(AdsQualifiers.LOCAL) adsLocalDataSource: AdsDataSource,
        @Named(AdsQualifiers.REMOTE) adsRemoteDataSource: AdsDataSource
    ): AdsRepository {
        return AdsRepository(adsRemoteDataSource, adsLocalDataSource)
    }

    @Provides
    fun provideAdsApi(@Named(AdsQualifiers.ADS_RETROFIT) retrofit: Retrofit): AdsApi {
        // This is unscoped, so each injection gets a new proxy from the ads Retrofit.
        return retrofit.create(AdsApi::class.java)
    }

    @Provides
    fun provideAdsDao(database: SharedDatabase): AdsDao {
        return database.adsDao()
    }

    /**
     * This Retrofit uses the ads-specific Gson, so its adapters apply to these calls; it reads the
     * API address from the base-URL setting. The OkHttpClient comes from the graph.
     */
    @Provides
    @Named(AdsQualifiers.ADS_RETROFIT)
    fun provideRetrofit(@Named(AdsQualifiers.ADS_GSON) gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(com.solranex.BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    /**
     * Registers adapters for AdLocation, Ad and Stats. The Named qualifier keeps this Gson apart
     * from any unqualified Gson binding.
     */
    @Provides @Named(AdsQualifiers.ADS_GSON)
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeHierarchyAdapter(Ad.AdLocation::class.java, AdLocationTypeAdapter())
            .registerTypeAdapter(Ad::class.java, AdDeserializer())
            .registerTypeAdapter(Ad.Stats::class.java, AdStatisticsTypeAdapter())
            .create()
    }
}
