/*
 * Produces AudioNoPricingViewModel from its no-argument constructor; because no providers are
 * needed, create hands out one shared factory.
 */
package com.solranex.ui.audionopricing;

import dagger.internal.Factory;

public final class AudioNoPricingViewModelFactory implements Factory<AudioNoPricingViewModel> {
  @Override
  public AudioNoPricingViewModel get() {
    return newInstance();
  }

  public static AudioNoPricingViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioNoPricingViewModel newInstance() {
    return new AudioNoPricingViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AudioNoPricingViewModelFactory INSTANCE = new AudioNoPricingViewModelFactory();
  }
}
