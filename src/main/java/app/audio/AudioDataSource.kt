package app.audio

/**
 * The listening sessions kept on the server (AppModule.provideAudioDataSource) and on the device
 * (provideAudioSessionsLocalRepository). Nothing reads sessions through it: RefreshAudioSessionsRxUseCase
 * talks to the DAO and the API itself, so it has no members.
 */
interface AudioDataSource
