/*
 * Dagger factory for AudioPricingApi: each get() takes a Retrofit client from retrofitProvider and
 * asks AppModule.provideAudioPricingApi for the service, keeping nothing between calls.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioPricingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AudioPricingApiFactory implements Factory<AudioPricingApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AudioPricingApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AudioPricingApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AudioPricingApiFactory(module, retrofitProvider);
  }

  public static AudioPricingApi provideAudioPricingApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideAudioPricingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudioPricingApi get() {
    // Retrofit is resolved here rather than in the constructor, so the client is requested once
    // per get().
    return provideAudioPricingApi(module, retrofitProvider.get());
  }
}
