/*
 * Supplies an ImageLoader to the Dagger graph by combining a Context with a CoroutineDispatcher.
 * ProvideDefaultDispatcherFactory and ProvideIoDispatcherFactory both yield that dispatcher type,
 * and the binding behind dispatcherProvider decides which one arrives here.
 */
package app.di;

import android.content.Context;

import com.solranex.util.ImageLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ImageLoader, built from a Context and an CoroutineDispatcher through provideImageLoader.
 */
public final class ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  /**
   * Source of the Context that is passed first to provideImageLoader.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the CoroutineDispatcher, which is passed second.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProvideImageLoaderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImageLoader get() {
    // The Context is resolved before the CoroutineDispatcher, both again on every call.
    return provideImageLoader(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static ProvideImageLoaderFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Keeps both providers unresolved until get() is called.
    return new ProvideImageLoaderFactory(module, contextProvider, dispatcherProvider);
  }

  public static ImageLoader provideImageLoader(AppModule instance, Context context,
      CoroutineDispatcher dispatcher) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideImageLoader(context, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
