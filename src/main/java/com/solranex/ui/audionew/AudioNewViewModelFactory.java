/*
 * Supplies NewAudioNoticeViewModel objects to Dagger. The three providers stored by the
 * constructor are read in get(), and their values go by position through newInstance to the view
 * model constructor. create mirrors the constructor for static use.
 */
package com.solranex.ui.audionew;

import android.app.Application;

import audionotice.SetNewAudioNoticeShownUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds NewAudioNoticeViewModel from the Application, the SetNewAudioNoticeShownUseCase and an CoroutineScope. Each get()
 * yields a new view model.
 */
public final class AudioNewViewModelFactory implements Factory<NewAudioNoticeViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Yields the SetNewAudioNoticeShownUseCase, which goes to the view model as the second
   * constructor argument.
   */
  private final Provider<SetNewAudioNoticeShownUseCase> audioRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AudioNewViewModelFactory(Provider<Application> applicationProvider,
      Provider<SetNewAudioNoticeShownUseCase> audioRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NewAudioNoticeViewModel get() {
    // Java evaluates these arguments left to right, so the Application is fetched first and the
    // scope last; if any provider throws, no view model is built.
    return newInstance(applicationProvider.get(), audioRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Returns a new factory on each call; no factory instance is shared.
   */
  public static AudioNewViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SetNewAudioNoticeShownUseCase> audioRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AudioNewViewModelFactory(applicationProvider, audioRepositoryProvider, coroutineScopeProvider);
  }

  public static NewAudioNoticeViewModel newInstance(Application application,
      SetNewAudioNoticeShownUseCase audioRepository, CoroutineScope coroutineScope) {
    // The order application, repository, CoroutineScope must match the constructor, because the arguments
    // are positional.
    return new NewAudioNoticeViewModel(application, audioRepository, coroutineScope);
  }
}
