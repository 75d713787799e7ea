/*
 * Supplies the default CoroutineDispatcher from the static
 * CoroutineDispatchersModule.provideDefaultDispatcher, so the factory needs no module instance and
 * can be shared as one object.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static ProvideDefaultDispatcherFactory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates when that holder
    // class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNull(CoroutineDispatchersModule.provideDefaultDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ProvideDefaultDispatcherFactory INSTANCE = new ProvideDefaultDispatcherFactory();
  }
}
