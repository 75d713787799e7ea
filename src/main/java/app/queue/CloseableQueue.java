package app.queue;

import org.reactivestreams.Subscription;

/**
 * @param <T> - type of queued item
 */
public interface CloseableQueue<T> extends SizedQueue<T>, Subscription {
}
