/*
 * Supplies ComplaintsApi by passing the Retrofit from its provider to
 * AppModule.provideComplaintsApi, with a non-null check on the result.
 */
package app.di;

import com.solranex.data.api.features.ComplaintsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ComplaintsApiFactory implements Factory<ComplaintsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ComplaintsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ComplaintsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ComplaintsApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. It skips the provider but keeps
   * the check, so a null from the module throws NullPointerException here too.
   */
  public static ComplaintsApi provideComplaintsApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideComplaintsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ComplaintsApi get() {
    return provideComplaintsApi(module, retrofitProvider.get());
  }
}
