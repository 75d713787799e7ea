/*
 * Hands Dagger the kotlinx CoroutineScope built by AppModule.provideCoroutineScope. With no
 * dependencies, get() delegates directly and returns whatever the module returns on each call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineScopeFactory implements Factory<kotlinx.coroutines.CoroutineScope> {
  private final AppModule module;

  public CoroutineScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static CoroutineScopeFactory create(AppModule module) {
    return new CoroutineScopeFactory(module);
  }

  public static kotlinx.coroutines.CoroutineScope provideCoroutineScope(AppModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCoroutineScope(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
