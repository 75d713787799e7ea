/*
 * Shows the about screen bound to the injected AboutVO and marks it in the drawer. onCreate
 * injects through the application component, and onCreateView binds AboutVO to the layout.
 * onResume logs the screen view, sets the activity title, writes DrawerVO's navigate and tap tags,
 * and attaches AboutVO, and onPause detaches it again.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseDialogFragment;
import app.databinding.AboutBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AboutVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import drawer.DrawerActivity;

import javax.inject.Inject;

public class AboutAppFragment extends BaseDialogFragment {

    @Inject
    protected AboutVO aboutVO;
    @Inject
    protected DrawerVO drawerVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    public static AboutAppFragment newInstance() {
        return new AboutAppFragment();
    }

    public static String getFragmentTag() {
        return AboutAppFragment.class.getName();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onCreateView and onResume read the injected fields.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_app, container, false);
        View root = binding.getRoot();

        binding.setVo(aboutVO);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        aboutVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("About");
        ((DrawerActivity) getActivity()).setTitle(getString(R.string.drawer_about_app));

        // The tags are written on every resume rather than once, so they are applied again each
        // time this screen comes back.
        this.drawerVO.setCurrentNavigateTag(-28);
        this.drawerVO.setCurrentTapTag(0);
        this.aboutVO.onAttach();
    }
}
