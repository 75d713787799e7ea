package com.solranex.domain.audio.audiotracks;

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository;
import com.solranex.data.features.audiotracks.AudioTracksRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import audio.availability.AudioAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SyncAudioTracksUseCase. Unlike most factories in this package it takes no i0_2
 * provider, so the use case gets no i0_2 argument. Each get() makes a new instance.
 */
public final class AudioTracksDownloadFactory implements Factory<SyncAudioTracksUseCase> {
  private final Provider<AudioDownloadsRepository> audioDownloads;

  private final Provider<AudioTracksRepository> audioTracks;

  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecords;

  private final Provider<AudioAvailabilityRepository> audioHelper;

  public AudioTracksDownloadFactory(Provider<AudioDownloadsRepository> audioDownloads,
      Provider<AudioTracksRepository> audioTracks,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecords,
      Provider<AudioAvailabilityRepository> audioHelper) {
    this.audioDownloads = audioDownloads;
    this.audioTracks = audioTracks;
    this.libraryRecords = libraryRecords;
    this.audioHelper = audioHelper;
  }

  public static AudioTracksDownloadFactory create(Provider<AudioDownloadsRepository> audioDownloads,
      Provider<AudioTracksRepository> audioTracks,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecords,
      Provider<AudioAvailabilityRepository> audioHelper) {
    return new AudioTracksDownloadFactory(audioDownloads, audioTracks, libraryRecords, audioHelper);
  }

  /**
   * audioHelper holds an AudioAvailabilityRepository. Match the arguments to the constructor by
   * type and position, not by field name.
   */
  public static SyncAudioTracksUseCase newInstance(AudioDownloadsRepository audioDownloads,
      AudioTracksRepository audioTracks, LibraryRecordsRepositoryWithDefaults libraryRecords,
      AudioAvailabilityRepository audioHelper) {
    return new SyncAudioTracksUseCase(audioDownloads, audioTracks, libraryRecords, audioHelper);
  }

  @Override
  public SyncAudioTracksUseCase get() {
    return newInstance(audioDownloads.get(), audioTracks.get(), libraryRecords.get(), audioHelper.get());
  }
}
