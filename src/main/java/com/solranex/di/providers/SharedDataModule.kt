/*
 * Tells Dagger how to build the shared data objects: two address strings from build configuration,
 * a logistics data source wrapping remote config, a repository over that source and a time
 * provider, and the Room database. Only the repository and the database are singletons. The other
 * providers run on every request, so each injection of LogisticsDataSource gets a new instance.
 */
package com.solranex.di.providers

import android.app.Application
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.BuildConfig
import com.solranex.shared.data.SharedDatabase
import com.solranex.shared.data.logistics.LogisticsDataSource
import com.solranex.shared.data.logistics.LogisticsRepository
import com.solranex.shared.data.logistics.RemoteConfigLogisticsDataSource
import com.solranex.time.TimeProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Bindings of the shared data layer: the server addresses, the logistics settings read from
 * remote config and the shared Room database.
 */
@Module
class SharedDataModule {

    /**
     * Unqualified String binding; the website address is told apart only by its name qualifier.
     */
    @Provides
    fun provideApiBaseUrl(): String = BuildConfig.BASE_URL

    @Provides
    @Named("websiteUrl")
    fun provideWebBaseUrl(): String = BuildConfig.WEBSITE_URL

    @Provides
    fun provideLogisticsDataSource(remoteConfig: FirebaseRemoteConfig): LogisticsDataSource =
        RemoteConfigLogisticsDataSource(remoteConfig)

    /**
     * Singleton, so every injection shares one repository, built around the data source made for
     * the first request.
     */
    @Provides
    @Singleton
    fun provideLogisticsRepository(logistics: LogisticsDataSource, dependency: TimeProvider): LogisticsRepository =
        LogisticsRepository(logistics, dependency)

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes without a migration, losing stored rows rather than failing.
     */
    @Provides
    @Singleton
    fun provideDatabase(application: Application): SharedDatabase =
        Room.databaseBuilder(application, SharedDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    companion object {
        // Changing this name opens a new, empty database file.
        const val DATABASE_NAME = "shared.db"
    }
}
