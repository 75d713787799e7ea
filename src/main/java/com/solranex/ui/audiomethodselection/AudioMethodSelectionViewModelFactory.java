/*
 * Builds AudioMethodSelectionViewModel instances for Dagger. The constructor keeps three
 * providers, and get() pulls one value from each, left to right. It passes them to newInstance,
 * which calls the view model constructor in the same positional order. create is a static
 * alternative to the constructor and takes the same arguments.
 */
package com.solranex.ui.audiomethodselection;

import com.solranex.domain.audio.audiomethod.SaveAudioMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.solranex.analytics.AudioAnalytics;

public final class AudioMethodSelectionViewModelFactory implements Factory<AudioMethodSelectionViewModel> {
  /**
   * The field names do not follow the types. This one supplies SaveAudioMethodUseCase, and
   * appSchedulersProvider supplies AudioAnalytics. Wire by type.
   */
  private final Provider<SaveAudioMethodUseCase> audioMethodRepositoryProvider;

  /**
   * Supplies the CoroutineScope that reaches the view model as its second constructor argument.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AudioAnalytics> appSchedulersProvider;

  public AudioMethodSelectionViewModelFactory(
      Provider<SaveAudioMethodUseCase> audioMethodRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AudioAnalytics> appSchedulersProvider) {
    this.audioMethodRepositoryProvider = audioMethodRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public AudioMethodSelectionViewModel get() {
    // Nothing is cached here, so two calls to get() give two distinct view models.
    return newInstance(audioMethodRepositoryProvider.get(), coroutineScopeProvider.get(), appSchedulersProvider.get());
  }

  public static AudioMethodSelectionViewModelFactory create(
      Provider<SaveAudioMethodUseCase> audioMethodRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AudioAnalytics> appSchedulersProvider) {
    return new AudioMethodSelectionViewModelFactory(audioMethodRepositoryProvider, coroutineScopeProvider, appSchedulersProvider);
  }

  /**
   * Lets code that already holds the three values build the view model without providers; the
   * order is use case, scope, analytics.
   */
  public static AudioMethodSelectionViewModel newInstance(
      SaveAudioMethodUseCase audioMethodRepository, CoroutineScope coroutineScope,
      AudioAnalytics appSchedulers) {
    return new AudioMethodSelectionViewModel(audioMethodRepository, coroutineScope, appSchedulers);
  }
}
