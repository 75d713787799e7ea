/*
 * Supplies BookPurchasesApi. get() resolves a Retrofit from its provider and passes it through the
 * static helper to AppModule.providePublishersApi's sibling, AppModule.provideBookPurchasesApi,
 * whose result must not be null.
 */
package app.di;

import com.solranex.data.api.features.book.BookPurchasesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookPurchasesApiFactory implements Factory<BookPurchasesApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookPurchasesApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BookPurchasesApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    // create() and the constructor are interchangeable. Both only store the module and provider
    // and do no work until get() is called.
    return new BookPurchasesApiFactory(module, retrofitProvider);
  }

  public static BookPurchasesApi provideBookPurchasesApi(AppModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideBookPurchasesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BookPurchasesApi get() {
    return provideBookPurchasesApi(module, retrofitProvider.get());
  }
}
