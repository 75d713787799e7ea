/*
 * Builds a LibraryRecordsRepository backed by a HistoryDao and a LibraryRecordMapper through
 * AppModule.provideOfflineLibraryRecords. It yields the same type as
 * ProvideLibraryRecordsRepositoryFactory, which draws on LibraryRecordsApi instead of the DAO.
 */
package app.di;

import app.db.HistoryDao;
import app.mapper.LibraryRecordMapper;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOfflineLibraryRecordsFactory implements Factory<LibraryRecordsRepository> {
  private final AppModule module;

  /**
   * Supplies the HistoryDao, which ProvideHistoryDaoFactory can produce from the Database.
   */
  private final Provider<HistoryDao> bookDaoProvider;

  private final Provider<LibraryRecordMapper> requestProvider;

  public ProvideOfflineLibraryRecordsFactory(AppModule module,
      Provider<HistoryDao> bookDaoProvider, Provider<LibraryRecordMapper> requestProvider) {
    this.module = module;
    this.bookDaoProvider = bookDaoProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public LibraryRecordsRepository get() {
    return provideOfflineLibraryRecords(module, bookDaoProvider.get(), requestProvider.get());
  }

  public static ProvideOfflineLibraryRecordsFactory create(AppModule module,
      Provider<HistoryDao> bookDaoProvider, Provider<LibraryRecordMapper> requestProvider) {
    return new ProvideOfflineLibraryRecordsFactory(module, bookDaoProvider, requestProvider);
  }

  public static LibraryRecordsRepository provideOfflineLibraryRecords(AppModule instance,
      HistoryDao bookDao, LibraryRecordMapper request) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfflineLibraryRecords(bookDao, request), "Cannot return null from a non-@Nullable @Provides method");
  }
}
