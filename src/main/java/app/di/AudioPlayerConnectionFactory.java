/*
 * Supplies an AudioPlayerConnection by passing an Android Context to
 * AppModule.provideAudioPlayerConnection. get() reads the Context from its provider each time and
 * calls the static method, so every get() makes a new module call unless the caller caches the
 * result.
 */
package app.di;

import android.content.Context;

import com.solranex.audio.AudioPlayerConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioPlayerConnectionFactory implements Factory<AudioPlayerConnection> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AudioPlayerConnectionFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AudioPlayerConnectionFactory create(AppModule module,
                                                      Provider<Context> contextProvider) {
        return new AudioPlayerConnectionFactory(module, contextProvider);
    }

    /**
     * Static, so callers that already hold a Context can build the connection without a factory
     * instance. A null from the module ends in a NullPointerException.
     */
    public static AudioPlayerConnection provideAudioPlayerConnection(AppModule module,
                                                                     Context context) {
        return Preconditions.checkNotNull(module.provideAudioPlayerConnection(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudioPlayerConnection get() {
        return provideAudioPlayerConnection(module, contextProvider.get());
    }
}
