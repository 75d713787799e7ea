/*
 * Supplies PublishersApi. get() resolves a Retrofit from its provider and hands it, through the
 * static helper, to AppModule.providePublishersApi, whose result must not be null.
 */
package app.di;

import com.solranex.data.api.features.PublishersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublishersApiFactory implements Factory<PublishersApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PublishersApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PublishersApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PublishersApiFactory(module, retrofitProvider);
  }

  public static PublishersApi providePublishersApi(AppModule module, Retrofit retrofit) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePublishersApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishersApi get() {
    // The Retrofit provider is resolved anew on each call.
    return providePublishersApi(module, retrofitProvider.get());
  }
}
