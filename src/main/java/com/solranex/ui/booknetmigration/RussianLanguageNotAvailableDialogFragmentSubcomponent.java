/*
 * Declares the Dagger Android subcomponent for RussianLanguageNotAvailableDialogFragment; its
 * Factory turns a fragment into the AndroidInjector that performs the fragment's field injection.
 */
package com.solranex.ui.booknetmigration;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RussianLanguageNotAvailableDialogFragmentSubcomponent extends AndroidInjector<RussianLanguageNotAvailableDialogFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RussianLanguageNotAvailableDialogFragment> {}
}
