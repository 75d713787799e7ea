/*
 * Supplies a user agent String computed by AppModule.provideUserAgent from a Context. Each get()
 * resolves the Context and calls the module again, so the string is rebuilt on every call.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserAgentFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideUserAgentFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(module, contextProvider.get());
  }

  public static ProvideUserAgentFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideUserAgentFactory(module, contextProvider);
  }

  public static String provideUserAgent(AppModule instance, Context context) {
    // A null user agent throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserAgent(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
