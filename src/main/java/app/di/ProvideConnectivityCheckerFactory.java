/*
 * Hands a NetworkUtils to the Dagger graph by passing the Context from contextProvider to
 * AppModule.provideConnectivityChecker on each get().
 */
package app.di;

import android.content.Context;

import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory yielding a NetworkUtils built from a Context.
 */
public final class ProvideConnectivityCheckerFactory implements Factory<NetworkUtils> {
  private final AppModule module;

  /**
   * Resolved only inside get(), never in the constructor or in create().
   */
  private final Provider<Context> contextProvider;

  public ProvideConnectivityCheckerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    // Each call resolves the Context again and asks the module again, so any reuse of the result
    // depends on the module and on the Context binding.
    return provideConnectivityChecker(module, contextProvider.get());
  }

  public static ProvideConnectivityCheckerFactory create(AppModule module, Provider<Context> contextProvider) {
    // Stores its arguments and builds nothing.
    return new ProvideConnectivityCheckerFactory(module, contextProvider);
  }

  /**
   * Delegates to provideConnectivityChecker, whose result is typed NetworkUtils here. A null
   * result throws.
   */
  public static NetworkUtils provideConnectivityChecker(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideConnectivityChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
