/*
 * Supplies AudioSessionRepositoryImpl to Dagger from a reactive and a sync AudioSessionDataSource.
 * get() asks both providers for a value on each call and passes them to newInstance, so a fresh
 * repository comes back every time.
 */
package com.solranex.audiosession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory<AudioSessionRepositoryImpl> {
  private final Provider<AudioSessionDataSource> reactiveDataSourceProvider;

  private final Provider<AudioSessionDataSource> syncDataSourceProvider;

  public PairFactory(Provider<AudioSessionDataSource> reactiveDataSourceProvider,
      Provider<AudioSessionDataSource> syncDataSourceProvider) {
    this.reactiveDataSourceProvider = reactiveDataSourceProvider;
    this.syncDataSourceProvider = syncDataSourceProvider;
  }

  public static PairFactory create(
      Provider<AudioSessionDataSource> reactiveDataSourceProvider,
      Provider<AudioSessionDataSource> syncDataSourceProvider) {
    return new PairFactory(reactiveDataSourceProvider, syncDataSourceProvider);
  }

  public static AudioSessionRepositoryImpl newInstance(
      AudioSessionDataSource reactiveDataSource, AudioSessionDataSource syncDataSource) {
    return new AudioSessionRepositoryImpl(reactiveDataSource, syncDataSource);
  }

  @Override
  public AudioSessionRepositoryImpl get() {
    // Both arguments have the same type, so their order is the only thing that keeps the reactive
    // source first and the sync source second.
    return newInstance(reactiveDataSourceProvider.get(), syncDataSourceProvider.get());
  }
}
