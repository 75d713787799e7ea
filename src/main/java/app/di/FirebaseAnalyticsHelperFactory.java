/*
 * The static helper is the single place that calls AppModule.provideFirebaseAnalyticsHelper and
 * turns a null result into a NullPointerException. get() does nothing except supply it with the
 * context.
 */
package app.di;

import android.content.Context;

import com.solranex.analytics.FirebaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseAnalyticsHelper built from an Android Context through AppModule. Each get()
 * resolves the context provider and calls the module again.
 */
public final class FirebaseAnalyticsHelperFactory implements Factory<FirebaseAnalyticsHelper> {
  private final AppModule module;

  /**
   * The Context comes through a provider, so whichever binding supplies it decides which Context
   * arrives, not this class.
   */
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * create() does no work beyond storing its two arguments.
   */
  public static FirebaseAnalyticsHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsHelperFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsHelper provideFirebaseAnalyticsHelper(AppModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideFirebaseAnalyticsHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    return provideFirebaseAnalyticsHelper(module, contextProvider.get());
  }
}
