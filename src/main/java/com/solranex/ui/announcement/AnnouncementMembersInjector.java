/*
 * Injects the two fields of an AnnouncementFragment: a ViewModelProvider.Factory and the
 * ActionRelay stored as legacyNavigator. injectMembers resolves each provider and assigns the
 * value through a static setter.
 */
package com.solranex.ui.announcement;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AnnouncementMembersInjector implements MembersInjector<AnnouncementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActionRelay> dependencyProvider;

  public AnnouncementMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActionRelay> dependencyProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(AnnouncementFragment instance) {
    // The factory is set before legacyNavigator, so if the factory's provider throws,
    // legacyNavigator is left unassigned by this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDependency(instance, dependencyProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.announcement.AnnouncementFragment.viewModelFactory")
  public static void injectViewModelFactory(AnnouncementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Although it is named injectDependency, this setter writes legacyNavigator, as its
   * InjectedFieldSignature records.
   */
  @InjectedFieldSignature("com.solranex.ui.announcement.AnnouncementFragment.legacyNavigator")
  public static void injectDependency(AnnouncementFragment instance, ActionRelay legacyNavigator) {
    instance.legacyNavigator = legacyNavigator;
  }
}
