/*
 * Binds AuthorFollowDataSource through AppModule.provideAuthorsRepository: get() resolves an
 * AuthorsApi and the module turns it into the data source. The static methods let the same
 * construction run without a Factory instance.
 */
package app.di;

import com.solranex.data.api.features.AuthorsApi;

import app.authors.AuthorFollowDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorsRepositoryFactory implements Factory<AuthorFollowDataSource> {
  private final AppModule module;

  private final Provider<AuthorsApi> authorsApiProvider;

  public AuthorsRepositoryFactory(AppModule module, Provider<AuthorsApi> authorsApiProvider) {
    this.module = module;
    this.authorsApiProvider = authorsApiProvider;
  }

  @Override
  public AuthorFollowDataSource get() {
    return provideAuthorsRepository(module, authorsApiProvider.get());
  }

  public static AuthorsRepositoryFactory create(AppModule module,
      Provider<AuthorsApi> authorsApiProvider) {
    return new AuthorsRepositoryFactory(module, authorsApiProvider);
  }

  public static AuthorFollowDataSource provideAuthorsRepository(AppModule instance,
      AuthorsApi authorsApi) {
    // Guards the non-@Nullable binding: a null from the module raises a NullPointerException here
    // with this message.
    return Preconditions.checkNotNull(instance.provideAuthorsRepository(authorsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
