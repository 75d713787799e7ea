/*
 * Supplies an AudioPlayerService with four objects: a book audio source, a cache, a data source
 * factory and a use case that saves bookmark text progress. Providers are kept from construction
 * and read only inside injectMembers, which fetches one object from each and passes it to a static
 * setter. Each setter writes one field and nothing else, so any of them can be called on its own
 * to set a single field.
 */
package com.solranex.service;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.solranex.audio.DefaultBookAudioSource;
import com.solranex.domain.bookmarks.SaveBookmarksTextProgressUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AudioPlayerServiceInjector implements MembersInjector<AudioPlayerService> {
  private final Provider<DefaultBookAudioSource> audioSourceProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<DataSource.Factory> dataSourceFactoryProvider;
  private final Provider<SaveBookmarksTextProgressUseCase> saveBookmarksTextProgressUseCaseProvider;

  public AudioPlayerServiceInjector(Provider<DefaultBookAudioSource> audioSourceProvider, Provider<Cache> cacheProvider, Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<SaveBookmarksTextProgressUseCase> saveBookmarksTextProgressUseCaseProvider) {
    this.audioSourceProvider = audioSourceProvider;
    this.cacheProvider = cacheProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.saveBookmarksTextProgressUseCaseProvider = saveBookmarksTextProgressUseCaseProvider;
  }

  @Override
  public void injectMembers(AudioPlayerService instance) {
    // Fields are set in a fixed order: audio source, cache, data source factory, then the bookmark
    // use case. Any side effect of a provider's get happens in that same order.
    injectPlaybackController(instance, audioSourceProvider.get());
    injectCache(instance, cacheProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectBookmarkRepository(instance, saveBookmarksTextProgressUseCaseProvider.get());
  }

  /**
   * Stores the audio source in the audioSource field, which is the field the annotation names.
   */
  @InjectedFieldSignature("com.solranex.service.AudioPlayerService.audioSource")
  public static void injectPlaybackController(AudioPlayerService instance,
      DefaultBookAudioSource audioSource) {
    instance.audioSource = audioSource;
  }

  @InjectedFieldSignature("com.solranex.service.AudioPlayerService.cache")
  public static void injectCache(AudioPlayerService instance, Cache cache) {
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.solranex.service.AudioPlayerService.dataSourceFactory")
  public static void injectDataSourceFactory(AudioPlayerService instance,
      DataSource.Factory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  /**
   * Sets saveBookmarksTextProgressUseCase by direct assignment, so that field must not be private.
   */
  @InjectedFieldSignature("com.solranex.service.AudioPlayerService.saveBookmarksTextProgressUseCase")
  public static void injectBookmarkRepository(AudioPlayerService instance,
      SaveBookmarksTextProgressUseCase saveBookmarksTextProgressUseCase) {
    instance.saveBookmarksTextProgressUseCase = saveBookmarksTextProgressUseCase;
  }
}
