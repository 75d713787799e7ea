/*
 * Shows the user agreement bound to the injected AgreementVO and marks it in the drawer. onCreate
 * injects through the application component, and onCreateView binds AgreementVO to the layout.
 * onResume logs the screen view, sets the title, writes DrawerVO's navigate and tap tags, and
 * attaches AgreementVO, and onPause detaches it.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseDialogFragment;
import app.databinding.FragmentAgreementBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AgreementVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import drawer.DrawerActivity;

import javax.inject.Inject;

public class AgreementFragment extends BaseDialogFragment {

    @Inject
    protected AgreementVO agreementVO;

    @Inject
    protected DrawerVO drawerVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    public static AgreementFragment newInstance() {
        return new AgreementFragment();
    }

    public static String getFragmentTag() {
        return AgreementFragment.class.getName();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView binds agreementVO and onResume uses
        // analyticsHelper and drawerVO.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAgreementBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agreement, container, false);
        View root = binding.getRoot();

        binding.setAgreement(agreementVO);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        agreementVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("User Agreement");
        ((DrawerActivity) getActivity()).setTitle(getString(R.string.drawer_user_agreement));

        // Navigate tag -29 and tap tag 0 are written again on every resume, not only the first
        // time the screen opens.
        this.drawerVO.setCurrentNavigateTag(-29);
        this.drawerVO.setCurrentTapTag(0);
        this.agreementVO.onAttach();
    }
}
