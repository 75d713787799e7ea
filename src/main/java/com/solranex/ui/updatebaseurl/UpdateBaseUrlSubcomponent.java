/*
 * Declares a Dagger subcomponent injecting UpdateBaseUrlDialog, built through its nested
 * AndroidInjector factory interface.
 */
package com.solranex.ui.updatebaseurl;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UpdateBaseUrlSubcomponent extends AndroidInjector<UpdateBaseUrlDialog> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UpdateBaseUrlDialog> {
  }
}
