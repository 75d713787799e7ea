package app.queue;

import org.reactivestreams.Subscriber;

/**
 * @param <T> - type of handled item
 */
public interface FilterableQueue<T> extends Subscriber<T> {
    /**
     * Decides for a single item. Implementations define what a false result means.
     */
    boolean accept(T item);
}
