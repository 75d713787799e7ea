/*
 * Supplies an ImpressionDataSource from a DAO: an ImpressionDao and an ImpressionsMapper go to
 * AppModule.provideImpressionsLocalRepository. It returns the same type as
 * ImpressionsRepositoryFactory, which builds from ImpressionsApi instead. The DAO provider can be
 * ProvideImpressionsDaoFactory, which in turn needs the Database.
 */
package app.di;

import app.db.ImpressionDao;

import app.impressions.ImpressionDataSource;

import app.mapper.ImpressionsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalImpressionsRepositoryFactory implements Factory<ImpressionDataSource> {
    private final AppModule module;

    /**
     * Asked for an ImpressionDao, the first argument to the module method, on every get().
     */
    private final Provider<ImpressionDao> readingDaoProvider;

    private final Provider<ImpressionsMapper> mapperProvider;

    public LocalImpressionsRepositoryFactory(AppModule module,
                                             Provider<ImpressionDao> readingDaoProvider,
                                             Provider<ImpressionsMapper> mapperProvider) {
        this.module = module;
        this.readingDaoProvider = readingDaoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static LocalImpressionsRepositoryFactory create(AppModule module,
                                                           Provider<ImpressionDao> readingDaoProvider,
                                                           Provider<ImpressionsMapper> mapperProvider) {
        return new LocalImpressionsRepositoryFactory(module, readingDaoProvider, mapperProvider);
    }

    public static ImpressionDataSource provideLocalImpressionsRepository(AppModule module,
                                                                         ImpressionDao readingDao,
                                                                         ImpressionsMapper mapper) {
        return Preconditions.checkNotNull(module.provideImpressionsLocalRepository(readingDao, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImpressionDataSource get() {
        // The DAO comes first and the mapper second, by Java's left-to-right argument order. An
        // exception from either stops the call before the module runs.
        return provideLocalImpressionsRepository(module, readingDaoProvider.get(), mapperProvider.get());
    }
}
