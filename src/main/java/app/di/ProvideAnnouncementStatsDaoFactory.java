/*
 * Supplies an AnnouncementStatsDaoBase from the Database via
 * AppModule.provideAnnouncementStatsDao. get() reads the Database provider and calls the static
 * method, where the non-null check is applied.
 */
package app.di;

import com.solranex.data.database.Database;

import app.db.AnnouncementStatsDaoBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnnouncementStatsDaoFactory implements Factory<AnnouncementStatsDaoBase> {
    private final AppModule module;

    private final Provider<Database> databaseProvider;

    public ProvideAnnouncementStatsDaoFactory(AppModule module, Provider<Database> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideAnnouncementStatsDaoFactory create(AppModule module,
                                            Provider<Database> databaseProvider) {
        return new ProvideAnnouncementStatsDaoFactory(module, databaseProvider);
    }

    public static AnnouncementStatsDaoBase provideAnnouncementStatsDao(AppModule module,
                                                              Database database) {
        return Preconditions.checkNotNull(module.provideAnnouncementStatsDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnnouncementStatsDaoBase get() {
        // A new module call is made on every get(). Whether the same DAO comes back depends on the
        // module and on the Database it is given, not on this class.
        return provideAnnouncementStatsDao(module, databaseProvider.get());
    }
}
