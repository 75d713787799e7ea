/*
 * Injects four fields of a SplashActivity: the Android injector, the AuthVO, the SettingsVO and a
 * ViewModelProvider.Factory. injectMembers resolves each stored Provider once per call and passes
 * the value to a static setter that assigns the field directly. Because of that direct assignment,
 * the target fields must be reachable from this package.
 */
package com.solranex.ui.activity.splash;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AuthVO> authVoProvider;

  private final Provider<SettingsVO> settingsVoProvider;

  /**
   * Holds a provider of the ViewModelProvider.Factory; the factory itself is fetched only when
   * injectMembers runs, not when this injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SplashActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AuthVO> authVoProvider, Provider<SettingsVO> settingsVoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.authVoProvider = authVoProvider;
    this.settingsVoProvider = settingsVoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order is fixed. A provider that throws leaves the earlier fields set and the later ones
    // unassigned by this call.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAuthVo(instance, authVoProvider.get());
    injectSettingsVo(instance, settingsVoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.activity.splash.SplashActivity.androidInjector")
  public static void injectDispatchingAndroidInjector(SplashActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.solranex.ui.activity.splash.SplashActivity.authVO")
  public static void injectAuthVo(SplashActivity instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.ui.activity.splash.SplashActivity.settingsVO")
  public static void injectSettingsVo(SplashActivity instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  /**
   * Each setter writes only the field named in its InjectedFieldSignature and performs no null
   * check, so a null value from a provider is stored as is.
   */
  @InjectedFieldSignature("com.solranex.ui.activity.splash.SplashActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
