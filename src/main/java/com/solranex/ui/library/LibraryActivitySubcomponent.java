package com.solranex.ui.library;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A sub component to create {@link LibraryFragment2} for {@link
 * dagger.android.AndroidInjector}.
 */
@Subcomponent
public interface LibraryActivitySubcomponent extends AndroidInjector<LibraryFragment2> {

  /**
   * Creates the subcomponent from the LibraryFragment2 instance it will then inject.
   */
  @Subcomponent.Factory
  interface LibraryActivitySubcomponentFactory extends
      AndroidInjector.Factory<LibraryFragment2> {

  }

}
