package app.queue;

/**
 * @param <T> - type of queued item
 */
public interface SizedQueue<T> extends Queue<T> {
    /**
     * Maps a requested capacity to an int. Each implementation defines that mapping.
     */
    int capacityFor(int capacity);
}
