package com.solranex.ui.audioplayerlargedownload;

import com.solranex.domain.audio.audiodownloads.AudioDownloadsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.l0_2;

/**
 * Every get() builds a new AudioLargeDownloadViewModel, and nothing here keeps an earlier one.
 */
public final class LargeDownloadViewModelFactory implements Factory<AudioLargeDownloadViewModel> {
    private final Provider<AudioDownloadsRepository> downloadsRepositoryProvider;

    private final Provider<l0_2> dispatcherProvider;

    public LargeDownloadViewModelFactory(Provider<AudioDownloadsRepository> downloadsRepositoryProvider,
                                  Provider<l0_2> dispatcherProvider) {
        this.downloadsRepositoryProvider = downloadsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static LargeDownloadViewModelFactory create(Provider<AudioDownloadsRepository> downloadsRepositoryProvider,
                                                Provider<l0_2> dispatcherProvider) {
        return new LargeDownloadViewModelFactory(downloadsRepositoryProvider, dispatcherProvider);
    }

    /**
     * The two parameters have different types, so swapping them fails to compile rather than
     * passing the wrong object.
     */
    public static AudioLargeDownloadViewModel newInstance(AudioDownloadsRepository audioDownloadsRepository,
                                                        l0_2 dispatcher) {
        return new AudioLargeDownloadViewModel(audioDownloadsRepository, dispatcher);
    }

    @Override
    public AudioLargeDownloadViewModel get() {
        // The repository provider is asked first. If it throws, dispatcherProvider is never
        // called.
        return  newInstance(downloadsRepositoryProvider.get(), dispatcherProvider.get());
    }
}
