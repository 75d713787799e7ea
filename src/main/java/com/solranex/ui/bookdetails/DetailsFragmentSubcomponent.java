/*
 * Declares the Dagger subcomponent that injects BookDetailsRemoveReplyDialog; its nested Factory
 * builds the injector from a dialog instance.
 */
package com.solranex.ui.bookdetails;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DetailsFragmentSubcomponent
    extends AndroidInjector<BookDetailsRemoveReplyDialog> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BookDetailsRemoveReplyDialog> {}
}
