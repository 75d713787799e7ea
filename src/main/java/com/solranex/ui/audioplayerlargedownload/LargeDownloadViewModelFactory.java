package com.solranex.ui.audioplayerlargedownload;

import com.solranex.domain.audio.audiodownloads.SetAskForLargeDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() builds a new AudioLargeDownloadViewModel, and nothing here keeps an earlier one.
 */
public final class LargeDownloadViewModelFactory implements Factory<AudioLargeDownloadViewModel> {
    private final Provider<SetAskForLargeDownloadUseCase> downloadsRepositoryProvider;

    private final Provider<CoroutineScope> dispatcherProvider;

    public LargeDownloadViewModelFactory(Provider<SetAskForLargeDownloadUseCase> downloadsRepositoryProvider,
                                  Provider<CoroutineScope> dispatcherProvider) {
        this.downloadsRepositoryProvider = downloadsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static LargeDownloadViewModelFactory create(Provider<SetAskForLargeDownloadUseCase> downloadsRepositoryProvider,
                                                Provider<CoroutineScope> dispatcherProvider) {
        return new LargeDownloadViewModelFactory(downloadsRepositoryProvider, dispatcherProvider);
    }

    /**
     * The two parameters have different types, so swapping them fails to compile rather than
     * passing the wrong object.
     */
    public static AudioLargeDownloadViewModel newInstance(SetAskForLargeDownloadUseCase audioDownloadsRepository,
                                                        CoroutineScope dispatcher) {
        return new AudioLargeDownloadViewModel(audioDownloadsRepository, dispatcher);
    }

    @Override
    public AudioLargeDownloadViewModel get() {
        // The repository provider is asked first. If it throws, dispatcherProvider is never
        // called.
        return  newInstance(downloadsRepositoryProvider.get(), dispatcherProvider.get());
    }
}
