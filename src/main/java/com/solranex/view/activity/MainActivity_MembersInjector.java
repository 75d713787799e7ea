/*
 * Writes six dependencies into a MainActivity: each provider held here supplies the value for one
 * field. injectMembers asks every provider once and hands the value to the matching static inject
 * method, which assigns the field. The static methods can also be called alone with a value
 * already at hand. Nothing is cached between calls, so each injectMembers call takes fresh results
 * from the providers; whether those are new or shared objects depends on the providers' bindings.
 */
package com.solranex.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of MainActivity, which only its own package can reach. */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so get() runs at injection time and not when this
   * injector is built.
   */
  private final Provider<com.solranex.viewmodel.viewObject.WalletVO> walletVOProvider;

  private final Provider<com.solranex.viewmodel.viewObject.NoticeVO> noticeVOProvider;

  private final Provider<com.solranex.viewmodel.viewObject.SearchVO> searchVOProvider;

  private final Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider;

  private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider;

  /**
   * No provider is checked for null here; a null one fails with a NullPointerException only when
   * injectMembers calls its get().
   */
  public MainActivity_MembersInjector(Provider<com.solranex.viewmodel.viewObject.WalletVO> walletVOProvider, Provider<com.solranex.viewmodel.viewObject.NoticeVO> noticeVOProvider, Provider<com.solranex.viewmodel.viewObject.SearchVO> searchVOProvider, Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider) {
    this.walletVOProvider = walletVOProvider;
    this.noticeVOProvider = noticeVOProvider;
    this.searchVOProvider = searchVOProvider;
    this.drawerVOProvider = drawerVOProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Returns a new injector on each call; it holds no state but the six providers.
   */
  public static MembersInjector<MainActivity> create(Provider<com.solranex.viewmodel.viewObject.WalletVO> walletVOProvider, Provider<com.solranex.viewmodel.viewObject.NoticeVO> noticeVOProvider, Provider<com.solranex.viewmodel.viewObject.SearchVO> searchVOProvider, Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>> androidInjectorProvider) {
    return new MainActivity_MembersInjector(walletVOProvider, noticeVOProvider, searchVOProvider, drawerVOProvider, viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in declaration order, with one get() per field. If a get() throws, the fields
    // assigned before it keep their new values and the rest stay as they were. A null instance
    // fails at the first assignment, after walletVOProvider.get() has already run.
    injectWalletVO(instance, walletVOProvider.get());
    injectNoticeVO(instance, noticeVOProvider.get());
    injectSearchVO(instance, searchVOProvider.get());
    injectDrawerVO(instance, drawerVOProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes; the method assigns
   * directly and checks neither argument for null.
   */
  @InjectedFieldSignature("com.solranex.view.activity.MainActivity.walletVO")
  public static void injectWalletVO(MainActivity instance, com.solranex.viewmodel.viewObject.WalletVO walletVO) {
    instance.walletVO = walletVO;
  }

  @InjectedFieldSignature("com.solranex.view.activity.MainActivity.noticeVO")
  public static void injectNoticeVO(MainActivity instance, com.solranex.viewmodel.viewObject.NoticeVO noticeVO) {
    instance.noticeVO = noticeVO;
  }

  @InjectedFieldSignature("com.solranex.view.activity.MainActivity.searchVO")
  public static void injectSearchVO(MainActivity instance, com.solranex.viewmodel.viewObject.SearchVO searchVO) {
    instance.searchVO = searchVO;
  }

  @InjectedFieldSignature("com.solranex.view.activity.MainActivity.drawerVO")
  public static void injectDrawerVO(MainActivity instance, com.solranex.viewmodel.viewObject.DrawerVO drawerVO) {
    instance.drawerVO = drawerVO;
  }

  @InjectedFieldSignature("com.solranex.view.activity.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.view.activity.MainActivity.androidInjector")
  public static void injectAndroidInjector(MainActivity instance, dagger.android.DispatchingAndroidInjector<java.lang.Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
