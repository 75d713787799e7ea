/*
 * Builds a new SearchDialogViewModel on each get call. The repository and logger use case go
 * through the constructor, and the auth view object, genre loader and navigator are then set as
 * fields through the members injector's static methods. Field injection happens only after the
 * constructor returns, so the view model's constructor and anything it calls see those three
 * fields unset. The factory holds only providers, so no dependency is resolved until get runs.
 */
package com.solranex.refactored.presentation.search;

import com.solranex.Navigator;
import com.solranex.refactored.domain.search.SearchRepository;
import com.solranex.refactored.domain.usecases.logger.LoggerUseCase;
import com.solranex.shared.domain.catalog.GetGenres;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDialogViewModel_Factory implements Factory<SearchDialogViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<LoggerUseCase> loggerUseCaseProvider;

  private final Provider<AuthVO> authVOProvider;

  private final Provider<GetGenres> getGenresProvider;

  private final Provider<Navigator> navigatorProvider;

  public SearchDialogViewModel_Factory(Provider<SearchRepository> repositoryProvider,
      Provider<LoggerUseCase> loggerUseCaseProvider, Provider<AuthVO> authVOProvider,
      Provider<GetGenres> getGenresProvider, Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerUseCaseProvider = loggerUseCaseProvider;
    this.authVOProvider = authVOProvider;
    this.getGenresProvider = getGenresProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Providers are queried in order, starting with the repository. A provider that throws stops the
  // build, and any fields not yet reached stay unset.
  @Override
  public SearchDialogViewModel get() {
    SearchDialogViewModel instance = newInstance(repositoryProvider.get(), loggerUseCaseProvider.get());
    SearchDialogViewModel_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    SearchDialogViewModel_MembersInjector.injectGetGenres(instance, getGenresProvider.get());
    SearchDialogViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static SearchDialogViewModel_Factory create(
      Provider<SearchRepository> repositoryProvider,
      Provider<LoggerUseCase> loggerUseCaseProvider, Provider<AuthVO> authVOProvider,
      Provider<GetGenres> getGenresProvider, Provider<Navigator> navigatorProvider) {
    return new SearchDialogViewModel_Factory(repositoryProvider, loggerUseCaseProvider, authVOProvider, getGenresProvider, navigatorProvider);
  }

  // Builds the view model with only its constructor dependencies; a caller using this directly
  // must inject the three fields itself.
  public static SearchDialogViewModel newInstance(SearchRepository repository,
      LoggerUseCase loggerUseCase) {
    return new SearchDialogViewModel(repository, loggerUseCase);
  }
}
