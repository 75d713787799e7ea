/*
 * Builds AudioPlayerPurchaseViewModel instances from five Dagger providers: the Application, a
 * BookPurchaseState, a LoadAudioPricingUseCase, NetworkUtils and a SettingsVO. create and the
 * constructor only store the providers. get resolves all five in parameter order on each call and
 * hands them to newInstance, which calls the view model constructor directly. A provider that
 * throws ends get before the providers after it are asked.
 */
package com.solranex.ui.audioplayerpurchase;

import android.app.Application;

import com.solranex.ui.bookcommon.BookPurchaseState;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.SettingsVO;

import audiopricing.LoadAudioPricingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModelFactory implements Factory<AudioPlayerPurchaseViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the BookPurchaseState passed second to the view model.
     */
    private final Provider<BookPurchaseState> bookCommonProvider;

    /**
     * Supplies the LoadAudioPricingUseCase passed third to the view model.
     */
    private final Provider<LoadAudioPricingUseCase> analyticsProvider;

    /**
     * Supplies the NetworkUtils passed fourth to the view model.
     */
    private final Provider<NetworkUtils> textUtilsProvider;

    private final Provider<SettingsVO> settingsProvider;

    public PurchaseViewModelFactory(Provider<Application> applicationProvider,
                                       Provider<BookPurchaseState> bookCommonProvider,
                                       Provider<LoadAudioPricingUseCase> analyticsProvider,
                                       Provider<NetworkUtils> textUtilsProvider,
                                       Provider<SettingsVO> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.bookCommonProvider = bookCommonProvider;
        this.analyticsProvider = analyticsProvider;
        this.textUtilsProvider = textUtilsProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only wraps the providers; none is called until get.
     */
    public static PurchaseViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<BookPurchaseState> bookCommonProvider,
            Provider<LoadAudioPricingUseCase> analyticsProvider,
            Provider<NetworkUtils> textUtilsProvider,
            Provider<SettingsVO> settingsProvider) {
        return new PurchaseViewModelFactory(
                applicationProvider,
                bookCommonProvider,
                analyticsProvider,
                textUtilsProvider,
                settingsProvider);
    }

    public static AudioPlayerPurchaseViewModel newInstance(
            Application application,
            BookPurchaseState bookPurchaseState,
            LoadAudioPricingUseCase loadAudioPricingUseCase,
            NetworkUtils networkUtils,
            SettingsVO settingsViewObject) {

        return new AudioPlayerPurchaseViewModel(
                application,
                bookPurchaseState,
                loadAudioPricingUseCase,
                networkUtils,
                settingsViewObject);
    }

    @Override
    public AudioPlayerPurchaseViewModel get() {
        // Each provider's type matches exactly one newInstance parameter and no two types are the
        // same, so putting a value in the wrong slot fails to compile.
        return  newInstance(
                applicationProvider.get(),
                bookCommonProvider.get(),
                analyticsProvider.get(),
                textUtilsProvider.get(),
                settingsProvider.get());
    }
}
