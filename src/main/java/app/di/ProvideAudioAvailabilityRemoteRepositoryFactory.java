/*
 * Adapts AppModule's provideAudioAvailabilityRemoteRepository into a Dagger Factory for
 * AudioAvailabilityDataSource. The factory stores the module plus providers for an
 * AudioAvailabilityApi and an AudioAvailabilityMapper. get() resolves the API first, then the
 * mapper, and passes both to the static method, which calls the module and rejects a null result.
 * Nothing is cached, so each get() asks the module again.
 */
package app.di;

import app.auth.AudioAvailabilityMapper;

import audio.availability.AudioAvailabilityDataSource;

import com.solranex.data.api.features.audio.AudioAvailabilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AudioAvailabilityDataSource from the network side, using AudioAvailabilityApi and the
 * mapper. ProvideAudioAvailabilityRepositoryFactory yields the same type from the local access object instead.
 */
public final class ProvideAudioAvailabilityRemoteRepositoryFactory implements Factory<AudioAvailabilityDataSource> {
  private final AppModule module;

  /**
   * Resolved on every get() and passed as the module's first argument.
   */
  private final Provider<AudioAvailabilityApi> audioAvailabilityApiProvider;

  private final Provider<AudioAvailabilityMapper> audioMapperProvider;

  public ProvideAudioAvailabilityRemoteRepositoryFactory(AppModule module,
      Provider<AudioAvailabilityApi> audioAvailabilityApiProvider,
      Provider<AudioAvailabilityMapper> audioMapperProvider) {
    this.module = module;
    this.audioAvailabilityApiProvider = audioAvailabilityApiProvider;
    this.audioMapperProvider = audioMapperProvider;
  }

  /**
   * Static equivalent of the constructor; neither provider is called here.
   */
  public static ProvideAudioAvailabilityRemoteRepositoryFactory create(AppModule module,
      Provider<AudioAvailabilityApi> audioAvailabilityApiProvider,
      Provider<AudioAvailabilityMapper> audioMapperProvider) {
    return new ProvideAudioAvailabilityRemoteRepositoryFactory(module, audioAvailabilityApiProvider, audioMapperProvider);
  }

  /**
   * Code that already holds an API and a mapper can call this directly; the argument order matches
   * the module method, API first.
   */
  public static AudioAvailabilityDataSource provideAudioAvailabilityRemoteRepository(AppModule module,
      AudioAvailabilityApi audioAvailabilityApi, AudioAvailabilityMapper audioMapper) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(module.provideAudioAvailabilityRemoteRepository(audioAvailabilityApi, audioMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudioAvailabilityDataSource get() {
    return provideAudioAvailabilityRemoteRepository(module, audioAvailabilityApiProvider.get(), audioMapperProvider.get());
  }
}
