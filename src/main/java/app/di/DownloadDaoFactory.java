package app.di;

import com.solranex.data.database.Database;

import app.db.AnnouncementStatsDaoBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnnouncementStatsDaoBase via AppModule.provideAnnouncementStatsDao, given a Database.
 */
public final class DownloadDaoFactory implements Factory<AnnouncementStatsDaoBase> {
    private final AppModule module;

    private final Provider<Database> databaseProvider;

    public DownloadDaoFactory(AppModule module, Provider<Database> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static DownloadDaoFactory create(AppModule module,
                                            Provider<Database> databaseProvider) {
        return new DownloadDaoFactory(module, databaseProvider);
    }

    /**
     * Static entry for callers already holding a Database. A null DAO from the module throws
     * NullPointerException instead of being returned.
     */
    public static AnnouncementStatsDaoBase provideDownloadDao(AppModule module,
                                                              Database database) {
        return Preconditions.checkNotNull(module.provideAnnouncementStatsDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnnouncementStatsDaoBase get() {
        // The Database is fetched from its provider on every call.
        return provideDownloadDao(module, databaseProvider.get());
    }
}
