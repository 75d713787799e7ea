/*
 * Supplies a RepliesDataSource backed by a ChapterDao through AppModule.provideOfflineReplies.
 * ProvideRepliesRepositoryFactory yields the same type from a RepliesApi instead.
 */
package app.di;

import app.db.ChapterDao;
import com.solranex.data.features.replies.RepliesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOfflineRepliesFactory implements Factory<RepliesDataSource> {
  private final AppModule module;

  private final Provider<ChapterDao> chapterDaoProvider;

  public ProvideOfflineRepliesFactory(AppModule module, Provider<ChapterDao> chapterDaoProvider) {
    this.module = module;
    this.chapterDaoProvider = chapterDaoProvider;
  }

  @Override
  public RepliesDataSource get() {
    // The DAO is resolved on every call, and nothing is kept between calls.
    return provideOfflineReplies(module, chapterDaoProvider.get());
  }

  public static ProvideOfflineRepliesFactory create(AppModule module,
      Provider<ChapterDao> chapterDaoProvider) {
    return new ProvideOfflineRepliesFactory(module, chapterDaoProvider);
  }

  public static RepliesDataSource provideOfflineReplies(AppModule instance, ChapterDao chapterDao) {
    // Null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfflineReplies(chapterDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
