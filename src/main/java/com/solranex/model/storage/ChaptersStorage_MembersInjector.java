/*
 * Fills ChaptersStorage's protected navigator field directly from the same package, taking a fresh
 * ActionRelay from the provider on each injectMembers call.
 */
package com.solranex.model.storage;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChaptersStorage_MembersInjector implements MembersInjector<ChaptersStorage> {
  private final Provider<ActionRelay> navigatorProvider;

  public ChaptersStorage_MembersInjector(Provider<ActionRelay> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChaptersStorage> create(Provider<ActionRelay> navigatorProvider) {
    return new ChaptersStorage_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ChaptersStorage instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.solranex.model.storage.ChaptersStorage.navigator")
  public static void injectNavigator(ChaptersStorage instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }
}
