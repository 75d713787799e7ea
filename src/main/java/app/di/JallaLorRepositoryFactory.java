package app.di;

import com.solranex.data.api.features.audio.JallaLorApi;

import app.auth.ChapterMapper;

import jallalor.JallaLorDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies JallaLorDataSource from JallaLorApi and a ChapterMapper through
 * AppModule.provideJallaLorRepository.
 */
public final class JallaLorRepositoryFactory implements Factory<JallaLorDataSource> {
    private final AppModule module;

    private final Provider<JallaLorApi> jallaLorApiProvider;

    private final Provider<ChapterMapper> mapperProvider;

    public JallaLorRepositoryFactory(AppModule module,
                                         Provider<JallaLorApi> jallaLorApiProvider,
                                         Provider<ChapterMapper> mapperProvider) {
        this.module = module;
        this.jallaLorApiProvider = jallaLorApiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static JallaLorRepositoryFactory create(AppModule module,
                                                       Provider<JallaLorApi> jallaLorApiProvider,
                                                       Provider<ChapterMapper> mapperProvider) {
        return new JallaLorRepositoryFactory(module, jallaLorApiProvider, mapperProvider);
    }

    /**
     * Static so callers holding both dependencies can skip the providers. A null from the module
     * throws NullPointerException instead of reaching the caller.
     */
    public static JallaLorDataSource provideJallaLorRepository(AppModule module,
                                                                       JallaLorApi jallaLorApi,
                                                                       ChapterMapper mapper) {
        return Preconditions.checkNotNull(module.provideJallaLorRepository(jallaLorApi, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JallaLorDataSource get() {
        // The API is resolved before the mapper. Both providers are queried on every call, since
        // this factory keeps no instance.
        return provideJallaLorRepository(module, jallaLorApiProvider.get(), mapperProvider.get());
    }
}
