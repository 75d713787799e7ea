package app.queue;

import app.streams.Subscription;

/**
 * @param <T> - type of queued item
 */
public interface CloseableQueue<T> extends SizedQueue<T>, Subscription {
}
