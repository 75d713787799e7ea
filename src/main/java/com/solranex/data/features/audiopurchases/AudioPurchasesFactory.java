/*
 * Dagger factory for AudioPurchaser. It pulls two AudioPurchasesRepository instances and a Config
 * from its providers, asking them again on every get(), and passes them to the AudioPurchaser
 * constructor in a fixed order.
 */
package com.solranex.data.features.audiopurchases;

import com.solranex.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPurchasesFactory implements Factory<AudioPurchaser> {
  private final Provider<AudioPurchasesRepository> firstProvider;

  private final Provider<AudioPurchasesRepository> secondProvider;

  private final Provider<Config> configProvider;

  public AudioPurchasesFactory(
      Provider<AudioPurchasesRepository> firstProvider,
      Provider<AudioPurchasesRepository> secondProvider,
      Provider<Config> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AudioPurchaser get() {
    // Both repository providers have the same type, so their order in the constructor arguments is
    // the only thing that tells them apart.
    return newInstance(firstProvider.get(), secondProvider.get(), configProvider.get());
  }

  public static AudioPurchasesFactory create(
      Provider<AudioPurchasesRepository> firstProvider,
      Provider<AudioPurchasesRepository> secondProvider,
      Provider<Config> configProvider) {
    return new AudioPurchasesFactory(firstProvider, secondProvider, configProvider);
  }

  /**
   * The first repository becomes apiRepo and the second becomes localRepo; swapping the arguments
   * would still compile.
   */
  public static AudioPurchaser newInstance(AudioPurchasesRepository apiRepo,
      AudioPurchasesRepository localRepo, Config config) {
    return new AudioPurchaser(apiRepo, localRepo, config);
  }
}
