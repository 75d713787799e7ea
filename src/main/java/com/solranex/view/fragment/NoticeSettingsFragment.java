/*
 * Binds the notification settings layout to noticeSettingsVO and drives it through the fragment
 * lifecycle. On first show noticeSettingsVO.onAttach runs twice: with true from onCreateView, then
 * with false from onResume. The onResume call also runs on every later return to the foreground,
 * and onPause calls onDetach.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.NoticeSettingsBinding;

import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

import javax.inject.Inject;

import drawer.DrawerActivity;

public class NoticeSettingsFragment extends BaseDialogFragment {

    @Inject
    protected NoticeSettingsVO noticeSettingsVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    public static NoticeSettingsFragment newInstance() {
        return new NoticeSettingsFragment();
    }

    public static String getFragmentTag() {
        return NoticeSettingsFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection follows super.onCreate, so the fields are null until this line. onCreateView,
        // which uses them, runs later.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NoticeSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_settings, container, false);
        View view = binding.getRoot();

        binding.setNoticeSettings(noticeSettingsVO);
        noticeSettingsVO.onAttach(getActivity(), true);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        noticeSettingsVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host must be a DrawerActivity for the cast that follows. No drawer tags are set on
        // this screen, only the title.
        analyticsHelper.logScreenView("Notifications Settings");

        ((DrawerActivity) getActivity()).setToolbarTitle(getString(R.string.drawer_notice_settings));

        noticeSettingsVO.onAttach(getActivity(), false);
    }
}
