/*
 * Supplies a BookIsEditedViewModel, which takes no dependencies, through Dagger's Factory
 * interface; create() always returns the one shared factory, while each get() builds a new view
 * model.
 */
package com.solranex.ui.bookediting;

import dagger.internal.Factory;

public final class BookEditingFactory implements Factory<BookIsEditedViewModel> {
  @Override
  public BookIsEditedViewModel get() {
    return newInstance();
  }

  public static BookEditingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookIsEditedViewModel newInstance() {
    return new BookIsEditedViewModel();
  }

  /**
   * This is the holder idiom: INSTANCE is built when this nested class is first used, on the first
   * create() call, and the JVM's class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final BookEditingFactory INSTANCE = new BookEditingFactory();
  }
}
