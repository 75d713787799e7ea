package com.solranex.reader.view;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger writes the fields directly, so they must stay non-private.
 */
public final class AdvertisementFrameInjector implements MembersInjector<AdvertisementFrame> {
  @InjectedFieldSignature("com.solranex.reader.view.AdvertisementFrame.readerSettings")
  public static void injectReaderSettings(AdvertisementFrame instance,
      ReaderSettingsVO readerSettings) {
    instance.readerSettings = readerSettings;
  }

  @InjectedFieldSignature("com.solranex.reader.view.AdvertisementFrame.book")
  public static void injectBook(AdvertisementFrame instance, BookReaderVO book) {
    instance.book = book;
  }
}
