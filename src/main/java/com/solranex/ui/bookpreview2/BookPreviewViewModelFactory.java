package com.solranex.ui.bookpreview2;

import android.app.Application;

import com.solranex.domain.books.LoadBookPreviewUseCase;
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase;
import com.solranex.domain.libraryrecords.IsLibraryRecordExistsUseCase;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BookPreviewViewModel from six dependencies: the application, preview loading, two library
 * record use cases, and auth and settings state.
 */
public final class BookPreviewViewModelFactory implements Factory<BookPreviewViewModel> {
  private final Provider<Application> application;

  private final Provider<LoadBookPreviewUseCase> bookDetailsRepository;

  /**
   * In every argument list the existence check use case comes before the create use case. Both are
   * library record types, so swapping them fails to compile only because their types differ.
   */
  private final Provider<IsLibraryRecordExistsUseCase> libraryRecordsRepository;

  private final Provider<CreateLibraryRecordUseCase> libraryRecordsUseCase;

  private final Provider<AuthVO> authVO;

  private final Provider<SettingsVO> settingsVO;

  public BookPreviewViewModelFactory(Provider<Application> application,
      Provider<LoadBookPreviewUseCase> bookDetailsRepository,
      Provider<IsLibraryRecordExistsUseCase> libraryRecordsRepository,
      Provider<CreateLibraryRecordUseCase> libraryRecordsUseCase,
      Provider<AuthVO> authVO, Provider<SettingsVO> settingsVO) {
    this.application = application;
    this.bookDetailsRepository = bookDetailsRepository;
    this.libraryRecordsRepository = libraryRecordsRepository;
    this.libraryRecordsUseCase = libraryRecordsUseCase;
    this.authVO = authVO;
    this.settingsVO = settingsVO;
  }

  @Override
  public BookPreviewViewModel get() {
    // Providers are resolved in argument order on each call, so every get() yields a separate view
    // model.
    return newInstance(application.get(), bookDetailsRepository.get(), libraryRecordsRepository.get(), libraryRecordsUseCase.get(), authVO.get(), settingsVO.get());
  }

  public static BookPreviewViewModelFactory create(Provider<Application> application,
      Provider<LoadBookPreviewUseCase> bookDetailsRepository,
      Provider<IsLibraryRecordExistsUseCase> libraryRecordsRepository,
      Provider<CreateLibraryRecordUseCase> libraryRecordsUseCase,
      Provider<AuthVO> authVO, Provider<SettingsVO> settingsVO) {
    return new BookPreviewViewModelFactory(application, bookDetailsRepository, libraryRecordsRepository, libraryRecordsUseCase, authVO, settingsVO);
  }

  /**
   * Takes ready instances and calls the constructor directly, with no provider lookups.
   */
  public static BookPreviewViewModel newInstance(Application application,
      LoadBookPreviewUseCase bookDetailsRepository,
      IsLibraryRecordExistsUseCase libraryRecordsRepository,
      CreateLibraryRecordUseCase libraryRecordsUseCase, AuthVO authVO, SettingsVO settingsVO) {
    return new BookPreviewViewModel(application, bookDetailsRepository, libraryRecordsRepository, libraryRecordsUseCase, authVO, settingsVO);
  }
}
