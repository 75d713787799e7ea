/*
 * Dagger subcomponent, with its factory, that performs member injection into a LibraryFragment
 * through dagger.android's AndroidInjector.
 */
package com.solranex.ui.library;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {

  @Subcomponent.Factory
  interface LibraryFragmentSubcomponentFactory extends AndroidInjector.Factory<LibraryFragment> {
  }

}
