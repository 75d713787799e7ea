/*
 * Supplies TemporaryAccessApi to Dagger: each get() takes a Retrofit from retrofitProvider, and
 * AppModule.provideTemporaryAccessApi builds the API object from it. This class does no caching.
 */
package app.di;

import com.solranex.data.api.features.TemporaryAccessApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TemporaryAccessApiFactory implements Factory<TemporaryAccessApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TemporaryAccessApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemporaryAccessApi get() {
    return provideTemporaryAccessApi(module, retrofitProvider.get());
  }

  public static TemporaryAccessApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new TemporaryAccessApiFactory(module, retrofitProvider);
  }

  public static TemporaryAccessApi provideTemporaryAccessApi(AppModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null, so a missing API
    // object fails at injection time.
    return Preconditions.checkNotNull(instance.provideTemporaryAccessApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
