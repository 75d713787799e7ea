/*
 * Sets the auth view object, genre loader and navigator fields of a SearchDialogViewModel. The
 * view model factory calls the static methods right after construction, while injectMembers serves
 * an instance created elsewhere and pulls one value from each stored provider per call. Each
 * static method is a plain field assignment with no null check, so passing null leaves that field
 * null.
 */
package com.solranex.refactored.presentation.search;

import com.solranex.Navigator;
import com.solranex.shared.domain.catalog.GetGenres;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDialogViewModel_MembersInjector implements MembersInjector<SearchDialogViewModel> {
  private final Provider<AuthVO> authVOProvider;

  private final Provider<GetGenres> getGenresProvider;

  private final Provider<Navigator> navigatorProvider;

  // The providers are kept unresolved; nothing is fetched until injectMembers is called.
  public SearchDialogViewModel_MembersInjector(Provider<AuthVO> authVOProvider,
      Provider<GetGenres> getGenresProvider, Provider<Navigator> navigatorProvider) {
    this.authVOProvider = authVOProvider;
    this.getGenresProvider = getGenresProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SearchDialogViewModel> create(Provider<AuthVO> authVOProvider,
      Provider<GetGenres> getGenresProvider, Provider<Navigator> navigatorProvider) {
    return new SearchDialogViewModel_MembersInjector(authVOProvider, getGenresProvider, navigatorProvider);
  }

  // Fills the three fields in the same order as the factory's get, so both paths leave the view
  // model in the same state.
  @Override
  public void injectMembers(SearchDialogViewModel instance) {
    injectAuthVO(instance, authVOProvider.get());
    injectGetGenres(instance, getGenresProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.solranex.refactored.presentation.search.SearchDialogViewModel.authVO")
  public static void injectAuthVO(SearchDialogViewModel instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.refactored.presentation.search.SearchDialogViewModel.getGenres")
  public static void injectGetGenres(SearchDialogViewModel instance, GetGenres getGenres) {
    instance.getGenres = getGenres;
  }

  @InjectedFieldSignature("com.solranex.refactored.presentation.search.SearchDialogViewModel.navigator")
  public static void injectNavigator(SearchDialogViewModel instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
