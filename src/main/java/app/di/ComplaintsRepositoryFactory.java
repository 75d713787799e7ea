/*
 * Supplies a ComplaintsRepository by combining a ComplaintsApi and a ComplaintMapper through
 * AppModule.provideComplaintsRepository. get() pulls one value from each provider and forwards
 * them to the static provideComplaintsRepository, which rejects a null result. The ComplaintsApi
 * provider can be ComplaintsApiFactory, so one get() here may in turn ask for Retrofit.
 */
package app.di;

import com.solranex.data.api.features.ComplaintsApi;

import app.mapper.ComplaintMapper;

import complaints.ComplaintsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintsRepositoryFactory implements Factory<ComplaintsRepository> {
    private final AppModule module;

    private final Provider<ComplaintsApi> complaintsApiProvider;

    /**
     * Read anew on every get(), like complaintsApiProvider. Whether the mapper is shared depends
     * on the provider given.
     */
    private final Provider<ComplaintMapper> mapperProvider;

    public ComplaintsRepositoryFactory(AppModule module,
                                       Provider<ComplaintsApi> complaintsApiProvider,
                                       Provider<ComplaintMapper> mapperProvider) {
        this.module = module;
        this.complaintsApiProvider = complaintsApiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ComplaintsRepositoryFactory create(AppModule module,
                                                     Provider<ComplaintsApi> complaintsApiProvider,
                                                     Provider<ComplaintMapper> mapperProvider) {
        return new ComplaintsRepositoryFactory(module, complaintsApiProvider, mapperProvider);
    }

    public static ComplaintsRepository provideComplaintsRepository(AppModule module,
                                                                   ComplaintsApi api,
                                                                   ComplaintMapper mapper) {
        return Preconditions.checkNotNull(module.provideComplaintsRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ComplaintsRepository get() {
        // Arguments are evaluated left to right: the API first, then the mapper, and only then the
        // module call.
        return provideComplaintsRepository(module, complaintsApiProvider.get(), mapperProvider.get());
    }
}
