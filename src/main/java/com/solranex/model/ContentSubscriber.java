package com.solranex.model;

import de.l_2;

import ge.b_2;

import ie.d_2;

/**
 * Forwards every call to the wrapped subscriber and carries a contentId for callers to match on.
 */
public class ContentSubscriber<T, C> implements l_2<T> {
    private l_2<T> subscriber;
    private C contentId;

    public ContentSubscriber(C contentId, l_2<T> subscriber) {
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
        // Only onError checks disposal first, so an error after disposal is dropped. onNext,
        // onComplete and tryOnError forward unconditionally.
        if (!subscriber.isDisposed())
            subscriber.onError(t);
    }

    @Override
    public void onNext(T t) {
        subscriber.onNext(t);
    }

    @Override
    public l_2<T> serialize() {
        return subscriber.serialize();
    }

    @Override
    public void setCancellable(d_2 cancellable) {
        subscriber.setCancellable(cancellable);
    }

    @Override
    public void setDisposable(b_2 disposable) {
        subscriber.setDisposable(disposable);
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return subscriber.tryOnError(t);
    }
}
