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
  private final Provider<AudioTracksRepository> audioTracks;

  private final Provider<AudioArtistRepository> audioSettings;

  private final Provider<AudioEntityMapper> audioMetadata;

  private final Provider<AudioDownloadsRepository> audioDownloads;

  private final Provider<BooksRepository> books;

  private final Provider<BookMapper> libraryState;

  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecords;

  private final Provider<LibraryRecordMapper> contentSettings;

  private final Provider<CoroutineDispatcher> coroutineScope;

  /**
   * The providers are stored without being called or null-checked. A null provider only shows up
   * as a NullPointerException when get() runs.
   */
  public AudioLibraryStateFactory(Provider<AudioTracksRepository> audioTracks,
      Provider<AudioArtistRepository> audioSettings, Provider<AudioEntityMapper> audioMetadata,
      Provider<AudioDownloadsRepository> audioDownloads, Provider<BooksRepository> books,
      Provider<BookMapper> libraryState,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecords,
      Provider<LibraryRecordMapper> contentSettings, Provider<CoroutineDispatcher> coroutineScope) {
    this.audioTracks = audioTracks;
    this.audioSettings = audioSettings;
    this.audioMetadata = audioMetadata;
    this.audioDownloads = audioDownloads;
    this.books = books;
    this.libraryState = libraryState;
    this.libraryRecords = libraryRecords;
    this.contentSettings = contentSettings;
    this.coroutineScope = coroutineScope;
  }

  public static AudioLibraryStateFactory create(Provider<AudioTracksRepository> audioTracks,
      Provider<AudioArtistRepository> audioSettings, Provider<AudioEntityMapper> audioMetadata,
      Provider<AudioDownloadsRepository> audioDownloads, Provider<BooksRepository> books,
      Provider<BookMapper> libraryState,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecords,
      Provider<LibraryRecordMapper> contentSettings, Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioLibraryStateFactory(audioTracks, audioSettings, audioMetadata, audioDownloads, books, libraryState, libraryRecords, contentSettings, coroutineScope);
  }

  /**
   * The argument order must follow the use case constructor. Field names do not match their types
   * (audioSettings is an AudioArtistRepository, libraryState a BookMapper), so line the arguments
   * up by type.
   */
  public static LoadObservableAudioLibraryUseCase newInstance(AudioTracksRepository audioTracks,
      AudioArtistRepository audioSettings, AudioEntityMapper audioMetadata,
      AudioDownloadsRepository audioDownloads, BooksRepository books, BookMapper libraryState,
      LibraryRecordsRepositoryWithDefaults libraryRecords, LibraryRecordMapper contentSettings,
      CoroutineDispatcher coroutineScope) {
    return new LoadObservableAudioLibraryUseCase(audioTracks, audioSettings, audioMetadata, audioDownloads, books, libraryState, libraryRecords, contentSettings, coroutineScope);
  }

  /**
   * Java evaluates these arguments left to right. If one provider throws, the ones before it have
   * already been called and no use case is returned.
   */
  @Override
  public LoadObservableAudioLibraryUseCase get() {
    return newInstance(audioTracks.get(), audioSettings.get(), audioMetadata.get(), audioDownloads.get(), books.get(), libraryState.get(), libraryRecords.get(), contentSettings.get(), coroutineScope.get());
  }
}
