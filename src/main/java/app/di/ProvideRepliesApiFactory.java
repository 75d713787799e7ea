/*
 * Creates a RepliesApi from Retrofit through AppModule.provideRepliesApi.
 * ProvideRepliesRepositoryFactory takes a provider of this type.
 */
package app.di;

import com.solranex.data.api.features.RepliesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideRepliesApiFactory implements Factory<RepliesApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideRepliesApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepliesApi get() {
    // Retrofit is resolved again on each call.
    return provideRepliesApi(module, retrofitProvider.get());
  }

  public static ProvideRepliesApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideRepliesApiFactory(module, retrofitProvider);
  }

  public static RepliesApi provideRepliesApi(AppModule instance, Retrofit retrofit) {
    // Rejects a null API with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRepliesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
