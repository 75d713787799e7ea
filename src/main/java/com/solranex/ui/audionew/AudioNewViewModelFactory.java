package com.solranex.ui.audionew;

import android.app.Application;

import audiodata.AudioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.l0_2;

/**
 * Builds NewAudioNoticeViewModel from the Application, the AudioRepository and an l0_2. Each get()
 * yields a new view model.
 */
public final class AudioNewViewModelFactory implements Factory<NewAudioNoticeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<l0_2> coroutineScopeProvider;

  public AudioNewViewModelFactory(Provider<Application> applicationProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<l0_2> coroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NewAudioNoticeViewModel get() {
    // All three providers are resolved per call. Unscoped bindings are therefore rebuilt for every
    // view model.
    return newInstance(applicationProvider.get(), audioRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static AudioNewViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<l0_2> coroutineScopeProvider) {
    return new AudioNewViewModelFactory(applicationProvider, audioRepositoryProvider, coroutineScopeProvider);
  }

  public static NewAudioNoticeViewModel newInstance(Application application,
      AudioRepository audioRepository, l0_2 coroutineScope) {
    // The order application, repository, l0_2 must match the constructor, because the arguments
    // are positional.
    return new NewAudioNoticeViewModel(application, audioRepository, coroutineScope);
  }
}
