/*
 * Supplies an AdStatsDao by passing the Database from its provider to
 * AppModule.provideAdsStatsDao. Nothing is cached, so every get() asks for the Database and calls
 * the module again. A null DAO throws NullPointerException.
 */
package app.di;

import com.solranex.data.database.Database;

import app.db.AdStatsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAdsStatsDaoFactory implements Factory<AdStatsDao> {
    private final AppModule module;

    private final Provider<Database> databaseProvider;

    public ProvideAdsStatsDaoFactory(AppModule module, Provider<Database> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideAdsStatsDaoFactory create(AppModule module,
                                         Provider<Database> databaseProvider) {
        return new ProvideAdsStatsDaoFactory(module, databaseProvider);
    }

    /**
     * Static path for callers that have a Database in hand, with the same null check as get().
     */
    public static AdStatsDao provideAdsStatsDao(AppModule module, Database database) {
        return Preconditions.checkNotNull(module.provideAdsStatsDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdStatsDao get() {
        return provideAdsStatsDao(module, databaseProvider.get());
    }
}
