/*
 * Creates a ConfigApi from Retrofit through AppModule.provideConfigApi.
 * ProvideConfigRepositoryFactory takes a ConfigApi provider, so this output can feed it.
 */
package app.di;

import com.solranex.data.api.features.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideConfigApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // Retrofit is resolved on each get(); nothing is held between calls.
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static ProvideConfigApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideConfigApiFactory(module, retrofitProvider);
  }

  public static ConfigApi provideConfigApi(AppModule instance, Retrofit retrofit) {
    // Null from the module triggers a NullPointerException.
    return Preconditions.checkNotNull(instance.provideConfigApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
