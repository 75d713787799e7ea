/*
 * Base observable view object for data-bound screens that injects its own dependencies at
 * construction and forwards clicks to the navigator relay as actions. It routes load failures to
 * no-content callbacks and an error helper, and exposes network and offline flags to bindings.
 * Subclasses supply clear, noContent and noContentFail, and the first attach runs doOnFirstAttach.
 */
package com.solranex.viewmodel.viewObject;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.model.dto.CustomError;
import com.solranex.shared.analytics.AnalyticsHelper;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import messaging.TopicSubscriber;

public abstract class BaseVO extends BaseObservable {


    @Inject
    public ErrorHelper errorHelper;

    public boolean isOfflineMode;

    protected boolean isNetworkConnected;

    @Inject
    protected ActionRelay navigator;

    @Inject
    protected TopicSubscriber topicSubscriber;

    @Inject
    protected AnalyticsHelper analyticsHelper;

    @Inject
    protected NetworkStateProvider networkStateProvider;

    Context context;

    /**
     * Injection runs from the base constructor, so the injected fields are already set before any
     * subclass constructor body executes.
     */
    public BaseVO() {
        App.getAppComponent().inject(this);
    }

    protected void doOnFirstAttach() {
    }

    protected abstract void clear();

    public void click(int id) {
        navigator.post(new ActionRelay.Action(id));
    }

    public ActionRelay getNavigator() {
        return navigator;
    }

    protected abstract void noContent();

    protected abstract void noContentFail(Throwable throwable);

    /**
     * Error code 601 counts as empty content and calls only noContent, while 602 calls only
     * noContentFail. Any other code, or an error with no custom mapping, calls noContentFail and
     * also goes to the error helper. A null error is not logged but is still passed to
     * getCustomError.
     */
    public void handleError(Throwable error) {
        if (error != null) {
            Timber.e(error);
        }

        CustomError customError = errorHelper.getCustomError(error);
        if (customError != null) {
            if (customError.getErrorCode() == 601) {
                noContent();
            } else if (customError.getErrorCode() == 602) {
                noContentFail(error);
            } else {
                noContentFail(error);
                if (errorHelper != null) {
                    errorHelper.handleError(customError);
                }
            }
        } else {
            noContentFail(error);
            if (errorHelper != null) {
                errorHelper.handleError(error);
            }
        }
    }

    public boolean isNetworkConnected() {
        return isNetworkConnected;
    }

    /**
     * Prefers the live state from the provider; if that lookup throws any exception, it falls back
     * to the last value stored by setOfflineMode.
     */
    public boolean isOfflineMode() {
        try {
            return networkStateProvider.getNetworkState().isOfflineMode();
        } catch (Exception e) {
            return isOfflineMode;
        }
    }

    public void onAttach(Context context, boolean isFirstAttach) {
        this.context = App.getInstance().getLocalizedContext();

        if (isFirstAttach) {
            doOnFirstAttach();
        }
    }

    public void onDetach() {
        context = null;
    }

    /**
     * Notifies bindings on every call, even when the value is unchanged, unlike setOfflineMode,
     * which notifies only on a change.
     */
    public void setNetworkConnected(boolean networkConnected) {
        this.isNetworkConnected = networkConnected;
        notifyPropertyChanged(190);
    }

    public void setOfflineMode(boolean offlineMode) {
        if (!(this.isOfflineMode == offlineMode)) {
            this.isOfflineMode = offlineMode;

            notifyPropertyChanged(217);
        }
    }

    /**
     * Does nothing when given null or an already disposed subscription, so callers may call it
     * unconditionally.
     */
    protected void unSubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
