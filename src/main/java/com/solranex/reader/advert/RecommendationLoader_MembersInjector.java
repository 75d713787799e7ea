/*
 * Fills the two injected fields of a RecommendationLoader from providers held since construction.
 * injectMembers takes one value from each provider per call and hands it to the static setters,
 * which assign the fields directly. The annotation on each setter names the field it targets.
 * Whether instances are shared between loaders depends on the providers.
 */
package com.solranex.reader.advert;

import com.solranex.AppDataProvider;
import com.solranex.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecommendationLoader_MembersInjector implements MembersInjector<RecommendationLoader> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AppDataProvider> widgetFactoryProvider;

  public RecommendationLoader_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AppDataProvider> widgetFactoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
  }

  @Override
  public void injectMembers(RecommendationLoader instance) {
    // The data manager is set before the widget factory, and each call asks the providers again.
    injectDataManager(instance, dataManagerProvider.get());
    injectWidgetFactory(instance, widgetFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.reader.advert.RecommendationLoader.dataManager")
  public static void injectDataManager(RecommendationLoader instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.solranex.reader.advert.RecommendationLoader.widgetFactory")
  public static void injectWidgetFactory(RecommendationLoader instance,
      AppDataProvider widgetFactory) {
    instance.widgetFactory = widgetFactory;
  }
}
