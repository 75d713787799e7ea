/*
 * Builds ReaderPurchaseViewModel objects from six dependencies: an Application, audio availability
 * and audio pricing use cases, a LoadBookUseCase, a book pricing use case and a SettingsVO. The
 * constructor and create() store six providers. get() resolves them in constructor order and
 * passes the results to newInstance, which calls the ReaderPurchaseViewModel constructor. Every
 * get() builds a new view model; whether its dependencies are shared with other objects depends on
 * each provider's binding.
 */
package com.solranex.ui.reader;

import android.app.Application;

import app.audio.availability.GetAudioAvailabilityUseCase;
import app.inject.discount.LoadBookPricingUseCase;

import audiopricing.LoadAudioPricingUseCase;

import com.solranex.domain.books.LoadBookUseCase;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Although named after ReaderViewModel, this factory produces ReaderPurchaseViewModel. The
 * ReaderViewModel itself comes from ReaderActivityViewModel_Factory in the same package.
 */
public final class ReaderViewModel_Factory implements Factory<ReaderPurchaseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetAudioAvailabilityUseCase> getAudioAvailabilityUseCaseProvider;

  private final Provider<LoadAudioPricingUseCase> loadAudioPricingUseCaseProvider;

  private final Provider<LoadBookUseCase> loadBookUseCaseProvider;

  /**
   * Typed LoadBookPricingUseCase from the app.inject.discount package; passed fifth, between the
   * LoadBookUseCase and the SettingsVO.
   */
  private final Provider<LoadBookPricingUseCase> loadBookPricingUseCaseProvider;

  private final Provider<SettingsVO> settingsViewObjectProvider;

  public ReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetAudioAvailabilityUseCase> getAudioAvailabilityUseCaseProvider,
      Provider<LoadAudioPricingUseCase> loadAudioPricingUseCaseProvider,
      Provider<LoadBookUseCase> loadBookUseCaseProvider,
      Provider<LoadBookPricingUseCase> loadBookPricingUseCaseProvider,
      Provider<SettingsVO> settingsViewObjectProvider) {
    this.applicationProvider = applicationProvider;
    this.getAudioAvailabilityUseCaseProvider = getAudioAvailabilityUseCaseProvider;
    this.loadAudioPricingUseCaseProvider = loadAudioPricingUseCaseProvider;
    this.loadBookUseCaseProvider = loadBookUseCaseProvider;
    this.loadBookPricingUseCaseProvider = loadBookPricingUseCaseProvider;
    this.settingsViewObjectProvider = settingsViewObjectProvider;
  }

  @Override
  public ReaderPurchaseViewModel get() {
    // Each provider is asked once per call. If one throws, the later ones are not asked and no
    // view model is created.
    return newInstance(applicationProvider.get(), getAudioAvailabilityUseCaseProvider.get(), loadAudioPricingUseCaseProvider.get(), loadBookUseCaseProvider.get(), loadBookPricingUseCaseProvider.get(), settingsViewObjectProvider.get());
  }

  public static ReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetAudioAvailabilityUseCase> getAudioAvailabilityUseCaseProvider,
      Provider<LoadAudioPricingUseCase> loadAudioPricingUseCaseProvider,
      Provider<LoadBookUseCase> loadBookUseCaseProvider,
      Provider<LoadBookPricingUseCase> loadBookPricingUseCaseProvider,
      Provider<SettingsVO> settingsViewObjectProvider) {
    // Passes the six providers straight through; none is resolved until get() is called.
    return new ReaderViewModel_Factory(applicationProvider, getAudioAvailabilityUseCaseProvider, loadAudioPricingUseCaseProvider, loadBookUseCaseProvider, loadBookPricingUseCaseProvider, settingsViewObjectProvider);
  }

  /**
   * Forwards its six arguments to the ReaderPurchaseViewModel constructor in the order received.
   */
  public static ReaderPurchaseViewModel newInstance(Application application,
      GetAudioAvailabilityUseCase getAudioAvailabilityUseCase,
      LoadAudioPricingUseCase loadAudioPricingUseCase, LoadBookUseCase loadBookUseCase,
      LoadBookPricingUseCase loadBookPricingUseCase, SettingsVO settingsViewObject) {
    return new ReaderPurchaseViewModel(application, getAudioAvailabilityUseCase, loadAudioPricingUseCase, loadBookUseCase, loadBookPricingUseCase, settingsViewObject);
  }
}
