/*
 * Wraps DownloadModule.provideHttpDataSourceFactory so Dagger can inject a DataSource.Factory that
 * depends on an OkHttpClient and a Context. Each get() builds a new factory from freshly resolved
 * inputs. The static method gives the same construction to callers that already hold both
 * arguments.
 */
package app.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds an DataSource.Factory from a Context and the OkHttpClient held in headersProvider. ProvideDownloadManagerFactory
 * consumes an DataSource.Factory of this type.
 */
public final class ProvideHttpDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the OkHttpClient, which the module receives as its headers parameter.
   */
  private final Provider<OkHttpClient> headersProvider;

  public ProvideHttpDataSourceFactoryFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> headersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The Context is resolved before the OkHttpClient, following argument order.
    return provideHttpDataSourceFactory(module, contextProvider.get(), headersProvider.get());
  }

  public static ProvideHttpDataSourceFactoryFactory create(DownloadModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> headersProvider) {
    return new ProvideHttpDataSourceFactoryFactory(module, contextProvider, headersProvider);
  }

  public static DataSource.Factory provideHttpDataSourceFactory(DownloadModule instance, Context context,
      OkHttpClient headers) {
    // Null from the module becomes a NullPointerException here, so this path never hands a null
    // DataSource.Factory to a consumer.
    return Preconditions.checkNotNull(instance.provideHttpDataSourceFactory(context, headers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
