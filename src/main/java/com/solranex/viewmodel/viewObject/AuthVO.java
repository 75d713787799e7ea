/*
 * Holds the signed-in user for the whole app and drives every way of signing in or out. The
 * constructor restores the user and flags saved in shared preferences. Password, Google, Facebook
 * and hashed social-id sign-ins each send one request through ModelUser; on success they run
 * setUser, setHasAccount and onCompleteAuthRequest, which save the user, wipe cached data and post
 * a navigation action. Only one request runs at a time, because each new one disposes
 * userAuthSubscription first. The system account is mirrored only once an AccountManager has come
 * in through onAttach or setAccountManager, and logging out clears the user, the stored data and
 * that account together.
 */
package com.solranex.viewmodel.viewObject;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.analytics.UpdateAnalyticsDeepLinkEventUseCase;
import app.analytics.UpdateAnalyticsDeepLinkEventUseCaseParameters;
import app.font.SocialNetworkAdapter;
import app.state.Result;
import app.validation.InputValidator;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.config.Config;
import com.solranex.databinding.PhoneAuthBinding;
import com.solranex.data.prefs.AppPreferences;
import com.solranex.model.DataManager;
import com.solranex.model.ModelUser;
import com.solranex.model.SocialNetworksFactory;
import com.solranex.model.dto.HttpError;
import com.solranex.model.dto.SocialNetwork;
import com.solranex.model.dto.User;
import com.solranex.shared.analytics.LanguageCode;
import com.solranex.util.AppUtils;
import com.solranex.util.HashUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.request.RequestOptions;

import messaging.TopicSubscriber;

@Singleton
public class AuthVO extends BaseNetworkSubscriberVO implements com.facebook.FacebookCallback<LoginResult>,
        ru.ok.android.sdk.OkListener, com.vk.api.sdk.auth.VKAuthCallback {

    /**
     * Login-method ids; they are matched against SocialNetwork ids, stored as loginMethod and used
     * as hash prefixes for social lookups.
     */
    public static final String GOOGLE = "google_oauth";
    public static final String FACEBOOK = "facebook";
    public static final String SOLRANEX = "solranex";

    @Inject
    ModelUser modelUser;
    @Inject
    SyncVO syncVO;
    @Inject
    ActionRelay navigator;
    @Inject
    public SettingsVO settingsVO;
    @Inject
    protected DataManager dataManager;
    @Inject
    AppPreferences preferenceStorage;

    @Inject
    @Named
    String websiteUrl;

    @Inject
    Config config;

    @Inject
    CoroutineScope defaultScope;

    @Inject
    TopicSubscriber topicSubscriber;

    @Inject
    UpdateAnalyticsDeepLinkEventUseCase updateDeepLinkEventIfNeedUseCase;

    /**
     * The single pending auth or refresh request; every new request disposes it first, so a late
     * reply from an older request cannot overwrite the user.
     */
    private Disposable userAuthSubscription;
    private User user;
    private String password;
    private String login;
    /**
     * The isAnonymous field is what save() copies into the user and what gates the sign-in toast;
     * the isAnonymous() getter looks at the user instead.
     */
    private boolean hasAccount, isAnonymous, loading, IS_SIGN_UP;
    private String loginMethod = "";
    private String loginError;
    private String passwordError;
    private String possibleCountryCode = "";
    private RegistrationVO registrationVO;
    private int appNum;
    private String deviceId;
    /**
     * Set by the screen that owns the Facebook login button; while it is null, Facebook login
     * clicks do nothing.
     */
    private FacebookCallback fbCallback;
    private AccountManager accountManager;
    private PhoneAuthBinding loginPasswordFragmentBinding;
    /**
     * Used both as the account type and as the auth-token type, so every lookup, add and removal
     * uses this one value.
     */
    private final String ACCOUNT_MANAGER_AUTH_TOKEN_TYPE = "com.litnetgroup";
    private final String ACCOUNT_MANAGER_USER_DATA = "user_data";

    @Inject
    public AuthVO() {
        // Injection must come first, because setHasAccount, setAnonymous and setUser below all use
        // injected helpers.
        App.getAppComponent().inject(this);
        SharedPreferences settings = App.getInstance().getSharedPreferences("GlobalPreferences", Context.MODE_PRIVATE);
        // Each preference key is prefixed with the class name, the same prefix save() writes
        // under.
        setHasAccount(settings.getBoolean(getClass().toString() + "hasAccount", false));
        // This runs after setHasAccount, so the stored anonymity flag wins even when
        // setHasAccount(true) has just cleared it.
        setAnonymous(settings.getBoolean(getClass().toString() + "isAnonymous", false));
        loginMethod = settings.getString(getClass().toString() + "loginMethod", "");
        User firstUser = new Gson().fromJson(settings.getString(getClass().toString() + "user", ""), User.class);
        // Passes false so restoring at startup never forces a rewrite of the system account.
        setUser(firstUser, false);
    }

    public User getUser() {
        return user;
    }

    public static void setBorderText(TextView view, String source) {
        // Html.fromHtml turns the markup in source into styled text, so tags in the string show as
        // formatting.
        view.setText(Html.fromHtml(source));
    }

    public boolean isLoading() {
        return loading;
    }

    public String getPossibleCountryCode() {
        return possibleCountryCode;
    }

    public void setPossibleCountryCode(String possibleCountryCode) {
        this.possibleCountryCode = possibleCountryCode;
    }

    public RegistrationVO getRegistrationVO() {
        // Created lazily with a reference back to this object; setIS_SIGN_UP creates it the same
        // way.
        if (registrationVO == null) {
            registrationVO = new RegistrationVO(this);
        }
        return registrationVO;
    }

    @Override
    public void onAttach(Context context, boolean flag) {
        super.onAttach(context, flag);
        // The account manager is taken only from the first non-null context; later attaches keep
        // it.
        if (accountManager == null && context != null) {
            accountManager = AccountManager.get(context);
        }
    }

    public void setUser(User user, boolean updateAccountManager) {
        // The field is set before updateAccountManager, which reads this.user rather than its
        // argument.
        this.user = user;

        updateAccountManager(user, updateAccountManager);

        if (this.user != null && this.user.getLangContnet() != null) {
            settingsVO.setUserLanguage(this.user.getLangContnet());
        }

        // Saving happens on every change, including a null user, so the stored copy always matches
        // memory.
        save();
        notifyPropertyChanged(339);
        if (this.user != null) {
            dataManager.notifyUserChanged(this.user.getIsAdult());
        }

        // errorHelper and analytics are told last, once the user is stored and listeners have been
        // notified.
        errorHelper.setUser(this.user);
        updateAnalytics(this.user);
    }

    /**
     * Assigns user to account manager for authenticator to be on system
     */
    private void updateAccountManager(User user, boolean force) {
        // No need to assign anonymous user to account
        if (this.user == null) {
            return;
        }

        // Without force, any existing account of this type is kept as it is, e.g. on startup or
        // when setAccountManager arrives late.
        if (!force && accountManager != null) {
            Account[] accounts = accountManager.getAccountsByType(ACCOUNT_MANAGER_AUTH_TOKEN_TYPE);

            // If user already assigned to account manager do nothing
            if (accounts.length > 0) {
                return;
            }
        }

        try {
            if (accountManager != null) {
                // The account is named by the user id, so user 42 gets an account called "42".
                Account account = new Account(String.valueOf(this.user.getId()), ACCOUNT_MANAGER_AUTH_TOKEN_TYPE);

                String token = user.getToken();
                // The token goes in as the account password; addAccountExplicitly returns false
                // when the account already exists, and the lines below still refresh its data and
                // token.
                boolean added = accountManager.addAccountExplicitly(account, token, new Bundle());

                timber.log.Timber.d("Account for %d was added: %b", user.getId(), added);

                // The whole user is kept as JSON so updateUserFromAccountManager can rebuild it
                // later.
                accountManager.setUserData(account, ACCOUNT_MANAGER_USER_DATA, new Gson().toJson(user));
                accountManager.setAuthToken(account, ACCOUNT_MANAGER_AUTH_TOKEN_TYPE, token);
            }
        } catch (Exception e) {
            // Any failure, such as a missing permission, is only logged, so sign-in still succeeds
            // without a system account.
            timber.log.Timber.e(e, "Exception while adding account");
        }
    }

    /**
     * Removes all accounts of this app from account manager
     */
    private void removeAccountsFromAccountManager() {
        try {
            if (accountManager != null) {
                Account[] accounts = accountManager.getAccountsByType(ACCOUNT_MANAGER_AUTH_TOKEN_TYPE);

                for (Account account : accounts) {
                    // Removal is asked for with no callback or handler, so it finishes in the
                    // background and nothing waits for it.
                    accountManager.removeAccount(account, null, null);
                }
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "Exception while removing account");
        }
    }

    private boolean updateUserFromAccountManager(AccountManager accountManager, Account account) {
        // Rebuilds the user from the JSON stored under user_data; if nothing usable comes back,
        // false tells the caller no account was restored.
        User user = new Gson().fromJson(accountManager.getUserData(account, ACCOUNT_MANAGER_USER_DATA), User.class);

        if (user != null) {
            // No force here, because the account already exists and holds this very data.
            setUser(user, false);
            // The cached copy may be stale, so a server refresh starts straight away.
            refreshUserFromServer();

            return true;
        }

        return false;
    }

    /**
     * Checks if account to authenticate is stored in account manager
     */
    public boolean fetchAccountFromAccountManager() {
        if (accountManager != null) {
            try {
                Account[] accounts = accountManager.getAccountsByType(ACCOUNT_MANAGER_AUTH_TOKEN_TYPE);

                if (accounts.length > 0) {
                    // Only the first account of this type is used, even if several are present.
                    Account account = accounts[0];

                    if (updateUserFromAccountManager(accountManager, account)) {
                        refreshUserFromServer();

                        return true;
                    }
                }
            } catch (Exception e) {
                timber.log.Timber.e(e, "Exception while fetching account from account manager");
            }
        }

        return false;
    }

    private void refreshUserFromServer() {
        // sync returns null when there is no user or token, so there is nothing to subscribe to in
        // that case.
        Observable<User> refresh = sync(false);
        if (refresh != null) {
            // The subscription is kept so a later sign-in can cancel the refresh; the result needs
            // no handler, because sync's doOnNext already stores the user.
            userAuthSubscription = refresh.subscribe(new Consumer<User>() {
                @Override
                public void accept(User u) {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                    timber.log.Timber.e(e, "Exception while refreshing user");
                }
            });
        }
    }

    private void updateAnalytics(User user) {
        if (user != null) {
            // Pushes id, author, signed-in, adult and language flags, then tags crash reports with
            // the id and, when present, the name.
            analyticsHelper.setUserId(user.getId());
            analyticsHelper.setUserAuthor(user.getAuthor());
            analyticsHelper.setUserSignedIn(!user.isAnonymous());
            analyticsHelper.setUserAdult(user.getIsAdult());
            analyticsHelper.setUserLanguageCode(LanguageCode.getLanguageCodeForValue(user.getLangContnet()));
            if (user.getName() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("name", user.getName());
            }
            FirebaseCrashlytics.getInstance().setUserId(user.getId().toString());
        } else {
            // With no user only the signed-in flag is reset; clearUser resets the other flags
            // itself.
            analyticsHelper.setUserSignedIn(false);
        }
    }

    private void updateDeepLinkAfterAuthIfNeed(Integer userId) {
        // Calls a Kotlin suspend function from Java by passing a hand-made Continuation; it runs
        // in defaultScope's context and its result is ignored.
        updateDeepLinkEventIfNeedUseCase.invoke(new UpdateAnalyticsDeepLinkEventUseCaseParameters(userId),
                new Continuation<Result<? extends Unit>>() {
                    @Override
                    public CoroutineContext getContext() {
                        return defaultScope.getCoroutineContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                    }
                });
    }

    public boolean isHasAccount() {
        return hasAccount;
    }

    public boolean isAnonymous() {
        // Derived from the user, not from the isAnonymous field: no user at all counts as
        // anonymous.
        return user == null || user.isAnonymous();
    }

    public Observable<User> sync(boolean force) {
        // Callers must check for null, since no request is made without a user and token.
        if (user == null || user.getToken() == null) {
            return null;
        }

        // Cancels any pending auth or refresh before the new request is built.
        unSubscribe(userAuthSubscription);

        // Nothing runs until the caller subscribes; each reply replaces the user and refreshes
        // every bound property.
        return modelUser.find(getUserToken(), force)
            .doOnNext(new Consumer<User>() {
                @Override
                public void accept(User u) {
                    setUser(u, false);

                    notifyPropertyChanged(BR._all);
                }
            });
    }

    /**
     * Same as sync(boolean) but with a caller-supplied token and no null guard, so it also works
     * before any user is stored.
     */
    public Observable<User> sync(String token) {
        unSubscribe(userAuthSubscription);

        return modelUser.find(token, false)
            .doOnNext(new Consumer<User>() {
                @Override
                public void accept(User u) {
                    setUser(u, false);

                    notifyPropertyChanged(BR._all);
                }
            });
    }

    @Override
    protected void clear() {
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;

        notifyPropertyChanged(227);
    }

    public String getPasswordError() {
        return passwordError;
    }

    public String getLoginError() {
        return loginError;
    }

    public void setLoginError(String loginError) {
        this.loginError = loginError;

        notifyPropertyChanged(167);
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
        // Editing the login clears its old validation error at once.
        setLoginError(null);
    }

    public void setHasAccount(boolean hasAccount) {
        this.hasAccount = hasAccount;
        // Having an account implies not being anonymous; passing false leaves anonymity as it was.
        if (hasAccount) {
            setAnonymous(false);
        }

        notifyPropertyChanged(118);
    }

    public void save() {
        if (user != null) {
            // The token goes to setLanguage and the temporary token to setDeviceId, as the
            // preference store names them.
            preferenceStorage.setLanguage(user.getToken());
            preferenceStorage.setDeviceId(user.getTemporary_token());

            // Copies the negated isAnonymous field into the user before it is serialized, so the
            // saved JSON carries it.
            user.signed_in = !isAnonymous;
        }

        // Written under the same class-name keys the constructor reads; apply() stores them in the
        // background.
        App.getInstance()
                .getSharedPreferences("GlobalPreferences", Context.MODE_PRIVATE)
                .edit()
                .putString(this.getClass().toString() + "loginMethod", loginMethod)
                .putString(this.getClass().toString() + "user", new Gson().toJson(user))
                .putBoolean(this.getClass().toString() + "hasAccount", hasAccount)
                .putBoolean(this.getClass().toString() + "isAnonymous", isAnonymous)
                .apply();
        // The same user JSON is also written to a second preference file under pref_current_user.
        App.getInstance().getSharedPreferences("com.booknet.core", Context.MODE_PRIVATE)
                .edit()
                .putString("pref_current_user", new Gson().toJson(user))
                .apply();
    }

    public void logOutClick() {
        // Logs out directly only when there is no offline data to lose; otherwise it posts action
        // -201 and waits for dialogClick.
        if (dataManager.isOfflineEmpty()) {
            logoutFromSocial();
        } else {
            navigator.post(new ActionRelay.Action(-201));
        }

    }

    public void dialogClick(View v) {
        // The force-log-out button logs out; any other view in the dialog posts action -1.
        switch (v.getId()) {
            case R.id.log_out_dialog_force_log_out:
                logoutFromSocial();
                break;
            default:
                navigator.post(new ActionRelay.Action(-1));
                break;
        }
    }

    public void escapeToLoginScreenForce() {
        // The user and stored data are wiped before the navigation action is posted.
        clearSensitiveInfo();
        navigator.post(new ActionRelay.Action(-7));
    }

    public void clearSensitiveInfo() {
        clearUser();
        clearStorage();
    }

    private void logoutFromSocial() {
        clearSocialNetworksLoginData();

        escapeToLoginScreenForce();
    }

    private void clearStorage() {
        // Sync is stopped first so it cannot write new data while the caches are being cleared.
        syncVO.stop();
        networkStateProvider.getNetworkState().setOfflineMode(false);

        new ViewObjectCleaner().clear();
        dataManager.clearAllForce();
    }

    private void clearSocialNetworksLoginData() {
        // Only the Facebook session is cleared; Google, OK and VK sessions are left as they are.
        clearFacebookLoginData();
    }

    private void clearFacebookLoginData() {
        LoginManager.getInstance().logOut();
    }

    private void clearUser() {
        // Sets the field directly instead of calling setUser, so no account is rewritten and no
        // property change is sent.
        user = null;
        preferenceStorage.setLanguage(null);
        preferenceStorage.setDeviceId(null);

        analyticsHelper.setUserId(null);
        analyticsHelper.setUserAuthor(false);
        analyticsHelper.setUserSignedIn(false);
        analyticsHelper.setUserAdult(false);
        analyticsHelper.setUserPublisher(false);

        // getLoginMethod turns this null back into an empty string.
        loginMethod = null;

        removeAccountsFromAccountManager();

        // Runs last, so the stored user becomes null only after every other field has been reset.
        save();
    }

    public void setAccountManager(AccountManager accountManager) {
        this.accountManager = accountManager;

        // Updating account manager for existing user if possible
        if (user != null) {
            // Non-forced, so an account that already exists is left untouched.
            updateAccountManager(user, false);
        }
    }

    // 	<editor-fold defaultstate="collapsed" desc="Facebook Stuff">
    @Override
    public void onSuccess(LoginResult loginResult) {
        // The Facebook user id builds the lookup hash, e.g. "facebook-" plus the id, and the
        // access token is sent along with it.
        final String userId = loginResult.getAccessToken().getUserId();
        final String facebookToken = loginResult.getAccessToken().getToken();

        unSubscribe(userAuthSubscription);

        setLoading(true);
        modelUser.findBySocialToken(HashUtil.hash("facebook-" + userId), "facebook", facebookToken)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<User>() {

                @Override
                public void onNext(User user) {
                    analyticsHelper.logSignIn("facebook");
                    // true forces the system account to be rewritten with the new user and token.
                    setUser(user, true);
                    setHasAccount(true);
                    // Runs after setHasAccount(true) has cleared the anonymous flag, so the
                    // welcome toast is shown.
                    onCompleteAuthRequest(AuthVO.FACEBOOK, false);

                    setLoading(false);

                    topicSubscriber.subscribeToAllTopics();

                    updateDeepLinkAfterAuthIfNeed(user.getId());
                }

                @Override
                public void onError(Throwable e) {
                    HttpError httpError = errorHelper.getHttpError(e);
                    // A 404 means no account is linked to this Facebook login, so registration
                    // starts with the same LoginResult.
                    if (httpError != null && httpError.getErrorCode().intValue() == 404) {
                        registrationVO.getUserAndSignUp(loginResult);
                    } else {
                        onErrorAuthRequest(e.getMessage());
                    }

                    setLoading(false);
                    // handleError runs for every failure, including the 404 that led to
                    // registration.
                    handleError(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Stored so a newer request can dispose this one.
                    userAuthSubscription = d;
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException e) {
        timber.log.Timber.e(e);
    }

    // end Facebook Stuff
// 	</editor-fold>

    // 	<editor-fold defaultstate="collapsed" desc="OK and VK Stuff">
    /**
     * An OK result carries only the session tokens, no account to look up, and this app starts no
     * OK sign-in, so a result only ends the wait.
     */
    @Override
    public void onSuccess(org.json.JSONObject json) {
        setLoading(false);
    }

    @Override
    public void onError(String error) {
        setLoading(false);
        // Shows the OK error text through the common toast helper.
        onErrorAuthRequest(error);
    }

    /**
     * A failed or cancelled VK sign-in ends the wait, like a cancelled Facebook login.
     */
    @Override
    public void onLoginFailed(int errorCode) {
        setLoading(false);
    }
    // end OK and VK Stuff
// 	</editor-fold>

    public void recoveryAuth() {
        // Validates the login before any request; an error is shown through setLoginError and
        // stops the recovery.
        String loginError = InputValidator.getLoginError(login);
        setLoginError(loginError);
        if (loginError != null) {
            return;
        }

        // Only the first plus is removed, e.g. "+123" becomes "123" and "+1+2" becomes "1+2".
        recovery(login.replaceFirst("\\+", ""));
    }

    public void booknetAuth() {
        String loginError = InputValidator.getLoginError(login);
        setLoginError(loginError);

        // Both checks always run, so login and password errors show together.
        String passwordError = InputValidator.getPasswordError(password);
        setPasswordError(passwordError);
        if (loginError == null && passwordError == null) {
            // Only a valid pair signs in, with the leading plus stripped as in recoveryAuth.
            signIn(login.replaceFirst("\\+", ""), password, AuthVO.SOLRANEX);
        }
    }

    public void recovery(String userLogin) {
        setLoading(true);
        unSubscribe(userAuthSubscription);

        modelUser.recovery(userLogin)
            .subscribe(new Observer<Boolean>() {
                @Override
                public void onNext(Boolean success) {
                    setLoading(false);
                }

                @Override
                public void onError(Throwable e) {
                    timber.log.Timber.tag("M_TAG").d("onError: " + e.getMessage());
                    setLoading(false);
                    handleError(e);
                    HttpError httpError = errorHelper.getHttpError(e);
                    // A 404 or 403 leads to the same action -4400 as a successful completion.
                    if (httpError != null && (httpError.getErrorCode().intValue() == 404 || httpError.getErrorCode().intValue() == 403)) {
                        navigator.post(new ActionRelay.Action(-4400));
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    userAuthSubscription = d;
                }

                @Override
                public void onComplete() {
                    setLoading(false);
                    // Posted on completion, since onNext only ends the loading state.
                    navigator.post(new ActionRelay.Action(-4400));
                }
            });
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }

    public void loginClick(View v) {

        // Without a network a toast is shown and nothing else happens.
        if (!AppUtils.isNetworkAvailable(App.getInstance())) {
            Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.dialog_internet_error_descr), Toast.LENGTH_LONG).show();
            return;
        }

        // Also makes sure registrationVO exists before any auth reply needs it.
        setIS_SIGN_UP(false);

        switch (v.getId()) {
            case R.id.btn_login_enter:
                booknetAuth();
                break;
            case R.id.btn_send_recovery:
                recoveryAuth();
                break;
            case R.id.frame_login_cancel:
            case R.id.btn_back:
                navigator.post(new ActionRelay.Action(-1));
                break;
        }
    }

    public void click(View v) {
        int actionType = 0;

        switch (v.getId()) {
            case R.id.btnLogin:
                actionType = -39;
                analyticsHelper.logUiEvent("Login");
                break;
            case R.id.btnSignUp:
                analyticsHelper.logUiEvent("Sign Up");
                actionType = -40;
                break;
        }

        // Zero marks an unmatched view, so no action is posted for it.
        if (actionType != 0) {
            navigator.post(new ActionRelay.Action(actionType));
        }
    }

    @Deprecated
    public void loginClick(SocialNetwork socialNetwork, View view) {
        if (!AppUtils.isNetworkAvailable(App.getInstance())) {
            Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.dialog_internet_error_descr), Toast.LENGTH_LONG).show();
            return;
        }

        setIS_SIGN_UP(false);

        switch (socialNetwork.getId()) {
            case AuthVO.GOOGLE:
                analyticsHelper.logUiEvent("Login/Google");
                navigator.post(new ActionRelay.Action(-237));
                break;
            case AuthVO.FACEBOOK:
                analyticsHelper.logUiEvent("Login/Facebook");
                if (fbCallback != null) {
                    fbCallback.fbLoginClicked();
                }
                break;
            case AuthVO.SOLRANEX:
                analyticsHelper.logUiEvent("Login/Password");
                navigator.post(new ActionRelay.Action(-8));
                break;
        }
    }

    public void loginClick(String socialNetworkId) {
        if (!AppUtils.isNetworkAvailable(App.getInstance())) {
            Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.dialog_internet_error_descr), Toast.LENGTH_LONG).show();
            return;
        }

        setIS_SIGN_UP(false);

        // A Google click posts action -237, a Facebook click goes through fbCallback, and the
        // password method posts action -8; other ids do nothing.
        switch (socialNetworkId) {
            case AuthVO.GOOGLE:
                analyticsHelper.logUiEvent("Login/Google");
                navigator.post(new ActionRelay.Action(-237));
                break;
            case AuthVO.FACEBOOK:
                analyticsHelper.logUiEvent("Login/Facebook");
                if (fbCallback != null) {
                    fbCallback.fbLoginClicked();
                }
                break;
            case AuthVO.SOLRANEX:
                analyticsHelper.logUiEvent("Login/Password");
                navigator.post(new ActionRelay.Action(-8));
                break;
        }
    }

    public static void setSocialNetworks(RecyclerView view, List<SocialNetwork> socialNetworks, AuthVO authVO, int min, boolean hasTitle) {
        // A null or empty list leaves the view and its adapter as they are.
        if (socialNetworks == null || socialNetworks.isEmpty()) {
            return;
        }

        if (view.getAdapter() != null) {
            ((SocialNetworkAdapter) view.getAdapter()).setMaxCount(Math.min(min, socialNetworks.size()));
            view.getAdapter().notifyDataSetChanged();
        } else {
            // A new adapter is given min as it is, without the clamp above.
            view.setAdapter(new SocialNetworkAdapter(socialNetworks, hasTitle, min));
        }
    }

    public boolean getIS_SIGN_UP() {
        return IS_SIGN_UP;
    }

    public void setIS_SIGN_UP(boolean IS_SIGN_UP) {
        // The flag decides whether a Google result signs in or registers, as onSignInToGoogle
        // shows.
        this.IS_SIGN_UP = IS_SIGN_UP;
        if (registrationVO == null) {
            registrationVO = new RegistrationVO(this);
        }
    }

    public void onSignInToGoogle(GoogleSignInAccount acct) {
        if (IS_SIGN_UP) {
            registrationVO.getUserAndSignUp(acct);
        } else {
            signInSocial(acct, AuthVO.GOOGLE, "google");
        }
    }

    protected void onErrorAuthRequest(String message) {
        // Only shown while a context is attached and the message has text; null or empty messages
        // are dropped.
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * "Внутрення" авторизация
     **/
    public void signIn(String email, String password, final String loginMethod) {
        setLoading(true);
        unSubscribe(userAuthSubscription);

        // The request is not switched to the main thread here, unlike the social sign-ins.
        modelUser.get(email, password)
            .subscribe(new Observer<User>() {

                @Override
                public void onNext(User user) {
                    analyticsHelper.logSignIn("email");
                    setUser(user, true);
                    setHasAccount(true);
                    onCompleteAuthRequest(loginMethod, false);

                    setLoading(false);

                    topicSubscriber.subscribeToAllTopics();

                    updateDeepLinkAfterAuthIfNeed(user.getId());
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    setLoading(false);
                    handleError(e);
                    HttpError httpError = errorHelper.getHttpError(e);
                    // Errors that are not HTTP errors stop after handleError, with no message.
                    if (httpError == null) return;
                    // 404 and 403 both become the localized wrong-credentials text, sent with
                    // action -218.
                    if (httpError.getErrorCode().intValue() == 404 || httpError.getErrorCode().intValue() == 403) {
                        httpError.setError(App.getInstance().getLocalizedContext().getString(R.string.wrong_credentials));
                        navigator.post(new ActionRelay.Action(0, -218, httpError));
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    userAuthSubscription = d;
                }

                @Override
                public void onComplete() {

                }
            });
    }

    public void signInSocial(final GoogleSignInAccount account, final String loginMethod, final String analyticsMethod) {
        unSubscribe(userAuthSubscription);

        setLoading(true);
        // The lookup hash is the login method, a dash and the Google account id, e.g.
        // "google_oauth-123"; the id token goes along for the server.
        modelUser.findBySocialToken(HashUtil.hash(loginMethod + "-" + account.getId()), loginMethod, account.getIdToken())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<User>() {

                @Override
                public void onNext(User user) {
                    // analyticsMethod is logged separately from loginMethod, so the event name can
                    // differ from the stored method.
                    analyticsHelper.logSignIn(analyticsMethod);
                    setUser(user, true);
                    setHasAccount(true);
                    onCompleteAuthRequest(loginMethod, false);

                    setLoading(false);

                    topicSubscriber.subscribeToAllTopics();

                    updateDeepLinkAfterAuthIfNeed(user.getId());
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    HttpError httpError = errorHelper.getHttpError(e);
                    if (httpError != null && httpError.getErrorCode().intValue() == 404) {
                        // No linked account: registration starts with the same Google account.
                        registrationVO.getUserAndSignUp(account);
                    } else {
                        onErrorAuthRequest(e.getMessage());
                    }

                    setLoading(false);
                    handleError(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    userAuthSubscription = d;
                }

                @Override
                public void onComplete() {

                }
            });
    }

    protected void onCompleteAuthRequest(String type, Boolean signup) {
        // Nothing happens without a user.
        if (user != null) {
            loginMethod = type;
            // Saves before clearStorage, so the new user is kept while cached data from before the
            // sign-in is wiped.
            save();
            clearStorage();
            // The typed credentials are dropped once they are no longer needed.
            password = null;
            login = null;
            navigator.post(new ActionRelay.Action(-7));
            // Reads the isAnonymous field, which setHasAccount(true) has just cleared in every
            // sign-in path here.
            if (!isAnonymous) {
                Toast.makeText(App.getInstance(), String.format(App.getInstance().getLocalizedContext().getString(R.string.login_as), user.getName()), Toast.LENGTH_LONG).show();
            }
        }

    }

    public void setAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;

        // Analytics gets the opposite flag, signed-in, on every change.
        analyticsHelper.setUserSignedIn(!isAnonymous);

        notifyPropertyChanged(19);
    }

    public static void setHeaderBackground(ImageView img, String headerBg) {
        // The image is requested at 2000 by 480 pixels whatever the view's size.
        Glide.with(img).load(headerBg)
            .apply(new RequestOptions().override(2000, 480))
            .into(img);
    }

    public static void setHeaderProfilePhoto(ImageView img, String image) {
        // The default icon is set first, so a reused view does not show an older photo while the
        // new one loads.
        img.setImageResource(R.drawable.ic_account_circle_white_alpha_24dp);
        Glide.with(img).load(image)
            .placeholder(VectorDrawableCompat.create(App.getInstance().getResources(), R.drawable.ic_account_circle_white_alpha_24dp, null))
            .transform(new CropCircleTransformation())
            .into(img);
    }

    public String getLoginMethod() {
        // Normalizes null to an empty string, so switching on the result cannot throw.
        if (loginMethod == null) {
            loginMethod = "";
        }
        return loginMethod;
    }

    public void initProfileTracker() {
        switch (getLoginMethod()) {
            case AuthVO.FACEBOOK:
                // Tracking starts when the tracker is built, so no reference is kept; when the
                // profile becomes null the user is sent back to sign-in.
                new ProfileTracker() {
                    @Override
                    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                        if (currentProfile == null) {
                            escapeToLoginScreenForce();
                        }
                    }
                };
                break;
        }
    }

    public void setLoginButton(LoginButton loginButton) {
    }

    public List<SocialNetwork> getSocialNetworks(boolean withTitle) {
        return SocialNetworksFactory.createAllNetworks(withTitle);
    }

    public List<SocialNetwork> getSignUpSocialNetworks(boolean withTitle) {
        // Each call returns a new list, so callers can change it without affecting others.
        List<SocialNetwork> list = new ArrayList<>();
        list.addAll(getSocialNetworks(withTitle));
        return list;
    }

    public List<SocialNetwork> getAllSocialNetworks(boolean withTitle) {
        List<SocialNetwork> list = new ArrayList<>();
        list.addAll(getSocialNetworks(withTitle));
        return list;
    }

    public void signUpClick(SocialNetwork item, View view) {
        if (!AppUtils.isNetworkAvailable(App.getInstance())) {
            Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.dialog_internet_error_descr), Toast.LENGTH_LONG).show();
            return;
        }

        // Marks sign-up mode, so a Google result is routed to registration.
        setIS_SIGN_UP(true);
        switch (item.getId()) {
            case AuthVO.FACEBOOK:
                if (fbCallback != null) {
                    fbCallback.fbLoginClicked();
                }
                break;
            case AuthVO.GOOGLE:
                navigator.post(new ActionRelay.Action(-237));
                break;
            case AuthVO.SOLRANEX:
                navigator.post(new ActionRelay.Action(-8));
                break;
        }
    }

    /**
     * The password screen hands its binding in while it is resumed and null when it pauses.
     */
    public void setLoginPasswordFragmentBinding(PhoneAuthBinding loginPasswordFragmentBinding) {
        this.loginPasswordFragmentBinding = loginPasswordFragmentBinding;
    }

    public void setFbCallback(FacebookCallback fbCallback) {
        this.fbCallback = fbCallback;
    }

    /**
     * Implemented by the screen that owns the Facebook button; fbLoginClicked starts the login
     * there.
     */
    public interface FacebookCallback {
        void fbLoginClicked();
    }

    public String getDeviceId() {
        if (deviceId == null) {
            // Read once from the secure settings and cached for later calls.
            deviceId = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        // Editing the password clears its old validation error.
        setPasswordError(null);
    }

    public int getAppNum() {
        // Zero means not read yet, so a failed lookup leaves it zero and the next call tries
        // again.
        if (appNum == 0) {
            try {
                PackageInfo pInfo = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
                appNum = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appNum;
    }

    public String getEmail() {
        // Requires a signed-in user; there is no null check.
        return user.getEmail();
    }

    public void signIn(String socialId, final String loginMethod) {
        unSubscribe(userAuthSubscription);
        setLoading(true);

        // The lookup uses only the hash of the method and social id, e.g. "facebook-" plus the id,
        // with no token.
        modelUser.get(HashUtil.hash(loginMethod + "-" + socialId))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<User>() {

                @Override
                public void onNext(User user) {
                    setUser(user, true);
                    setHasAccount(true);
                    onCompleteAuthRequest(loginMethod, false);

                    setLoading(false);

                    topicSubscriber.subscribeToAllTopics();

                    updateDeepLinkAfterAuthIfNeed(user.getId());
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    HttpError httpError = errorHelper.getHttpError(e);
                    // Unlike the other social sign-ins, a 404 only shows a no-such-user toast and
                    // does not start registration.
                    if (httpError != null && httpError.getErrorCode().intValue() == 404) {
                        Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.no_such_user), Toast.LENGTH_SHORT).show();
                    } else {
                        onErrorAuthRequest(e.getMessage());
                    }

                    setLoading(false);
                    handleError(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    userAuthSubscription = d;
                }

                @Override
                public void onComplete() {

                }
            });
    }

    public String getUserToken() {
        if (user == null) {
            // With no user the token is an empty string; a user without a token still gives null.
            return "";
        } else {
            return user.getToken();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;

        timber.log.Timber.tag("M_TAG").d("setLoading: " + loading);
        // Notifies the bound loading property so progress views update.
        notifyPropertyChanged(165);
    }

}
