/*
 * Hosts a login screen that binds AuthVO to its layout and hands activity results from several
 * third-party sign-in flows to that same AuthVO. onCreate injects dependencies. onCreateView
 * creates the Facebook CallbackManager, so onActivityResult depends on the view having been
 * created first. onActivityResult offers each result to Odnoklassniki, then Facebook, then VK.
 * Only when VK returns false and the request code is 100 is it read as a Google sign-in.
 */
package com.solranex.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.solranex.App;
import com.solranex.R;
import com.solranex.databinding.AuthFormBinding;
import com.solranex.logging.LogUtils;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

import ru.ok.android.sdk.Odnoklassniki;

public class LoginFragment extends BaseScreenFragment {

    @Inject protected AuthVO authVO;
    private CallbackManager callbackManager;
    @Inject
    AnalyticsHelper analyticsHelper;

    public static LoginFragment createScreenInfo(){
        return new LoginFragment();
    }

    public static String getScreenClassName(){
        return LoginFragment.class.getName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each later handler runs only if the earlier ones returned false; the Odnoklassniki
        // request checks come first so that their result handlers see only their own request
        // codes.
        if (Odnoklassniki.getInstance().isActivityRequestOAuth(requestCode) && Odnoklassniki.getInstance().onAuthActivityResult(requestCode, resultCode,
                data, authVO)) {
            LogUtils.logDefault();
        } else if (Odnoklassniki.getInstance().isActivityRequestViral(requestCode) && Odnoklassniki.getInstance().onActivityResultResult(requestCode, resultCode, data, authVO)) {
            LogUtils.logDefault();
        } else if (this.callbackManager.onActivityResult(requestCode, resultCode, data)) {
            LogUtils.logDefault();
        } else if (!com.vk.api.sdk.VK.onActivityResult(requestCode, resultCode, data, authVO)
                && requestCode == 100) {
            // Google sign-in result
            try {
                // getResult throws ApiException when the sign-in failed; the error is then only
                // printed and authVO is not called.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                authVO.onSignInToGoogle(account);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads the injected authVO.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance){
        AuthFormBinding authFormBinding = androidx.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_login, parent, false);
        // A new CallbackManager is made on each view creation. Registering authVO on it means
        // Facebook login results reach authVO through the callbackManager branch of
        // onActivityResult.
        this.callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(this.callbackManager, authVO);
        authFormBinding.setAuth(authVO);
        return authFormBinding.getRoot();
    }

    @Override
    public void onDetach(){
        super.onDetach();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Login");
    }
}
