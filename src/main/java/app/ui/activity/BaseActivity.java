/*
 * Base class for the app's activities that wires in injected view objects, applies the chosen
 * interface language and reacts to connectivity. Injection runs in attachBaseContext, before
 * onCreate, because settings and auth pick the locale of the wrapped context. Each onResume
 * refreshes sync, registers a network callback and subscribes to the shared network-state subject,
 * which shows or dismisses a weak-connection snackbar. onPause undoes the callback, records the
 * pause time and disposes the subscription.
 */
package app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.LocaleContextWrapper;
import com.solranex.R;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateCallback;
import com.solranex.model.NetworkStateProvider;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.ui.activity.auth.AuthActivity;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BookDescriptionVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {

    @Inject protected SyncVO sync;

    @Inject protected SettingsVO settings;

    @Inject protected AuthVO auth;

    @Inject public NetworkStateProvider networkStateProvider;

    @Inject protected ActionRelay bus;

    private long refreshIntervalMillis = TimeUnit.HOURS.toMillis(4);

    private boolean initialized = false;

    @Inject BookDescriptionVO bookDescription;
    @Inject BookReaderVO bookReader;

    @Inject ErrorHelper errorHelper;

    /**
     * Handle of the network-state subscription. It is set in onSubscribe and disposed in onPause,
     * and each new subscription overwrites it.
     */
    private Disposable disposable;

    private Snackbar snackbar;

    /**
     * Created once, on first registration, and then reused; between resume and pause only its
     * inner callback is replaced or cleared.
     */
    private NetworkStateCallback networkStateCallback;

    /**
     * Changes the process-wide default locale as well as the activity's resource configuration, so
     * later Locale.getDefault() calls anywhere return languageCode's locale.
     */
    public static void applyLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources res = activity.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    protected void subscribeNetworkState() {
        NetworkStateProvider.getNetworkStateSubject().subscribe(new Observer<NetworkStateProvider.NetworkState>() {
            @Override
            public void onSubscribe(Disposable subscription) {
                disposable = subscription;
            }

            @Override
            public void onNext(NetworkStateProvider.NetworkState networkState) {
                // Only bad quality outside offline mode shows the snackbar. Any other state,
                // including bad quality while offline, dismisses an existing snackbar.
                if (networkState.getQuality().equals("NETWORK_QUALITY_BAD") && !networkState.isOfflineMode()) {
                    showWeakConnectionSnackbar();
                } else {
                    if (snackbar != null) snackbar.dismiss();
                }
            }

            @Override
            public void onError(Throwable error) {
                // On error the subject is subscribed again. The new subscription replaces the
                // stored disposable and re-runs the current-state check below.
                subscribeNetworkState();
            }

            @Override
            public void onComplete() {

            }
        });
        // Checks the state right away, so a bad connection is flagged without waiting for the next
        // emission; the offline-mode test is left to showWeakConnectionSnackbar.
        if (networkStateProvider.getNetworkState().getQuality().equals("NETWORK_QUALITY_BAD")) {
            showWeakConnectionSnackbar();
        }
    }

    public void showWeakConnectionSnackbar() {
        try {
            // A new snackbar is built when none is shown, the app is not offline and the
            // coordinator view exists.
            if ((snackbar == null || !snackbar.isShown()) && !networkStateProvider.getNetworkState().isOfflineMode()
                    && findViewById(R.id.main_coordinator) != null) {
                snackbar = Snackbar.make(findViewById(R.id.main_coordinator), getString(R.string.weak_connection_short), Snackbar.LENGTH_LONG)
                        .setAction(R.string.go_to_offline_short, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The action first turns offline mode on, so later bad-quality
                                // emissions stop showing the snackbar, and then posts the relay
                                // actions.
                                networkStateProvider.getNetworkState().setOfflineMode(true);
                                ActionRelay.Action action = new ActionRelay.Action(-213);
                                bus.post(action);
                                // As in DialogVO's go-offline button: -38 is posted unless the reader is
                                // attached, or an attached description has a cell whose type is 0.
                                if (!bookReader.isAttached() && (!bookDescription.isAttached() || bookDescription.getLibraryCell() == null || bookDescription.getLibraryCell().getLibInfo().getType() != 0)) {
                                    bus.post(new ActionRelay.Action(-38));
                                }
                            }
                        })
                        .setActionTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.alert_orange));
                snackbar.show();
            }
        } catch (IllegalArgumentException e) {
            // Snackbar.make throws IllegalArgumentException when it finds no suitable parent view;
            // the error is only logged and no snackbar appears.
            e.printStackTrace();
        }
    }

    /**
     * Clears the inner callback after unregistering, but keeps the NetworkStateCallback object for
     * the next registerNetworkCallback call.
     */
    private void unregisterNetworkCallback() {
        if (networkStateCallback != null) {
            networkStateCallback.unregister(this);
            networkStateCallback.setCallback(null);
        }
    }

    protected void registerNetworkCallback() {
        if (networkStateCallback == null)
            networkStateCallback = new NetworkStateCallback();
        networkStateCallback.setCallback(new NetworkStateCallback.Callback() {
            @Override
            public void onAvailable() {
                // When the network returns during offline mode, offline mode is lifted and a full
                // synchronization starts; otherwise only a refresh runs. Both use the MANUAL
                // trigger.
                if (networkStateProvider.getNetworkState().isOfflineMode()) {
                    networkStateProvider.getNetworkState().setOfflineMode(false);
                    if (sync != null && sync.synchronization != null)
                        sync.synchronization.start("MANUAL");
                } else {
                    sync.refresh("MANUAL");
                }
                networkStateProvider.getNetworkState().setNetworkType("ANY");
            }

            @Override
            public void onUnavailable() {
                networkStateProvider.getNetworkState().setNetworkType("NONE");
            }
        });
        networkStateCallback.registerCallback(this);


    }

    public void checkPurchases() {
        bookReader.checkPurchased();
    }

    public void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Fields must be injected here, before super.attachBaseContext, because settings and auth
        // choose the locale; onCreate would run too late.
        App.getAppComponent().inject(this);
        try {
            // Non-auth activities always use the saved interface language. AuthActivity uses it
            // only when an account exists and uses the device default locale otherwise.
            if (!(this instanceof AuthActivity))
                super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, new Locale(settings.getUserInterfaceLanguage().getCode())));
            else {
                if (auth.isHasAccount()) {
                    super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, new Locale(settings.getUserInterfaceLanguage().getCode())));
                } else {
                    super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, Locale.getDefault()));
                }
            }
        } catch (NullPointerException e) {
            // If any link in the settings or auth chain is null, the exception is thrown before
            // any super call. The activity then falls back to the unwrapped context, so the base
            // context is still attached exactly once.
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Takes the base context's configuration, which carries the wrapped locale, and restores
        // only the requested uiMode, so a uiMode override does not reset the language. A null
        // override is passed on unchanged.
        if(overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app-wide language is applied before super.onCreate, so it is in place before the
        // superclass sets up the activity.
        App.getInstance().applyLanguage();
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent flagged with checkPurchases re-checks both purchase and reward state on the
        // book description; without the extra nothing happens.
        if (intent.getBooleanExtra("checkPurchases", false)) {
            bookDescription.checkPurchased(true);
            bookDescription.checkRewarded(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sync.refresh("SCHEDULER");
        registerNetworkCallback();
        subscribeNetworkState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterNetworkCallback();
        settings.setLastOnPause(System.currentTimeMillis());
        // Relies on onResume having subscribed first; without an earlier subscribeNetworkState
        // call, disposable is still null here.
        disposable.dispose();
    }
}
