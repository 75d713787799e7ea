/*
 * Declares a subcomponent that injects an OnlineBooksDialogFactory, plus a factory that creates
 * the subcomponent for a given instance.
 */
package com.solranex.ui.onlinebooks;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OnlineBooksSubcomponent extends AndroidInjector<OnlineBooksDialogFactory> {
  @Subcomponent.Factory
  public interface OnlineBooksSubcomponentFactory extends AndroidInjector.Factory<OnlineBooksDialogFactory> {
  }
}
