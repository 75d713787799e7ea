/*
 * Supplies BookDetailsApi by handing a Retrofit to AppModule.provideBookDetailsApi. get() is the
 * provider path, and the static method is the shared step that calls the module and checks its
 * result.
 */
package app.di;

import com.solranex.data.api.features.book.BookDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookDetailsApiFactory implements Factory<BookDetailsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookDetailsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BookDetailsApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new BookDetailsApiFactory(module, retrofitProvider);
  }

  public static BookDetailsApi provideBookDetailsApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideBookDetailsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BookDetailsApi get() {
    // The Retrofit provider is resolved on every call, so a fresh lookup happens each time this
    // factory is asked.
    return provideBookDetailsApi(module, retrofitProvider.get());
  }
}
