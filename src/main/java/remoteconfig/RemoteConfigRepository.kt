package remoteconfig

/**
 * Firebase Remote Config behind an app type (AppModule.provideRemoteConfigRepository). Nothing
 * reads it through this type, so it has no members.
 */
interface RemoteConfigRepository
