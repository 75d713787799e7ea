/*
 * Supplies ImpressionsApi by passing the Retrofit from its provider to
 * AppModule.provideImpressionsApi and refusing a null result.
 */
package app.di;

import com.solranex.data.api.features.ImpressionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImpressionsApiFactory implements Factory<ImpressionsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ImpressionsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ImpressionsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ImpressionsApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so the same build-and-check path works with a Retrofit the caller already has. A null
   * from the module throws NullPointerException with the given message.
   */
  public static ImpressionsApi provideImpressionsApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideImpressionsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImpressionsApi get() {
    return provideImpressionsApi(module, retrofitProvider.get());
  }
}
