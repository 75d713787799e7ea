/*
 * Supplies AppPreferences to Dagger by resolving a Context and passing it to
 * AppModule.provideUserPreferenceStorage. The Context is resolved again from its provider on each
 * get().
 */
package app.di;

import android.content.Context;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static AppPreferences providePreferences(AppModule instance, Context context) {
    // Non-null is enforced: a null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserPreferenceStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
