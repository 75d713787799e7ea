/*
 * Builds SyncAudioTracksUseCase from the downloads, tracks, library records and audio availability
 * repositories. get() resolves the four providers in field order and hands the results to
 * newInstance(). newInstance() calls the use case constructor in that same order.
 */
package com.solranex.domain.audio.audiotracks;

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository;
import com.solranex.data.features.audiotracks.AudioTracksRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import audio.availability.AudioAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SyncAudioTracksUseCase. Unlike most factories in this package it takes no CoroutineDispatcher
 * provider, so the use case gets no dispatcher argument. Each get() makes a new instance.
 */
public final class SyncAudioTracksUseCase_Factory implements Factory<SyncAudioTracksUseCase> {
  /**
   * These fields hold providers, not repositories. Nothing is resolved when the factory is built,
   * so a broken binding fails only at get().
   */
  private final Provider<AudioDownloadsRepository> downloadsRepositoryProvider;

  private final Provider<AudioTracksRepository> tracksRepositoryProvider;

  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  /**
   * This is the fourth and last argument. It is resolved only after the other three providers have
   * returned.
   */
  private final Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider;

  public SyncAudioTracksUseCase_Factory(Provider<AudioDownloadsRepository> downloadsRepositoryProvider,
      Provider<AudioTracksRepository> tracksRepositoryProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider) {
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.tracksRepositoryProvider = tracksRepositoryProvider;
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.audioAvailabilityRepositoryProvider = audioAvailabilityRepositoryProvider;
  }

  /**
   * create() forwards to the constructor with the arguments in the same order.
   */
  public static SyncAudioTracksUseCase_Factory create(Provider<AudioDownloadsRepository> downloadsRepositoryProvider,
      Provider<AudioTracksRepository> tracksRepositoryProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider) {
    return new SyncAudioTracksUseCase_Factory(downloadsRepositoryProvider, tracksRepositoryProvider, libraryRecordsRepositoryProvider, audioAvailabilityRepositoryProvider);
  }

  /**
   * The parameter order is downloads, tracks, library records, then availability. It must match
   * the use case constructor and the provider order in get().
   */
  public static SyncAudioTracksUseCase newInstance(AudioDownloadsRepository downloadsRepository,
      AudioTracksRepository tracksRepository, LibraryRecordsRepositoryWithDefaults libraryRecordsRepository,
      AudioAvailabilityRepository audioAvailabilityRepository) {
    return new SyncAudioTracksUseCase(downloadsRepository, tracksRepository, libraryRecordsRepository, audioAvailabilityRepository);
  }

  @Override
  public SyncAudioTracksUseCase get() {
    // If a provider throws, the ones before it in this list have already been called, and no use
    // case is returned.
    return newInstance(downloadsRepositoryProvider.get(), tracksRepositoryProvider.get(), libraryRecordsRepositoryProvider.get(), audioAvailabilityRepositoryProvider.get());
  }
}
