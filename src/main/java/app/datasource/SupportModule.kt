/*
 * Dagger module that creates SupportApi from Retrofit and builds the support data sources: an
 * offline one over OfflineSQL, a remote one over the API, and a composite that falls back from the
 * remote source to the offline one.
 */
package app.datasource

import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.support.SupportApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
open class SupportModule {

    @Provides
    fun provideSupportApi(retrofit: Retrofit): SupportApi = retrofit.create(SupportApi::class.java)

    @Provides
    @Named
    fun provideOfflineDataSource(
        delayedDao: OfflineSQL
    ): SupportDataSource {
        return OfflineSupportDataSource(delayedDao)
    }

    @Provides
    @Named
    fun provideRemoteDataSource(
        commentsApi: SupportApi
    ): SupportDataSource {
        return SupportRemoteDataSource(commentsApi)
    }

    @Provides
    @Named
    fun provideSupportDataSource(
        @Named supportRemoteDataSource: SupportDataSource,
        @Named supportDelayedDataSource: SupportDataSource
    ): SupportDataSource {
        // Argument order matters: the constructor takes the remote source first and the delayed
        // source second.
        return CompositeSupportDataSource(
            supportRemoteDataSource,
            supportDelayedDataSource
        )
    }

}
