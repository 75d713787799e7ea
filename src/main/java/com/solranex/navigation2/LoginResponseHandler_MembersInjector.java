package com.solranex.navigation2;

import com.solranex.model.Synchronization;
import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets LoginResponseHandler's injected fields by direct assignment, so those fields must stay
 * non-private and non-final.
 */
public final class LoginResponseHandler_MembersInjector implements MembersInjector<LoginResponseHandler> {

  @InjectedFieldSignature("com.solranex.navigation.handlers.LoginResponseHandler.authVO")
  public static void injectAuthVO(LoginResponseHandler instance, AuthVO authVO) {
    // Plain assignment with no null check.
    instance.authVO = authVO;
  }

  @InjectedFieldSignature("com.solranex.navigation.handlers.LoginResponseHandler.synchronization")
  public static void injectSynchronization(LoginResponseHandler instance,
      Synchronization synchronization) {
    instance.synchronization = synchronization;
  }
}
