/*
 * Displays the readers info layout bound to readersInfoVO and updates drawerVO when the screen
 * shows. Fields are injected through App.getAppComponent() in onCreate. onResume sets the toolbar
 * title and drawer tags and calls readersInfoVO.onAttach. onPause calls readersInfoVO.onDetach, so
 * each foreground period gets one attach and one detach.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentReadersInfoBinding;

import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.ReadersInfoVO;

import javax.inject.Inject;

import drawer.DrawerActivity;

public class ReadersInfoFragment extends BaseDialogFragment {

    @Inject
    protected ReadersInfoVO readersInfoVO;

    @Inject
    protected DrawerVO drawerVO;

    public static ReadersInfoFragment newInstance() {
        return new ReadersInfoFragment();
    }

    public static String getFragmentTag() {
        return ReadersInfoFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentReadersInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_readers_info, container, false);
        View view = binding.getRoot();
        // Only wires the binding. readersInfoVO stays unattached until onResume.
        binding.setReadersInfo(readersInfoVO);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        readersInfoVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        ((DrawerActivity) getActivity()).setToolbarTitle(getString(R.string.drawer_readers_info));
        // The title cast needs a DrawerActivity host. This screen logs no screen view, since no
        // AnalyticsHelper is injected.
        drawerVO.setCurrentNavigateTag(-501);
        drawerVO.setCurrentTapTag(0);

        readersInfoVO.onAttach();
    }
}
