/*
 * Supplies ContentsDataSource by resolving a ContentsDao and a ContentsLocalSource and passing
 * them to AppModule.provideContentsRepository, whose non-null result becomes the binding.
 */
package app.di;

import app.db.ContentsDao;
import app.mapper.ContentsLocalSource;
import com.solranex.data.features.contents.ContentsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContentsFactory implements Factory<ContentsDataSource> {
  private final AppModule module;

  private final Provider<ContentsDao> daoProvider;

  /**
   * Yields the ContentsLocalSource that is handed to the module as its second argument.
   */
  private final Provider<ContentsLocalSource> useCaseProvider;

  public ProvideContentsFactory(AppModule module, Provider<ContentsDao> daoProvider,
      Provider<ContentsLocalSource> useCaseProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContentsDataSource get() {
    // The dao is resolved first, then the local source; each get() calls the module method again,
    // so no result is kept between calls.
    return provideContents(module, daoProvider.get(), useCaseProvider.get());
  }

  public static ProvideContentsFactory create(AppModule module, Provider<ContentsDao> daoProvider,
      Provider<ContentsLocalSource> useCaseProvider) {
    return new ProvideContentsFactory(module, daoProvider, useCaseProvider);
  }

  public static ContentsDataSource provideContents(AppModule instance, ContentsDao dao,
      ContentsLocalSource useCase) {
    // The static method is named provideContents but calls provideContentsRepository, so a search
    // by one name will not find the other.
    return Preconditions.checkNotNull(instance.provideContentsRepository(dao, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
