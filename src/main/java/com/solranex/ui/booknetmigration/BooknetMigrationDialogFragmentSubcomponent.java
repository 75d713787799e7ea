/*
 * Declares the Dagger Android subcomponent for BooknetMigrationDialogFragment; its Factory's
 * create(fragment) returns the AndroidInjector whose inject(fragment) fills the fields.
 */
package com.solranex.ui.booknetmigration;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BooknetMigrationDialogFragmentSubcomponent extends AndroidInjector<BooknetMigrationDialogFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BooknetMigrationDialogFragment> {}
}
