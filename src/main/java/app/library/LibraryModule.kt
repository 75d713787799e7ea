/*
 * Wires the library layer for Dagger. It creates the API from Retrofit, builds one
 * LibraryDataSource per backend under the names remote, local and delayed, and hands all three
 * plus preference storage to LibraryRepository.
 */
package app.library

import com.solranex.model.db.LibrarySQL
import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.library.LibraryApi
import com.solranex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
open class LibraryModule {

    @Provides
    fun provideLibraryApi(retrofit: Retrofit): LibraryApi =
        retrofit.create(LibraryApi::class.java)

    @Provides
    @Named("remote")
    fun provideRemoteDataSource(libraryApi: LibraryApi): LibraryDataSource {
        return RemoteLibraryDataSource(libraryApi)
    }

    @Provides
    @Named("local")
    fun provideLocalDataSource(libraryDao: LibrarySQL): LibraryDataSource {
        return LocalLibraryDataSource(libraryDao)
    }

    @Provides
    @Named("delayed")
    fun provideDelayedDataSource(delayedDao: OfflineSQL): LibraryDataSource {
        return DelayedLibraryDataSource(delayedDao)
    }

    @Provides
    fun provideLibraryRepository(
        @Named("remote") libraryRemoteDataSource: LibraryDataSource,
        @Named("local") libraryLocalDataSource: LibraryDataSource,
        @Named("delayed") libraryDelayedDataSource: LibraryDataSource,
        preferenceStorage: PreferenceStorage
    ): LibraryRepository {
        return LibraryRepository(libraryRemoteDataSource, libraryLocalDataSource, libraryDelayedDataSource, preferenceStorage)
    }
}
