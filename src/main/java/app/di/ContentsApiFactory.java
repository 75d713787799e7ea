/*
 * Supplies ContentsApi by giving a Retrofit to AppModule.provideContentsApi. get() resolves the
 * Retrofit provider and delegates to the static helper, which also serves callers that already
 * hold a Retrofit.
 */
package app.di;

import com.solranex.data.api.features.ContentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentsApiFactory implements Factory<ContentsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContentsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ContentsApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ContentsApiFactory(module, retrofitProvider);
  }

  public static ContentsApi provideContentsApi(AppModule module, Retrofit retrofit) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContentsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentsApi get() {
    // The provider lookup happens on every call, and this class stores no result.
    return provideContentsApi(module, retrofitProvider.get());
  }
}
