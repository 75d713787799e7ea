/*
 * Assigns Model's four injectable fields from providers. injectMembers does all of them at once
 * for an existing instance, and the static inject methods, which Model_Factory calls one by one,
 * set them singly. Each static method writes the field directly, so these fields must be visible
 * within the package.
 */
package com.solranex.model;

import com.solranex.shared.data.library.LibraryApi;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Model_MembersInjector implements MembersInjector<Model> {
  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<LibraryApi> libraryApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public Model_MembersInjector(
      Provider<ErrorHelper> errorHelperProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<LibraryApi> libraryApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.errorHelperProvider = errorHelperProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.libraryApiProvider = libraryApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call returns a new injector that keeps the providers without calling them.
   */
  public static MembersInjector<Model> create(
      Provider<ErrorHelper> errorHelperProvider,
      Provider<SettingsVO> settingsVOProvider,
      Provider<LibraryApi> libraryApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new Model_MembersInjector(
        errorHelperProvider, settingsVOProvider, libraryApiProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(Model instance) {
    // Each provider is asked once per call, in the same order Model_Factory.get uses, so every
    // injection may get fresh objects if the providers are unscoped.
    injectErrorHelper(instance, errorHelperProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectLibraryApi(instance, libraryApiProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * The annotation names the Model field this method writes; the three methods below follow the
   * same pattern.
   */
  @InjectedFieldSignature("com.solranex.model.Model.errorHelper")
  public static void injectErrorHelper(Model instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }

  @InjectedFieldSignature("com.solranex.model.Model.settingsVO")
  public static void injectSettingsVO(Model instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.model.Model.libraryApi")
  public static void injectLibraryApi(Model instance, LibraryApi libraryApi) {
    instance.libraryApi = libraryApi;
  }

  @InjectedFieldSignature("com.solranex.model.Model.okHttpClient")
  public static void injectOkHttpClient(Model instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
