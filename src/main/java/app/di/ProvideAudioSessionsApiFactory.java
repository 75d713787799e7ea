/*
 * Turns the Retrofit instance into an AudioSessionsApi by passing it to
 * AppModule.provideAudioSessionsApi. ProvideAudioDataSourceFactory accepts a provider of this API
 * type.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioSessionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideAudioSessionsApiFactory implements Factory<AudioSessionsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAudioSessionsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioSessionsApi get() {
    // Each call re-resolves Retrofit and asks the module again; no API object is cached here.
    return provideAudioSessionsApi(module, retrofitProvider.get());
  }

  public static ProvideAudioSessionsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideAudioSessionsApiFactory(module, retrofitProvider);
  }

  public static AudioSessionsApi provideAudioSessionsApi(AppModule instance, Retrofit retrofit) {
    // Rejects a null API with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAudioSessionsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
