/*
 * Fills three fields of a BookRankingsFragment: navigator, searchVO and viewModelFactory.
 * injectMembers reads one value from each provider stored at construction, in that order, and
 * hands it to a public static setter. Each setter writes one field and can be called alone, for
 * example to fill a fragment by hand.
 */
package com.solranex.ui.bookrankings;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.viewmodel.viewObject.SearchVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookRankingsFragmentMembersInjector implements MembersInjector<BookRankingsFragment> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<SearchVO> searchVOProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookRankingsFragmentMembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<SearchVO> searchVOProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.searchVOProvider = searchVOProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BookRankingsFragment instance) {
    // The fields are set strictly in order. If the SearchVO provider throws, only navigator has
    // been updated, and viewModelFactory keeps its old value.
    injectNavigator(instance, navigatorProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.bookrankings.BookRankingsFragment.navigator")
  public static void injectNavigator(BookRankingsFragment instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.ui.bookrankings.BookRankingsFragment.searchVO")
  public static void injectSearchVO(BookRankingsFragment instance, SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.ui.bookrankings.BookRankingsFragment.viewModelFactory")
  public static void injectViewModelFactory(BookRankingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which requires the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
