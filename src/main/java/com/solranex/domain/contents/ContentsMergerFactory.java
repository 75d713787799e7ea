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
public final class ContentsMergerFactory implements Factory<LoadContentsUseCase> {
  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<ContentsLocalSource> contentsLocalSource;

  private final Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository;

  private final Provider<CoroutineDispatcher> scope;

  public ContentsMergerFactory(Provider<ContentsRepository> contentsRepository,
      Provider<ContentsLocalSource> contentsLocalSource,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository,
      Provider<CoroutineDispatcher> scope) {
    this.contentsRepository = contentsRepository;
    this.contentsLocalSource = contentsLocalSource;
    this.bookmarkRepository = bookmarkRepository;
    this.scope = scope;
  }

  public static ContentsMergerFactory create(Provider<ContentsRepository> contentsRepository,
      Provider<ContentsLocalSource> contentsLocalSource,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository,
      Provider<CoroutineDispatcher> scope) {
    return new ContentsMergerFactory(contentsRepository, contentsLocalSource, bookmarkRepository, scope);
  }

  public static LoadContentsUseCase newInstance(ContentsRepository contentsRepository,
      ContentsLocalSource contentsLocalSource,
      com.solranex.data.features.bookmarks.BookmarksRepository bookmarkRepository, CoroutineDispatcher scope) {
    return new LoadContentsUseCase(contentsRepository, contentsLocalSource, bookmarkRepository, scope);
  }

  @Override
  public LoadContentsUseCase get() {
    // Providers are resolved in argument order. If one throws, the later ones are not called and
    // no use case is built.
    return newInstance(contentsRepository.get(), contentsLocalSource.get(), bookmarkRepository.get(), scope.get());
  }
}
