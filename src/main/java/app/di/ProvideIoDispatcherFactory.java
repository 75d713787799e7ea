/*
 * Supplies the IO CoroutineDispatcher from the static
 * CoroutineDispatchersModule.provideIoDispatcher, without any module instance.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static ProvideIoDispatcherFactory create() {
    // Hands out the one instance held by InstanceHolder. The factory has no fields, so every
    // caller gets the same stateless object.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // A null from the dispatcher method throws NullPointerException.
    return Preconditions.checkNotNull(CoroutineDispatchersModule.provideIoDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ProvideIoDispatcherFactory INSTANCE = new ProvideIoDispatcherFactory();
  }
}
