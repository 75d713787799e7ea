/*
 * Supplies AudioAvailabilityApi. get() pulls a Retrofit from its provider and hands it to
 * AppModule.provideAudioAvailabilityApi through the static helper, which rejects a null result.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioAvailabilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AudioAvailabilityApiFactory implements Factory<AudioAvailabilityApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AudioAvailabilityApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AudioAvailabilityApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AudioAvailabilityApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand. This class keeps no
   * instance, so each call goes back to the module to build one.
   */
  public static AudioAvailabilityApi provideAudioAvailabilityApi(AppModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideAudioAvailabilityApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudioAvailabilityApi get() {
    return provideAudioAvailabilityApi(module, retrofitProvider.get());
  }
}
