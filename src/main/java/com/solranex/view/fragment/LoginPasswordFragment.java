/*
 * Runs a phone-and-password login screen bound to AuthVO. onCreateView wires the keyboard actions:
 * the phone field's action moves focus to the password field, and the password field's action
 * starts authVO.booknetAuth. It also sets the country picker to auto-detect and gives authVO a
 * phone-number hint built from the selected dial code. A listener marks countries missing from
 * AppDataProvider's list, and a marked country is replaced by the first listed code. The binding
 * is handed to authVO only between onResume and onPause.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.solranex.App;
import com.solranex.R;
import com.solranex.AppDataProvider;
import com.solranex.databinding.PhoneAuthBinding;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

public class LoginPasswordFragment extends BaseScreenFragment {

    @Inject protected AuthVO authVO;
    @Inject protected AppDataProvider countryCodeSource;
    @Inject
    AnalyticsHelper analyticsHelper;

    private PhoneAuthBinding loginPasswordBinding;
    /**
     * Set only by the country listener and otherwise false. It is package-private.
     */
    boolean isUnsupportedCountry;

    public static LoginPasswordFragment createScreenInfo(){
        return new LoginPasswordFragment();
    }

    public static String getScreenClassName(){
        return LoginPasswordFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance){
        loginPasswordBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_login_with_password, parent, false);
        View rootView = loginPasswordBinding.getRoot();
        loginPasswordBinding.setViewModel(authVO);

        loginPasswordBinding.passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action on the password field starts the login, whatever its actionId
                // or event; returning true consumes it.
                authVO.booknetAuth();
                return true;
            }
        });

        loginPasswordBinding.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                loginPasswordBinding.passwordInput.requestFocus();
                return true;
            }
        });

        loginPasswordBinding.countryPicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                String code = loginPasswordBinding.countryPicker.getSelectedCountryNameCode();
                // For example, with a list of ["RU", "BY"] and "KZ" selected, contains is false
                // and the flag becomes true.
                isUnsupportedCountry = !countryCodeSource.getCountryCodes().contains(code);
            }
        });
        loginPasswordBinding.countryPicker.setCountryAutoDetectionPref(CountryCodePicker
                .AutoDetectionPref.SIM_LOCALE_NETWORK);
        loginPasswordBinding.countryPicker.setAutoDetectedCountry(true);
        // Read right after auto-detection, so the fallback applies only if the listener has
        // already set the flag; get(0) needs a non-empty list.
        if (isUnsupportedCountry) {
            // fall back to the first supported country
            loginPasswordBinding.countryPicker
                    .setCountryForNameCode(countryCodeSource.getCountryCodes().get(0));
        }

        // With a selected dial code of +7 the hint reads "(+7xxxxxxx)". It is built once per view
        // creation, so later country changes leave it as it is.
        authVO.setPossibleCountryCode("("
                + loginPasswordBinding.countryPicker.getSelectedCountryCodeWithPlus()
                + "xxxxxxx)");

        return rootView;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Clears authVO's reference to the binding while the screen is not in the foreground;
        // onResume hands the binding back.
        authVO.setLoginPasswordFragmentBinding(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Login Password");
        authVO.setLoginPasswordFragmentBinding(loginPasswordBinding);
    }
}
