/*
 * Declares the Dagger subcomponent that injects BookDetailsFragment; its nested Factory builds
 * that injector from a fragment instance.
 */
package com.solranex.ui.bookdetails;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookDetailsActivitySubcomponent extends AndroidInjector<BookDetailsFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BookDetailsFragment> {}
}
