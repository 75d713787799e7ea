/*
 * Adapts AppModule.provideAudioAnalyticsHelper to Dagger's Factory interface. get() resolves a
 * helper and passes it, with the module, to the static provideAnalyticsHelper, which callers that
 * already hold a helper can call directly.
 */
package app.di;

import com.solranex.analytics.FirebaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import analytics.AudioAnalyticsHelper;

/**
 * The AudioAnalyticsHelper binding comes from provideAudioAnalyticsHelper, given the helper resolved at
 * get() time.
 */
public final class AnalyticsHelperFactory implements Factory<AudioAnalyticsHelper> {
  /**
   * Stored reference to the module that does the real construction, so every get() delegates to
   * the same AppModule instance.
   */
  private final AppModule module;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public AnalyticsHelperFactory(AppModule module,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.module = module;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public AudioAnalyticsHelper get() {
    // The FirebaseAnalyticsHelper is fetched fresh from its provider on every call.
    return provideAnalyticsHelper(module, firebaseAnalyticsHelperProvider.get());
  }

  public static AnalyticsHelperFactory create(AppModule module,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new AnalyticsHelperFactory(module, firebaseAnalyticsHelperProvider);
  }

  public static AudioAnalyticsHelper provideAnalyticsHelper(AppModule instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so the failure happens at injection time rather than at first use.
    return Preconditions.checkNotNull(instance.provideAudioAnalyticsHelper(firebaseAnalyticsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
