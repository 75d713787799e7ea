/*
 * Supplies AudioPurchasesApi by handing the Retrofit from its provider to
 * AppModule.provideAudioPurchasesApi. A null result from the module is turned into a
 * NullPointerException rather than returned.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioPurchasesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AudioPurchasesApiFactory implements Factory<AudioPurchasesApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AudioPurchasesApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Only wraps the constructor and checks neither argument. A null module or provider fails only
   * when get() runs.
   */
  public static AudioPurchasesApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AudioPurchasesApiFactory(module, retrofitProvider);
  }

  public static AudioPurchasesApi provideAudioPurchasesApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideAudioPurchasesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudioPurchasesApi get() {
    return provideAudioPurchasesApi(module, retrofitProvider.get());
  }
}
