package app.queue;

import io.reactivex.disposables.Disposable;

/**
 * @param <T> - type of queued item
 */
public interface LimitedQueue<T> extends SizedQueue<T>, Disposable {
}
