/*
 * Wires ExoPlayer's offline download stack for audio into the Dagger graph. One
 * ExoDatabaseProvider backs both the SimpleCache, stored in an audio directory under the app files
 * directory, and the download index. The DownloadManager's downloaders read through a
 * CacheDataSource, which fills the cache from an OkHttp data source built on the injected client.
 * The first time the DownloadManager is requested, legacy action files are migrated into the index
 * before the manager is created, and StorageCache points at the same audio directory as the cache.
 */
package app.di

import android.content.Context

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.solranex.config.Config
import com.solranex.util.AppHelper
import app.storage.StorageCache
import timber.log.Timber

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import java.io.File
import java.io.IOException

import javax.inject.Singleton

@Module
class DownloadModule {

    companion object

    // Moves a legacy action file into the download index
    private fun upgradeActionFile(
        context: Context,
        fileName: String,
        downloadIndex: DefaultDownloadIndex,
        tracked: Boolean
    ) {
        // The null id provider lets each migrated download keep its request's own id. The file is
        // deleted even when reading it fails, and when tracked is true new entries are added as
        // already completed rather than queued.
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(
                File(AppHelper.instance.getAppFilesDir(context), fileName),
                null,
                downloadIndex,
                true,
                tracked
            )
        } catch (e: IOException) {
            // A failed migration is only logged, so the DownloadManager is still built.
            Timber.e(e, "Failed to upgrade action file: $fileName")
        }
    }

    @Provides
    @Singleton
    fun provideDownloadCache(
        context: Context,
        databaseProvider: DatabaseProvider): Cache {
        val downloadContentDirectory = File(AppHelper.instance.getAppFilesDir(context), "audio")

        // SimpleCache locks its directory, and a second instance on the same folder throws;
        // @Singleton keeps it to one instance per component. NoOpCacheEvictor means nothing is
        // ever removed to make room.
        return SimpleCache(downloadContentDirectory, NoOpCacheEvictor(), databaseProvider)
    }

    @Provides
    @Singleton
    fun provideDatabaseProvider(context: Context): DatabaseProvider {

        return ExoDatabaseProvider(context)
    }

    @Provides
    @Singleton
    fun provideDownloadManager(
        context: Context,
        databaseProvider: DatabaseProvider,
        dataSourceFactory: DataSource.Factory,
        cache: Cache,
        config: Config): DownloadManager {
        val downloadIndex = DefaultDownloadIndex(databaseProvider)
        // Runs before the DownloadManager is constructed, so migrated entries are already in the
        // index it loads; plain actions become queued downloads and tracked ones completed.
        upgradeActionFile(context, "actions", downloadIndex, false)
        upgradeActionFile(context, "tracked_actions", downloadIndex, true)
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(dataSourceFactory)

        return DownloadManager(
                context, downloadIndex,
                DefaultDownloaderFactory(cacheDataSourceFactory))
                .apply {
                    // ExoPlayer rejects values below 1 here.
                    setMaxParallelDownloads(config.AUDIO_MAX_PARALLEL_DOWNLOADS)
                }
    }

    @Provides
    @Singleton
    fun provideDownloadNotificationHelper(context: Context): DownloadNotificationHelper {

        return DownloadNotificationHelper(context, "downloads")
    }

    @Provides
    @Singleton
    fun provideHttpDataSourceFactory(
        context: Context,
        okHttpClient: OkHttpClient ): DataSource.Factory {

        // Network reads for downloads go through the injected OkHttpClient, with a user agent
        // built from the app package name.
        return OkHttpDataSourceFactory(
                        okHttpClient,
                        AppHelper.instance.getUserAgent(
                                context,
                                AppHelper.instance.getAppPackageName(context)
                        )
                )
    }

    /** Where downloaded audio is kept and how much room is left for it. */
    @Provides
    @Singleton
    fun provideStorageCache(context: Context): StorageCache {
        return StorageCache(File(AppHelper.instance.getAppFilesDir(context), "audio"))
    }

    @Provides
    fun provideRenderersFactory(context: Context): RenderersFactory {
        // Unscoped, so each request gets a new factory; with extension renderers switched off,
        // only the built-in renderers are used.
        return DefaultRenderersFactory(context)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
    }
}
