/*
 * Supplies an AudioPurchasesRepository from two dependencies, an AudioPurchasesApi and an
 * AudioPurchaseMapper, via AppModule.provideAudioPurchasesRemoteRepository. get() reads both
 * providers and passes them to the static provideAudioPurchasesRepository, which adds the non-null
 * check. The API provider can be AudioPurchasesApiFactory, which links this repository to
 * Retrofit.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioPurchasesApi;

import com.solranex.data.features.audiopurchases.AudioPurchasesRepository;

import app.auth.AudioPurchaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioPurchasesRepositoryFactory implements Factory<AudioPurchasesRepository> {
    private final AppModule module;

    private final Provider<AudioPurchasesApi> audioPurchasesApiProvider;

    private final Provider<AudioPurchaseMapper> mapperProvider;

    public AudioPurchasesRepositoryFactory(AppModule module,
                                           Provider<AudioPurchasesApi> audioPurchasesApiProvider,
                                           Provider<AudioPurchaseMapper> mapperProvider) {
        this.module = module;
        this.audioPurchasesApiProvider = audioPurchasesApiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static AudioPurchasesRepositoryFactory create(AppModule module,
                                                         Provider<AudioPurchasesApi> audioPurchasesApiProvider,
                                                         Provider<AudioPurchaseMapper> mapperProvider) {
        return new AudioPurchasesRepositoryFactory(module, audioPurchasesApiProvider, mapperProvider);
    }

    /**
     * The static name differs from the module method it calls,
     * provideAudioPurchasesRemoteRepository. Renaming either side must keep this call in step.
     */
    public static AudioPurchasesRepository provideAudioPurchasesRepository(AppModule module,
                                                                           AudioPurchasesApi api,
                                                                           AudioPurchaseMapper mapper) {
        return Preconditions.checkNotNull(module.provideAudioPurchasesRemoteRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudioPurchasesRepository get() {
        // Java evaluates the arguments left to right, so the API provider is asked before the
        // mapper provider. If either throws, the module method is never called.
        return provideAudioPurchasesRepository(module, audioPurchasesApiProvider.get(), mapperProvider.get());
    }
}
