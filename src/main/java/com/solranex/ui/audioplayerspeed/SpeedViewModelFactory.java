/*
 * Builds AudioPlayerSpeedViewModel instances from four Dagger providers: the Application, a
 * GetAudioSpeedsUseCase, AudioAnalytics and AudioPlayerControls. create and the constructor only
 * store the providers. get resolves all four on each call in parameter order and passes them to
 * newInstance, which invokes the view model constructor with values the caller already holds. If a
 * provider throws, the ones after it are not asked.
 */
package com.solranex.ui.audioplayerspeed;

import android.app.Application;

import com.solranex.domain.audio.audiotracks.GetAudioSpeedsUseCase;
import com.solranex.ui.audioplayercommon.AudioPlayerControls;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.solranex.analytics.AudioAnalytics;

public final class SpeedViewModelFactory implements Factory<AudioPlayerSpeedViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the GetAudioSpeedsUseCase passed second to the view model.
     */
    private final Provider<GetAudioSpeedsUseCase> loadAudioSpeedValuesUseCaseProvider;

    /**
     * Supplies the AudioAnalytics passed third to the view model.
     */
    private final Provider<AudioAnalytics> audioAnalyticsHelperProvider;

    /**
     * Supplies the AudioPlayerControls passed last to the view model.
     */
    private final Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider;

    public SpeedViewModelFactory(Provider<Application> applicationProvider,
                                        Provider<GetAudioSpeedsUseCase> loadAudioSpeedValuesUseCaseProvider,
                                        Provider<AudioAnalytics> audioAnalyticsHelperProvider,
                                       Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider) {
        this.applicationProvider = applicationProvider;
        this.loadAudioSpeedValuesUseCaseProvider = loadAudioSpeedValuesUseCaseProvider;
        this.audioAnalyticsHelperProvider = audioAnalyticsHelperProvider;
        this.audioPlayerViewModelDelegateProvider = audioPlayerViewModelDelegateProvider;
    }

    /**
     * No provider is called here; resolution waits for get.
     */
    public static SpeedViewModelFactory create(Provider<Application> applicationProvider,
                                                     Provider<GetAudioSpeedsUseCase> loadAudioSpeedValuesUseCaseProvider,
                                                     Provider<AudioAnalytics> audioAnalyticsHelperProvider,
                                                    Provider<AudioPlayerControls> audioPlayerViewModelDelegateProvider) {
        return new SpeedViewModelFactory(
                applicationProvider,
                loadAudioSpeedValuesUseCaseProvider,
                audioAnalyticsHelperProvider,
                audioPlayerViewModelDelegateProvider);
    }

    public static AudioPlayerSpeedViewModel newInstance(
            Application application,
            GetAudioSpeedsUseCase loadAudioSpeedValuesUseCase,
            AudioAnalytics audioAnalyticsHelper,
            AudioPlayerControls audioPlayerViewModelDelegate) {

        return new AudioPlayerSpeedViewModel(
                application,
                loadAudioSpeedValuesUseCase,
                audioAnalyticsHelper,
                audioPlayerViewModelDelegate);
    }

    @Override
    public AudioPlayerSpeedViewModel get() {
        // Each provider type matches one distinct newInstance parameter type, so a value placed in
        // the wrong position does not compile.
        return  newInstance(
                applicationProvider.get(),
                loadAudioSpeedValuesUseCaseProvider.get(),
                audioAnalyticsHelperProvider.get(),
                audioPlayerViewModelDelegateProvider.get());
    }
}
