/*
 * Builds LoadAudioPurchaseUseCase for Dagger from four providers: repository, mapper, network
 * helper and dispatcher. create and the constructor only store the providers. get resolves all
 * four in field order on each call and passes them to newInstance, which forwards them to the use
 * case constructor in the same order.
 */
package com.solranex.domain.audio.audiopurchases;

import app.auth.AudioPurchaseMapper;

import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadAudioPurchaseUseCase, whatever the class name says. Unlike
 * AudioPurchasesRepositoryFactory, it also needs NetworkUtils and an CoroutineDispatcher.
 */
public final class AudioPurchasesViewModelFactory implements Factory<LoadAudioPurchaseUseCase> {
  private final Provider<AudioPurchasesRepository2> audioPurchases;

  private final Provider<AudioPurchaseMapper> purchaseRepository;

  /**
   * Named settings but supplies NetworkUtils. It is the one input this factory takes beyond the
   * three that AudioPurchasesStateFactory uses.
   */
  private final Provider<NetworkUtils> settings;

  /**
   * Holds a CoroutineDispatcher provider despite its name. Its value becomes the fourth
   * constructor argument.
   */
  private final Provider<CoroutineDispatcher> coroutineScope;

  public AudioPurchasesViewModelFactory(Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioPurchaseMapper> purchaseRepository, Provider<NetworkUtils> settings,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.audioPurchases = audioPurchases;
    this.purchaseRepository = purchaseRepository;
    this.settings = settings;
    this.coroutineScope = coroutineScope;
  }

  public static AudioPurchasesViewModelFactory create(
      Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioPurchaseMapper> purchaseRepository, Provider<NetworkUtils> settings,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioPurchasesViewModelFactory(audioPurchases, purchaseRepository, settings, coroutineScope);
  }

  public static LoadAudioPurchaseUseCase newInstance(AudioPurchasesRepository2 audioPurchases,
      AudioPurchaseMapper purchaseRepository, NetworkUtils settings, CoroutineDispatcher coroutineScope) {
    return new LoadAudioPurchaseUseCase(audioPurchases, purchaseRepository, settings, coroutineScope);
  }

  /**
   * The argument order here follows newInstance's parameter order, which newInstance passes by
   * position to the use case constructor.
   */
  @Override
  public LoadAudioPurchaseUseCase get() {
    return newInstance(audioPurchases.get(), purchaseRepository.get(), settings.get(), coroutineScope.get());
  }
}
