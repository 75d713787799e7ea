/*
 * Gives a LoginResponseHandler its AuthVO and Synchronization: injectMembers takes one value from
 * each stored provider and passes it to a static setter that writes the field.
 */
package com.solranex.navigation;

import com.solranex.model.Synchronization;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets LoginResponseHandler's injected fields by direct assignment, so those fields must stay
 * non-private and non-final.
 */
public final class LoginResponseHandler_MembersInjector implements MembersInjector<LoginResponseHandler> {
  private final Provider<AuthVO> authVOProvider;
  private final Provider<Synchronization> synchronizationProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public LoginResponseHandler_MembersInjector(Provider<AuthVO> authVOProvider, Provider<Synchronization> synchronizationProvider) {
    this.authVOProvider = authVOProvider;
    this.synchronizationProvider = synchronizationProvider;
  }

  @Override
  public void injectMembers(LoginResponseHandler instance) {
    // The providers are asked again on every injectMembers call, so whether handlers share one
    // AuthVO depends on how that provider is bound.
    injectAuthVO(instance, authVOProvider.get());
    injectSynchronization(instance, synchronizationProvider.get());
  }


  @InjectedFieldSignature("com.solranex.navigation.handlers.LoginResponseHandler.authVO")
  public static void injectAuthVO(LoginResponseHandler instance, AuthVO authVO) {
    // Plain assignment with no null check.
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.navigation.handlers.LoginResponseHandler.synchronization")
  public static void injectSynchronization(LoginResponseHandler instance,
      Synchronization synchronization) {
    // A null synchronization is not caught here; it first fails when handle runs code -7 and calls
    // stop.
    instance.synchronization = synchronization;
  }
}
