/*
 * Dagger factory for Model: get() builds it with the no-argument constructor, then fills
 * errorHelper, settingsVO, libraryApi and okHttpClient from their providers through
 * Model_MembersInjector.
 */
package com.solranex.model;

import com.solranex.shared.data.library.LibraryApi;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Model_Factory implements Factory<Model> {
  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<LibraryApi> libraryApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public Model_Factory(
      Provider<ErrorHelper> errorHelperProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<LibraryApi> libraryApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.errorHelperProvider = errorHelperProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.libraryApiProvider = libraryApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Model get() {
    // The fields are written only after the constructor returns, so the constructor sees none of
    // the injected values. They are set in the order listed here.
    Model instance = newInstance();
    Model_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    Model_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    Model_MembersInjector.injectLibraryApi(instance, libraryApiProvider.get());
    Model_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, and none of them is called until get().
   */
  public static Model_Factory create(
      Provider<ErrorHelper> errorHelperProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<LibraryApi> libraryApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new Model_Factory(
        errorHelperProvider, settingsVOProvider, libraryApiProvider, okHttpClientProvider);
  }

  public static Model newInstance() {
    return new Model();
  }
}
