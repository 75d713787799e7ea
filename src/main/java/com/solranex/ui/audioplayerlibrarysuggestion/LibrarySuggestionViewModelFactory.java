package com.solranex.ui.audioplayerlibrarysuggestion;

import com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionShowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.AnalyticsHelper2;

/**
 * Every get() builds a new view model. settingsProvider holds the AnalyticsHelper2 and
 * libraryRepositoryProvider the suggestion use case, so pairing follows type and position, not
 * names.
 */
public final class LibrarySuggestionViewModelFactory implements Factory<AudioPlayerLibrarySuggestionViewModel> {
    private final Provider<AnalyticsHelper2> settingsProvider;
    private final Provider<AudioLibrarySuggestionShowUseCase> libraryRepositoryProvider;

    public LibrarySuggestionViewModelFactory(Provider<AnalyticsHelper2> settingsProvider,
                                      Provider<AudioLibrarySuggestionShowUseCase> libraryRepositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.libraryRepositoryProvider = libraryRepositoryProvider;
    }

    public static LibrarySuggestionViewModelFactory create(Provider<AnalyticsHelper2> settingsProvider,
                                                    Provider<AudioLibrarySuggestionShowUseCase> libraryRepositoryProvider) {
        return new LibrarySuggestionViewModelFactory(settingsProvider, libraryRepositoryProvider);
    }

    /**
     * textUtils is the AnalyticsHelper2 instance and becomes the view model's first constructor
     * argument.
     */
    public static AudioPlayerLibrarySuggestionViewModel newInstance(AnalyticsHelper2 textUtils,
                                                                  AudioLibrarySuggestionShowUseCase repository) {
        return new AudioPlayerLibrarySuggestionViewModel(textUtils, repository);
    }

    @Override
    public AudioPlayerLibrarySuggestionViewModel get() {
        return  newInstance(settingsProvider.get(), libraryRepositoryProvider.get());
    }
}
