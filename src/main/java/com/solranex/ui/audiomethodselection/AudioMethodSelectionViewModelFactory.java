package com.solranex.ui.audiomethodselection;

import com.solranex.domain.audio.audiomethod.SaveAudioMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.l0_2;

import analytics.AudioAnalyticsHelper;

/**
 * Builds AudioMethodSelectionViewModel from three providers. Each get() creates a new view model.
 */
public final class AudioMethodSelectionViewModelFactory implements Factory<AudioMethodSelectionViewModel> {
  /**
   * The field names do not follow the types. This one supplies SaveAudioMethodUseCase, and
   * appSchedulersProvider supplies AudioAnalyticsHelper. Wire by type.
   */
  private final Provider<SaveAudioMethodUseCase> audioMethodRepositoryProvider;

  private final Provider<l0_2> coroutineScopeProvider;

  private final Provider<AudioAnalyticsHelper> appSchedulersProvider;

  public AudioMethodSelectionViewModelFactory(
      Provider<SaveAudioMethodUseCase> audioMethodRepositoryProvider,
      Provider<l0_2> coroutineScopeProvider,
      Provider<AudioAnalyticsHelper> appSchedulersProvider) {
    this.audioMethodRepositoryProvider = audioMethodRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public AudioMethodSelectionViewModel get() {
    // Providers are resolved only here, so no dependency is built until a view model is requested.
    return newInstance(audioMethodRepositoryProvider.get(), coroutineScopeProvider.get(), appSchedulersProvider.get());
  }

  public static AudioMethodSelectionViewModelFactory create(
      Provider<SaveAudioMethodUseCase> audioMethodRepositoryProvider,
      Provider<l0_2> coroutineScopeProvider,
      Provider<AudioAnalyticsHelper> appSchedulersProvider) {
    return new AudioMethodSelectionViewModelFactory(audioMethodRepositoryProvider, coroutineScopeProvider, appSchedulersProvider);
  }

  public static AudioMethodSelectionViewModel newInstance(
      SaveAudioMethodUseCase audioMethodRepository, l0_2 coroutineScope,
      AudioAnalyticsHelper appSchedulers) {
    // Arguments are passed by position, so this order must match the view model constructor.
    return new AudioMethodSelectionViewModel(audioMethodRepository, coroutineScope, appSchedulers);
  }
}
