package com.solranex.ui.errorable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorableProvidesFactory implements Factory<ErrorHandler> {
  private final ErrorableModule module;

  public ErrorableProvidesFactory(ErrorableModule module) {
    this.module = module;
  }

  public static ErrorableProvidesFactory create(ErrorableModule module) {
    return new ErrorableProvidesFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, so callers never
   * receive a null ErrorHandler.
   */
  public static ErrorHandler provideErrorableService(ErrorableModule instance) {
    return Preconditions.checkNotNull(
        instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  @Override
  public ErrorHandler get() {
    return provideErrorableService(module);
  }
}
