/*
 * Builds a BookPreviewViewModel from six dependencies: the Application, LoadBookPreviewUseCase,
 * IsLibraryRecordExistsUseCase, CreateLibraryRecordUseCase, AuthVO and SettingsVO. The providers
 * are stored unresolved at construction. Each get() resolves them in a fixed order and passes the
 * values through newInstance to the constructor. create() mirrors the constructor for callers that
 * hold providers, and newInstance serves callers that already hold the values.
 */
package com.solranex.ui.bookpreview2;

import android.app.Application;

import com.solranex.domain.books.LoadBookPreviewUseCase;
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase;
import com.solranex.domain.libraryrecords.IsLibraryRecordExistsUseCase;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPreviewViewModelFactory implements Factory<BookPreviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadBookPreviewUseCase> loadBookPreviewUseCaseProvider;

  /**
   * This use case and the create-library-record use case are separate dependencies, and the view
   * model receives them as its third and fourth arguments.
   */
  private final Provider<IsLibraryRecordExistsUseCase> isLibraryRecordExistsUseCaseProvider;

  private final Provider<CreateLibraryRecordUseCase> createLibraryRecordUseCaseProvider;

  /**
   * The AuthVO and SettingsVO come last, fifth and sixth, in the same order as the constructor.
   */
  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  public BookPreviewViewModelFactory(Provider<Application> applicationProvider,
      Provider<LoadBookPreviewUseCase> loadBookPreviewUseCaseProvider,
      Provider<IsLibraryRecordExistsUseCase> isLibraryRecordExistsUseCaseProvider,
      Provider<CreateLibraryRecordUseCase> createLibraryRecordUseCaseProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider) {
    this.applicationProvider = applicationProvider;
    this.loadBookPreviewUseCaseProvider = loadBookPreviewUseCaseProvider;
    this.isLibraryRecordExistsUseCaseProvider = isLibraryRecordExistsUseCaseProvider;
    this.createLibraryRecordUseCaseProvider = createLibraryRecordUseCaseProvider;
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
  }

  @Override
  public BookPreviewViewModel get() {
    // All six providers are asked on every call, from left to right, and a new
    // BookPreviewViewModel is returned. A provider that throws stops the call before the view
    // model is built.
    return newInstance(applicationProvider.get(), loadBookPreviewUseCaseProvider.get(), isLibraryRecordExistsUseCaseProvider.get(), createLibraryRecordUseCaseProvider.get(), authVOProvider.get(), settingsVOProvider.get());
  }

  public static BookPreviewViewModelFactory create(Provider<Application> applicationProvider,
      Provider<LoadBookPreviewUseCase> loadBookPreviewUseCaseProvider,
      Provider<IsLibraryRecordExistsUseCase> isLibraryRecordExistsUseCaseProvider,
      Provider<CreateLibraryRecordUseCase> createLibraryRecordUseCaseProvider,
      Provider<AuthVO> authVOProvider, Provider<SettingsVO> settingsVOProvider) {
    return new BookPreviewViewModelFactory(applicationProvider, loadBookPreviewUseCaseProvider, isLibraryRecordExistsUseCaseProvider, createLibraryRecordUseCaseProvider, authVOProvider, settingsVOProvider);
  }

  /**
   * This is a direct pass-through to the constructor, so the parameter order here, in get() and in
   * the constructor must stay the same.
   */
  public static BookPreviewViewModel newInstance(Application application,
      LoadBookPreviewUseCase loadBookPreviewUseCase,
      IsLibraryRecordExistsUseCase isLibraryRecordExistsUseCase,
      CreateLibraryRecordUseCase createLibraryRecordUseCase, AuthVO authVO, SettingsVO settingsVO) {
    return new BookPreviewViewModel(application, loadBookPreviewUseCase, isLibraryRecordExistsUseCase, createLibraryRecordUseCase, authVO, settingsVO);
  }
}
