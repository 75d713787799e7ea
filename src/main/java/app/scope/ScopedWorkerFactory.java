/*
 * Constructs ScopedWorker through its constructor rather than through a module method, taking a
 * PublisherFollowRepository and a CoroutineDispatcher from two providers.
 */
package app.scope;

import app.async.PublisherFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ScopedWorkerFactory implements Factory<ScopedWorker> {
  private final Provider<PublisherFollowRepository> dispatcherProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ScopedWorkerFactory(Provider<PublisherFollowRepository> dispatcherProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ScopedWorker get() {
    // dispatcherProvider, which yields the PublisherFollowRepository, is resolved before
    // scopeProvider, and each get() returns a new ScopedWorker.
    return newInstance(dispatcherProvider.get(), scopeProvider.get());
  }

  public static ScopedWorkerFactory create(Provider<PublisherFollowRepository> dispatcherProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new ScopedWorkerFactory(dispatcherProvider, scopeProvider);
  }

  public static ScopedWorker newInstance(PublisherFollowRepository dispatcher,
      CoroutineDispatcher scope) {
    // There is no null check here, unlike the module-backed factories; the constructor receives
    // the arguments as given.
    return new ScopedWorker(dispatcher, scope);
  }
}
