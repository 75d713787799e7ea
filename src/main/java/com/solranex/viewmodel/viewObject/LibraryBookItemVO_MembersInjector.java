/*
 * Dagger MembersInjector that fills the @Inject fields of a LibraryBookItemVO from seven providers
 * held since construction. injectMembers first sets the five fields inherited from BaseVO through
 * BaseVO_MembersInjector, then the two fields declared on LibraryBookItemVO, calling each
 * provider's get once per injected instance. The static inject methods each write one field and
 * can also be called on their own.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.ActionRelay;
import com.solranex.model.DataManager;
import com.solranex.model.DiscountManager;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import messaging.TopicSubscriber;

public final class LibraryBookItemVO_MembersInjector implements MembersInjector<LibraryBookItemVO> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<TopicSubscriber> topicSubscriberProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Providers are stored, not resolved; values are fetched only when injectMembers runs, so
   * whether instances are shared depends on each provider's binding.
   */
  public LibraryBookItemVO_MembersInjector(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.networkStateProvider = networkStateProvider;
    this.topicSubscriberProvider = topicSubscriberProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that passes the same seven providers, in the same order, to the constructor.
   */
  public static MembersInjector<LibraryBookItemVO> create(
      Provider<ActionRelay> navigatorProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<TopicSubscriber> topicSubscriberProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LibraryBookItemVO_MembersInjector(
        navigatorProvider,
        errorHelperProvider,
        networkStateProvider,
        topicSubscriberProvider,
        analyticsHelperProvider,
        discountManagerProvider,
        dataManagerProvider);
  }

  @Override
  public void injectMembers(LibraryBookItemVO instance) {
    // Base-class fields are set before the subclass's own fields.
    BaseVO_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseVO_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseVO_MembersInjector.injectNetworkStateProvider(instance, networkStateProvider.get());
    BaseVO_MembersInjector.injectTopicSubscriber(instance, topicSubscriberProvider.get());
    BaseVO_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDiscountManager(instance, discountManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes; the direct assignment works because the
   * field has package access and this class is in the same package.
   */
  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryBookItemVO.discountManager")
  public static void injectDiscountManager(
      LibraryBookItemVO instance, DiscountManager discountManager) {
    instance.discountManager = discountManager;
  }

  @InjectedFieldSignature("com.solranex.viewmodel.viewObject.LibraryBookItemVO.dataManager")
  public static void injectDataManager(LibraryBookItemVO instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
