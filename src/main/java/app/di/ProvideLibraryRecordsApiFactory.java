/*
 * Creates the LibraryRecordsApi from Retrofit through AppModule.provideLibraryRecordsApi.
 * ProvideLibraryRecordsRepositoryFactory takes a provider of this API type.
 */
package app.di;

import com.solranex.data.api.features.LibraryRecordsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideLibraryRecordsApiFactory implements Factory<LibraryRecordsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideLibraryRecordsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryRecordsApi get() {
    // Retrofit is resolved per call, and no API object is cached in this class.
    return provideLibraryRecordsApi(module, retrofitProvider.get());
  }

  public static ProvideLibraryRecordsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideLibraryRecordsApiFactory(module, retrofitProvider);
  }

  public static LibraryRecordsApi provideLibraryRecordsApi(AppModule instance, Retrofit retrofit) {
    // Rejects a null API with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLibraryRecordsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
