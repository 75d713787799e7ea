/*
 * Hands out one shared factory through create(); each get() builds a new BookIdHolderImpl, which
 * takes no dependencies.
 */
package com.solranex.ui.bookcommon;

import dagger.internal.Factory;

public final class BookIdHolderImpl_Factory implements Factory<BookIdHolderImpl> {
  public static BookIdHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookIdHolderImpl newInstance() {
    return new BookIdHolderImpl();
  }

  @Override
  public BookIdHolderImpl get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder class once, on first use, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BookIdHolderImpl_Factory INSTANCE = new BookIdHolderImpl_Factory();
  }
}
