/*
 * Supplies RefreshGenresNow objects from a CatalogDataSource and a PreferenceStorage. create and
 * the constructor only store the two providers. get() resolves both, catalog first, and
 * newInstance passes them to the constructor, producing a new object on every call.
 */
package com.solranex.shared.domain.catalog;

import com.solranex.shared.data.catalog.CatalogDataSource;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshGenresNow_Factory implements Factory<RefreshGenresNow> {
  private final Provider<CatalogDataSource> catalogDataSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RefreshGenresNow_Factory(Provider<CatalogDataSource> catalogDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.catalogDataSourceProvider = catalogDataSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public RefreshGenresNow get() {
    return newInstance(catalogDataSourceProvider.get(), preferenceStorageProvider.get());
  }

  public static RefreshGenresNow_Factory create(
      Provider<CatalogDataSource> catalogDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RefreshGenresNow_Factory(catalogDataSourceProvider, preferenceStorageProvider);
  }

  /**
   * Builds directly from dependencies already in hand, without providers; each call creates a
   * separate RefreshGenresNow and nothing is cached.
   */
  public static RefreshGenresNow newInstance(CatalogDataSource catalogDataSource,
      PreferenceStorage preferenceStorage) {
    return new RefreshGenresNow(catalogDataSource, preferenceStorage);
  }
}
