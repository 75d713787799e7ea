/*
 * Shows the authors' information screen bound to the injected AuthorsInfoVO and marks it in the
 * drawer. onCreate injects through the application component, and onCreateView binds the view
 * object. onResume logs the screen view, sets the title, writes DrawerVO's tags and attaches
 * AuthorsInfoVO, and onPause detaches it.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseDialogFragment;
import app.databinding.FragmentAuthorsInfoBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthorsInfoVO;
import com.solranex.viewmodel.viewObject.DrawerVO;

import drawer.DrawerActivity;

import javax.inject.Inject;

public class AuthorsInfoFragment extends BaseDialogFragment {

    @Inject
    protected AuthorsInfoVO authorsInfoVO;
    @Inject
    protected DrawerVO drawerVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    public static AuthorsInfoFragment newInstance() {
        return new AuthorsInfoFragment();
    }

    public static String getFragmentTag() {
        return AuthorsInfoFragment.class.getName();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are empty until this call, and every later lifecycle method in this
        // class depends on them.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAuthorsInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authors_info, container, false);
        View root = binding.getRoot();

        binding.setAuthorsInfo(authorsInfoVO);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        authorsInfoVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Authors' FAQ");
        ((DrawerActivity) getActivity()).setTitle(getString(R.string.drawer_authors_info));

        // Navigate tag -500 and tap tag 0 are written on every resume, so they are set again
        // whenever the screen returns to the foreground.
        this.drawerVO.setCurrentNavigateTag(-500);
        this.drawerVO.setCurrentTapTag(0);
        this.authorsInfoVO.onAttach();
    }
}
