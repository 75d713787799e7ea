/*
 * Fills the two injectable fields of an AdvertisementFrame, the reader settings and the book
 * reader, from providers held since construction. injectMembers asks each provider for a new value
 * on every call and passes it to a static setter that writes the field directly, settings first
 * and then the book. Each static setter can also be called alone to set just one field.
 */
package com.solranex.reader.view;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdvertisementFrameInjector implements MembersInjector<AdvertisementFrame> {
  private final Provider<ReaderSettingsVO> readerSettingsProvider;

  private final Provider<BookReaderVO> bookProvider;

  public AdvertisementFrameInjector(Provider<ReaderSettingsVO> readerSettingsProvider, Provider<BookReaderVO> bookProvider) {
    this.readerSettingsProvider = readerSettingsProvider;
    this.bookProvider = bookProvider;
  }

  @Override
  public void injectMembers(AdvertisementFrame instance) {
    injectReaderSettings(instance, readerSettingsProvider.get());
    injectBook(instance, bookProvider.get());
  }

  @InjectedFieldSignature("com.solranex.reader.view.AdvertisementFrame.readerSettings")
  public static void injectReaderSettings(AdvertisementFrame instance,
      ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }

  @InjectedFieldSignature("com.solranex.reader.view.AdvertisementFrame.bookReader")
  public static void injectBook(AdvertisementFrame instance, BookReaderVO book) {
    instance.bookReader = book;
  }
}
