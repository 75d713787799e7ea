package app.di;

import com.solranex.data.api.features.audio.TorbeLiaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() pulls a Retrofit client and asks the module for TorbeLiaApi; nothing is cached.
 */
public final class TorbeLiaApiFactory implements Factory<TorbeLiaApi> {
  private final AppModule module;

  private final Provider<Retrofit> provider;

  public TorbeLiaApiFactory(AppModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TorbeLiaApi get() {
    return provideTorbeLiaApi(module, provider.get());
  }

  public static TorbeLiaApiFactory create(AppModule module, Provider<Retrofit> provider) {
    return new TorbeLiaApiFactory(module, provider);
  }

  public static TorbeLiaApi provideTorbeLiaApi(AppModule instance, Retrofit retrofitClient) {
    // Throws NullPointerException if the module returns null, as the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideTorbeLiaApi(retrofitClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
