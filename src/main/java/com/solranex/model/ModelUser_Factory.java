/*
 * Dagger factory for ModelUser: get() calls the no-argument constructor and then sets
 * preferenceStorage from the provider through ModelUser_MembersInjector.
 */
package com.solranex.model;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelUser_Factory implements Factory<ModelUser> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  public ModelUser_Factory(Provider<AppPreferences> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ModelUser get() {
    // The constructor already runs the app component injection and builds authApi, so the
    // assignment on the next line happens after authApi exists and leaves it unchanged.
    ModelUser instance = newInstance();
    ModelUser_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    return instance;
  }

  public static ModelUser_Factory create(Provider<AppPreferences> preferenceStorageProvider) {
    return new ModelUser_Factory(preferenceStorageProvider);
  }

  public static ModelUser newInstance() {
    return new ModelUser();
  }
}
