/*
 * Dagger subcomponent that injects a BookAuthorThanksDialog; its inherited AndroidInjector factory
 * builds one from the dialog instance.
 */
package com.solranex.ui.bookauthorthanks;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookAuthorThanksSubcomponent extends AndroidInjector<BookAuthorThanksDialog> {
    @Subcomponent.Factory
    interface BookAuthorThanksSubcomponentFactory extends Factory<BookAuthorThanksDialog> {
    }
}
