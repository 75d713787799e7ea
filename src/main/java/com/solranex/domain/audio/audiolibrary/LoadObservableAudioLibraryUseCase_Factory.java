/*
 * Wires LoadObservableAudioLibraryUseCase to its dependencies: the track, artist, download, book
 * and library record repositories, the mappers paired with them, and an I/O dispatcher.
 * Construction goes through create() or the constructor, which capture the providers. get() then
 * resolves every provider and hands the results to newInstance(), which calls the use case
 * constructor.
 */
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
public final class LoadObservableAudioLibraryUseCase_Factory implements Factory<LoadObservableAudioLibraryUseCase> {
  /**
   * Each provider field is final and set once in the constructor. The factory holds no other
   * state, so one factory instance can serve many get() calls.
   */
  private final Provider<AudioTracksRepository> audioTracksRepositoryProvider;

  private final Provider<AudioArtistRepository> audioArtistRepositoryProvider;

  private final Provider<AudioEntityMapper> audioArtistMapperProvider;

  /**
   * This is the same repository type StartAudioDownloadsUseCase reads and queues downloads
   * through. Whether both get one instance depends on the binding.
   */
  private final Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider;

  /**
   * The books repository and its mapper are separate providers, so each can be bound or replaced
   * on its own.
   */
  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<BookMapper> booksMapperProvider;

  /**
   * The provider must yield LibraryRecordsRepositoryWithDefaults itself, since that is the type
   * newInstance passes to the use case.
   */
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<LibraryRecordMapper> libraryRecordsMapperProvider;

  /**
   * The dispatcher comes from a provider like every other input, so which dispatcher the use case
   * runs on is decided by the binding, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The providers are stored without being called or null-checked. A null provider only shows up
   * as a NullPointerException when get() runs.
   */
  public LoadObservableAudioLibraryUseCase_Factory(Provider<AudioTracksRepository> audioTracksRepositoryProvider,
      Provider<AudioArtistRepository> audioArtistRepositoryProvider, Provider<AudioEntityMapper> audioArtistMapperProvider,
      Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The assignment order has no effect, because each field is read only in get().
    this.audioTracksRepositoryProvider = audioTracksRepositoryProvider;
    this.audioArtistRepositoryProvider = audioArtistRepositoryProvider;
    this.audioArtistMapperProvider = audioArtistMapperProvider;
    this.audioDownloadsRepositoryProvider = audioDownloadsRepositoryProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.booksMapperProvider = booksMapperProvider;
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.libraryRecordsMapperProvider = libraryRecordsMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Equivalent to calling the constructor. The parameters of the two must stay in the same order,
   * field by field.
   */
  public static LoadObservableAudioLibraryUseCase_Factory create(Provider<AudioTracksRepository> audioTracksRepositoryProvider,
      Provider<AudioArtistRepository> audioArtistRepositoryProvider, Provider<AudioEntityMapper> audioArtistMapperProvider,
      Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadObservableAudioLibraryUseCase_Factory(audioTracksRepositoryProvider, audioArtistRepositoryProvider, audioArtistMapperProvider, audioDownloadsRepositoryProvider, booksRepositoryProvider, booksMapperProvider, libraryRecordsRepositoryProvider, libraryRecordsMapperProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must follow the use case constructor.
   */
  public static LoadObservableAudioLibraryUseCase newInstance(AudioTracksRepository audioTracksRepository,
      AudioArtistRepository audioArtistRepository, AudioEntityMapper audioArtistMapper,
      AudioDownloadsRepository audioDownloadsRepository, BooksRepository booksRepository, BookMapper booksMapper,
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, LibraryRecordMapper libraryRecordsMapper,
      CoroutineDispatcher ioDispatcher) {
    // Adding a dependency means adding it here, in create(), in the constructor and in get(), each
    // at the same position.
    return new LoadObservableAudioLibraryUseCase(audioTracksRepository, audioArtistRepository, audioArtistMapper, audioDownloadsRepository, booksRepository, booksMapper, libraryRecordsRepository, libraryRecordsMapper, ioDispatcher);
  }

  /**
   * Java evaluates these arguments left to right. If one provider throws, the ones before it have
   * already been called and no use case is returned.
   */
  @Override
  public LoadObservableAudioLibraryUseCase get() {
    return newInstance(audioTracksRepositoryProvider.get(), audioArtistRepositoryProvider.get(), audioArtistMapperProvider.get(), audioDownloadsRepositoryProvider.get(), booksRepositoryProvider.get(), booksMapperProvider.get(), libraryRecordsRepositoryProvider.get(), libraryRecordsMapperProvider.get(), ioDispatcherProvider.get());
  }
}
