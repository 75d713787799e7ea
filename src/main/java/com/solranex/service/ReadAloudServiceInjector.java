/*
 * Prepares a ReadAloudService by writing eight dependencies into its fields. These are a coroutine
 * scope, loaders for text metadata, books, bookmarks and text, an image loader, a use case that
 * saves bookmark text progress and a session log use case. Providers are stored at construction
 * and used only in injectMembers, which draws one object from each and passes it to a static
 * setter. Many setter names differ from the fields they assign, so the annotation names the real
 * target.
 */
package com.solranex.service;

import com.solranex.domain.bookmarks.LoadBookmarkUseCase;
import com.solranex.domain.bookmarks.SaveBookmarksTextProgressUseCase;
import com.solranex.domain.books.LoadBookUseCase;
import com.solranex.domain.contents.LoadTextMetadataUseCase;
import com.solranex.util.ImageLoader;
import app.session.SessionLogUseCase;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import text.LoadTextUseCase;
import kotlinx.coroutines.CoroutineScope;

public final class ReadAloudServiceInjector implements MembersInjector<ReadAloudService> {
  private final Provider<CoroutineScope> defaultScopeProvider;
  private final Provider<LoadTextMetadataUseCase> getContentsUseCaseProvider;
  private final Provider<ImageLoader> imageUtilsProvider;
  private final Provider<LoadBookUseCase> loadBookUseCaseProvider;
  private final Provider<LoadBookmarkUseCase> loadBookmarkUseCaseProvider;
  private final Provider<LoadTextUseCase> loadTextUseCaseProvider;
  private final Provider<SaveBookmarksTextProgressUseCase> saveBookmarksTextProgressUseCaseProvider;
  private final Provider<SessionLogUseCase> setSessionStartedUseCaseProvider;

  /**
   * Just keeps the eight providers. None is called until injectMembers, so constructing the
   * injector creates no dependency.
   */
  public ReadAloudServiceInjector(Provider<CoroutineScope> defaultScopeProvider, Provider<LoadTextMetadataUseCase> getContentsUseCaseProvider, Provider<ImageLoader> imageUtilsProvider, Provider<LoadBookUseCase> loadBookUseCaseProvider, Provider<LoadBookmarkUseCase> loadBookmarkUseCaseProvider, Provider<LoadTextUseCase> loadTextUseCaseProvider, Provider<SaveBookmarksTextProgressUseCase> saveBookmarksTextProgressUseCaseProvider, Provider<SessionLogUseCase> setSessionStartedUseCaseProvider) {
    this.defaultScopeProvider = defaultScopeProvider;
    this.getContentsUseCaseProvider = getContentsUseCaseProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.loadBookUseCaseProvider = loadBookUseCaseProvider;
    this.loadBookmarkUseCaseProvider = loadBookmarkUseCaseProvider;
    this.loadTextUseCaseProvider = loadTextUseCaseProvider;
    this.saveBookmarksTextProgressUseCaseProvider = saveBookmarksTextProgressUseCaseProvider;
    this.setSessionStartedUseCaseProvider = setSessionStartedUseCaseProvider;
  }

  @Override
  public void injectMembers(ReadAloudService instance) {
    // Each call to injectMembers fetches a fresh value from every provider in this order, first
    // the scope, last the session log use case.
    injectCoroutineScope(instance, defaultScopeProvider.get());
    // LoadTextMetadataUseCase is written to getContentsUseCase.
    injectContentRepository(instance, getContentsUseCaseProvider.get());
    injectUtils(instance, imageUtilsProvider.get());
    injectBookRepository(instance, loadBookUseCaseProvider.get());
    // LoadBookmarkUseCase is written to loadBookmarkUseCase.
    injectBookmarkSync(instance, loadBookmarkUseCaseProvider.get());
    // LoadTextUseCase is written to loadTextUseCase.
    injectPlayerState(instance, loadTextUseCaseProvider.get());
    injectBookmarkManager(instance, saveBookmarksTextProgressUseCaseProvider.get());
    // SessionLogUseCase is written to setSessionStartedUseCase.
    injectSpeechEngine(instance, setSessionStartedUseCaseProvider.get());
  }

  /**
   * Assigns defaultScope directly, so that field must be reachable from this package.
   */
  @InjectedFieldSignature("com.solranex.service.ReadAloudService.defaultScope")
  public static void injectCoroutineScope(ReadAloudService instance,
      CoroutineScope defaultScope) {
    instance.defaultScope = defaultScope;
  }

  /**
   * Sets getContentsUseCase to the given metadata loader.
   */
  @InjectedFieldSignature("com.solranex.service.ReadAloudService.getContentsUseCase")
  public static void injectContentRepository(ReadAloudService instance,
      LoadTextMetadataUseCase getContentsUseCase) {
    instance.getContentsUseCase = getContentsUseCase;
  }

  @InjectedFieldSignature("com.solranex.service.ReadAloudService.imageUtils")
  public static void injectUtils(ReadAloudService instance, ImageLoader imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("com.solranex.service.ReadAloudService.loadBookUseCase")
  public static void injectBookRepository(ReadAloudService instance,
      LoadBookUseCase loadBookUseCase) {
    instance.loadBookUseCase = loadBookUseCase;
  }

  @InjectedFieldSignature("com.solranex.service.ReadAloudService.loadBookmarkUseCase")
  public static void injectBookmarkSync(ReadAloudService instance,
      LoadBookmarkUseCase loadBookmarkUseCase) {
    instance.loadBookmarkUseCase = loadBookmarkUseCase;
  }

  /**
   * Sets loadTextUseCase; the annotation names that field.
   */
  @InjectedFieldSignature("com.solranex.service.ReadAloudService.loadTextUseCase")
  public static void injectPlayerState(ReadAloudService instance,
      LoadTextUseCase loadTextUseCase) {
    instance.loadTextUseCase = loadTextUseCase;
  }

  @InjectedFieldSignature("com.solranex.service.ReadAloudService.saveBookmarksTextProgressUseCase")
  public static void injectBookmarkManager(ReadAloudService instance,
      SaveBookmarksTextProgressUseCase saveBookmarksTextProgressUseCase) {
    instance.saveBookmarksTextProgressUseCase = saveBookmarksTextProgressUseCase;
  }

  /**
   * Sets setSessionStartedUseCase to the given session log use case.
   */
  @InjectedFieldSignature("com.solranex.service.ReadAloudService.setSessionStartedUseCase")
  public static void injectSpeechEngine(ReadAloudService instance,
      SessionLogUseCase setSessionStartedUseCase) {
    instance.setSessionStartedUseCase = setSessionStartedUseCase;
  }
}
