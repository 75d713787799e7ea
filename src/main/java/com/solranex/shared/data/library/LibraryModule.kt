/*
 * Dagger module that builds the three library sources and wires them into LibraryRepository. The
 * @Named qualifiers are needed because all three are bound to the same LibraryDataSource type, and
 * without them Dagger could not tell them apart.
 */
package com.solranex.shared.data.library

import com.solranex.model.db.LibrarySQL
import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
open class LibraryModule {

    @Provides
    fun provideLibraryApi(retrofit: Retrofit): LibraryApi {
        // Retrofit generates the LibraryApi implementation from the interface's annotations.
        return retrofit.create(LibraryApi::class.java)
    }
    @Provides
    @Named("remoteLibraryDataSource")
    fun provideRemoteDataSource(libraryApi: LibraryApi): LibraryDataSource {
        return RemoteLibraryDataSource(libraryApi)
    }

    @Provides
    @Named("localLibraryDataSource")
    fun provideLocalDataSource(libraryDao: LibrarySQL): LibraryDataSource {
        return LocalLibraryDataSource(libraryDao)
    }

    @Provides
    @Named("delayedLibraryDataSource")
    fun provideDelayedDataSource(delayedDao: OfflineSQL): LibraryDataSource {
        return DelayedLibraryDataSource(delayedDao)
    }

    @Provides
    fun provideLibraryRepository(@Named("remoteLibraryDataSource") libraryRemoteDataSource: LibraryDataSource,
                                 @Named("localLibraryDataSource") libraryLocalDataSource: LibraryDataSource,
                                 @Named("delayedLibraryDataSource") libraryDelayedDataSource: LibraryDataSource,
                                 preferenceStorage: PreferenceStorage): LibraryRepository
    {
        // The repository takes its sources by position as remote, local and delayed, so swapping
        // two arguments would silently change which source handles reads, writes and fallbacks.
        return LibraryRepository(libraryRemoteDataSource, libraryLocalDataSource,libraryDelayedDataSource, preferenceStorage)
    }
}
