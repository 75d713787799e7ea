/*
 * Builds a SearchRepositoryImpl around a SearchApi taken from a provider, creating a new
 * repository on every get call.
 */
package com.solranex.refactored.data.search;

import com.solranex.refactored.data.api.SearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchApi> apiProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The SearchApi is fetched from its provider on each call, and the repository built from it is
    // never cached here.
    return newInstance(apiProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<SearchApi> apiProvider) {
    return new SearchRepositoryImpl_Factory(apiProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchApi api) {
    return new SearchRepositoryImpl(api);
  }
}
