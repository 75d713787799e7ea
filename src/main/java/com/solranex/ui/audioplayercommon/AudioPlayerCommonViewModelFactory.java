/*
 * Builds AudioPlayerCommonViewModel for Dagger from providers of the Application, an
 * AudioPlayerConnection, a Clock, a CreateAudioSessionUseCase, a SetAudioSessionEndedAtUseCase,
 * AppPreferences and AudioAnalytics. get() fetches one value per provider in field order and sends
 * them through newInstance to the view model constructor. create wraps the constructor with the
 * same arguments.
 */
package com.solranex.ui.audioplayercommon;

import android.app.Application;

import com.solranex.audio.AudioPlayerConnection;
import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import audiosession.CreateAudioSessionUseCase;
import audiosession.SetAudioSessionEndedAtUseCase;

import com.solranex.analytics.AudioAnalytics;

import app.clock.Clock;

public final class AudioPlayerCommonViewModelFactory implements Factory<AudioPlayerCommonViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AudioPlayerConnection> audioPlayerConnectionProvider;

  /**
   * Field names here do not follow the types: this one yields a Clock, and the next two yield a
   * CreateAudioSessionUseCase and a SetAudioSessionEndedAtUseCase.
   */
  private final Provider<Clock> audioSessionProvider;

  /**
   * Position 4 in every parameter list; supplies the CreateAudioSessionUseCase.
   */
  private final Provider<CreateAudioSessionUseCase> audioPlayerEngineProvider;

  /**
   * Position 5 in every parameter list; supplies the SetAudioSessionEndedAtUseCase.
   */
  private final Provider<SetAudioSessionEndedAtUseCase> audioPlayerControllerProvider;

  /**
   * This supplies AppPreferences, and appSchedulersProvider below supplies AudioAnalytics.
   */
  private final Provider<AppPreferences> prefsStorageProvider;

  private final Provider<AudioAnalytics> appSchedulersProvider;

  public AudioPlayerCommonViewModelFactory(Provider<Application> applicationProvider,
      Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      Provider<Clock> audioSessionProvider,
      Provider<CreateAudioSessionUseCase> audioPlayerEngineProvider,
      Provider<SetAudioSessionEndedAtUseCase> audioPlayerControllerProvider,
      Provider<AppPreferences> prefsStorageProvider,
      Provider<AudioAnalytics> appSchedulersProvider) {
    this.applicationProvider = applicationProvider;
    this.audioPlayerConnectionProvider = audioPlayerConnectionProvider;
    this.audioSessionProvider = audioSessionProvider;
    this.audioPlayerEngineProvider = audioPlayerEngineProvider;
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
    this.prefsStorageProvider = prefsStorageProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public AudioPlayerCommonViewModel get() {
    // Arguments are evaluated left to right, so the Clock is fetched third; a provider that throws
    // stops the chain before anything is built. Every call yields a new view model.
    return newInstance(applicationProvider.get(), audioPlayerConnectionProvider.get(), audioSessionProvider.get(), audioPlayerEngineProvider.get(), audioPlayerControllerProvider.get(), prefsStorageProvider.get(), appSchedulersProvider.get());
  }

  public static AudioPlayerCommonViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AudioPlayerConnection> audioPlayerConnectionProvider,
      Provider<Clock> audioSessionProvider,
      Provider<CreateAudioSessionUseCase> audioPlayerEngineProvider,
      Provider<SetAudioSessionEndedAtUseCase> audioPlayerControllerProvider,
      Provider<AppPreferences> prefsStorageProvider,
      Provider<AudioAnalytics> appSchedulersProvider) {
    return new AudioPlayerCommonViewModelFactory(applicationProvider, audioPlayerConnectionProvider, audioSessionProvider, audioPlayerEngineProvider, audioPlayerControllerProvider, prefsStorageProvider, appSchedulersProvider);
  }

  /**
   * The parameter named audioSession is the Clock and audioPlayerEngine is the
   * CreateAudioSessionUseCase; callers must pass values by type in this order, because Java
   * matches arguments by position.
   */
  public static AudioPlayerCommonViewModel newInstance(Application application,
      AudioPlayerConnection audioPlayerConnection, Clock audioSession,
      CreateAudioSessionUseCase audioPlayerEngine, SetAudioSessionEndedAtUseCase audioPlayerController,
      AppPreferences prefsStorage, AudioAnalytics appSchedulers) {
    return new AudioPlayerCommonViewModel(application, audioPlayerConnection, audioSession, audioPlayerEngine, audioPlayerController, prefsStorage, appSchedulers);
  }
}
