/*
 * Produces AudioPurchaseListLoader for Dagger from providers of AudioPurchasesRepository2 and
 * AudioPurchaseMapper, although the class name points at a repository. get resolves both providers
 * and passes them through newInstance to the loader constructor.
 */
package com.solranex.domain.audio.audiopurchases;

import app.auth.AudioPurchaseMapper;

import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPurchasesRepositoryFactory implements Factory<AudioPurchaseListLoader> {
  private final Provider<AudioPurchasesRepository2> audioPurchases;

  /**
   * Despite its name, this supplies the AudioPurchaseMapper that becomes the loader's second
   * constructor argument.
   */
  private final Provider<AudioPurchaseMapper> purchaseRepository;

  public AudioPurchasesRepositoryFactory(Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioPurchaseMapper> purchaseRepository) {
    this.audioPurchases = audioPurchases;
    this.purchaseRepository = purchaseRepository;
  }

  public static AudioPurchasesRepositoryFactory create(
      Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioPurchaseMapper> purchaseRepository) {
    return new AudioPurchasesRepositoryFactory(audioPurchases, purchaseRepository);
  }

  public static AudioPurchaseListLoader newInstance(AudioPurchasesRepository2 audioPurchases,
      AudioPurchaseMapper purchaseRepository) {
    return new AudioPurchaseListLoader(audioPurchases, purchaseRepository);
  }

  /**
   * Asks both providers again on each call, so each call builds a new loader.
   */
  @Override
  public AudioPurchaseListLoader get() {
    return newInstance(audioPurchases.get(), purchaseRepository.get());
  }
}
