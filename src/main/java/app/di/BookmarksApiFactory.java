/*
 * Supplies a BookmarksApi that AppModule.provideBookmarksApi builds from the Retrofit instance
 * supplied by retrofitProvider.
 */
package app.di;

import com.solranex.data.api.features.BookmarksApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarksApiFactory implements Factory<BookmarksApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookmarksApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarksApi get() {
    // Retrofit is fetched from its provider on every call. Any sharing of the Retrofit or API
    // instance depends on the bindings, not on this class.
    return provideBookmarksApi(module, retrofitProvider.get());
  }

  public static BookmarksApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new BookmarksApiFactory(module, retrofitProvider);
  }

  public static BookmarksApi provideBookmarksApi(AppModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideBookmarksApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
