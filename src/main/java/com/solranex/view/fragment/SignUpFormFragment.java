/*
 * Shows the sign-up form, binding the layout to authVO's registration object. A country code
 * picker is limited to the codes from countryProvider. Each country selection checks the picked
 * name code against that list. When the code is present, the dialing code with its plus sign is
 * copied into the registration object; otherwise only unsupportedCountry changes. Dependencies are
 * injected from App.getAppComponent() after super.onCreate.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentSignUpFormBinding;

import base.BaseDialogFragment;

import com.hbb20.CountryCodePicker;
import com.solranex.App;
import com.solranex.AppDataProvider;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.util.AppUtils;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

public class SignUpFormFragment extends BaseDialogFragment {

    @Inject
    protected AuthVO authVO;

    @Inject
    protected AppDataProvider countryProvider;

    @Inject
    AnalyticsHelper analyticsHelper;

    private FragmentSignUpFormBinding binding;

    /**
     * Set only by the country listener, and false until the first selection.
     */
    boolean unsupportedCountry;

    public static SignUpFormFragment newInstance() {
        return new SignUpFormFragment();
    }

    public static String getFragmentTag() {
        return SignUpFormFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_form, container, false);
        View view = binding.getRoot();

        binding.setRegistration(authVO.getRegistrationVO());

        binding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                final String countryCode = binding.countryCodePicker.getSelectedCountryNameCode();
                // Example: if the list holds "DE" and "FR" and the picked name code is neither,
                // the flag becomes true and the stored dialing code is left as it was.
                unsupportedCountry = !countryProvider.getCountryCodes().contains(countryCode);
                if (!unsupportedCountry) {
                    authVO.getRegistrationVO().setUserCountryCode(binding.countryCodePicker.getSelectedCountryCodeWithPlus());
                }
            }
        });

        binding.countryCodePicker.setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_LOCALE_NETWORK);
        binding.countryCodePicker.setAutoDetectedCountry(true);
        // The listener is registered before auto-detection and the country list are set, so any
        // selection these calls make also goes through the check above.
        binding.countryCodePicker.setCustomMasterCountries(AppUtils.join(countryProvider.getCountryCodes()));

        if (unsupportedCountry) {
            // Falls back to the first listed code. The list must not be empty here, since get(0)
            // on an empty list throws IndexOutOfBoundsException.
            binding.countryCodePicker.setCountryForNameCode(countryProvider.getCountryCodes().get(0));
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Sign Up Form");
    }
}
