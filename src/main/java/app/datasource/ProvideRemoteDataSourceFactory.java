/*
 * Supplies the remote SupportDataSource: get obtains a SupportApi from its provider and hands it,
 * with the stored SupportModule, to provideRemoteDataSource, which calls the module's method of
 * the same name.
 */
package app.datasource;

import com.solranex.shared.data.support.SupportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRemoteDataSourceFactory implements Factory<SupportDataSource> {
  private final SupportModule module;

  /**
   * Asked for one SupportApi on every get call.
   */
  private final Provider<SupportApi> supportApiProvider;

  public ProvideRemoteDataSourceFactory(SupportModule module, Provider<SupportApi> supportApiProvider) {
    this.module = module;
    this.supportApiProvider = supportApiProvider;
  }

  public static ProvideRemoteDataSourceFactory create(SupportModule module,
      Provider<SupportApi> supportApiProvider) {
    return new ProvideRemoteDataSourceFactory(module, supportApiProvider);
  }

  public static SupportDataSource provideRemoteDataSource(SupportModule instance,
      SupportApi supportApi) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get never returns null.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(supportApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportDataSource get() {
    return provideRemoteDataSource(module, supportApiProvider.get());
  }
}
