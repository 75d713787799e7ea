/*
 * Builds an AudioDataSource for injection from an AudioSessionsApi and a ReadingHistoryMapper,
 * handing both to AppModule.provideAudioDataSource. The static helper gives the same construction
 * to callers that already hold both arguments, without going through the providers.
 */
package app.di;

import app.audio.AudioDataSource;
import app.auth.ReadingHistoryMapper;
import com.solranex.data.api.features.audio.AudioSessionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioDataSourceFactory implements Factory<AudioDataSource> {
  private final AppModule module;

  private final Provider<AudioSessionsApi> audioApiProvider;

  private final Provider<ReadingHistoryMapper> headersProvider;

  public ProvideAudioDataSourceFactory(AppModule module,
      Provider<AudioSessionsApi> audioApiProvider,
      Provider<ReadingHistoryMapper> headersProvider) {
    this.module = module;
    this.audioApiProvider = audioApiProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public AudioDataSource get() {
    // The API is resolved before the mapper held in headersProvider, since Java evaluates
    // arguments left to right.
    return provideAudioDataSource(module, audioApiProvider.get(), headersProvider.get());
  }

  public static ProvideAudioDataSourceFactory create(AppModule module,
      Provider<AudioSessionsApi> audioApiProvider,
      Provider<ReadingHistoryMapper> headersProvider) {
    return new ProvideAudioDataSourceFactory(module, audioApiProvider, headersProvider);
  }

  public static AudioDataSource provideAudioDataSource(AppModule instance, AudioSessionsApi audioApi,
      ReadingHistoryMapper headers) {
    // Null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAudioDataSource(audioApi, headers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
