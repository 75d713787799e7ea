/*
 * A Callable whose call declares no checked exception to catch.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
    @Override
    T call();
}
