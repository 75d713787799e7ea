/*
 * Backs a registration screen with data-bound state: it keeps a draft AbstractUser, validates each
 * field into its own error string, and submits the draft through ModelUser for email, anonymous,
 * SMS-phone or social sign-up. View setters write into the draft and clear that field's error.
 * Validators run when a field loses focus or before a submit, and notifyPropertyChanged tells
 * bindings to re-read. A successful request hands the returned User to the shared AuthVO and
 * starts an analytics deep-link update. SMS requests are limited to one per 30 seconds through
 * lastSmsTime, and the chosen sign-up method is persisted in shared preferences.
 */
package com.solranex.viewmodel.viewObject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solranex.App;
import com.solranex.BR;
import com.solranex.R;
import com.solranex.model.ModelUser;
import com.solranex.model.SocialSignUpHelper;
import com.solranex.model.dto.AbstractUser;
import com.solranex.model.dto.HttpError;
import com.solranex.model.dto.User;
import com.solranex.ActionRelay.Action;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.HashUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import app.analytics.UpdateAnalyticsDeepLinkEventUseCaseParameters;
import app.analytics.UpdateAnalyticsDeepLinkEventUseCase;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.ResponseBody;

import app.state.Result;

/**
 * Implements DatePickerDialog.OnDateSetListener so a birthday picked in a dialog comes back
 * through onDateSet and is written into the draft user.
 */
public class RegistrationVO extends BaseNetworkSubscriberVO implements DatePickerDialog.OnDateSetListener {

    /**
     * Runs every network call here (sign-up, anonymous sign-up, lookup by hashed id, SMS request);
     * each result is observed on the main thread before it touches bindable state, except in
     * trySignIn.
     */
    @Inject
    ModelUser modelUser;
    /**
     * Receives the mapped sign-up method name after a successful email or social sign-up.
     */
    @Inject
    public AnalyticsHelper analyticsHelper;
    /**
     * Read once in the constructor for the locale of the birthday formatter.
     */
    @Inject
    SettingsVO settingsVO;

    /**
     * Read through getSighUpMethod, which falls back to the stored preference and then to "solranex"
     * when this is null.
     */
    public String sighUpMethod;
    /**
     * Draft of the user being registered. It is null until getAbstractUser, getUserAndSignUp or
     * clear creates one, and most setUserX methods do nothing while it is null.
     */
    public AbstractUser abstractUser;


    /**
     * Shared auth state owned by the caller; successful requests push the user, account flags and
     * completion into it.
     */
    private AuthVO authVO;

    /**
     * Last code typed by the user; while it is non-empty, isCanResendSms returns false.
     */
    private String smsCode;
    /**
     * Gate for every submit path: isFormValid, isFullFormValid and signUpAnonymous all require it.
     */
    public boolean rulesAccepted;

    /**
     * Each error field holds a localized message, or null when that field passed its last
     * validation; the isFormValid checks test these for null.
     */
    private String nameError;
    private String dateError;
    private String emailError;
    private String phoneError;
    private String passwordError;
    private String passwordConfirmationError;
    private String sexError;
    private String rulesError;

    /**
     * Parses and formats birthdays as yyyy-MM-dd in the locale from settings, for example
     * 1990-05-07.
     */
    public SimpleDateFormat sdf;
    private String birthdayPattern = "yyyy-MM-dd";

    /**
     * Keeps the last shown toast so showToast can cancel it before showing the next one.
     */
    private Toast toast = null;
    /**
     * Supplies the coroutine context for the continuation built in updateDeepLinkAfterAuthIfNeed.
     */
    @Inject
    CoroutineScope defaultScope;
    @Inject
    UpdateAnalyticsDeepLinkEventUseCase updateDeepLinkEventIfNeedUseCase;


    /**
     * True while a sign-up or SMS request is running; signUp returns at once while it is set, so a
     * second tap does not send a duplicate request.
     */
    private boolean progress;
    private boolean finished;

    /**
     * Time of the last successful SMS request, in epoch milliseconds; 0 means no request is
     * counted, so the 30-second limit does not apply.
     */
    private long lastSmsTime;


    /**
     * The order matters: inject must run before sdf is built, because settingsVO is an injected
     * field and is still null before that call.
     */
    public RegistrationVO(AuthVO authVO) {
        this.authVO = authVO;
        App.getAppComponent().inject(this);

        sdf = new SimpleDateFormat(birthdayPattern, settingsVO.getLocale());

        // The helper gets this instance so the Facebook and Google overloads of getUserAndSignUp
        // can call back into it.
        signUpHelper = new SocialSignUpHelper(this);
    }

    /**
     * Maps the sign-up method to the name sent to analytics: "facebook" stays "facebook",
     * "google_oauth" becomes "google", and anything else, including "solranex", becomes "email". The
     * argument must not be null, since a switch on a null String throws NullPointerException.
     */
    private String mapSignUpMethod(String signUpMethod) {
        switch (signUpMethod) {
            case "facebook":
                return "facebook";
            case "google_oauth":
                return "google";
            default:
                return "email";
        }
    }

    private SocialSignUpHelper signUpHelper;


    /**
     * Attaches a listener that validates a field when it loses focus, chosen by the view id. Ids
     * that are not in the switch get no validation, and gaining focus never triggers one.
     */
    public static void setFocusListener(AppCompatEditText editText, RegistrationVO registrationVO) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    switch (editText.getId()) {
                        case R.id.birthday_edit_text:
                            registrationVO.validateDate();
                            break;
                        case R.id.login_edit_text:
                            registrationVO.validateEmail();
                            break;
                        case R.id.name_edit_text:
                            registrationVO.validateUsername();
                            break;
                        case R.id.password_edit_text:
                            registrationVO.validatePassword();
                            break;
                        case R.id.password_confirmation_edit_text:
                            registrationVO.validatePasswordConfirmation();
                            break;
                        case R.id.phone_edit_text:
                            registrationVO.validatePhone();
                            break;

                    }
                }
            }
        });
    }




    /**
     * Sets the default account icon right away so the view is never blank, then has Glide load the
     * URL with the same vector as a placeholder and crop it to a circle.
     */
    public static void setProfilePhoto(ImageView imageView, String profileUrl) {
        imageView.setImageResource(R.drawable.ic_account_circle_white_alpha_24dp);
        Glide.with(imageView).load(profileUrl)
                .placeholder(VectorDrawableCompat.create(App.getInstance().getResources(), R.drawable.ic_account_circle_white_alpha_24dp, null))
                .transform(new CropCircleTransformation())
                .into(imageView);
    }



    /**
     * Notifies property 52 at once, then 30 ticks, one per second on the main thread, notify 261
     * so bindings re-read that property each second. A separate one-shot fires property 52 again
     * after 31 seconds, one second after the last tick at 30 seconds.
     */
    private void setSmsTimer() {

        notifyPropertyChanged(52);

        Observable.interval(1, TimeUnit.SECONDS)
                .take(30)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        notifyPropertyChanged(261);
                    }
                });

        Observable.just(1)
                .delay(31, TimeUnit.SECONDS)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer o) {
                        notifyPropertyChanged(52);
                    }
                });
    }

    /**
     * Registers a device-bound anonymous account. Nothing is sent unless the rules checkbox is
     * accepted; validateRules runs first so the rules error shows when it is not.
     */
    public void signUpAnonymous(final String deviceId, final OnCompleteCallback onCompleteCallback) {
        setProgress(false);

        validateRules();

        if (isRulesAccepted()) {
            modelUser.signUpAnonymous(deviceId)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {

                        @Override
                        public void onError(Throwable e) {
                            HttpError httpError = errorHelper.getHttpError(e);
                            // A 400 reply carries per-field validation errors that errorHelper
                            // spreads over the form; any other failure goes to the generic
                            // handleError.
                            if (httpError != null && httpError.getErrorCode().equals(400)) {
                                errorHelper.handleValidationError(httpError);
                            } else {
                                handleError(e);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(User user) {

                            // Marks the session as anonymous with no real account before the user
                            // is handed to authVO.
                            authVO.setAnonymous(true);
                            authVO.setHasAccount(false);
                            setProgress(false);
                            authVO.setUser(user, true);

                            try {
                                // Drops the current push token before topics are re-subscribed for
                                // the new user; any exception from the call is ignored so the
                                // login continues.
                                FirebaseMessaging.getInstance().deleteToken();
                            } catch (Exception e) {
                            }
                            topicSubscriber.subscribeToAllTopics();

                            updateDeepLinkAfterAuthIfNeed(user.getId());

                        }

                        @Override
                        public void onComplete() {
                            // When no callback is given, completion falls back to the normal auth
                            // flow, reported as a "solranex" request.
                            if (onCompleteCallback != null) {
                                onCompleteCallback.onComplete();
                            } else {
                                authVO.onCompleteAuthRequest("solranex", false);
                            }
                        }
                    });
        }

    }

    /**
     * Same as the two-argument form with no callback, so completion goes to
     * authVO.onCompleteAuthRequest.
     */
    public void signUpAnonymous(String deviceId) {
        signUpAnonymous(deviceId, null);
    }

    /**
     * Looks up an existing account by hashing loginMethod, a dash and the draft's id, for example
     * the hash of "facebook-123". Note that the id comes from getAbstractUser(), not from the
     * abstractUser argument.
     */
    public void trySignIn(final AbstractUser abstractUser, final String loginMethod) {
        modelUser.get(HashUtil.hash(loginMethod + "-" + getAbstractUser().getId()))
                .subscribe(new Observer<User>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        authVO.setLoading(false);
                        HttpError httpError = errorHelper.getHttpError(e);
                        // A 404 means no account exists for that social id; the navigator gets an
                        // Action instead of an error being shown, and any other error goes to
                        // handleError.
                        if (httpError != null
                                && httpError.getErrorCode().equals(404)) {
                            navigator.post(new Action(-41));
                        } else {
                            handleError(e);
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(User user) {
                        // The user is flagged as having an account, unlike the anonymous path,
                        // which sets hasAccount to false.
                        authVO.setUser(user, true);
                        authVO.setHasAccount(true);

                        try {
                            FirebaseMessaging.getInstance().deleteToken();
                        } catch (Exception e) {
                            //do nothing
                        }

                        topicSubscriber.subscribeToAllTopics();

                        updateDeepLinkAfterAuthIfNeed(user.getId());
                    }

                    @Override
                    public void onComplete() {
                        // Completion is reported with the same loginMethod and false; only signUp
                        // passes true.
                        authVO.onCompleteAuthRequest(loginMethod, false);
                        authVO.setLoading(false);

                    }
                });
    }

    /**
     * Starts a plain form sign-up: the method is set and persisted, and the draft is replaced with
     * an empty AbstractUser, which drops any earlier input.
     */
    public void getUserAndSignUp() {
        setSighUpMethod("solranex");
        abstractUser = new AbstractUser();
    }

    /**
     * Facebook and Google sign-up are both delegated to the SocialSignUpHelper made in the
     * constructor.
     */
    public void getUserAndSignUp(final LoginResult loginResult) {
        signUpHelper.getUserAndSignUp(loginResult);

    }

    public void getUserAndSignUp(final GoogleSignInAccount account) {
        signUpHelper.getUserAndSignUp(account);
    }

    @Override
    protected void noContent() {
        //do nothing
    }

    @Override
    protected void noContentFail(Throwable throwable) {
        //do nothing
    }

    @Override
    protected void clear() {
        // Resets the draft to an empty user rather than null, so the setUserX methods keep working
        // after a clear.
        abstractUser = new AbstractUser();
    }

    /**
     * Both finish buttons submit the same draft, but btnFinishSignUp forces the "solranex" method
     * first.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnFinishSignUp:
                setSighUpMethod("solranex");
                signUp(abstractUser, getSighUpMethod());
                break;

            case R.id.btn_sign_up:
                signUp(abstractUser, getSighUpMethod());
                break;

            // Resending an SMS and the first phone sign-up run the same path; signUpPhone itself
            // applies the 30-second limit.
            case R.id.link_resend_sms:
                signUpPhone();
                break;

            case R.id.button_sign_up_phone:
                signUpPhone();
                break;

            case R.id.btnFinishSignUpCancel:
            case R.id.frame_sms_cancel:
                navigator.post(new Action(-1));
                break;

            // Opens the date picker instead of the keyboard: the field takes focus, its key
            // listener is removed so typing cannot edit it, and touch-mode focus is turned off
            // again after one second.
            case R.id.birthday_edit_text:
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                ((AppCompatEditText) view).setKeyListener(null);


                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setFocusableInTouchMode(false);
                    }
                }, 1000);

                try {
                    Date birthdayDate = null;
                    // An existing birthday is parsed so the picker opens on it; an empty one opens
                    // on today. The Action carries the date to the navigator.
                    if (!getAbstractUser().getBirthDay().isEmpty()) {
                        birthdayDate = sdf.parse(getAbstractUser().getBirthDay());
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        birthdayDate = calendar.getTime();
                    }

                    navigator.post(new Action(birthdayDate, -216));

                } catch (ParseException | NullPointerException e) {
                    // no date picker for a missing or unparsable birthday
                }


                break;

        }
    }

    /**
     * Month arrives zero-based from the DatePicker, which matches Calendar.set, so (1990, 4, 7) is
     * stored as "1990-05-07". A date in the current year is rejected with an error and not stored.
     * Nothing happens when there is no draft.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (abstractUser != null) {

            Calendar calendar = Calendar.getInstance();
            if (calendar.get(Calendar.YEAR) == year) {
                setDateError(App.getInstance().getLocalizedContext().getString(R.string.toast_registration_check_birthday));
                return;
            }

            // Calendar.getInstance keeps the current time of day, but only the date part survives
            // the yyyy-MM-dd format.
            calendar.set(year, month, day);
            getAbstractUser().setBirthday(sdf.format(calendar.getTime()));
            notifyPropertyChanged(341);


            validateDate();
        }
    }

    /**
     * Submits the draft for email or social sign-up. validateForm sets every error, but
     * isFormValid only requires the email, name, date and rules checks to pass. The method is
     * stored as the draft's provider before sending.
     */
    public void signUp(AbstractUser abstractUser, final String signUpMethod) {
        if (isProgress()) {
            return;
        }

        validateForm();

        if (isFormValid()) {
            setProgress(true);


            getAbstractUser().setProvider(signUpMethod);
            modelUser.signUp(getAbstractUser())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {

                        @Override
                        public void onError(Throwable e) {
                            setProgress(false);
                            HttpError httpError = errorHelper.getHttpError(e);
                            if (httpError != null && httpError.getErrorCode().equals(400)) {
                                errorHelper.handleValidationError(httpError);
                            } else {
                                handleError(e);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(User user) {
                            // Analytics gets the mapped method name: facebook, google or email.
                            analyticsHelper.logSignUp(mapSignUpMethod(signUpMethod));
                            authVO.setUser(user, true);
                            authVO.setHasAccount(true);
                            setProgress(false);

                            updateDeepLinkAfterAuthIfNeed(user.getId());
                        }

                        @Override
                        public void onComplete() {
                            setProgress(false);


                            // True tells authVO this completion came from a new sign-up; the
                            // sign-in and anonymous paths pass false.
                            authVO.onCompleteAuthRequest(signUpMethod, true);

                        }
                    });
        }
    }

    /**
     * Requests an SMS code only when the whole form passes isFullFormValid. Within 30 seconds of
     * the last success, no request is sent and only the navigator Action is posted. An invalid
     * form resets lastSmsTime to 0, so the next valid attempt is not held back.
     */
    public void signUpPhone() {
        validateForm();

        if (isFullFormValid()) {

            if (System.currentTimeMillis() - lastSmsTime >= TimeUnit.SECONDS.toMillis(30)) {
                setProgress(true);
                navigator.post(new Action(-217));
                modelUser.getSms(abstractUser)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                navigator.post(new Action(-217));
                                // The 30-second window is counted from a successful reply, not
                                // from the tap, so a slow request does not eat into it.
                                lastSmsTime = System.currentTimeMillis();
                                setSmsTimer();
                                setProgress(false);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // On failure the window is reset, so the user can retry at once
                                // instead of waiting 30 seconds for a code that was never sent.
                                lastSmsTime = 0;
                                setProgress(false);
                                HttpError httpError = errorHelper.getHttpError(throwable);
                                navigator.post(new Action(-1));

                                if (httpError != null && httpError.getErrorCode().equals(400)) {
                                    errorHelper.handleValidationError(httpError);
                                } else {
                                    handleError(throwable);
                                }

                            }

                            @Override
                            public void onComplete() {

                            }
                        });


            } else {
                navigator.post(new Action(-217));
            }
        } else {
            lastSmsTime = 0;
        }
    }


    /**
     * Runs every field validator, which sets or clears each error so the bindings can show all
     * problems at once; the isFormValid methods then read the results.
     */
    public void validateForm() {
        validateUsername();
        validateEmail();
        validatePassword();
        validatePasswordConfirmation();
        validateDate();
        validatePhone();
        validateRules();
    }

    public void validateRules() {
        if (!rulesAccepted) {
            setRulesError(App.getInstance().getLocalizedContext().getString(R.string.error_rules_not_accepted));
        } else {
            setRulesError(null);
        }
    }


    /**
     * Leaves the error unchanged when there is no draft or no name. Otherwise it checks, in order:
     * empty, shorter than 2, longer than 40, then the allowed characters (Latin and Cyrillic
     * letters plus hyphen, backtick, space and parentheses). "J" gives the short error; "R2D2"
     * gives the symbols error.
     */
    public void validateUsername() {

        if (abstractUser != null && getAbstractUser().getName() != null) {
            if (getAbstractUser().getName().isEmpty()) {
                setNameError(App.getInstance().getLocalizedContext().getString(R.string.error_name_empty));
            } else if (getAbstractUser().getName().length() < 2) {
                setNameError(App.getInstance().getLocalizedContext().getString(R.string.error_name_short));
            } else if (getAbstractUser().getName().length() > 40) {
                setNameError(App.getInstance().getLocalizedContext().getString(R.string.error_name_long));
            } else if (!getAbstractUser().getName().matches("^[a-zA-Zа-яА-ЯЁёіІЇї\\-` )(]*$")
                    || getAbstractUser().getName().contains("_")) {
                setNameError(App.getInstance().getLocalizedContext().getString(R.string.error_name_symbols));
            } else {
                setNameError(null);
            }
        }

    }


    /**
     * An empty or missing email gives the empty error; any other value must match Android's
     * Patterns.EMAIL_ADDRESS.
     */
    public void validateEmail() {


        if (abstractUser != null) {

            if (getAbstractUser() != null) {

                if (getAbstractUser().getEmail() != null
                        && !getAbstractUser().getEmail().isEmpty()) {


                    if (!Patterns.EMAIL_ADDRESS.matcher(getAbstractUser().getEmail()).matches()) {
                        setEmailError(App.getInstance().getLocalizedContext().getString(R.string.error_email_invalid));
                    } else {
                        setEmailError(null);
                    }
                } else {
                    setEmailError(App.getInstance().getLocalizedContext().getString(R.string.error_email_empty));
                }

            }
        }

    }

    /**
     * Length must be 6 to 25 characters inclusive: "abc12", with 5, gets the short error, and 26
     * characters get the long error.
     */
    public void validatePassword() {
        if (abstractUser != null) {
            if (getAbstractUser().getPassword().isEmpty()) {
                setPasswordError(App.getInstance().getLocalizedContext().getString(R.string.error_password_empty));
            } else if (getAbstractUser().getPassword().length() < 6) {
                setPasswordError(App.getInstance().getLocalizedContext().getString(R.string.error_password_short));
            } else if (getAbstractUser().getPassword().length() > 25) {
                setPasswordError(App.getInstance().getLocalizedContext().getString(R.string.error_password_long));
            } else {
                setPasswordError(null);
            }
        }

    }

    /**
     * Uses the same 6 to 25 limits as the password, and checks that both match only after the
     * length tests pass, so a short confirmation reports short rather than mismatch.
     */
    public void validatePasswordConfirmation() {
        if (abstractUser != null) {
            if (getAbstractUser().getPasswordConfirmation().isEmpty()) {
                setPasswordConfirmationError(App.getInstance().getLocalizedContext().getString(R.string.error_password_confirmation_empty));
            } else if (getAbstractUser().getPasswordConfirmation().length() < 6) {
                setPasswordConfirmationError(App.getInstance().getLocalizedContext().getString(R.string.error_password_confirmation_short));
            } else if (getAbstractUser().getPasswordConfirmation().length() > 25) {
                setPasswordConfirmationError(App.getInstance().getLocalizedContext().getString(R.string.error_password_confirmation_long));
            } else if (!getAbstractUser().getPassword().equals(getAbstractUser().getPasswordConfirmation())) {
                setPasswordConfirmationError(App.getInstance().getLocalizedContext().getString(R.string.error_password_confirmation_not_match));
            } else {
                setPasswordConfirmationError(null);
            }
        }

    }


    /**
     * Only checks that a birthday is present; the year rule lives in onDateSet.
     */
    public void validateDate() {
        if (abstractUser != null) {
            if (getAbstractUser().getBirthDay().isEmpty()) {
                setDateError(App.getInstance().getLocalizedContext().getString(R.string.error_birthday_empty));
            } else {
                setDateError(null);
            }
        }
    }


    /**
     * Checks country code plus raw phone as one string: it must match Patterns.PHONE, start with
     * "+" and be 7 to 15 characters long. "+380501234567" has 13 characters and passes, while a
     * string of 5 characters that passes the pattern gets the short error.
     */
    public void validatePhone() {
        if (abstractUser != null) {

            if (!Patterns.PHONE.matcher(getAbstractUser().getCountryCode() + getAbstractUser().getRawPhone()).matches()) {
                setPhoneError(App.getInstance().getLocalizedContext().getString(R.string.error_phone));
            } else {
                final String phone = getAbstractUser().getCountryCode() + getAbstractUser().getRawPhone();
                if (!(getAbstractUser().getCountryCode() + getAbstractUser().getRawPhone()).startsWith("+")) {
                    setPhoneError(App.getInstance().getLocalizedContext().getString(R.string.error_phone));
                } else {
                    if (phone.length() > 15) {
                        setPhoneError(App.getInstance().getLocalizedContext().getString(R.string.error_phone_long));
                    } else if (phone.length() < 7) {
                        setPhoneError(App.getInstance().getLocalizedContext().getString(R.string.error_phone_short));
                    } else {
                        setPhoneError(null);
                    }
                }
            }
        }
    }


    /**
     * Creates the draft on first use and notifies all bindings. On every call it also copies the
     * current auth token from authVO's user, so each caller sees the latest token.
     */
    public AbstractUser getAbstractUser() {
        if (abstractUser == null) {
            abstractUser = new AbstractUser();
            notifyPropertyChanged(BR._all);
        }

        if (authVO.getUser() != null) {
            abstractUser.setToken(authVO.getUser().getToken());
        }

        return abstractUser;
    }

    public String getNameError() {
        return nameError;
    }

    public String getDateError() {
        return dateError;
    }

    public String getEmailError() {
        return emailError;
    }

    public String getPhoneError() {
        return phoneError;
    }

    public String getPasswordError() {
        return passwordError;
    }

    public String getPasswordConfirmationError() {
        return passwordConfirmationError;
    }

    public String getSexError() {
        return sexError;
    }

    public String getRulesError() {
        return rulesError;
    }


    /**
     * Cancels the toast on screen first, so quick repeated messages replace each other instead of
     * queueing.
     */
    private void showToast(Integer message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(message), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Checks less than isFullFormValid: the password, confirmation, sex and phone errors are
     * ignored.
     */
    public boolean isFormValid() {
        return emailError == null && nameError == null && dateError == null && rulesAccepted;
    }

    public boolean isFullFormValid() {
        return emailError == null
                && nameError == null
                && dateError == null
                && passwordError == null
                && passwordConfirmationError == null
                && sexError == null
                && phoneError == null
                && rulesAccepted;
    }

    /**
     * Returns the seconds left before a resend is allowed. If the last SMS was 12 seconds ago,
     * diff is 12 and the result is 18. With lastSmsTime at 0 the difference is huge and 30 is
     * returned, and a negative difference, where the clock moved back, also returns 30.
     */
    public int getResendPeriod() {
        long diff = (System.currentTimeMillis() - lastSmsTime) / 1000;
        if (diff > 30 || diff < 0) {
            return 30;
        }
        return (int) (30 - diff);
    }

    public boolean isFinished() {
        return finished;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getPhoneNumber() {
        return abstractUser.getPhoneForDisplay();
    }

    /**
     * These getters return null while there is no draft, and they do not create one; reading
     * through getAbstractUser also refreshes the token.
     */
    public String getUserBirthday() {
        return abstractUser != null ? getAbstractUser().getBirthDay() : null;
    }

    public String getUserEmail() {
        return abstractUser != null ? getAbstractUser().getEmail() : null;
    }

    public String getUserPassword() {
        return abstractUser != null ? getAbstractUser().getPassword() : null;
    }

    public String getUserPasswordConfirmation() {
        return abstractUser != null ? getAbstractUser().getPasswordConfirmation() : null;
    }

    public String getUserPhone() {
        return abstractUser != null ? getAbstractUser().getRawPhone() : null;
    }

    public String getUserSex() {
        return abstractUser != null ? getAbstractUser().getSex() : null;
    }

    public String getUsername() {
        return abstractUser != null ? getAbstractUser().getName() : null;
    }

    public boolean isProgress() {
        return progress;
    }

    /**
     * Resending is allowed only after 30 seconds have passed and while no code has been typed.
     */
    public boolean isCanResendSms() {
        if (System.currentTimeMillis() - lastSmsTime >= TimeUnit.SECONDS.toMillis(30)) {
            if (smsCode == null || smsCode.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean isRulesAccepted() {
        return rulesAccepted;
    }


    public String getLinkUserAvatar() {
        return abstractUser != null ? getAbstractUser().getPhoto() : null;
    }



    /**
     * The setters for fields that isFormValid reads (date, email, name, rules) notify both 108 and
     * 110. The others notify only 110, which matches how isFullFormValid reads every error.
     */
    public void setDateError(String dateError) {
        this.dateError = dateError;
        notifyPropertyChanged(81);
        notifyPropertyChanged(108);
        notifyPropertyChanged(110);
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
        notifyPropertyChanged(96);
        notifyPropertyChanged(108);
        notifyPropertyChanged(110);
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        notifyPropertyChanged(106);
    }

    public void setPasswordConfirmationError(String passwordConfirmationError) {
        this.passwordConfirmationError = passwordConfirmationError;
        notifyPropertyChanged(226);
        notifyPropertyChanged(110);
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(227);
        notifyPropertyChanged(110);
    }

    public void setPhoneError(String phoneError) {
        this.phoneError = phoneError;
        notifyPropertyChanged(230);
        notifyPropertyChanged(110);

    }

    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(239);
    }

    public void setNameError(String nameError) {
        this.nameError = nameError;
        notifyPropertyChanged(182);
        notifyPropertyChanged(108);
        notifyPropertyChanged(110);
    }

    public void setRulesError(String rulesError) {
        this.rulesError = rulesError;
        notifyPropertyChanged(271);
        notifyPropertyChanged(108);
        notifyPropertyChanged(110);
    }

    public void setSexError(String sexError) {
        this.sexError = sexError;
        notifyPropertyChanged(290);
        notifyPropertyChanged(110);
    }

    /**
     * The code is copied into the draft as its phone verification code, creating the draft if
     * needed, unlike the setUserX setters.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        getAbstractUser().setPhoneVerifyCode(smsCode);
        notifyPropertyChanged(305);
    }

    /**
     * Like the other setUserX methods, it writes only into an existing draft and clears that
     * field's error, so a stale message goes away while the user edits until the next validation.
     */
    public void setUserBirthday(String userBirthday) {
        if (abstractUser != null) {
            getAbstractUser().setBirthday(userBirthday);
            notifyPropertyChanged(341);
            setDateError(null);
        }
    }

    /**
     * Unlike the other field setters, it notifies no property of its own and only resets the phone
     * error.
     */
    public void setUserCountryCode(String userCountryCode) {
        if (abstractUser != null) {
            getAbstractUser().setCountryCode(userCountryCode);
            setPhoneError(null);
        }
    }

    public void setUserEmail(String userEmail) {
        if (abstractUser != null) {
            getAbstractUser().setEmail(userEmail);
            notifyPropertyChanged(342);
            setEmailError(null);
        }
    }

    public void setUserPassword(String userPassword) {
        if (abstractUser != null) {
            getAbstractUser().setPassword(userPassword);
            notifyPropertyChanged(344);
            setPasswordError(null);
        }
    }

    public void setUserPasswordConfirmation(String userPasswordConfirmation) {
        if (abstractUser != null) {
            getAbstractUser().setPasswordConfirmation(userPasswordConfirmation);
            notifyPropertyChanged(345);
            setPasswordConfirmationError(null);
        }
    }

    public void setUserPhone(String userPhone) {
        if (abstractUser != null) {
            getAbstractUser().setRawPhone(userPhone);
            notifyPropertyChanged(346);
            setPhoneError(null);
        }
    }

    public void setUserSex(String userSex) {
        if (abstractUser != null) {
            getAbstractUser().setSex(userSex);
            notifyPropertyChanged(347);
            setSexError(null);
        }
    }

    public void setUsername(String username) {
        if (abstractUser != null) {
            getAbstractUser().setName(username);
            notifyPropertyChanged(348);
            setNameError(null);
        }
    }


    /**
     * Re-runs validateRules at once so the rules error follows the checkbox without waiting for a
     * submit.
     */
    public void setRulesAccepted(boolean rulesAccepted) {
        this.rulesAccepted = rulesAccepted;
        notifyPropertyChanged(270);
        notifyPropertyChanged(108);
        validateRules();
    }

    public void setLinkUserAvatar(String linkUserAvatar) {
        if (abstractUser != null) {
            getAbstractUser().setPhoto(linkUserAvatar);
            notifyPropertyChanged(159);
        }
    }


    /**
     * Defaults to "solranex" when nothing has been set or stored.
     */
    public String getSighUpMethod() {
        if (sighUpMethod == null)
            sighUpMethod = App.getInstance().getSharedPreferences("GlobalPreferences", Context.MODE_PRIVATE).getString(this.getClass().toString() + "signUpMethod", "solranex");
        return sighUpMethod;
    }

    /**
     * Persists the method under a key built from the runtime class's toString plus "signUpMethod",
     * so a subclass gets its own key; apply writes in the background.
     */
    public void setSighUpMethod(String sighUpMethod) {
        this.sighUpMethod = sighUpMethod;
        App.getInstance().getSharedPreferences("GlobalPreferences", Context.MODE_PRIVATE).edit().putString(this.getClass().toString() + "signUpMethod", sighUpMethod).apply();
    }

    /**
     * Calls the use case the way Java calls a Kotlin suspend function: it passes a hand-built
     * Continuation whose context comes from the injected scope. The result is ignored, so a
     * failure here never affects the auth flow.
     */
    private void updateDeepLinkAfterAuthIfNeed(Integer userId) {
        updateDeepLinkEventIfNeedUseCase.invoke(new UpdateAnalyticsDeepLinkEventUseCaseParameters(userId), new Continuation<Result<? extends Unit>>() {
            @Override
            public CoroutineContext getContext() {
                return defaultScope.getCoroutineContext();
            }

            @Override
            public void resumeWith(Object o) {
                //do nothing
            }
        });
    }

    /**
     * Lets signUpAnonymous callers take over completion; when none is given, authVO gets the
     * default completion.
     */
    public interface OnCompleteCallback {
        void onComplete();
    }


}
