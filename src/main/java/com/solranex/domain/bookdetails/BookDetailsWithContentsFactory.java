package com.solranex.domain.bookdetails;

import app.mapper.BookDetailsMapper;

import com.solranex.data.features.bookdetails.BookDetailsRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Same pattern as BookDetailsFactory, with a ContentsRepository added as the fourth dependency,
 * just before the CoroutineDispatcher value.
 */
public final class BookDetailsWithContentsFactory implements Factory<LoadBookDetailsUseCase> {
  private final Provider<BooksRepository> booksRepository;

  private final Provider<BookDetailsRepository> bookDetailsRepository;

  private final Provider<BookDetailsMapper> dataSource;

  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<CoroutineDispatcher> dispatcher;

  public BookDetailsWithContentsFactory(Provider<BooksRepository> booksRepository,
      Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<BookDetailsMapper> dataSource, Provider<ContentsRepository> contentsRepository,
      Provider<CoroutineDispatcher> dispatcher) {
    this.booksRepository = booksRepository;
    this.bookDetailsRepository = bookDetailsRepository;
    this.dataSource = dataSource;
    this.contentsRepository = contentsRepository;
    this.dispatcher = dispatcher;
  }

  @Override
  public LoadBookDetailsUseCase get() {
    // Argument order must follow newInstance: books, book details, mapper, contents, then CoroutineDispatcher.
    // The five types all differ, so a swap fails to compile instead of passing the wrong object.
    return newInstance(booksRepository.get(), bookDetailsRepository.get(), dataSource.get(), contentsRepository.get(), dispatcher.get());
  }

  public static BookDetailsWithContentsFactory create(Provider<BooksRepository> booksRepository,
      Provider<BookDetailsRepository> bookDetailsRepository,
      Provider<BookDetailsMapper> dataSource, Provider<ContentsRepository> contentsRepository,
      Provider<CoroutineDispatcher> dispatcher) {
    return new BookDetailsWithContentsFactory(booksRepository, bookDetailsRepository, dataSource, contentsRepository, dispatcher);
  }

  public static LoadBookDetailsUseCase newInstance(BooksRepository booksRepository,
      BookDetailsRepository bookDetailsRepository, BookDetailsMapper dataSource,
      ContentsRepository contentsRepository, CoroutineDispatcher dispatcher) {
    return new LoadBookDetailsUseCase(booksRepository, bookDetailsRepository, dataSource, contentsRepository, dispatcher);
  }
}
