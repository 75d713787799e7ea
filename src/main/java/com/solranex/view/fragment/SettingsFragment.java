/*
 * Hosts the settings screen and binds one layout to two objects, settingsVO and syncVO.
 * onCreateView also sets the view lifecycle owner on the binding and calls
 * syncVO.onActivityCreated once per view creation. settingsVO is attached in onResume with the
 * context and false, and detached in onPause, while syncVO gets no pause or resume calls here.
 * onResume also logs the screen and updates the title and drawer tags on the host DrawerActivity.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsBinding;

import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import javax.inject.Inject;

import drawer.DrawerActivity;

public class SettingsFragment extends BaseDialogFragment {

    @Inject
    public SettingsVO settingsVO;

    @Inject
    public SyncVO syncVO;

    @Inject
    protected DrawerVO drawerVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    @SuppressWarnings("FieldCanBeLocal")
    private View rootView;

    public static SettingsFragment newInstance() {
        // The arguments Bundle is empty. Setting it still makes getArguments() return a non-null
        // value.
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String getFragmentTag() {
        return SettingsFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        binding.setSettings(settingsVO);
        binding.setSync(syncVO);
        // Lets the binding observe any LiveData the layout reads. The observation is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        syncVO.onActivityCreated();

        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        settingsVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Settings");

        settingsVO.onAttach(getContext(), false);
        ((DrawerActivity) getActivity()).setToolbarTitle(getString(R.string.drawer_settings));
        drawerVO.setCurrentNavigateTag(-30);
        drawerVO.setCurrentTapTag(0);
    }
}
