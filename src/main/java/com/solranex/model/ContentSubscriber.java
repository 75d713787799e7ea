/*
 * Wraps an RxJava ObservableEmitter and tags it with a content id, so callers holding several
 * emitters can tell which content each serves; every call is forwarded unchanged except onError.
 */
package com.solranex.model;

import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Cancellable;

public class ContentSubscriber<T, C> implements ObservableEmitter<T> {
    private ObservableEmitter<T> subscriber;
    private C contentId;

    public ContentSubscriber(C contentId, ObservableEmitter<T> subscriber) {
        this.subscriber = subscriber;
        this.contentId = contentId;
    }

    public C getContentId() {
        return contentId;
    }

    @Override
    public boolean isDisposed() {
        return subscriber.isDisposed();
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        // Errors are dropped once the wrapped emitter is disposed instead of being passed on.
        if (!subscriber.isDisposed())
            subscriber.onError(t);
    }

    @Override
    public void onNext(T t) {
        subscriber.onNext(t);
    }

    @Override
    public ObservableEmitter<T> serialize() {
        // Returns the wrapped emitter's serialized form, which does not carry the content id.
        return subscriber.serialize();
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        subscriber.setCancellable(cancellable);
    }

    @Override
    public void setDisposable(Disposable disposable) {
        subscriber.setDisposable(disposable);
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return subscriber.tryOnError(t);
    }
}
