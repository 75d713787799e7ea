/*
 * Builds AudioLargeDownloadViewModel instances from two Dagger providers, one for the
 * SetAskForLargeDownloadUseCase and one for a CoroutineScope. create and the constructor only
 * store the providers. get resolves both and passes them to newInstance, which callers that
 * already hold both values can use directly.
 */
package com.solranex.ui.audioplayerlargedownload;

import com.solranex.domain.audio.audiodownloads.SetAskForLargeDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LargeDownloadViewModelFactory implements Factory<AudioLargeDownloadViewModel> {
    private final Provider<SetAskForLargeDownloadUseCase> setAskForLargeDownloadUseCaseProvider;

    private final Provider<CoroutineScope> defaultScopeProvider;

    public LargeDownloadViewModelFactory(Provider<SetAskForLargeDownloadUseCase> setAskForLargeDownloadUseCaseProvider,
                                  Provider<CoroutineScope> defaultScopeProvider) {
        this.setAskForLargeDownloadUseCaseProvider = setAskForLargeDownloadUseCaseProvider;
        this.defaultScopeProvider = defaultScopeProvider;
    }

    /**
     * Stores the providers without calling them, so neither dependency is resolved until get runs.
     */
    public static LargeDownloadViewModelFactory create(Provider<SetAskForLargeDownloadUseCase> setAskForLargeDownloadUseCaseProvider,
                                                Provider<CoroutineScope> defaultScopeProvider) {
        return new LargeDownloadViewModelFactory(setAskForLargeDownloadUseCaseProvider, defaultScopeProvider);
    }

    /**
     * Passes the arguments to the view model constructor unchanged, with no provider involved.
     */
    public static AudioLargeDownloadViewModel newInstance(SetAskForLargeDownloadUseCase setAskForLargeDownloadUseCase,
                                                        CoroutineScope defaultScope) {
        return new AudioLargeDownloadViewModel(setAskForLargeDownloadUseCase, defaultScope);
    }

    @Override
    public AudioLargeDownloadViewModel get() {
        // The use case provider is asked first. If it throws, defaultScopeProvider is never
        // called.
        return  newInstance(setAskForLargeDownloadUseCaseProvider.get(), defaultScopeProvider.get());
    }
}
