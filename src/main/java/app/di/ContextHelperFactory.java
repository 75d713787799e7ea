package app.di;

import android.content.Context;

import helpers.ContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory yielding a ContextHelper built from a Context.
 */
public final class ContextHelperFactory implements Factory<ContextHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHelper get() {
    // The Context is fetched from its provider on each call.
    return provideContextHelper(module, contextProvider.get());
  }

  public static ContextHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }

  /**
   * Delegates to provideConnectivityChecker, whose result is typed ContextHelper here. A null
   * result throws.
   */
  public static ContextHelper provideContextHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideConnectivityChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
