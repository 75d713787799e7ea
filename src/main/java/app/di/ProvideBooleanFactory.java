/*
 * Supplies the Boolean returned by AppModule.isTestBuild.
 */
package app.di;

import dagger.internal.Factory;

public final class ProvideBooleanFactory implements Factory<Boolean> {
  private final AppModule module;

  public ProvideBooleanFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive from provideBoolean is autoboxed to Boolean; there is no null check, since a
    // boolean cannot be null.
    return provideBoolean(module);
  }

  public static ProvideBooleanFactory create(AppModule module) {
    return new ProvideBooleanFactory(module);
  }

  public static boolean provideBoolean(AppModule instance) {
    return instance.isTestBuild();
  }
}
