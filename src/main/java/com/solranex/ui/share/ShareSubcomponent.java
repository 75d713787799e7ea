/*
 * Declares a Dagger subcomponent that injects ShareDialogFragment, obtained through its nested
 * AndroidInjector factory.
 */
package com.solranex.ui.share;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ShareSubcomponent extends AndroidInjector<ShareDialogFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ShareDialogFragment> {
  }
}
