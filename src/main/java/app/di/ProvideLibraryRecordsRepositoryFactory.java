/*
 * Supplies a LibraryRecordsRepository built by AppModule.provideLibraryRecordsRepository from a
 * LibraryRecordsApi and a LibraryRecordMapper. ProvideOfflineLibraryRecordsFactory yields the same
 * repository type from a HistoryDao instead of the API, with the same mapper type.
 */
package app.di;

import app.mapper.LibraryRecordMapper;
import com.solranex.data.api.features.LibraryRecordsApi;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLibraryRecordsRepositoryFactory implements Factory<LibraryRecordsRepository> {
  private final AppModule module;

  private final Provider<LibraryRecordsApi> apiProvider;

  private final Provider<LibraryRecordMapper> requestProvider;

  public ProvideLibraryRecordsRepositoryFactory(AppModule module,
      Provider<LibraryRecordsApi> apiProvider, Provider<LibraryRecordMapper> requestProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public LibraryRecordsRepository get() {
    // The API is resolved before the mapper, matching parameter order, and both are fetched again
    // on every call.
    return provideLibraryRecordsRepository(module, apiProvider.get(), requestProvider.get());
  }

  public static ProvideLibraryRecordsRepositoryFactory create(AppModule module,
      Provider<LibraryRecordsApi> apiProvider, Provider<LibraryRecordMapper> requestProvider) {
    return new ProvideLibraryRecordsRepositoryFactory(module, apiProvider, requestProvider);
  }

  public static LibraryRecordsRepository provideLibraryRecordsRepository(AppModule instance,
      LibraryRecordsApi api, LibraryRecordMapper request) {
    // Null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLibraryRecordsRepository(api, request), "Cannot return null from a non-@Nullable @Provides method");
  }
}
