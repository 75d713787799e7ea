/*
 * Builds AudioPlayerLibrarySuggestionViewModel instances from providers of an AnalyticsHelper2 and
 * an AudioLibrarySuggestionShowUseCase. create and the constructor only store the providers. get
 * resolves both on each call and hands them to newInstance, which calls the view model constructor
 * directly and can also be used by callers that already hold both values.
 */
package com.solranex.ui.audioplayerlibrarysuggestion;

import com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionShowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.AnalyticsHelper2;

/**
 * Every get() builds a new view model.
 */
public final class LibrarySuggestionViewModelFactory implements Factory<AudioPlayerLibrarySuggestionViewModel> {
    /**
     * Resolved on each get, as is the use case provider below.
     */
    private final Provider<AnalyticsHelper2> analyticsHelper2Provider;
    private final Provider<AudioLibrarySuggestionShowUseCase> audioLibrarySuggestionShowUseCaseProvider;

    public LibrarySuggestionViewModelFactory(Provider<AnalyticsHelper2> analyticsHelper2Provider,
                                      Provider<AudioLibrarySuggestionShowUseCase> audioLibrarySuggestionShowUseCaseProvider) {
        this.analyticsHelper2Provider = analyticsHelper2Provider;
        this.audioLibrarySuggestionShowUseCaseProvider = audioLibrarySuggestionShowUseCaseProvider;
    }

    /**
     * Storing the providers resolves nothing; the dependencies are first looked up in get.
     */
    public static LibrarySuggestionViewModelFactory create(Provider<AnalyticsHelper2> analyticsHelper2Provider,
                                                    Provider<AudioLibrarySuggestionShowUseCase> audioLibrarySuggestionShowUseCaseProvider) {
        return new LibrarySuggestionViewModelFactory(analyticsHelper2Provider, audioLibrarySuggestionShowUseCaseProvider);
    }

    public static AudioPlayerLibrarySuggestionViewModel newInstance(AnalyticsHelper2 analyticsHelper2,
                                                                  AudioLibrarySuggestionShowUseCase audioLibrarySuggestionShowUseCase) {
        return new AudioPlayerLibrarySuggestionViewModel(analyticsHelper2, audioLibrarySuggestionShowUseCase);
    }

    @Override
    public AudioPlayerLibrarySuggestionViewModel get() {
        // Arguments follow constructor order, so the analytics helper is resolved before the use
        // case; if its provider throws, the use case provider is not called.
        return  newInstance(analyticsHelper2Provider.get(), audioLibrarySuggestionShowUseCaseProvider.get());
    }
}
