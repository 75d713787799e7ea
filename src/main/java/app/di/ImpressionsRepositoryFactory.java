/*
 * Supplies an ImpressionDataSource built from an ImpressionsApi and an ImpressionsMapper via
 * AppModule.provideImpressionsRemoteRepository. This is the same type that
 * LocalImpressionsRepositoryFactory yields from provideImpressionsLocalRepository, but here the
 * input is the API rather than a DAO. get() reads both providers and delegates to the static
 * method, which holds the null check.
 */
package app.di;

import com.solranex.data.api.features.ImpressionsApi;

import app.impressions.ImpressionDataSource;

import app.mapper.ImpressionsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImpressionsRepositoryFactory implements Factory<ImpressionDataSource> {
    private final AppModule module;

    private final Provider<ImpressionsApi> impressionsApiProvider;

    private final Provider<ImpressionsMapper> mapperProvider;

    public ImpressionsRepositoryFactory(AppModule module,
                                        Provider<ImpressionsApi> impressionsApiProvider,
                                        Provider<ImpressionsMapper> mapperProvider) {
        this.module = module;
        this.impressionsApiProvider = impressionsApiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ImpressionsRepositoryFactory create(AppModule module,
                                                      Provider<ImpressionsApi> impressionsApiProvider,
                                                      Provider<ImpressionsMapper> mapperProvider) {
        return new ImpressionsRepositoryFactory(module, impressionsApiProvider, mapperProvider);
    }

    /**
     * Named for a repository but calls the module's provideImpressionsRemoteRepository. Keep this
     * call and the module method in step when renaming either one.
     */
    public static ImpressionDataSource provideImpressionsRepository(AppModule module,
                                                                    ImpressionsApi api,
                                                                    ImpressionsMapper mapper) {
        return Preconditions.checkNotNull(module.provideImpressionsRemoteRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImpressionDataSource get() {
        // The API is read before the mapper, both on each call. The result is not held, so every
        // get() reaches the module again.
        return provideImpressionsRepository(module, impressionsApiProvider.get(), mapperProvider.get());
    }
}
