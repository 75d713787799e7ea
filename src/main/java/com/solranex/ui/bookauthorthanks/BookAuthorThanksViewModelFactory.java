/*
 * Builds BookAuthorThanksViewModel instances from a single GetBookDetailsUseCase2 provider. get
 * resolves the provider on each call and passes the value to newInstance, which callers that
 * already hold the use case can use directly.
 */
package com.solranex.ui.bookauthorthanks;

import com.solranex.domain.bookdetails.GetBookDetailsUseCase2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookAuthorThanksViewModelFactory implements Factory<BookAuthorThanksViewModel> {
    private final Provider<GetBookDetailsUseCase2> bookDetailsUseCaseProvider;

    public BookAuthorThanksViewModelFactory(Provider<GetBookDetailsUseCase2> bookDetailsUseCaseProvider) {
        this.bookDetailsUseCaseProvider = bookDetailsUseCaseProvider;
    }

    /**
     * Only stores the provider; the use case is first resolved in get.
     */
    public static BookAuthorThanksViewModelFactory create(Provider<GetBookDetailsUseCase2> bookDetailsUseCaseProvider) {
        return new BookAuthorThanksViewModelFactory(bookDetailsUseCaseProvider);
    }

    /**
     * Constructs the view model from the given use case with no provider lookup.
     */
    public static BookAuthorThanksViewModel newInstance(GetBookDetailsUseCase2 bookDetailsUseCase) {
        return new BookAuthorThanksViewModel(bookDetailsUseCase);
    }

    @Override
    public BookAuthorThanksViewModel get() {
        return  newInstance(bookDetailsUseCaseProvider.get());
    }
}
