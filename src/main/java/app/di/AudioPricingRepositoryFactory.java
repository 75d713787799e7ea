/*
 * Dagger factory for AudioPricingDataSource. get() resolves AudioPricingApi and ChapterMapper from
 * their providers and hands both to AppModule.provideAudioPricingRepository. Nothing is cached
 * here, so every call builds through the module again; whether the result is shared depends on the
 * module and the providers.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioPricingApi;

import app.auth.ChapterMapper;

import audiopricing.AudioPricingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor and create only store the module and two providers; no dependency is resolved
 * until get().
 */
public final class AudioPricingRepositoryFactory implements Factory<AudioPricingDataSource> {
    private final AppModule module;

    private final Provider<AudioPricingApi> audioPricingApiProvider;

    private final Provider<ChapterMapper> mapperProvider;

    public AudioPricingRepositoryFactory(AppModule module,
                                         Provider<AudioPricingApi> audioPricingApiProvider,
                                         Provider<ChapterMapper> mapperProvider) {
        this.module = module;
        this.audioPricingApiProvider = audioPricingApiProvider;
        this.mapperProvider = mapperProvider;
    }

    public static AudioPricingRepositoryFactory create(AppModule module,
                                                       Provider<AudioPricingApi> audioPricingApiProvider,
                                                       Provider<ChapterMapper> mapperProvider) {
        return new AudioPricingRepositoryFactory(module, audioPricingApiProvider, mapperProvider);
    }

    public static AudioPricingDataSource provideAudioPricingRepository(AppModule module,
                                                                       AudioPricingApi audioPricingApi,
                                                                       ChapterMapper mapper) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, because that @Provides method is not @Nullable.
        return Preconditions.checkNotNull(module.provideAudioPricingRepository(audioPricingApi, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudioPricingDataSource get() {
        // The API is resolved before the mapper, each from its own provider, on every call.
        return provideAudioPricingRepository(module, audioPricingApiProvider.get(), mapperProvider.get());
    }
}
