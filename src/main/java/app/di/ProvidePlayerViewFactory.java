package app.di;

import android.content.Context;

import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The DownloadNotificationHelper binding is produced by DownloadModule.provideDownloadNotificationHelper from a Context.
 * get() calls it again each time.
 */
public final class ProvidePlayerViewFactory implements Factory<DownloadNotificationHelper> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  public ProvidePlayerViewFactory(DownloadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadNotificationHelper get() {
    return providePlayerView(module, contextProvider.get());
  }

  public static ProvidePlayerViewFactory create(DownloadModule module,
      Provider<Context> contextProvider) {
    return new ProvidePlayerViewFactory(module, contextProvider);
  }

  /**
   * A null result throws NullPointerException before it reaches any injection site.
   */
  public static DownloadNotificationHelper providePlayerView(DownloadModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDownloadNotificationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
