/*
 * Dagger bindings for support tickets: the API from Retrofit, a remote source and a delayed source
 * under their own names, and an unqualified source that combines both.
 */
package com.solranex.shared.data.support

import com.solranex.model.db.OfflineSQL
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
open class SupportModule {

    @Provides
    fun provideSupportApi(retrofit: Retrofit): SupportApi = retrofit.create(SupportApi::class.java)

    @Provides
    @Named("remote")
    fun provideRemoteDataSource(supportApi: SupportApi) : SupportDataSource {
        return SupportRemoteDataSource(supportApi)
    }

    @Provides
    @Named("delayed")
    fun provideDelayedDataSource(delayedDao: OfflineSQL) : SupportDataSource {
        return SupportDelayedDataSource(delayedDao)
    }

    /**
     * No qualifier marks this as the default SupportDataSource. Because the provider has no scope,
     * each injection builds a new composite, whatever annotation the class carries.
     */
    @Provides
    fun provideSupportDataSource(@Named("remote") supportRemoteDataSource: SupportDataSource,
                                 @Named("delayed") supportDelayedDataSource: SupportDataSource) : SupportDataSource{
        return CompositeSupportDataSource(supportRemoteDataSource, supportDelayedDataSource)
    }
}
