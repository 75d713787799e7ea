/*
 * Dagger factory that obtains an ErrorHandler from ErrorableModule.provideErrorHandler() on every
 * get() call and fails at once when the module returns null.
 */
package com.solranex.ui.errorable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final ErrorableModule module;

  public ProvideErrorHandlerFactory(ErrorableModule module) {
    this.module = module;
  }

  public static ProvideErrorHandlerFactory create(ErrorableModule module) {
    return new ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler provideErrorHandler(ErrorableModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so get() never hands back a null ErrorHandler.
    return Preconditions.checkNotNull(
        instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module);
  }
}
