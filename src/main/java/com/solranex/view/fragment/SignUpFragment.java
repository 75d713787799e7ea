/*
 * Sign-up screen that binds the shared AuthVO to its layout and routes social login results back
 * into it. onCreateView makes a Facebook CallbackManager and registers AuthVO as the LoginManager
 * callback. onActivityResult hands each returned result to Odnoklassniki, Facebook, VK and then
 * Google sign-in, stopping at the first that accepts it. Resuming logs a Sign Up screen view.
 */
package com.solranex.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.SignUpBinding;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.solranex.App;
import com.solranex.R;
import com.solranex.logging.LogUtils;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

import ru.ok.android.sdk.Odnoklassniki;

public class SignUpFragment extends BaseScreenFragment {

    @Inject
    protected AuthVO authVO;

    private CallbackManager callbackManager;

    @Inject
    AnalyticsHelper analyticsHelper;

    /**
     * Static factory that just returns a fresh fragment; it shares only its name with the base
     * class's private screen-info builder.
     */
    public static SignUpFragment createScreenInfo()
    {
        return new SignUpFragment();
    }

    /**
     * Returns the fully qualified class name, for example
     * com.solranex.view.fragment.SignUpFragment.
     */
    public static String getFragmentName() {
        return SignUpFragment.class.getName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Order matters: each branch runs only if the earlier ones declined, so a result claimed
        // by Odnoklassniki never reaches Facebook, VK or the Google check.
        if (Odnoklassniki.getInstance().isActivityRequestOAuth(requestCode) && Odnoklassniki.getInstance().onAuthActivityResult(requestCode, resultCode, data, authVO)) {
            LogUtils.logDefault();
        } else if (Odnoklassniki.getInstance().isActivityRequestViral(requestCode) && Odnoklassniki.getInstance().onActivityResultResult(requestCode, resultCode, data, authVO)) {
            LogUtils.logDefault();
        } else if (callbackManager.onActivityResult(requestCode, resultCode, data)) {
            LogUtils.logDefault();
        } else if (com.vk.api.sdk.VK.onActivityResult(requestCode, resultCode, data, authVO)) {
            LogUtils.logDefault();
        } else if (requestCode == 100){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException on a failed sign-in, so authVO hears only about a
                // successful account, and a failure just logs its status code.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                authVO.onSignInToGoogle(account);
            } catch (ApiException e) {
                LogUtils.logMessage("signInResult:failed code=" + e.getStatusCode());
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base class's own injection; this call, made with the SignUpFragment type,
        // fills authVO and analyticsHelper declared here.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SignUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        // A new manager is created on each view creation, and onActivityResult passes Facebook
        // results to whichever one is current.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this.authVO);
        binding.setAuth(authVO);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged after the base class's resume work has run.
        analyticsHelper.logScreenView("Sign Up");
    }
}
