/*
 * Supplies AuthorFollowRepositoryImpl to Dagger. The single AuthorFollowDataSource provider is
 * stored by create, queried on each get(), and its value is passed to newInstance, which
 * constructs a new repository per call.
 */
package com.solranex.authors.follow;

import app.authors.AuthorFollowDataSource;
import app.authors.AuthorFollowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorFollowRepositoryImpl_Factory implements Factory<AuthorFollowRepositoryImpl> {
  private final Provider<AuthorFollowDataSource> dataSourceProvider;

  public AuthorFollowRepositoryImpl_Factory(Provider<AuthorFollowDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static AuthorFollowRepositoryImpl_Factory create(Provider<AuthorFollowDataSource> dataSourceProvider) {
    return new AuthorFollowRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AuthorFollowRepositoryImpl newInstance(AuthorFollowDataSource dataSource) {
    return new AuthorFollowRepositoryImpl(dataSource);
  }

  @Override
  public AuthorFollowRepositoryImpl get() {
    // The data source is fetched at call time, not when the factory is built.
    return newInstance(dataSourceProvider.get());
  }
}
