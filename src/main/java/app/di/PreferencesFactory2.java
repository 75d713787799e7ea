package app.di;

import session.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SessionStore that needs nothing beyond the module.
 */
public final class PreferencesFactory2 implements Factory<SessionStore> {
  private final AppModule module;

  public PreferencesFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionStore get() {
    return providePreferences(module);
  }

  public static PreferencesFactory2 create(AppModule module) {
    return new PreferencesFactory2(module);
  }

  /**
   * The SessionStore comes from provideHttpLoggingInterceptor. A null return throws
   * NullPointerException.
   */
  public static SessionStore providePreferences(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
