/*
 * Routes relayed actions on the auth screens to navigation steps: finishing login, opening links,
 * starting Google sign-in, or showing a screen or dialog fragment. handle switches on action.code
 * and does one of three things: it acts directly, it delegates to showOfflineDialog or
 * handleDialogCommand, or it passes unknown codes to BaseNavigator. handleDialogCommand asks
 * fragmentTag for the tag of the screen that a code maps to. It uses that tag both to skip a
 * screen already on top and as the transaction and back-stack name. The constructor's injection
 * call fills in Synchronization and AuthVO, so both exist before any handle call.
 */
package com.solranex.navigation;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.logging.LogUtils;
import com.solranex.model.Synchronization;
import com.solranex.model.dto.CustomError;
import com.solranex.model.dto.HttpError;
import com.solranex.util.SpinnerDatePickerDialog;
import com.solranex.ui.activity.auth.AuthActivity;
import com.solranex.view.activity.MainActivity;
import com.solranex.view.fragment.LoginFragment;
import com.solranex.view.fragment.LoginPasswordFragment;
import com.solranex.view.fragment.SignUpFormFragment;
import com.solranex.view.fragment.SignUpFragment;
import com.solranex.view.fragment.SmsCodeFragment;
import com.solranex.view.fragment.SocialDataConfirmFragment;
import com.solranex.view.fragment.StartupFragment;
import com.solranex.view.fragment.dialog.ComplexErrorDialogFragment;
import com.solranex.view.fragment.dialog.CongratulationFragment;
import com.solranex.view.fragment.dialog.UserBlockedDialogFragment;
import com.solranex.viewmodel.viewObject.AuthVO;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import app.ui.activity.BaseActivity;

public class LoginResponseHandler extends BaseNavigator {
    /**
     * Restarted when code -7 reports a login; it is set by the injection call in the constructor.
     */
    @Inject Synchronization synchronization;
    /**
     * Supplies the registration object handed to the birth-date picker for code -216.
     */
    @Inject AuthVO authVO;

    public LoginResponseHandler() { App.getAppComponent().inject(this);}

    /**
     * Returns true when the action was dealt with here; any code not listed below falls through to
     * BaseNavigator.handle.
     */
    @Override
    public boolean handle(ActionRelay.Action action, BaseActivity activity) {
        switch (action.code) {
            // user has logged in
            case -7:
                // Stopping first means start runs from a stopped state even if a sync was already
                // running before login.
                synchronization.stop();
                synchronization.start("LOGIN");
                // Code -7 is only valid from AuthActivity; any other activity makes this cast
                // throw ClassCastException.
                AuthActivity authActivity = ((AuthActivity) activity);
                // With shouldBackToContent set, the auth screen just closes and the content it was
                // opened from shows again. Otherwise MainActivity starts in a new task, and the
                // earlier task is cleared.
                if (!authActivity.shouldBackToContent) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Adding the two distinct flag bits gives the same value as OR-ing them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The pending action and extras are carried over to MainActivity only when
                    // both are present.
                    if (authActivity.getMainExtras() != null && authActivity.getAction() != null) {
                        intent.setAction(authActivity.getAction());
                        intent.putExtras(authActivity.getMainExtras());
                    }
                    activity.startActivity(intent);
                } else {
                    activity.finish();
                }
                return true;

            // open an external link
            case -19:
                // Opens action.url as a link. This always returns true, even when no app can
                // open the link.
                return showOfflineDialog(action, activity);

            // Every code here maps to a screen or dialog in handleDialogCommand. When that method
            // returns false, for a duplicate or a non-zero numericValue, the action is not passed
            // on to BaseNavigator.
            case -44:
            case -41:
            case -40:
            case -209:
            case -217:
            case -216:
            case -218:
            case -39:
            case -226:
            case -8:
            case -42:
                return handleDialogCommand(action, activity);

            // Consumed without doing anything, so BaseNavigator never sees this code.
            case -51:
                return true;

            // Google sign-in
            case -237:
                // Only the email scope is requested beyond the default sign-in.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                        GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
                GoogleSignInClient client = GoogleSignIn.getClient(App.getInstance(), gso);
                // Signing out first makes the sign-in intent offer an account choice instead of
                // reusing the last signed-in account.
                client.signOut();
                // The result reaches the activity's onActivityResult under request code 100.
                activity.startActivityForResult(client.getSignInIntent(), 100);
                return true;

            default:
                return super.handle(action, activity);

        }
    }

    /**
     * Handles only -19; any other code returns false.
     */
    private boolean showOfflineDialog(ActionRelay.Action action, BaseActivity activity) {
        switch (action.code) {
            case -19:
                try {
                    Uri uri = Uri.parse(action.url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("link", action.url);
                    LogUtils.logBundle("unhandled_link", "unhandled link: \"" +
                            new StringBuilder(action.url).reverse().toString() + "\"", bundle);
                    timber.log.Timber.e(new Exception("unhandled link: \"" +
                            new StringBuilder(action.url).reverse().toString() + "\""));
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows the screen or dialog for a code at most once. The current top screen is looked up in
     * top_app_container and otherwise in dialog_container, and a new one is added only when
     * numericValue is 0 and that top screen's tag differs from the code's tag. Each fragment case
     * uses the tag as the back-stack name, so Back removes the screen again. Returns false when
     * nothing was shown.
     */
    private boolean handleDialogCommand(ActionRelay.Action action, BaseActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment topDialog = fm.findFragmentById(R.id.top_app_container);
        String tagForAction = fragmentTag(action);
        if(topDialog == null) {
            topDialog = fm.findFragmentById(R.id.dialog_container);
        }

        // double ' back ' in sms fragment
        if(topDialog != null && tagForAction.equals(SmsCodeFragment.getFragmentTag())){
            fm.popBackStack(SmsCodeFragment.getFragmentTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        //process only first fired dialog
        if (action.numericValue == 0 && ((topDialog == null) || !tagForAction.equals(topDialog.getTag()))) {
            switch (action.code) {
                case -41: {
                    Fragment dialogFragment = SocialDataConfirmFragment.createScreenInfo();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.top_app_container, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    // commit only schedules the transaction; the fragment appears after this
                    // method returns.
                    transaction.commit();
                    return true;
                }
                case -44: {
                    Fragment startupFragment = StartupFragment.createScreenInfo();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.top_app_container, startupFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
                case -218: {
                    try {
                        // If action.error is not an HttpError, the cast throws here. The catch
                        // then breaks out and the method returns false without showing anything.
                        Fragment dialogFragment = ComplexErrorDialogFragment.newInstance(((HttpError) action.error).getError());
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.dialog_container, dialogFragment, tagForAction);
                        transaction.addToBackStack(tagForAction);
                        transaction.commit();
                        return true;
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    break;
                }
                case -40: {
                    Fragment dialogFragment = SignUpFragment.createScreenInfo();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.top_app_container, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
                case -39: {
                    Fragment dialogFragment = LoginFragment.createScreenInfo();

                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.top_app_container, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
                case -216: {
                    // For this code the payload must be a Date; it sets the picker's starting day.
                    Date initialDate = (Date) action.payload;
                    final Calendar c = Calendar.getInstance();
                    c.setTime(initialDate);
                    final DatePickerDialog dialog = new SpinnerDatePickerDialog(
                            new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog),
                            authVO.getRegistrationVO(),
                            c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH));
                    // Dates after the current moment cannot be picked.
                    dialog.getDatePicker().setMaxDate(new Date().getTime());
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Shown as a plain dialog rather than through the fragment manager, so it has
                    // no tag or back-stack entry and the duplicate check above cannot see it.
                    dialog.show();
                    return true;
                }
                case -209: {
                    // If action.error is not a CustomError, the cast fails and is caught, and the
                    // dialog opens with this empty text.
                    String errorText = "";
                    try {
                        CustomError customError = (CustomError) action.error;
                        errorText = customError.getError();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    Fragment dialogFragment = UserBlockedDialogFragment.newInstanceWithError(errorText);

                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.dialog_container, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
                case -8: {
                    Fragment dialogFragment = LoginPasswordFragment.createScreenInfo();

                    FragmentTransaction transaction = fm.beginTransaction();
                    // Unlike the other cases, this one goes into form_dialog, a container that the
                    // top-screen lookup above does not inspect.
                    transaction.replace(R.id.form_dialog, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
                case -42: {
                    Fragment dialogFragment = SignUpFormFragment.newInstance();

                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.top_app_container, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
                case -217: {
                    Fragment dialogFragment = SmsCodeFragment.newInstance();

                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.dialog_container, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
                case -226:{
                    Fragment dialogFragment = CongratulationFragment.newInstance();

                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.dialog_container, dialogFragment, tagForAction);
                    transaction.addToBackStack(tagForAction);
                    transaction.commit();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Gives the tag each screen code is shown under; codes without a screen, such as -216, reach
     * the final return.
     */
    private String fragmentTag(ActionRelay.Action action){
        switch (action.code) {
            case -41: {
                return SocialDataConfirmFragment.getFragmentName();
            }
            case -44: {
                return StartupFragment.getFragmentName();
            }
            case -218: {
                // Each screen names its tag through its own static getter; -39 and -8 use
                // getScreenClassName, -209 getFragmentClassName and -42, -217 getFragmentTag.
                return ComplexErrorDialogFragment.getFragmentName();
            }
            case -40: {
                return SignUpFragment.getFragmentName();
            }
            case -39: {
                return LoginFragment.getScreenClassName();
            }
            case -42: {
                return SignUpFormFragment.getFragmentTag();
            }
            case -209: {
                return UserBlockedDialogFragment.getFragmentClassName();
            }
            case -8: {
                return LoginPasswordFragment.getScreenClassName();
            }
            case -217: {
                return SmsCodeFragment.getFragmentTag();
            }
            case -226:{
                return CongratulationFragment.getFragmentName();
            }
        }
        return "";
    }

}
