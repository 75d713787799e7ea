package app.queue;

/**
 * Interface representing Queue abstraction.
 * @param <T> - type of queued item
 */
public interface Queue<T> {
    /**
     * Check if queue is empty
     */
    boolean isEmpty();

    /**
     * Put item into queue
     */
    boolean offer(T item);

    /**
     * get item from queue
     */
    T poll() throws Exception;

    /**
     * clears queue
     */
    void clear();

}
