/*
 * Supplies the Gson instance from WidgetsModule.provideGson, which takes no arguments, so this
 * factory holds only the module and needs no providers; each get() call runs provideGson again and
 * rejects a null result through the proxy.
 */
package com.solranex.shared.data.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory implements Factory<com.google.gson.Gson> {
  private final WidgetsModule module;

  public ProvideGsonFactory(WidgetsModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.Gson get() {
    return proxyProvideGson(module);
  }

  public static ProvideGsonFactory create(WidgetsModule module) {
    return new ProvideGsonFactory(module);
  }

  public static com.google.gson.Gson proxyProvideGson(WidgetsModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
