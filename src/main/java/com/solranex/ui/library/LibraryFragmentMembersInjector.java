package com.solranex.ui.library;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.viewmodel.viewObject.SearchVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Each method assigns one LibraryFragment field directly, in any order. The fields must stay
 * non-private in this package and match the annotation strings.
 */
public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryFragment> {
  public LibraryFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.config")
  public static void injectConfig(LibraryFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * The ActionRelay is stored in legacyNavigator.
   */
  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.legacyNavigator")
  public static void injectSessionManager(LibraryFragment instance, ActionRelay sessionManager) {
    instance.legacyNavigator = sessionManager;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.searchVO")
  public static void injectSearch(LibraryFragment instance, SearchVO search) {
    instance.searchVO = search;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment.viewModelFactory")
  public static void injectViewModelFactory(LibraryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
