package app.authors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<AuthorFollowRepositoryImpl> {
  private final Provider<AuthorFollowDataSource> apiDataSourceProvider;

  public SessionFactory(Provider<AuthorFollowDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  public static SessionFactory create(Provider<AuthorFollowDataSource> apiDataSourceProvider) {
    return new SessionFactory(apiDataSourceProvider);
  }

  public static AuthorFollowRepositoryImpl newInstance(AuthorFollowDataSource apiDataSource) {
    return new AuthorFollowRepositoryImpl(apiDataSource);
  }

  @Override
  public AuthorFollowRepositoryImpl get() {
    // Queries the provider on every call, so each get() builds a new repository instead of reusing
    // an earlier one.
    return newInstance(apiDataSourceProvider.get());
  }
}
