package com.solranex.ui.audioplayerspeed;

import android.app.Application;

import com.solranex.domain.audio.audiotracks.GetAudioSpeedsUseCase;
import com.solranex.ui.audioplayercommon.AudioPlayerControls;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.solranex.analytics.AudioAnalytics;

/**
 * Every get() builds a new AudioPlayerSpeedViewModel, and nothing here keeps an earlier one.
 */
public final class SpeedViewModelFactory implements Factory<AudioPlayerSpeedViewModel> {
    /**
     * Fields pair with view model parameters by type and position, not by name. trackProvider
     * holds the GetAudioSpeedsUseCase and playerProvider the AudioAnalytics.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<GetAudioSpeedsUseCase> trackProvider;

    private final Provider<AudioAnalytics> playerProvider;

    private final Provider<AudioPlayerControls> playerCommonProvider;

    public SpeedViewModelFactory(Provider<Application> applicationProvider,
                                        Provider<GetAudioSpeedsUseCase> trackProvider,
                                        Provider<AudioAnalytics> playerProvider,
                                       Provider<AudioPlayerControls> playerCommonProvider) {
        this.applicationProvider = applicationProvider;
        this.trackProvider = trackProvider;
        this.playerProvider = playerProvider;
        this.playerCommonProvider = playerCommonProvider;
    }

    public static SpeedViewModelFactory create(Provider<Application> applicationProvider,
                                                     Provider<GetAudioSpeedsUseCase> trackProvider,
                                                     Provider<AudioAnalytics> playerProvider,
                                                    Provider<AudioPlayerControls> playerCommonProvider) {
        return new SpeedViewModelFactory(
                applicationProvider,
                trackProvider,
                playerProvider,
                playerCommonProvider);
    }

    /**
     * The four parameter types all differ, so swapping two fails to compile. The order must match
     * the AudioPlayerSpeedViewModel constructor.
     */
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
        // Providers are asked in field order. If one throws, no view model is created.
        return  newInstance(
                applicationProvider.get(),
                trackProvider.get(),
                playerProvider.get(),
                playerCommonProvider.get());
    }
}
