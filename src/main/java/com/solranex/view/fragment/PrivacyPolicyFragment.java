/*
 * Shows the privacy policy layout bound to privacyPolicyVO. Injection goes through
 * App.getAppComponent() after super.onCreate, before onCreateView needs the fields. Each onResume
 * logs the screen, sets the toolbar title and drawer tags on the host DrawerActivity, then calls
 * privacyPolicyVO.onAttach(). Each onPause calls onDetach, so attach and detach alternate with
 * visibility.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentPrivacyPolicyBinding;

import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.PrivacyPolicyVO;

import javax.inject.Inject;

import drawer.DrawerActivity;

public class PrivacyPolicyFragment extends BaseDialogFragment {

    @Inject
    protected PrivacyPolicyVO privacyPolicyVO;

    @Inject
    protected DrawerVO drawerVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    public static PrivacyPolicyFragment newInstance() {
        return new PrivacyPolicyFragment();
    }

    public static String getFragmentTag() {
        return PrivacyPolicyFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPrivacyPolicyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false);
        View view = binding.getRoot();

        // onAttach is not called here, so the first attach happens in onResume, after the view
        // exists.
        binding.setPrivacyPolicy(privacyPolicyVO);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        privacyPolicyVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Privacy Policy");

        ((DrawerActivity) getActivity()).setToolbarTitle(getString(R.string.drawer_privacy_policy));
        // The cast on the line above requires a DrawerActivity host. The values -32 and 0 go to
        // drawerVO unchanged.
        drawerVO.setCurrentNavigateTag(-32);
        drawerVO.setCurrentTapTag(0);

        privacyPolicyVO.onAttach();
    }
}
