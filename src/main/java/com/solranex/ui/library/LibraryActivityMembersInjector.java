package com.solranex.ui.library;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.util.ImageLoader;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Targets LibraryFragment2. Its six fields are assigned directly, so each must stay non-private in
 * this package and match its annotation string.
 */
public final class LibraryActivityMembersInjector implements MembersInjector<LibraryFragment2> {
  public LibraryActivityMembersInjector() {
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.drawerViewObject")
  public static void injectDrawer(LibraryFragment2 instance, DrawerVO drawer) {
    instance.drawerViewObject = drawer;
  }

  /**
   * The ImageLoader is stored in imageUtils.
   */
  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.imageUtils")
  public static void injectPreferencesHelper(LibraryFragment2 instance, ImageLoader imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * The ActionRelay is stored in legacyNavigator.
   */
  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.legacyNavigator")
  public static void injectSessionManager(LibraryFragment2 instance, ActionRelay sessionManager) {
    instance.legacyNavigator = sessionManager;
  }

  /**
   * SearchVO goes into searchViewObject, not into a field named searchVO as in LibraryFragment.
   */
  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.searchViewObject")
  public static void injectSearch(LibraryFragment2 instance, SearchVO search) {
    instance.searchViewObject = search;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.settingsVO")
  public static void injectSettings(LibraryFragment2 instance, SettingsVO settings) {
    instance.settingsVO = settings;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.viewModelFactory")
  public static void injectViewModelFactory(LibraryFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
