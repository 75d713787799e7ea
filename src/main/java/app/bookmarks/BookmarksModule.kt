/*
 * Dagger module that provides three BookmarksDataSource bindings, qualified as remote, local and
 * delayed, plus a singleton repository that combines them. The remote source uses a BookmarksApi
 * created from the injected Retrofit, the local source uses BookmarksSQL, and the delayed source
 * uses OfflineSQL.
 */
package app.bookmarks

import com.solranex.model.db.BookmarksSQL
import com.solranex.model.db.OfflineSQL
import com.solranex.shared.data.bookmarks.BookmarksApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
open class BookmarksModule {
  /**
   * The repository is a singleton, so the three sources it receives are created once for it.
   */
  @Provides
  @Singleton
  @Named
  fun provideBookmarksRepository(@Named("remote") bookmarksRemoteDataSource : BookmarksDataSource,
      @Named("local") bookmarksLocalDataSource : BookmarksDataSource,
      @Named("delayed") bookmarksDelayedDataSource : BookmarksDataSource) : BookmarksDataSource = BookmarksRepository(bookmarksRemoteDataSource, bookmarksLocalDataSource, bookmarksDelayedDataSource)

  /**
   * The binding has no scope, so each injection gets a new proxy from retrofit.create.
   */
  @Provides
  fun provideBookmarksApi(retrofit : Retrofit) : BookmarksApi = retrofit.create(BookmarksApi::class.java)

  @Provides
  @Named("delayed")
  fun provideOfflineBookmarksSource(offlineDao : OfflineSQL) : BookmarksDataSource = OfflineBookmarksDataSource(offlineDao)

  @Provides
  @Named("local")
  fun provideBookmarksDbSource(bookmarksDao : BookmarksSQL) : BookmarksDataSource = BookmarksDbDataSource(bookmarksDao)

  @Provides
  @Named("remote")
  fun provideBookmarksRemoteSource(bookmarksApi : BookmarksApi) : BookmarksDataSource = BookmarksRemoteDataSource(bookmarksApi)
}
