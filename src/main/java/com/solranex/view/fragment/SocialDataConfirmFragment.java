/*
 * Confirmation screen for data gathered during a social network sign-up. It binds the AuthVO's
 * registration object to its layout. Through getAnalyticsParams it supplies sign-up details, which
 * the base class merges into its screen-info bundle on pause and resume.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentConfirmSocialDataBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

public class SocialDataConfirmFragment extends BaseScreenFragment {

    public static SocialDataConfirmFragment createScreenInfo() {
        return new SocialDataConfirmFragment();
    }

    public static String getFragmentName() {
        return SocialDataConfirmFragment.class.getName();
    }

    @Inject
    protected AuthVO authVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    private FragmentConfirmSocialDataBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills authVO and analyticsHelper declared here; the base class's injection covers
        // settingsVO.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_social_data, container, false);
        View rootView = binding.getRoot();
        // The layout is bound to the registration object rather than to AuthVO itself.
        binding.setVo(authVO.getRegistrationVO());
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Social Network Sign Up Confirmation");
    }

    @Override
    protected Bundle getAnalyticsParams() {
        Bundle bundle = new Bundle();
        // The flag is sent as an int: 1 for true, 0 for false.
        bundle.putInt("is_sign_up", authVO.getIS_SIGN_UP() ? 1 : 0);
        // With no registration object, both sign_up_method and abstract_user hold the literal
        // string null; with a registration object whose abstract user is set, abstract_user is
        // Exists.
        bundle.putString("sign_up_method", authVO.getRegistrationVO() != null ? authVO.getRegistrationVO().getSighUpMethod() : "null");
        bundle.putString("abstract_user", authVO.getRegistrationVO() != null && authVO.getRegistrationVO().getAbstractUser() != null ? "Exists" : "null");
        return bundle;
    }
}
