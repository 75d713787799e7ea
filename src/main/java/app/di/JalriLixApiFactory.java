package app.di;

import com.solranex.data.api.features.JalriLixApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds JalriLixApi from Retrofit via AppModule. It holds no instance, so every get()
 * asks the module afresh.
 */
public final class JalriLixApiFactory implements Factory<JalriLixApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JalriLixApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static JalriLixApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new JalriLixApiFactory(module, retrofitProvider);
  }

  public static JalriLixApi provideJalriLixApi(AppModule module, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideJalriLixApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JalriLixApi get() {
    return provideJalriLixApi(module, retrofitProvider.get());
  }
}
