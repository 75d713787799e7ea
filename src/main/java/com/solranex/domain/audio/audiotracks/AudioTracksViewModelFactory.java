package com.solranex.domain.audio.audiotracks;

import app.auth.AudioDownloadMapper;
import app.auth.AudioEntityMapper;
import app.auth.AudioTrackMapper;
import app.mapper.BookMapper;

import artist.AudioArtistRepository;

import com.solranex.config.Config;
import com.solranex.data.features.audiodownloads.AudioDownloadsRepository;
import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2;
import com.solranex.data.features.audiotracks.AudioTracksRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.contents.ContentsRepository;
import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadAndObserveAudioTracksUseCase from thirteen providers, the most of any factory here.
 * No instance is cached: every get() calls all thirteen providers and builds a new use case.
 */
public final class AudioTracksViewModelFactory implements Factory<LoadAndObserveAudioTracksUseCase> {
  private final Provider<BooksRepository> books;

  private final Provider<BookMapper> bookContent;

  private final Provider<AudioDownloadMapper> audioSource;

  private final Provider<AudioPurchasesRepository2> audioPurchases;

  private final Provider<AudioTracksRepository> audioTracks;

  private final Provider<AudioTrackMapper> audioTrackStore;

  private final Provider<AudioArtistRepository> audioSettings;

  private final Provider<AudioEntityMapper> audioMetadata;

  private final Provider<ContentsRepository> contents;

  private final Provider<AudioDownloadsRepository> audioDownloads;

  private final Provider<NetworkUtils> userSettings;

  private final Provider<Config> config;

  private final Provider<CoroutineDispatcher> coroutineScope;

  /**
   * Only stores the providers. None is invoked or null-checked here, so a null provider fails with
   * a NullPointerException only when get() runs.
   */
  public AudioTracksViewModelFactory(Provider<BooksRepository> books,
      Provider<BookMapper> bookContent, Provider<AudioDownloadMapper> audioSource,
      Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioTracksRepository> audioTracks,
      Provider<AudioTrackMapper> audioTrackStore,
      Provider<AudioArtistRepository> audioSettings,
      Provider<AudioEntityMapper> audioMetadata,
      Provider<ContentsRepository> contents,
      Provider<AudioDownloadsRepository> audioDownloads,
      Provider<NetworkUtils> userSettings, Provider<Config> config,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.books = books;
    this.bookContent = bookContent;
    this.audioSource = audioSource;
    this.audioPurchases = audioPurchases;
    this.audioTracks = audioTracks;
    this.audioTrackStore = audioTrackStore;
    this.audioSettings = audioSettings;
    this.audioMetadata = audioMetadata;
    this.contents = contents;
    this.audioDownloads = audioDownloads;
    this.userSettings = userSettings;
    this.config = config;
    this.coroutineScope = coroutineScope;
  }

  public static AudioTracksViewModelFactory create(Provider<BooksRepository> books,
      Provider<BookMapper> bookContent, Provider<AudioDownloadMapper> audioSource,
      Provider<AudioPurchasesRepository2> audioPurchases,
      Provider<AudioTracksRepository> audioTracks,
      Provider<AudioTrackMapper> audioTrackStore,
      Provider<AudioArtistRepository> audioSettings,
      Provider<AudioEntityMapper> audioMetadata,
      Provider<ContentsRepository> contents,
      Provider<AudioDownloadsRepository> audioDownloads,
      Provider<NetworkUtils> userSettings, Provider<Config> config,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioTracksViewModelFactory(books, bookContent, audioSource, audioPurchases, audioTracks, audioTrackStore, audioSettings, audioMetadata, contents, audioDownloads, userSettings, config, coroutineScope);
  }

  /**
   * The parameter order must mirror the use case constructor exactly. Several field names differ
   * from their types (audioSource is an AudioDownloadMapper, audioTrackStore an AudioTrackMapper,
   * userSettings is NetworkUtils), so order by type.
   */
  public static LoadAndObserveAudioTracksUseCase newInstance(BooksRepository books,
      BookMapper bookContent, AudioDownloadMapper audioSource,
      AudioPurchasesRepository2 audioPurchases,
      AudioTracksRepository audioTracks, AudioTrackMapper audioTrackStore,
      AudioArtistRepository audioSettings, AudioEntityMapper audioMetadata, ContentsRepository contents,
      AudioDownloadsRepository audioDownloads, NetworkUtils userSettings, Config config,
      CoroutineDispatcher coroutineScope) {
    return new LoadAndObserveAudioTracksUseCase(books, bookContent, audioSource, audioPurchases, audioTracks, audioTrackStore, audioSettings, audioMetadata, contents, audioDownloads, userSettings, config, coroutineScope);
  }

  /**
   * Arguments are evaluated left to right. If any provider throws, construction stops, and the
   * earlier providers have already run.
   */
  @Override
  public LoadAndObserveAudioTracksUseCase get() {
    return newInstance(books.get(), bookContent.get(), audioSource.get(), audioPurchases.get(), audioTracks.get(), audioTrackStore.get(), audioSettings.get(), audioMetadata.get(), contents.get(), audioDownloads.get(), userSettings.get(), config.get(), coroutineScope.get());
  }
}
