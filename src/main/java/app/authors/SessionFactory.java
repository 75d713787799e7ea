package app.authors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<AuthorFollowRepositoryImpl> {
  private final Provider<AuthorFollowDataSource> cacheProvider;

  public SessionFactory(Provider<AuthorFollowDataSource> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static SessionFactory create(Provider<AuthorFollowDataSource> cacheProvider) {
    return new SessionFactory(cacheProvider);
  }

  public static AuthorFollowRepositoryImpl newInstance(AuthorFollowDataSource cache) {
    return new AuthorFollowRepositoryImpl(cache);
  }

  @Override
  public AuthorFollowRepositoryImpl get() {
    // Queries the provider on every call, so each get() builds a new repository instead of reusing
    // an earlier one.
    return newInstance(cacheProvider.get());
  }
}
