/*
 * Keeps a view object's offline-mode and network-connected flags in step with the app's network
 * state. The constructor reads the current state once and then subscribes to the shared
 * NetworkStateProvider subject. The observer reaches the view object only through a WeakReference,
 * so the subscription alone does not keep the object alive. The first event after the object is
 * collected disposes the subscription.
 */
package com.solranex.viewmodel.viewObject;

import com.solranex.App;
import com.solranex.model.NetworkStateProvider;
import com.solranex.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class BaseNetworkSubscriberVO extends BaseVO {

    public BaseNetworkSubscriberVO() {
        subscribeOnNetworkState();
    }

    private void subscribeOnNetworkState() {
        setOfflineMode(networkStateProvider.getNetworkState().isOfflineMode());
        // Connectivity counts as present unless the network type name is exactly "NONE"; each
        // later event applies the same rule.
        setNetworkConnected(!AppUtils.getNetworkTypeName(App.getInstance()).equals("NONE"));

        NetworkStateProvider.getNetworkStateSubject()
                .subscribe(networkStateObserver(new WeakReference<>(this)));
    }

    /**
     * Static, so the anonymous observer captures no hidden reference to an enclosing instance; the
     * weak reference is its only link to the view object.
     */
    private static Observer<NetworkStateProvider.NetworkState> networkStateObserver(
            final WeakReference<BaseNetworkSubscriberVO> ref) {
        return new Observer<NetworkStateProvider.NetworkState>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(NetworkStateProvider.NetworkState networkState) {
                        BaseNetworkSubscriberVO vo = ref.get();
                        // The view object has been collected, so the observer disposes its own
                        // subscription instead of updating an object that is gone.
                        if (vo == null) {
                            disposable.dispose();
                            return;
                        }
                        vo.setOfflineMode(networkState.isOfflineMode());
                        vo.setNetworkConnected(!networkState.getNetworkType().equals("NONE"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // no action
                    }
                };
    }

    @Override
    protected void clear() {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }
}
