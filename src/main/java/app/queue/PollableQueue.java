package app.queue;

/**
 * Queue whose poll does not throw a checked exception.
 * @param <T> - type of queued item.
 */
public interface PollableQueue<T> extends Queue<T> {
    /**
     * Redeclares poll without a throws clause, so callers need no try-catch.
     */
    @Override
    T poll();
}
