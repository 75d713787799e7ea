/*
 * Supplies a BooksApi that AppModule.provideBooksApi builds from the Retrofit instance supplied by
 * retrofitProvider.
 */
package app.di;

import com.solranex.data.api.features.BooksApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BooksApiFactory implements Factory<BooksApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BooksApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BooksApi get() {
    // Retrofit is requested again on each call, and this class keeps no instance between calls.
    return provideBooksApi(module, retrofitProvider.get());
  }

  public static BooksApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    // Wraps the module and the provider, and nothing is built until get() runs.
    return new BooksApiFactory(module, retrofitProvider);
  }

  public static BooksApi provideBooksApi(AppModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBooksApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
