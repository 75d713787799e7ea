/*
 * Builds RefreshRecommendedLibraryCells for Dagger from a WidgetRepository provider and a
 * PreferenceStorage provider. The factory only holds the two providers; each get() resolves both,
 * widget repository first, and passes them through newInstance to the constructor, so every call
 * yields a new object.
 */
package com.solranex.shared.domain.widgets;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.library.widget.WidgetRepository;

public final class RefreshRecommendedLibraryCells_Factory implements Factory<RefreshRecommendedLibraryCells> {
  private final Provider<WidgetRepository> widgetRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RefreshRecommendedLibraryCells_Factory(
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * A provider that throws stops construction before the constructor runs, and the exception comes
   * out of this call.
   */
  @Override
  public RefreshRecommendedLibraryCells get() {
    return newInstance(widgetRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  public static RefreshRecommendedLibraryCells_Factory create(
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RefreshRecommendedLibraryCells_Factory(widgetRepositoryProvider, preferenceStorageProvider);
  }

  /**
   * Argument order follows the constructor: widget repository, then preference storage.
   */
  public static RefreshRecommendedLibraryCells newInstance(WidgetRepository widgetRepository,
      PreferenceStorage preferenceStorage) {
    return new RefreshRecommendedLibraryCells(widgetRepository, preferenceStorage);
  }
}
