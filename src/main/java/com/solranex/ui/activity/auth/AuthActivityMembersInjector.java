/*
 * Fills the seven dependency fields of an AuthActivity by field injection. The constructor stores
 * one Provider per dependency. injectMembers then pulls a value from each provider and hands it to
 * a static setter that assigns the matching activity field. Each setter takes the target instance
 * as a parameter, so it can also be called alone to set a single field. Nothing is cached here, so
 * every injectMembers call asks each provider again for a value.
 */
package com.solranex.ui.activity.auth;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.Synchronization;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthActivityMembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AuthVO> authVoProvider;

  private final Provider<DialogVO> dialogVOProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<ActionRelay> dependencyProvider;

  private final Provider<SettingsVO> settingsVoProvider;

  private final Provider<Synchronization> synchronizationProvider;

  /**
   * Only stores the providers and resolves none of them, so building this injector creates no
   * dependency; values are fetched only when injectMembers runs.
   */
  public AuthActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AuthVO> authVoProvider, Provider<DialogVO> dialogVOProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<ActionRelay> dependencyProvider,
      Provider<SettingsVO> settingsVoProvider, Provider<Synchronization> synchronizationProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.authVoProvider = authVoProvider;
    this.dialogVOProvider = dialogVOProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.dependencyProvider = dependencyProvider;
    this.settingsVoProvider = settingsVoProvider;
    this.synchronizationProvider = synchronizationProvider;
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Fields are set in this fixed order. If a provider throws, the fields already written keep
    // their new values and the later ones are not assigned by this call.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAuthVo(instance, authVoProvider.get());
    injectDialogVo(instance, dialogVOProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
    injectDependency(instance, dependencyProvider.get());
    injectSettingsVo(instance, settingsVoProvider.get());
    injectSynchronization(instance, synchronizationProvider.get());
  }

  /**
   * Each InjectedFieldSignature names the field its method writes, so it must be kept in step with
   * the assignment below if the field is renamed. The setters assign the fields directly, so those
   * fields must be visible from this package and cannot be private to AuthActivity.
   */
  @InjectedFieldSignature("com.solranex.ui.activity.auth.AuthActivity.androidInjector")
  public static void injectDispatchingAndroidInjector(AuthActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.solranex.ui.activity.auth.AuthActivity.authVO")
  public static void injectAuthVo(AuthActivity instance, AuthVO authVO) {
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.ui.activity.auth.AuthActivity.dialogVO")
  public static void injectDialogVo(AuthActivity instance, DialogVO dialogVO) {
    instance.dialogVO = dialogVO;
  }

  @InjectedFieldSignature("com.solranex.ui.activity.auth.AuthActivity.errorHelper2")
  public static void injectErrorHelper(AuthActivity instance, ErrorHelper errorHelper) {
    instance.errorHelper2 = errorHelper;
  }

  /**
   * This setter is named injectDependency but writes authRepository, and injectErrorHelper writes
   * errorHelper2. The method names do not tell you which field changes; the annotation and the
   * assignment do.
   */
  @InjectedFieldSignature("com.solranex.ui.activity.auth.AuthActivity.authRepository")
  public static void injectDependency(AuthActivity instance, ActionRelay authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.solranex.ui.activity.auth.AuthActivity.settingsVO")
  public static void injectSettingsVo(AuthActivity instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.ui.activity.auth.AuthActivity.synchronization")
  public static void injectSynchronization(AuthActivity instance, Synchronization synchronization) {
    instance.synchronization = synchronization;
  }
}
