/*
 * Declares a Dagger subcomponent whose injector fills a ContentsDialogFragment; its nested Factory
 * creates that injector from a fragment instance.
 */
package com.solranex.ui.bookcontents;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ContentsFragmentSubcomponent extends AndroidInjector<ContentsDialogFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ContentsDialogFragment> {}
}
