/*
 * Exposes an RxJava Observable that emits items of type T.
 */
package app.queue;

import io.reactivex.Observable;

public interface FlowSource<T> {
    Observable<T> getSource();
}
