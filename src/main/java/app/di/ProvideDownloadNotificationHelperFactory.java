/*
 * Turns DownloadModule's notification-helper method into a Factory, so the helper is produced on
 * demand from a Context rather than when the graph is wired. get() obtains the Context from the
 * stored provider and routes it through the static method. That method also serves callers that
 * already hold a Context.
 */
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
public final class ProvideDownloadNotificationHelperFactory implements Factory<DownloadNotificationHelper> {
  private final DownloadModule module;

  /**
   * Only stored by the constructor; the Context is not read until get() runs.
   */
  private final Provider<Context> contextProvider;

  public ProvideDownloadNotificationHelperFactory(DownloadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadNotificationHelper get() {
    return provideDownloadNotificationHelper(module, contextProvider.get());
  }

  /**
   * Equivalent to the public constructor, and each call returns a new factory.
   */
  public static ProvideDownloadNotificationHelperFactory create(DownloadModule module,
      Provider<Context> contextProvider) {
    return new ProvideDownloadNotificationHelperFactory(module, contextProvider);
  }

  /**
   * A null result throws NullPointerException before it reaches any injection site.
   */
  public static DownloadNotificationHelper provideDownloadNotificationHelper(DownloadModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDownloadNotificationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
