/*
 * Supplies AuthorFollowRepositoryImpl instances: get asks the stored provider for an
 * AuthorFollowDataSource and hands it to newInstance, so every get call builds a new repository.
 */
package app.authors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorFollowRepositoryImpl_Factory implements Factory<AuthorFollowRepositoryImpl> {
  /**
   * Consulted on each get call and never cached by this factory.
   */
  private final Provider<AuthorFollowDataSource> apiDataSourceProvider;

  public AuthorFollowRepositoryImpl_Factory(Provider<AuthorFollowDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  public static AuthorFollowRepositoryImpl_Factory create(Provider<AuthorFollowDataSource> apiDataSourceProvider) {
    return new AuthorFollowRepositoryImpl_Factory(apiDataSourceProvider);
  }

  public static AuthorFollowRepositoryImpl newInstance(AuthorFollowDataSource apiDataSource) {
    return new AuthorFollowRepositoryImpl(apiDataSource);
  }

  @Override
  public AuthorFollowRepositoryImpl get() {
    return newInstance(apiDataSourceProvider.get());
  }
}
