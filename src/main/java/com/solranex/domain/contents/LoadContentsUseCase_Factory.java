/*
 * Turns four providers into LoadContentsUseCase objects. A caller gets a factory from create or
 * the constructor, keeps it, and calls get() whenever it needs a use case. get() pulls one value
 * from each provider and hands them to newInstance, which is the only place in this factory that
 * calls the use case constructor, so the argument order is fixed there. The four final provider
 * references are the factory's only state.
 */
package com.solranex.domain.contents;

import app.mapper.ContentsLocalSource;

import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadContentsUseCase from the contents repository, the local contents source, the
 * bookmarks repository and an CoroutineDispatcher. A new instance is built on each get() call.
 */
public final class LoadContentsUseCase_Factory implements Factory<LoadContentsUseCase> {
  private final Provider<ContentsRepository> contentsRepositoryProvider;

  /**
   * Despite its name, this field supplies a ContentsLocalSource, which becomes the second
   * constructor argument.
   */
  private final Provider<ContentsLocalSource> textMetadataMapperProvider;

  private final Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadContentsUseCase_Factory(Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<ContentsLocalSource> textMetadataMapperProvider,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.textMetadataMapperProvider = textMetadataMapperProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Has the same effect as the constructor. The providers are stored unresolved, so a null one
   * fails only when get() runs.
   */
  public static LoadContentsUseCase_Factory create(Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<ContentsLocalSource> textMetadataMapperProvider,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadContentsUseCase_Factory(contentsRepositoryProvider, textMetadataMapperProvider, bookmarksRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready instances with no provider lookup. The order ContentsRepository,
   * ContentsLocalSource, BookmarksRepository, CoroutineDispatcher must stay the same as in the
   * LoadContentsUseCase constructor.
   */
  public static LoadContentsUseCase newInstance(ContentsRepository contentsRepository,
      ContentsLocalSource textMetadataMapper,
      com.solranex.data.features.bookmarks.BookmarksRepository bookmarksRepository, CoroutineDispatcher ioDispatcher) {
    return new LoadContentsUseCase(contentsRepository, textMetadataMapper, bookmarksRepository, ioDispatcher);
  }

  @Override
  public LoadContentsUseCase get() {
    // Providers are resolved in argument order. If one throws, the later ones are not called and
    // no use case is built.
    return newInstance(contentsRepositoryProvider.get(), textMetadataMapperProvider.get(), bookmarksRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
