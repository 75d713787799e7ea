/*
 * Assembles MainActivityViewModel for Dagger from six providers: an analytics-event use case, the
 * load and observe loyalty-discount-notice use cases, a SettingsVO, a Clock and the
 * AudioPlayerControls. The factory keeps only these providers as final fields. get() resolves all
 * six in one fixed order and passes them to newInstance, which calls the view model's constructor.
 * That same parameter order is repeated in the constructor, in create and in newInstance, and
 * every get() call builds a new view model.
 */
package com.solranex.ui;

import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.CreateAnalyticsEventUseCase;
import app.clock.Clock;
import com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase;
import com.solranex.domain.loyaltydiscounts.ObserveLoyaltyDiscountNoticeUseCase;
import com.solranex.ui.audioplayercommon.AudioPlayerControls;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<CreateAnalyticsEventUseCase> createAnalyticsEventUseCaseProvider;

  private final Provider<LoadLoyaltyDiscountNoticeUseCase> loadLoyaltyDiscountNoticeUseCaseProvider;

  private final Provider<ObserveLoyaltyDiscountNoticeUseCase> observeLoyaltyDiscountNoticeUseCaseProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  /**
   * Holds a Clock provider despite its name; get() passes the resolved Clock on as the fifth
   * constructor argument.
   */
  private final Provider<Clock> timeProvider;

  private final Provider<AudioPlayerControls> audioPlayerControllerProvider;

  /**
   * Parameters are stored one-to-one in the matching fields; no provider is called here, so the
   * dependencies are created lazily on the first get().
   */
  public MainActivityViewModel_Factory(Provider<CreateAnalyticsEventUseCase> createAnalyticsEventUseCaseProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> loadLoyaltyDiscountNoticeUseCaseProvider,
      Provider<ObserveLoyaltyDiscountNoticeUseCase> observeLoyaltyDiscountNoticeUseCaseProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<Clock> timeProvider, Provider<AudioPlayerControls> audioPlayerControllerProvider) {
    this.createAnalyticsEventUseCaseProvider = createAnalyticsEventUseCaseProvider;
    this.loadLoyaltyDiscountNoticeUseCaseProvider = loadLoyaltyDiscountNoticeUseCaseProvider;
    this.observeLoyaltyDiscountNoticeUseCaseProvider = observeLoyaltyDiscountNoticeUseCaseProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.timeProvider = timeProvider;
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  /**
   * Each of the six providers is called once per invocation, left to right in the argument list.
   * If any of them throws, the later providers are not called and the view model is not built.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(createAnalyticsEventUseCaseProvider.get(), loadLoyaltyDiscountNoticeUseCaseProvider.get(), observeLoyaltyDiscountNoticeUseCaseProvider.get(), settingsVOProvider.get(), timeProvider.get(), audioPlayerControllerProvider.get());
  }

  /**
   * The second parameter holds a Provider even though its name lacks the Provider suffix; it is
   * forwarded in the second position like the rest.
   */
  public static MainActivityViewModel_Factory create(
      Provider<CreateAnalyticsEventUseCase> createAnalyticsEventUseCaseProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> loadLoyaltyDiscountNoticeUseCase,
      Provider<ObserveLoyaltyDiscountNoticeUseCase> observeLoyaltyDiscountNoticeUseCaseProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<Clock> timeProvider,
      Provider<AudioPlayerControls> audioPlayerControllerProvider) {
    return new MainActivityViewModel_Factory(createAnalyticsEventUseCaseProvider, loadLoyaltyDiscountNoticeUseCase, observeLoyaltyDiscountNoticeUseCaseProvider, settingsVOProvider, timeProvider, audioPlayerControllerProvider);
  }

  /**
   * Six ready dependencies map by position onto the constructor; the parameter named timeProvider
   * carries the Clock itself, not a provider.
   */
  public static MainActivityViewModel newInstance(CreateAnalyticsEventUseCase createAnalyticsEventUseCase,
      LoadLoyaltyDiscountNoticeUseCase loadLoyaltyDiscountNoticeUseCase, ObserveLoyaltyDiscountNoticeUseCase observeLoyaltyDiscountNoticeUseCase,
      SettingsVO settingsVO, Clock timeProvider, AudioPlayerControls audioPlayerController) {
    return new MainActivityViewModel(createAnalyticsEventUseCase, loadLoyaltyDiscountNoticeUseCase, observeLoyaltyDiscountNoticeUseCase, settingsVO, timeProvider, audioPlayerController);
  }
}
