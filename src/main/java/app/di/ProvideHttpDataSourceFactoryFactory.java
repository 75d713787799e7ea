package app.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.c0_2;

/**
 * Builds a DataSource.Factory from a Context and the c0_2 held in headersProvider. ProvideDownloadManagerFactory
 * consumes a DataSource.Factory of this type.
 */
public final class ProvideHttpDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<c0_2> headersProvider;

  public ProvideHttpDataSourceFactoryFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<c0_2> headersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The Context is resolved before the c0_2, following argument order.
    return provideHttpDataSourceFactory(module, contextProvider.get(), headersProvider.get());
  }

  public static ProvideHttpDataSourceFactoryFactory create(DownloadModule module,
      Provider<Context> contextProvider, Provider<c0_2> headersProvider) {
    return new ProvideHttpDataSourceFactoryFactory(module, contextProvider, headersProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static DataSource.Factory provideHttpDataSourceFactory(DownloadModule instance, Context context,
      c0_2 headers) {
    return Preconditions.checkNotNull(instance.provideHttpDataSourceFactory(context, headers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
