package com.solranex.ui.bookauthorthanks;

import com.solranex.domain.bookdetails.GetBookDetailsUseCase2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new BookAuthorThanksViewModel from the single GetBookDetailsUseCase2
 * dependency, and nothing here keeps an earlier one.
 */
public final class BookAuthorThanksViewModelFactory implements Factory<BookAuthorThanksViewModel> {
    private final Provider<GetBookDetailsUseCase2> bookDetailsProvider;

    public BookAuthorThanksViewModelFactory(Provider<GetBookDetailsUseCase2> bookDetailsProvider) {
        this.bookDetailsProvider = bookDetailsProvider;
    }

    public static BookAuthorThanksViewModelFactory create(Provider<GetBookDetailsUseCase2> bookDetailsProvider) {
        return new BookAuthorThanksViewModelFactory(bookDetailsProvider);
    }

    public static BookAuthorThanksViewModel newInstance(GetBookDetailsUseCase2 repository) {
        return new BookAuthorThanksViewModel(repository);
    }

    @Override
    public BookAuthorThanksViewModel get() {
        return  newInstance(bookDetailsProvider.get());
    }
}
