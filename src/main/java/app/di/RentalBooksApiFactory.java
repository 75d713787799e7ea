/*
 * Supplies a RentalBooksApi that AppModule.provideRentalBooksApi builds from the Retrofit instance
 * given by retrofitProvider, following the same pattern as the other Retrofit-based API factories
 * here.
 */
package app.di;

import com.solranex.data.api.features.rent.RentalBooksApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentalBooksApiFactory implements Factory<RentalBooksApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RentalBooksApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalBooksApi get() {
    // Retrofit is fetched from its provider on each call, and no instance is kept here.
    return provideRentalBooksApi(module, retrofitProvider.get());
  }

  public static RentalBooksApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RentalBooksApiFactory(module, retrofitProvider);
  }

  public static RentalBooksApi provideRentalBooksApi(AppModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRentalBooksApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
