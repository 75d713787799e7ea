/*
 * Dagger module that creates a Retrofit-backed BookmarksApi and three BookmarksDataSource
 * variants: remote, local SQL and offline. It then combines them into one singleton composite,
 * which receives the other three through its named parameters.
 */
package com.solranex.shared.data.bookmarks

import com.solranex.model.db.BookmarksSQL
import com.solranex.model.db.OfflineSQL
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class BookmarksModule {

    /**
     * Retrofit generates the BookmarksApi implementation from the interface's annotations.
     */
    @Provides
    fun provideBookmarksApi(retrofit: Retrofit) : BookmarksApi = retrofit.create(BookmarksApi::class.java)

    @Provides
    @Named
    fun provideRemoteBookmarksDataSource(bookmarksApi: BookmarksApi): BookmarksDataSource = RemoteBookmarksDataSource(bookmarksApi)

    @Provides
    @Named
    fun provideLocalBookmarksDataSource(bookmarksDao: BookmarksSQL): BookmarksDataSource = LocalBookmarksDataSource(bookmarksDao)

    @Provides
    @Named
    fun provideOfflineBookmarksDataSource(offlineDao: OfflineSQL): BookmarksDataSource = OfflineBookmarksDataSource(offlineDao)

    /**
     * The composite's arguments are positional. Remote comes first and local second, and the
     * OfflineSQL-backed source is third, where it acts as the delayed fallback for failed remote
     * saves.
     */
    @Singleton
    @Provides
    @Named
    fun provideBookmarksDataSource(
        @Named bookmarksRemoteDataSource: BookmarksDataSource,
        @Named bookmarksLocalDataSource: BookmarksDataSource,
        @Named bookmarksDelayedDataSource: BookmarksDataSource
    ) : BookmarksDataSource = CompositeBookmarksDataSource(bookmarksRemoteDataSource, bookmarksLocalDataSource, bookmarksDelayedDataSource)
}
