/*
 * Writes ModelUser's package-visible preferenceStorage field from a provider. injectMembers does
 * this for a given instance, and the static injectPreferenceStorage, which ModelUser_Factory calls
 * right after construction, writes a value it is handed.
 */
package com.solranex.model;

import com.solranex.data.prefs.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ModelUser_MembersInjector implements MembersInjector<ModelUser> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  public ModelUser_MembersInjector(Provider<AppPreferences> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<ModelUser> create(
      Provider<AppPreferences> preferenceStorageProvider) {
    return new ModelUser_MembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(ModelUser instance) {
    // provider.get() is called on every injection, so the provider decides whether instances get
    // the same preferences object.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  @InjectedFieldSignature("com.solranex.model.ModelUser.preferenceStorage")
  public static void injectPreferenceStorage(
      ModelUser instance, AppPreferences preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
