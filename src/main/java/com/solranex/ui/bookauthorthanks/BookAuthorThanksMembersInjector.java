/*
 * Sets the viewModelFactory field of a BookAuthorThanksDialog from one Dagger provider.
 * injectMembers resolves the provider once per call and routes the value through the static
 * setter, which a caller holding a factory can also call directly.
 */
package com.solranex.ui.bookauthorthanks;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookAuthorThanksMembersInjector implements MembersInjector<BookAuthorThanksDialog> {

    public BookAuthorThanksMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.solranex.ui.bookauthorthanks.BookAuthorThanksDialog.viewModelFactory")
    public static void injectViewModelFactory(BookAuthorThanksDialog instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(BookAuthorThanksDialog instance) {
        // A fresh get on the provider runs for each dialog injected.
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    private final Provider<ViewModelProvider.Factory> viewModelFactory;
}
