/*
 * Creates AudioPlayerContentsViewModel instances for dependency injection. The constructor and
 * create() only store seventeen providers. get() calls each provider and passes the results to
 * newInstance, which hands them to the view model constructor by position. The fields, both
 * factory signatures, newInstance and the constructor call all use one order, and that shared
 * order is what puts each value in its slot. Apart from the stored providers, nothing is kept
 * between calls.
 */
package com.solranex.ui.audioplayercontents;

import android.app.Application;

import com.solranex.config.Config;
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadUseCase;
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadUseCase;
import com.solranex.domain.audio.audiodownloads.GetAvailableSpaceUseCase;
import com.solranex.domain.audio.audiodownloads.IsAudioDownloadAllowedUseCase;
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadUseCase;
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsUseCase;
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase;
import com.solranex.ui.audioplayercommon.AudioPlayerControls;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.AuthVO;

import audiopricing.LoadAudioPricingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.NetworkStateDelegate;

import com.solranex.analytics.AudioAnalytics;

/**
 * Supplies AudioPlayerContentsViewModel from seventeen providers. Every get() builds a new view
 * model, and nothing here keeps an earlier one.
 */
public final class AudioPlayerContentsViewModel_Factory implements Factory<AudioPlayerContentsViewModel> {
    /**
     * Fields are paired with view model parameters by type and position, not by name. For example,
     * analyticsProvider holds the LoadAudioPricingUseCase passed ninth, and
     * coroutineDispatcherProvider holds the NetworkStateDelegate passed last.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Second slot of the view model constructor: a LoadAndObserveAudioTracksUseCase. get() asks
     * for it second.
     */
    private final Provider<LoadAndObserveAudioTracksUseCase> audioTracksProvider;

    /**
     * Third slot: StartAudioDownloadsUseCase. Its type is separate from the singular
     * StartAudioDownloadUseCase in the next field, so the two cannot be swapped without a compile
     * error.
     */
    private final Provider<StartAudioDownloadsUseCase> downloadStartProvider;

    /**
     * Fourth slot: StartAudioDownloadUseCase. newInstance names this parameter
     * downloadStopUseCase, but the type fixes its place.
     */
    private final Provider<StartAudioDownloadUseCase> downloadStopProvider;

    /**
     * Fifth slot: StopAudioDownloadsUseCase, the plural stop use case.
     */
    private final Provider<StopAudioDownloadsUseCase> downloadQueueProvider;

    /**
     * Sixth slot: StopAudioDownloadUseCase, passed into newInstance as downloadStatusUseCase.
     */
    private final Provider<StopAudioDownloadUseCase> downloadStatusProvider;

    /**
     * Seventh slot: RemoveAudioDownloadUseCase.
     */
    private final Provider<RemoveAudioDownloadUseCase> downloadCancelProvider;

    /**
     * Eighth slot: LoadObservableAudioDownloadsUseCase.
     */
    private final Provider<LoadObservableAudioDownloadsUseCase> downloadRepositoryProvider;

    private final Provider<LoadAudioPricingUseCase> analyticsProvider;

    /**
     * Tenth slot: IsAudioDownloadAllowedUseCase.
     */
    private final Provider<IsAudioDownloadAllowedUseCase> downloadProgressProvider;

    /**
     * Eleventh slot: NetworkUtils, passed on as networkUtils.
     */
    private final Provider<NetworkUtils> settingsProvider;

    /**
     * Twelfth slot: AuthVO, passed on as authenticationViewObject.
     */
    private final Provider<AuthVO> authProvider;

    /**
     * Thirteenth slot: Config. In get() it is read on the same source line as authProvider, but
     * still after it.
     */
    private final Provider<Config> configProvider;

    /**
     * Fourteenth slot: AudioPlayerControls, passed on as audioPlayerDelegate.
     */
    private final Provider<AudioPlayerControls> playerCommonProvider;

    /**
     * Fifteenth slot: GetAvailableSpaceUseCase.
     */
    private final Provider<GetAvailableSpaceUseCase> trackRepositoryProvider;

    /**
     * Sixteenth slot: AudioAnalytics, passed on as audioAnalytics.
     */
    private final Provider<AudioAnalytics> translatorProvider;

    /**
     * Seventeenth and last slot, so get() asks for it last, after all the other providers have
     * already produced their values.
     */
    private final Provider<NetworkStateDelegate> coroutineDispatcherProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get().
     */
    public AudioPlayerContentsViewModel_Factory(Provider<Application> applicationProvider,
                                     Provider<LoadAndObserveAudioTracksUseCase> audioTracksProvider,
                                     Provider<StartAudioDownloadsUseCase> downloadStartProvider,
                                     Provider<StartAudioDownloadUseCase> downloadStopProvider,
                                     Provider<StopAudioDownloadsUseCase> downloadQueueProvider,
                                     Provider<StopAudioDownloadUseCase> downloadStatusProvider,
                                     Provider<RemoveAudioDownloadUseCase> downloadCancelProvider,
                                     Provider<LoadObservableAudioDownloadsUseCase> downloadRepositoryProvider,
                                     Provider<LoadAudioPricingUseCase> analyticsProvider,
                                     Provider<IsAudioDownloadAllowedUseCase> downloadProgressProvider,
                                     Provider<NetworkUtils> settingsProvider,
                                     Provider<AuthVO> authProvider,
                                     Provider<Config> configProvider,
                                     Provider<AudioPlayerControls> playerCommonProvider,
                                     Provider<GetAvailableSpaceUseCase> trackRepositoryProvider,
                                     Provider<AudioAnalytics> translatorProvider,
                                     Provider<NetworkStateDelegate> coroutineDispatcherProvider) {
        // Only references are copied, and there is no null check. A null provider is stored as it
        // is and shows up as a NullPointerException the first time get() calls it.
        this.applicationProvider = applicationProvider;
        this.audioTracksProvider = audioTracksProvider;
        this.downloadStartProvider = downloadStartProvider;
        this.downloadStopProvider = downloadStopProvider;
        this.downloadQueueProvider = downloadQueueProvider;
        this.downloadStatusProvider = downloadStatusProvider;
        this.downloadCancelProvider = downloadCancelProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.downloadProgressProvider = downloadProgressProvider;
        this.settingsProvider = settingsProvider;
        this.authProvider = authProvider;
        this.configProvider = configProvider;
        this.playerCommonProvider = playerCommonProvider;
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.translatorProvider = translatorProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    /**
     * Static counterpart of the constructor, with the same seventeen providers in the same order.
     * All seventeen types differ, so a reordered argument fails to compile instead of wiring the
     * wrong dependency.
     */
    public static AudioPlayerContentsViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<LoadAndObserveAudioTracksUseCase> audioTracksProvider,
            Provider<StartAudioDownloadsUseCase> downloadStartProvider,
            Provider<StartAudioDownloadUseCase> downloadStopProvider,
            Provider<StopAudioDownloadsUseCase> downloadQueueProvider,
            Provider<StopAudioDownloadUseCase> downloadStatusProvider,
            Provider<RemoveAudioDownloadUseCase> downloadCancelProvider,
            Provider<LoadObservableAudioDownloadsUseCase> downloadRepositoryProvider,
            Provider<LoadAudioPricingUseCase> analyticsProvider,
            Provider<IsAudioDownloadAllowedUseCase> downloadProgressProvider,
            Provider<NetworkUtils> settingsProvider,
            Provider<AuthVO> authProvider,
            Provider<Config> configProvider,
            Provider<AudioPlayerControls> playerCommonProvider,
            Provider<GetAvailableSpaceUseCase> trackRepositoryProvider,
            Provider<AudioAnalytics> translatorProvider,
            Provider<NetworkStateDelegate> coroutineDispatcherProvider) {
        // Every call returns a new factory. Two factories made from the same providers share
        // nothing except those providers.
        return new AudioPlayerContentsViewModel_Factory(
                applicationProvider,
                audioTracksProvider,
                downloadStartProvider,
                downloadStopProvider,
                downloadQueueProvider,
                downloadStatusProvider,
                downloadCancelProvider,
                downloadRepositoryProvider,
                analyticsProvider,
                downloadProgressProvider,
                settingsProvider,
                authProvider,
                configProvider,
                playerCommonProvider,
                trackRepositoryProvider,
                translatorProvider,
                coroutineDispatcherProvider
        );
    }

    /**
     * Builds the view model from ready instances, with no providers involved. Parameter names
     * follow the view model's constructor, so askForLargeDownloadUseCase is the
     * IsAudioDownloadAllowedUseCase and loadMemoryLeftUseCase is the GetAvailableSpaceUseCase.
     */
    public static AudioPlayerContentsViewModel newInstance(
            Application application,
            LoadAndObserveAudioTracksUseCase loadAudioTracksUseCase,
            StartAudioDownloadsUseCase startAudioDownloadsUseCase,
            StartAudioDownloadUseCase downloadStopUseCase,
            StopAudioDownloadsUseCase stopAudioDownloadsUseCase,
            StopAudioDownloadUseCase downloadStatusUseCase,
            RemoveAudioDownloadUseCase removeAudioDownloadUseCase,
            LoadObservableAudioDownloadsUseCase loadObservableAudioDownloadsUseCase,
            LoadAudioPricingUseCase loadAudioPricingUseCase,
            IsAudioDownloadAllowedUseCase askForLargeDownloadUseCase,
            NetworkUtils networkUtils,
            AuthVO authenticationViewObject,
            Config config,
            AudioPlayerControls audioPlayerDelegate,
            GetAvailableSpaceUseCase loadMemoryLeftUseCase,
            AudioAnalytics audioAnalytics,
            NetworkStateDelegate networkStateDelegate) {

        // Arguments pass straight through in the view model constructor's order. Adding a
        // dependency means adding it to the field list, both factory signatures and this call at
        // the same position.
        return new AudioPlayerContentsViewModel(
                application,
                loadAudioTracksUseCase,
                startAudioDownloadsUseCase,
                downloadStopUseCase,
                stopAudioDownloadsUseCase,
                downloadStatusUseCase,
                removeAudioDownloadUseCase,
                loadObservableAudioDownloadsUseCase,
                loadAudioPricingUseCase,
                askForLargeDownloadUseCase,
                networkUtils,
                authenticationViewObject,
                config,
                audioPlayerDelegate,
                loadMemoryLeftUseCase,
                audioAnalytics,
                networkStateDelegate
        );
    }

    /**
     * Every call returns a new view model. Whether two calls get the same use case or Application
     * object depends on how each provider is bound, not on this factory. For example, with a
     * scoped Config binding, configProvider.get() gives the same Config to every view model, while
     * an unscoped binding builds a new Config for each call.
     */
    @Override
    public AudioPlayerContentsViewModel get() {
        // Java evaluates these get() calls left to right, so providers are asked in field order.
        // If one throws, the ones before it have already produced instances and no view model is
        // created.
        return  newInstance(
                applicationProvider.get(),
                audioTracksProvider.get(),
                downloadStartProvider.get(),
                downloadStopProvider.get(),
                downloadQueueProvider.get(),
                downloadStatusProvider.get(),
                downloadCancelProvider.get(),
                downloadRepositoryProvider.get(),
                analyticsProvider.get(),
                downloadProgressProvider.get(),
                settingsProvider.get(),
                authProvider.get(), configProvider.get(),
                playerCommonProvider.get(),
                trackRepositoryProvider.get(),
                translatorProvider.get(),
                coroutineDispatcherProvider.get());
    }
}
