/*
 * Declares the Dagger subcomponent that injects ActionsDialogFragment; its nested Factory builds
 * that injector from a fragment instance.
 */
package com.solranex.ui.bookdetails;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookDetailsViewSubcomponent extends AndroidInjector<ActionsDialogFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ActionsDialogFragment> {}
}
