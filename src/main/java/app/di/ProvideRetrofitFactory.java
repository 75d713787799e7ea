/*
 * Builds the Retrofit instance from an OkHttpClient and a Gson through AppModule.provideRetrofit.
 * The catalog, loyalty discount notices and rewarders API factories each take a Provider of
 * Retrofit, so this is the type they depend on.
 */
package app.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ProvideRetrofitFactory(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Gson, and each get() calls provideRetrofit again with both;
    // nothing is cached in this class.
    return provideRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static ProvideRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ProvideRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, OkHttpClient client, Gson gson) {
    // A null Retrofit from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
