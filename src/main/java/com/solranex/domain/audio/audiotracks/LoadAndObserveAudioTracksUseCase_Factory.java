/*
 * Assembles LoadAndObserveAudioTracksUseCase from its dependencies: the book, purchase, track,
 * artist, contents and download repositories, their mappers, network utilities, the app config and
 * an I/O dispatcher. create() or the constructor captures the providers. get() resolves them in
 * field order and passes the results to newInstance(), which calls the use case constructor
 * positionally.
 */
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
public final class LoadAndObserveAudioTracksUseCase_Factory implements Factory<LoadAndObserveAudioTracksUseCase> {
  /**
   * The fields are final and assigned once, and get() only reads them. A factory instance can
   * therefore be reused across any number of calls.
   */
  private final Provider<BooksRepository> booksRepositoryProvider;

  /**
   * The book mapper goes second, directly after the books repository it pairs with.
   */
  private final Provider<BookMapper> booksMapperProvider;

  private final Provider<AudioDownloadMapper> audioDownloadsMapperProvider;

  /**
   * The provider must yield AudioPurchasesRepository2 itself, the type newInstance declares for
   * the fourth argument.
   */
  private final Provider<AudioPurchasesRepository2> audioPurchasesRepositoryProvider;

  /**
   * Fills the fifth use case argument. Its type, AudioTracksRepository, is the same one the
   * download use cases read track lists from.
   */
  private final Provider<AudioTracksRepository> audioPartsRepositoryProvider;

  private final Provider<AudioTrackMapper> audioPartsMapperProvider;

  private final Provider<AudioArtistRepository> audioArtistRepositoryProvider;

  /**
   * Resolved right after the artist repository. The two fill adjacent use case arguments, the
   * seventh and eighth.
   */
  private final Provider<AudioEntityMapper> audioArtistMapperProvider;

  private final Provider<ContentsRepository> textMetadataRepositoryProvider;

  /**
   * The downloads repository comes tenth, after the contents repository. It has the same type the
   * download use cases queue and cancel through.
   */
  private final Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider;

  /**
   * NetworkUtils comes through a provider like the repositories, so it is swapped by changing the
   * binding rather than this class.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * This is the same Config type whose baseUrl StartAudioDownloadsUseCase uses to resolve track
   * sources.
   */
  private final Provider<Config> configProvider;

  /**
   * Resolved last in get(). A failing dispatcher binding is therefore reported only after all
   * twelve other providers have run.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. None is invoked or null-checked here, so a null provider fails with
   * a NullPointerException only when get() runs.
   */
  public LoadAndObserveAudioTracksUseCase_Factory(Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider, Provider<AudioDownloadMapper> audioDownloadsMapperProvider,
      Provider<AudioPurchasesRepository2> audioPurchasesRepositoryProvider,
      Provider<AudioTracksRepository> audioPartsRepositoryProvider,
      Provider<AudioTrackMapper> audioPartsMapperProvider,
      Provider<AudioArtistRepository> audioArtistRepositoryProvider,
      Provider<AudioEntityMapper> audioArtistMapperProvider,
      Provider<ContentsRepository> textMetadataRepositoryProvider,
      Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Config> configProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.booksMapperProvider = booksMapperProvider;
    this.audioDownloadsMapperProvider = audioDownloadsMapperProvider;
    this.audioPurchasesRepositoryProvider = audioPurchasesRepositoryProvider;
    this.audioPartsRepositoryProvider = audioPartsRepositoryProvider;
    this.audioPartsMapperProvider = audioPartsMapperProvider;
    this.audioArtistRepositoryProvider = audioArtistRepositoryProvider;
    this.audioArtistMapperProvider = audioArtistMapperProvider;
    this.textMetadataRepositoryProvider = textMetadataRepositoryProvider;
    this.audioDownloadsRepositoryProvider = audioDownloadsRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.configProvider = configProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Builds the same factory as the constructor. Its thirteen parameters must stay in the field
   * order used there.
   */
  public static LoadAndObserveAudioTracksUseCase_Factory create(Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider, Provider<AudioDownloadMapper> audioDownloadsMapperProvider,
      Provider<AudioPurchasesRepository2> audioPurchasesRepositoryProvider,
      Provider<AudioTracksRepository> audioPartsRepositoryProvider,
      Provider<AudioTrackMapper> audioPartsMapperProvider,
      Provider<AudioArtistRepository> audioArtistRepositoryProvider,
      Provider<AudioEntityMapper> audioArtistMapperProvider,
      Provider<ContentsRepository> textMetadataRepositoryProvider,
      Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Config> configProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadAndObserveAudioTracksUseCase_Factory(booksRepositoryProvider, booksMapperProvider, audioDownloadsMapperProvider, audioPurchasesRepositoryProvider, audioPartsRepositoryProvider, audioPartsMapperProvider, audioArtistRepositoryProvider, audioArtistMapperProvider, textMetadataRepositoryProvider, audioDownloadsRepositoryProvider, networkUtilsProvider, configProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order must mirror the use case constructor exactly.
   */
  public static LoadAndObserveAudioTracksUseCase newInstance(BooksRepository booksRepository,
      BookMapper booksMapper, AudioDownloadMapper audioDownloadsMapper,
      AudioPurchasesRepository2 audioPurchasesRepository,
      AudioTracksRepository audioPartsRepository, AudioTrackMapper audioPartsMapper,
      AudioArtistRepository audioArtistRepository, AudioEntityMapper audioArtistMapper, ContentsRepository textMetadataRepository,
      AudioDownloadsRepository audioDownloadsRepository, NetworkUtils networkUtils, Config config,
      CoroutineDispatcher ioDispatcher) {
    // Adding a dependency means adding a parameter here, in create(), in the constructor and in
    // get(), each at the same position.
    return new LoadAndObserveAudioTracksUseCase(booksRepository, booksMapper, audioDownloadsMapper, audioPurchasesRepository, audioPartsRepository, audioPartsMapper, audioArtistRepository, audioArtistMapper, textMetadataRepository, audioDownloadsRepository, networkUtils, config, ioDispatcher);
  }

  /**
   * Arguments are evaluated left to right. If any provider throws, construction stops, and the
   * earlier providers have already run.
   */
  @Override
  public LoadAndObserveAudioTracksUseCase get() {
    return newInstance(booksRepositoryProvider.get(), booksMapperProvider.get(), audioDownloadsMapperProvider.get(), audioPurchasesRepositoryProvider.get(), audioPartsRepositoryProvider.get(), audioPartsMapperProvider.get(), audioArtistRepositoryProvider.get(), audioArtistMapperProvider.get(), textMetadataRepositoryProvider.get(), audioDownloadsRepositoryProvider.get(), networkUtilsProvider.get(), configProvider.get(), ioDispatcherProvider.get());
  }
}
