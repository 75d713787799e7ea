/*
 * Dagger factory that builds AudioArtistApi through AppModule, handing the module a Retrofit
 * client taken from its provider.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioArtistApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() pulls a Retrofit client and asks the module for AudioArtistApi; nothing is cached.
 */
public final class AudioArtistApiFactory implements Factory<AudioArtistApi> {
  private final AppModule module;

  private final Provider<Retrofit> provider;

  public AudioArtistApiFactory(AppModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AudioArtistApi get() {
    return provideAudioArtistApi(module, provider.get());
  }

  /**
   * Only wraps the constructor; the provider is stored unresolved, so no Retrofit client is
   * fetched until get() runs.
   */
  public static AudioArtistApiFactory create(AppModule module, Provider<Retrofit> provider) {
    return new AudioArtistApiFactory(module, provider);
  }

  public static AudioArtistApi provideAudioArtistApi(AppModule instance, Retrofit retrofitClient) {
    return Preconditions.checkNotNull(instance.provideAudioArtistApi(retrofitClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
