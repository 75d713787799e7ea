/*
 * Creates BookContentsViewModel instances for dependency injection. The constructor and create()
 * store thirteen providers. get() resolves them in field order and passes the values to provide,
 * which hands them to the view model constructor by position. The field order, the parameter order
 * and the argument order all match, and only that match sends each dependency to its slot.
 */
package com.solranex.ui.bookcontents;

import app.di.factory.SetContentsSortedByNewestUseCase;
import com.solranex.domain.bookmarks.LoadBookmarkUseCase;
import com.solranex.domain.books.LoadBookStatusUseCase;
import com.solranex.domain.books.LoadBookUseCase;
import com.solranex.domain.contents.LoadContentsRefreshDateTimeUseCase;
import com.solranex.domain.contents.LoadContentsUseCase;
import com.solranex.domain.contents.ObservePreferenceUseCase;
import com.solranex.domain.contents.RefreshContentsUseCase;
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase;
import com.solranex.domain.libraryrecords.DeleteLibraryRecordUseCase;
import com.solranex.domain.libraryrecords.IsLibraryRecordExistsUseCase;
import com.solranex.ui.errorable.ErrorHandler;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BookContentsViewModel from thirteen providers. Each get() resolves all thirteen again
 * and returns a new view model.
 */
public final class BookContentsViewModel_Factory implements Factory<BookContentsViewModel> {
  /**
   * First slot: the ErrorHandler, resolved first in get().
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Second slot: CreateLibraryRecordUseCase.
   */
  private final Provider<CreateLibraryRecordUseCase> libraryRecordsRepoProvider;

  /**
   * Third slot: DeleteLibraryRecordUseCase.
   */
  private final Provider<DeleteLibraryRecordUseCase> libraryRecordsFilterProvider;

  /**
   * Fourth slot: IsLibraryRecordExistsUseCase.
   */
  private final Provider<IsLibraryRecordExistsUseCase> libraryRecordsUseCaseProvider;

  /**
   * Fifth slot: LoadContentsUseCase.
   */
  private final Provider<LoadContentsUseCase> contentsRepoProvider;

  /**
   * Sixth slot: LoadContentsRefreshDateTimeUseCase.
   */
  private final Provider<LoadContentsRefreshDateTimeUseCase> contentsFilterProvider;

  /**
   * Seventh slot: LoadBookStatusUseCase. Its type is separate from LoadBookUseCase two fields
   * below.
   */
  private final Provider<LoadBookStatusUseCase> booksRepoProvider;

  /**
   * Eighth slot: LoadBookmarkUseCase.
   */
  private final Provider<LoadBookmarkUseCase> bookmarksProvider;

  /**
   * Ninth slot: LoadBookUseCase.
   */
  private final Provider<LoadBookUseCase> booksUseCaseProvider;

  /**
   * Tenth slot: ObservePreferenceUseCase.
   */
  private final Provider<ObservePreferenceUseCase> contentsUseCaseProvider;

  /**
   * Eleventh slot: RefreshContentsUseCase.
   */
  private final Provider<RefreshContentsUseCase> contentsMapperProvider;

  /**
   * Twelfth slot: SetContentsSortedByNewestUseCase.
   */
  private final Provider<SetContentsSortedByNewestUseCase> sortedByNewestProvider;

  /**
   * This field is named resourceProvider but supplies NetworkUtils. It must stay the last argument
   * in both provide and the view model constructor.
   */
  private final Provider<NetworkUtils> resourceProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public BookContentsViewModel_Factory(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CreateLibraryRecordUseCase> libraryRecordsRepoProvider,
      Provider<DeleteLibraryRecordUseCase> libraryRecordsFilterProvider,
      Provider<IsLibraryRecordExistsUseCase> libraryRecordsUseCaseProvider,
      Provider<LoadContentsUseCase> contentsRepoProvider,
      Provider<LoadContentsRefreshDateTimeUseCase> contentsFilterProvider,
      Provider<LoadBookStatusUseCase> booksRepoProvider,
      Provider<LoadBookmarkUseCase> bookmarksProvider,
      Provider<LoadBookUseCase> booksUseCaseProvider,
      Provider<ObservePreferenceUseCase> contentsUseCaseProvider,
      Provider<RefreshContentsUseCase> contentsMapperProvider,
      Provider<SetContentsSortedByNewestUseCase> sortedByNewestProvider,
      Provider<NetworkUtils> resourceProvider) {
    // Only references are copied. A null provider is accepted here and shows up as a
    // NullPointerException when get() calls it.
    this.errorHandlerProvider = errorHandlerProvider;
    this.libraryRecordsRepoProvider = libraryRecordsRepoProvider;
    this.libraryRecordsFilterProvider = libraryRecordsFilterProvider;
    this.libraryRecordsUseCaseProvider = libraryRecordsUseCaseProvider;
    this.contentsRepoProvider = contentsRepoProvider;
    this.contentsFilterProvider = contentsFilterProvider;
    this.booksRepoProvider = booksRepoProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.booksUseCaseProvider = booksUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.contentsMapperProvider = contentsMapperProvider;
    this.sortedByNewestProvider = sortedByNewestProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Works like the constructor. Each call yields an independent factory.
   */
  public static BookContentsViewModel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CreateLibraryRecordUseCase> libraryRecordsRepoProvider,
      Provider<DeleteLibraryRecordUseCase> libraryRecordsFilterProvider,
      Provider<IsLibraryRecordExistsUseCase> libraryRecordsUseCaseProvider,
      Provider<LoadContentsUseCase> contentsRepoProvider,
      Provider<LoadContentsRefreshDateTimeUseCase> contentsFilterProvider,
      Provider<LoadBookStatusUseCase> booksRepoProvider,
      Provider<LoadBookmarkUseCase> bookmarksProvider,
      Provider<LoadBookUseCase> booksUseCaseProvider,
      Provider<ObservePreferenceUseCase> contentsUseCaseProvider,
      Provider<RefreshContentsUseCase> contentsMapperProvider,
      Provider<SetContentsSortedByNewestUseCase> sortedByNewestProvider,
      Provider<NetworkUtils> resourceProvider) {
    // Passes the providers on in the same order the constructor declares them.
    return new BookContentsViewModel_Factory(
        errorHandlerProvider,
        libraryRecordsRepoProvider,
        libraryRecordsFilterProvider,
        libraryRecordsUseCaseProvider,
        contentsRepoProvider,
        contentsFilterProvider,
        booksRepoProvider,
        bookmarksProvider,
        booksUseCaseProvider,
        contentsUseCaseProvider,
        contentsMapperProvider,
        sortedByNewestProvider,
        resourceProvider);
  }

  /**
   * All thirteen arguments go to the BookContentsViewModel constructor by position. Each slot is
   * identified by its declared type, not its name: libraryRecordsFilter is a
   * DeleteLibraryRecordUseCase and contentsMapper a RefreshContentsUseCase. The last parameter,
   * resourceProvider, is a plain NetworkUtils value rather than a Provider.
   */
  public static BookContentsViewModel provide(
      ErrorHandler errorHandler,
      CreateLibraryRecordUseCase libraryRecordsRepo,
      DeleteLibraryRecordUseCase libraryRecordsFilter,
      IsLibraryRecordExistsUseCase libraryRecordsUseCase,
      LoadContentsUseCase contentsRepo,
      LoadContentsRefreshDateTimeUseCase contentsFilter,
      LoadBookStatusUseCase booksRepo,
      LoadBookmarkUseCase bookmarks,
      LoadBookUseCase booksUseCase,
      ObservePreferenceUseCase contentsUseCase,
      RefreshContentsUseCase contentsMapper,
      SetContentsSortedByNewestUseCase sortedByNewest,
      NetworkUtils resourceProvider) {
    // All thirteen parameter types are different, so swapping two arguments here fails to compile
    // instead of handing a dependency to the wrong slot. Adding a dependency means putting it at
    // the same position in the field list, both factory signatures and this call.
    return new BookContentsViewModel(errorHandler, libraryRecordsRepo, libraryRecordsFilter,
        libraryRecordsUseCase, contentsRepo, contentsFilter, booksRepo, bookmarks, booksUseCase,
        contentsUseCase, contentsMapper, sortedByNewest, resourceProvider);
  }

  /**
   * Providers are called in field order. If one throws, the later ones are not called and no view
   * model is created. Whether repeated calls share dependency objects depends on each provider's
   * binding.
   */
  @Override
  public BookContentsViewModel get() {
    // For example, if contentsRepoProvider.get() throws, the first four providers have already
    // been called and the other eight are not. The exception then reaches whoever called get().
    return provide(
        errorHandlerProvider.get(),
        libraryRecordsRepoProvider.get(),
        libraryRecordsFilterProvider.get(),
        libraryRecordsUseCaseProvider.get(),
        contentsRepoProvider.get(),
        contentsFilterProvider.get(),
        booksRepoProvider.get(),
        bookmarksProvider.get(),
        booksUseCaseProvider.get(),
        contentsUseCaseProvider.get(),
        contentsMapperProvider.get(),
        sortedByNewestProvider.get(),
        resourceProvider.get());
  }
}
