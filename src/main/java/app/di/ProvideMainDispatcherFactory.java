/*
 * Supplies the main CoroutineDispatcher from the static
 * CoroutineDispatchersModule.provideMainDispatcher, so it holds no module instance and no state.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMainDispatcherFactory implements Factory<kotlinx.coroutines.CoroutineDispatcher> {
  @Override
  public kotlinx.coroutines.CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNull(CoroutineDispatchersModule.provideMainDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is first loaded by create(), so the one shared factory is built lazily. JVM
   * class initialization runs it only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ProvideMainDispatcherFactory INSTANCE = new ProvideMainDispatcherFactory();
  }
}
