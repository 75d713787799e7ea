/*
 * Holds only a static helper that turns a ChaptersStorage into a TextDataSource through
 * AppModule.provideChaptersRepository. It implements no Factory, so it has no get() and no stored
 * state.
 */
package app.di;

import app.text.TextDataSource;

import com.solranex.model.storage.ChaptersStorage;

import dagger.internal.Preconditions;

public final class ChaptersRepositoryFactory  {

  public static TextDataSource provideChaptersRepository(AppModule module, ChaptersStorage chaptersStorage) {
    return Preconditions.checkNotNull(module.provideChaptersRepository(chaptersStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
