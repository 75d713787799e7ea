/*
 * Exposes AppModule.provideAudioTracksApi as a Dagger Factory: each get() takes a Retrofit from
 * the provider and asks the module to build an AudioTracksApi from it.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioTracksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AudioTracksApiFactory implements Factory<AudioTracksApi> {
  private final AppModule module;

  private final Provider<Retrofit> provider;

  public AudioTracksApiFactory(AppModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AudioTracksApi get() {
    return provideAudioTracksApi(module, provider.get());
  }

  public static AudioTracksApiFactory create(AppModule module, Provider<Retrofit> provider) {
    return new AudioTracksApiFactory(module, provider);
  }

  public static AudioTracksApi provideAudioTracksApi(AppModule instance, Retrofit retrofitClient) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAudioTracksApi(retrofitClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
