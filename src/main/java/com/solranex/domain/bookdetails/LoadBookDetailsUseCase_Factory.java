/*
 * Builds a LoadBookDetailsUseCase on request from five injected providers: the books and book
 * details repositories, a BookDetailsMapper, a ContentsRepository and a CoroutineDispatcher. The
 * constructor and the static create only store the providers, and nothing is resolved until get()
 * runs. get() reads each provider in turn and hands the results to newInstance, which calls the
 * use case constructor. newInstance can also be called directly with ready objects, bypassing the
 * providers. No instance is kept, so each get() returns a new use case; whether the dependencies
 * are shared is left to the providers.
 */
package com.solranex.domain.bookdetails;

import app.mapper.BookDetailsMapper;

import com.solranex.data.features.bookdetails.BookDetailsRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Same pattern as GetBookDetailsUseCase2_Factory, with a ContentsRepository added as the fourth dependency,
 * just before the CoroutineDispatcher value.
 */
public final class LoadBookDetailsUseCase_Factory implements Factory<LoadBookDetailsUseCase> {
  /**
   * Stored but not called at construction; it is read once per get() call.
   */
  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<BookDetailsRepository> bookDetailsRepositoryProvider;

  private final Provider<BookDetailsMapper> bookDetailsMapperProvider;

  /**
   * Supplies the ContentsRepository that newInstance passes in fourth position, just before the
   * CoroutineDispatcher.
   */
  private final Provider<ContentsRepository> textsMetadataRepositoryProvider;

  /**
   * Read last in get(), so its value reaches the use case constructor as the final argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookDetailsUseCase_Factory(Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookDetailsRepository> bookDetailsRepositoryProvider,
      Provider<BookDetailsMapper> bookDetailsMapperProvider, Provider<ContentsRepository> textsMetadataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.bookDetailsRepositoryProvider = bookDetailsRepositoryProvider;
    this.bookDetailsMapperProvider = bookDetailsMapperProvider;
    this.textsMetadataRepositoryProvider = textsMetadataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadBookDetailsUseCase get() {
    // Argument order must follow newInstance: books, book details, mapper, contents, then CoroutineDispatcher.
    // The five types all differ, so a swap fails to compile instead of passing the wrong object.
    return newInstance(booksRepositoryProvider.get(), bookDetailsRepositoryProvider.get(), bookDetailsMapperProvider.get(), textsMetadataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static twin of the constructor. It adds no checks and no caching, so calling create or the
   * constructor gives the same factory.
   */
  public static LoadBookDetailsUseCase_Factory create(Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookDetailsRepository> bookDetailsRepositoryProvider,
      Provider<BookDetailsMapper> bookDetailsMapperProvider, Provider<ContentsRepository> textsMetadataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookDetailsUseCase_Factory(booksRepositoryProvider, bookDetailsRepositoryProvider, bookDetailsMapperProvider, textsMetadataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from resolved objects, with no provider involved. It is the only
   * place in this class where the constructor's argument order is written out.
   */
  public static LoadBookDetailsUseCase newInstance(BooksRepository booksRepository,
      BookDetailsRepository bookDetailsRepository, BookDetailsMapper bookDetailsMapper,
      ContentsRepository textsMetadataRepository, CoroutineDispatcher ioDispatcher) {
    return new LoadBookDetailsUseCase(booksRepository, bookDetailsRepository, bookDetailsMapper, textsMetadataRepository, ioDispatcher);
  }
}
