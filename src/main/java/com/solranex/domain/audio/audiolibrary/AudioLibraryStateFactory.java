package com.solranex.domain.audio.audiolibrary;

import app.auth.AudioEntityMapper;
import app.mapper.BookMapper;
import app.mapper.LibraryRecordMapper;

import artist.AudioArtistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository;
import com.solranex.data.features.audiotracks.AudioTracksRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

/**
 * Supplies LoadObservableAudioLibraryUseCase from nine providers. The factory keeps no instance,
 * so each get() builds a new use case. Whether the dependencies inside it are shared is up to the
 * providers, not this class.
 */
public final class AudioLibraryStateFactory implements Factory<LoadObservableAudioLibraryUseCase> {
  private final Provider<AudioTracksRepository> audioTracksRepositoryProvider;

  private final Provider<AudioArtistRepository> audioSettings;

  private final Provider<AudioEntityMapper> audioMetadata;

  private final Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<BookMapper> booksMapperProvider;

  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<LibraryRecordMapper> libraryRecordsMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The providers are stored without being called or null-checked. A null provider only shows up
   * as a NullPointerException when get() runs.
   */
  public AudioLibraryStateFactory(Provider<AudioTracksRepository> audioTracksRepositoryProvider,
      Provider<AudioArtistRepository> audioSettings, Provider<AudioEntityMapper> audioMetadata,
      Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.audioTracksRepositoryProvider = audioTracksRepositoryProvider;
    this.audioSettings = audioSettings;
    this.audioMetadata = audioMetadata;
    this.audioDownloadsRepositoryProvider = audioDownloadsRepositoryProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.booksMapperProvider = booksMapperProvider;
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.libraryRecordsMapperProvider = libraryRecordsMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static AudioLibraryStateFactory create(Provider<AudioTracksRepository> audioTracksRepositoryProvider,
      Provider<AudioArtistRepository> audioSettings, Provider<AudioEntityMapper> audioMetadata,
      Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AudioLibraryStateFactory(audioTracksRepositoryProvider, audioSettings, audioMetadata, audioDownloadsRepositoryProvider, booksRepositoryProvider, booksMapperProvider, libraryRecordsRepositoryProvider, libraryRecordsMapperProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must follow the use case constructor. Some names do not match their types
   * (audioSettings is an AudioArtistRepository), so line the arguments up by type.
   */
  public static LoadObservableAudioLibraryUseCase newInstance(AudioTracksRepository audioTracksRepository,
      AudioArtistRepository audioSettings, AudioEntityMapper audioMetadata,
      AudioDownloadsRepository audioDownloadsRepository, BooksRepository booksRepository, BookMapper booksMapper,
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, LibraryRecordMapper libraryRecordsMapper,
      CoroutineDispatcher ioDispatcher) {
    return new LoadObservableAudioLibraryUseCase(audioTracksRepository, audioSettings, audioMetadata, audioDownloadsRepository, booksRepository, booksMapper, libraryRecordsRepository, libraryRecordsMapper, ioDispatcher);
  }

  /**
   * Java evaluates these arguments left to right. If one provider throws, the ones before it have
   * already been called and no use case is returned.
   */
  @Override
  public LoadObservableAudioLibraryUseCase get() {
    return newInstance(audioTracksRepositoryProvider.get(), audioSettings.get(), audioMetadata.get(), audioDownloadsRepositoryProvider.get(), booksRepositoryProvider.get(), booksMapperProvider.get(), libraryRecordsRepositoryProvider.get(), libraryRecordsMapperProvider.get(), ioDispatcherProvider.get());
  }
}
