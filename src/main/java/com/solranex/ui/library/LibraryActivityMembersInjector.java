/*
 * Dagger members injector for LibraryFragment2, not an activity, that fills six fields: a
 * DrawerVO, an ImageLoader, an ActionRelay, a SearchVO, a SettingsVO and a
 * ViewModelProvider.Factory. injectMembers reads one value from each provider in that order and
 * passes it to a static setter that assigns the matching field directly. The setter names do not
 * always match the fields they write, so the signature strings are the reliable map from setter to
 * field.
 */
package com.solranex.ui.library;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.util.ImageLoader;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class LibraryActivityMembersInjector implements MembersInjector<LibraryFragment2> {
  private final Provider<DrawerVO> drawerProvider;
  /**
   * Supplies the ImageLoader that injectPreferencesHelper writes into imageUtils.
   */
  private final Provider<ImageLoader> imageUtilsProvider;
  /**
   * Supplies the ActionRelay that injectSessionManager stores in legacyNavigator.
   */
  private final Provider<ActionRelay> sessionManagerProvider;
  private final Provider<SearchVO> searchProvider;
  private final Provider<SettingsVO> settingsProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryActivityMembersInjector(Provider<DrawerVO> drawerProvider, Provider<ImageLoader> imageUtilsProvider, Provider<ActionRelay> sessionManagerProvider, Provider<SearchVO> searchProvider, Provider<SettingsVO> settingsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.drawerProvider = drawerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.searchProvider = searchProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LibraryFragment2 instance) {
    // The six providers are read in sequence; if one throws, fields already set keep their new
    // values and the remaining ones are left as they were.
    injectDrawer(instance, drawerProvider.get());
    injectPreferencesHelper(instance, imageUtilsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSearch(instance, searchProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.drawerViewObject")
  public static void injectDrawer(LibraryFragment2 instance, DrawerVO drawer) {
    instance.drawerViewObject = drawer;
  }

  /**
   * Although the method is named for a preferences helper, it stores the ImageLoader in
   * imageUtils, as the signature string records.
   */
  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.imageUtils")
  public static void injectPreferencesHelper(LibraryFragment2 instance, ImageLoader imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.legacyNavigator")
  public static void injectSessionManager(LibraryFragment2 instance, ActionRelay sessionManager) {
    instance.legacyNavigator = sessionManager;
  }

  @InjectedFieldSignature("com.solranex.ui.library.LibraryFragment2.searchViewObject")
  public static void injectSearch(LibraryFragment2 instance, SearchVO search) {
    instance.searchViewObject = search;
  }

  /**
   * Writes settingsVO, the field named in the signature, rather than a field called settings.
   */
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
