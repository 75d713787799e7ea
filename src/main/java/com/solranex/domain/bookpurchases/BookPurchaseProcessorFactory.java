/*
 * Builds PurchaseBookUseCase objects for Dagger. The constructor or create() stores ten providers,
 * and get() reads one value from each in field order and passes them through newInstance() to the
 * use case constructor, so each call yields a new use case. The dependency list is repeated in the
 * fields, the constructor, create() and newInstance(), and all of these must stay aligned with the
 * PurchaseBookUseCase constructor signature.
 */
package com.solranex.domain.bookpurchases;

import com.solranex.data.features.bookdetails.BookDetailsRepository;
import com.solranex.data.features.bookpurchases.CombinedBookPurchasesRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.contents.ContentsRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;
import com.solranex.model.DataManager;
import com.solranex.model.Synchronization;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies PurchaseBookUseCase with ten dependencies: purchases, book details, books, contents,
 * library records, analytics, DataManager, Synchronization, settings and the CoroutineDispatcher value. It is the
 * widest factory in this package.
 */
public final class BookPurchaseProcessorFactory implements Factory<PurchaseBookUseCase> {
  private final Provider<CombinedBookPurchasesRepository> bookPurchasesRepository;

  private final Provider<BookDetailsRepository> bookDetailsRepository;

  private final Provider<BooksRepository> booksRepository;

  private final Provider<ContentsRepository> contentsRepository;

  /**
   * The library records dependency is typed as LibraryRecordsRepositoryWithDefaults, so only a
   * provider of that type can be wired into this slot.
   */
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepository;

  private final Provider<AnalyticsHelper> analyticsHelper;

  private final Provider<DataManager> dataManager;

  private final Provider<Synchronization> synchronization;

  /**
   * Settings arrive as a SettingsVO provider, so the use case receives whatever SettingsVO the
   * provider yields when get() runs.
   */
  private final Provider<SettingsVO> settings;

  private final Provider<CoroutineDispatcher> dispatcher;

  /**
   * Only stores the providers and reads none of them, so building the factory constructs no
   * repository, helper or dispatcher.
   */
  public BookPurchaseProcessorFactory(Provider<CombinedBookPurchasesRepository> bookPurchasesRepository,
      Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<BooksRepository> booksRepository, Provider<ContentsRepository> contentsRepository,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepository,
      Provider<AnalyticsHelper> analyticsHelper, Provider<DataManager> dataManager,
      Provider<Synchronization> synchronization, Provider<SettingsVO> settings,
      Provider<CoroutineDispatcher> dispatcher) {
    this.bookPurchasesRepository = bookPurchasesRepository;
    this.bookDetailsRepository = bookDetailsRepository;
    this.booksRepository = booksRepository;
    this.contentsRepository = contentsRepository;
    this.libraryRecordsRepository = libraryRecordsRepository;
    this.analyticsHelper = analyticsHelper;
    this.dataManager = dataManager;
    this.synchronization = synchronization;
    this.settings = settings;
    this.dispatcher = dispatcher;
  }

  /**
   * Reads all ten providers on every call, in the same order as the fields. The factory keeps no
   * values between calls, so any reuse of instances depends on the providers themselves.
   */
  @Override
  public PurchaseBookUseCase get() {
    return newInstance(bookPurchasesRepository.get(), bookDetailsRepository.get(), booksRepository.get(), contentsRepository.get(), libraryRecordsRepository.get(), analyticsHelper.get(), dataManager.get(), synchronization.get(), settings.get(), dispatcher.get());
  }

  /**
   * Static counterpart to the constructor, with the same ten parameters in the same order. Adding
   * a dependency means editing this method, the constructor, the fields, get() and newInstance()
   * together.
   */
  public static BookPurchaseProcessorFactory create(
      Provider<CombinedBookPurchasesRepository> bookPurchasesRepository,
      Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<BooksRepository> booksRepository, Provider<ContentsRepository> contentsRepository,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepository,
      Provider<AnalyticsHelper> analyticsHelper, Provider<DataManager> dataManager,
      Provider<Synchronization> synchronization, Provider<SettingsVO> settings,
      Provider<CoroutineDispatcher> dispatcher) {
    return new BookPurchaseProcessorFactory(bookPurchasesRepository, bookDetailsRepository, booksRepository, contentsRepository, libraryRecordsRepository, analyticsHelper, dataManager, synchronization, settings, dispatcher);
  }

  public static PurchaseBookUseCase newInstance(CombinedBookPurchasesRepository bookPurchasesRepository,
      BookDetailsRepository bookDetailsRepository, BooksRepository booksRepository,
      ContentsRepository contentsRepository,
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository,
      AnalyticsHelper analyticsHelper, DataManager dataManager, Synchronization synchronization,
      SettingsVO settings, CoroutineDispatcher dispatcher) {
    // Arguments pass positionally. The use case constructor must accept them in exactly this
    // order, ending with the CoroutineDispatcher value.
    return new PurchaseBookUseCase(bookPurchasesRepository, bookDetailsRepository, booksRepository, contentsRepository, libraryRecordsRepository, analyticsHelper, dataManager, synchronization, settings, dispatcher);
  }
}
