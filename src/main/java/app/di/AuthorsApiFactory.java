/*
 * Wraps AppModule.provideAuthorsApi as a Dagger Factory, building an AuthorsApi from whatever
 * Retrofit the provider returns at each get().
 */
package app.di;

import com.solranex.data.api.features.AuthorsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorsApiFactory implements Factory<AuthorsApi> {
  private final AppModule module;

  private final Provider<Retrofit> provider;

  public AuthorsApiFactory(AppModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AuthorsApi get() {
    return provideAuthorsApi(module, provider.get());
  }

  public static AuthorsApiFactory create(AppModule module, Provider<Retrofit> provider) {
    return new AuthorsApiFactory(module, provider);
  }

  public static AuthorsApi provideAuthorsApi(AppModule instance, Retrofit retrofitClient) {
    // A null result from the module stops injection with a NullPointerException carrying this
    // message, instead of handing null to dependents.
    return Preconditions.checkNotNull(instance.provideAuthorsApi(retrofitClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
