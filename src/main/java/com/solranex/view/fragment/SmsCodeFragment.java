/*
 * Shows the SMS code screen, with its layout bound to authVO's registration object. The layout is
 * inflated through a theme wrapper, so its views use R.style.AppTheme2 rather than the host's
 * theme. getExtraParams is overridden to describe the auth state in a Bundle for the base class.
 * onResume logs the screen.
 */
package com.solranex.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SmsCodeBinding;

import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

public class SmsCodeFragment extends BaseDialogFragment {

    @Inject
    protected AuthVO authVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    @SuppressWarnings("FieldCanBeLocal")
    private View rootView;

    public static SmsCodeFragment newInstance() {
        return new SmsCodeFragment();
    }

    public static String getFragmentTag() {
        return SmsCodeFragment.class.getName();
    }

    @Override
    protected Bundle getExtraParams() {
        Bundle params = new Bundle();
        // Example: a sign-up whose registration object exists and holds an abstract user gives
        // is_sign_up 1, sign_up_method from getSighUpMethod(), and abstract_user "Exists". With no
        // registration object, both string values become the literal "null".
        params.putInt("is_sign_up", authVO.getIS_SIGN_UP() ? 1 : 0);
        params.putString("sign_up_method", authVO.getRegistrationVO() != null ? authVO.getRegistrationVO().getSighUpMethod() : "null");
        params.putString("abstract_user", authVO.getRegistrationVO() != null && authVO.getRegistrationVO().getAbstractUser() != null ? "Exists" : "null");
        return params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(requireActivity(), R.style.AppTheme2);
        // cloneInContext makes every view inflated below use the wrapped context and its theme.
        inflater = inflater.cloneInContext(context);

        SmsCodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sms_code, container, false);

        rootView = binding.getRoot();

        binding.setVo(authVO.getRegistrationVO());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("SMS Code");
    }
}
