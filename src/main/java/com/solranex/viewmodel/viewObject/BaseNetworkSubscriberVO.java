package com.solranex.viewmodel.viewObject;

import com.solranex.App;
import com.solranex.model.NetworkStateProvider;
import com.solranex.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class BaseNetworkSubscriberVO extends BaseVO {

    public BaseNetworkSubscriberVO() {
        // Subscribes during construction, before any subclass constructor body runs.
        subscribeOnNetworkState();
    }

    private void subscribeOnNetworkState() {
        // Reads the current state first so both flags are set before the first emission arrives.
        setOfflineMode(networkStateProvider.getNetworkState().isOfflineMode());
        // Connected means any network type name other than "NONE". The same rule is applied to
        // each update in onNext.
        setNetworkConnected(!AppUtils.getNetworkTypeName(App.getInstance()).equals("NONE"));

        NetworkStateProvider.getNetworkStateSubject()
                .subscribe(new Observer<NetworkStateProvider.NetworkState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // no action
                    }

                    @Override
                    public void onNext(NetworkStateProvider.NetworkState networkState) {
                        setOfflineMode(networkState.isOfflineMode());
                        setNetworkConnected(!networkState.getNetworkType().equals("NONE"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // no action
                    }
                });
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
