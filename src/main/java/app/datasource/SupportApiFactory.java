/*
 * Supplies the SupportApi: get takes a Retrofit instance from its provider and lets the stored
 * SupportModule build the API from it through provideSupportApi.
 */
package app.datasource;

import com.solranex.shared.data.support.SupportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupportApiFactory implements Factory<SupportApi> {
  private final SupportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportApiFactory(SupportModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SupportApiFactory create(SupportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupportApiFactory(module, retrofitProvider);
  }

  public static SupportApi provideSupportApi(SupportModule instance, Retrofit retrofit) {
    // If the module's provideSupportApi returns null, checkNotNull throws a NullPointerException
    // with this message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideSupportApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportApi get() {
    return provideSupportApi(module, retrofitProvider.get());
  }
}
