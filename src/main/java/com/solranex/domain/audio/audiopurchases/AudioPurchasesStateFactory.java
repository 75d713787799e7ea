/*
 * Wires ObserveAudioPurchaseUseCase into Dagger. The factory keeps three providers, and get
 * resolves them in field order. It passes the results to newInstance, which calls the use case
 * constructor with repository, mapper and dispatcher in that order.
 */
package com.solranex.domain.audio.audiopurchases;

import app.auth.AudioPurchaseMapper;

import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ObserveAudioPurchaseUseCase from the same repository and mapper as the list loader,
 * plus an CoroutineDispatcher. A new instance is built on each get(), so separate calls never get the same use
 * case object.
 */
public final class AudioPurchasesStateFactory implements Factory<ObserveAudioPurchaseUseCase> {
  private final Provider<AudioPurchasesRepository2> audioPurchases;

  /**
   * Supplies an AudioPurchaseMapper, not a repository, and carries the same name and type as the
   * matching field in AudioPurchasesRepositoryFactory.
   */
  private final Provider<AudioPurchaseMapper> purchaseRepository;

  /**
   * Named coroutineScope but typed as a CoroutineDispatcher provider. The resolved value is passed
   * as the use case's third argument.
   */
  private final Provider<CoroutineDispatcher> coroutineScope;

  public AudioPurchasesStateFactory(Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioPurchaseMapper> purchaseRepository, Provider<CoroutineDispatcher> coroutineScope) {
    this.audioPurchases = audioPurchases;
    this.purchaseRepository = purchaseRepository;
    this.coroutineScope = coroutineScope;
  }

  public static AudioPurchasesStateFactory create(
      Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioPurchaseMapper> purchaseRepository, Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioPurchasesStateFactory(audioPurchases, purchaseRepository, coroutineScope);
  }

  /**
   * Static, so callers holding ready values can build the use case without going through
   * providers.
   */
  public static ObserveAudioPurchaseUseCase newInstance(AudioPurchasesRepository2 audioPurchases,
      AudioPurchaseMapper purchaseRepository, CoroutineDispatcher coroutineScope) {
    return new ObserveAudioPurchaseUseCase(audioPurchases, purchaseRepository, coroutineScope);
  }

  @Override
  public ObserveAudioPurchaseUseCase get() {
    return newInstance(audioPurchases.get(), purchaseRepository.get(), coroutineScope.get());
  }
}
