/*
 * Shows a button layout bound to the injected DialogVO and records the current time into
 * SettingsVO whenever the dialog resumes. Injection in onCreate has to come first, because
 * onCreateView and onResume both use injected fields.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogButtonsBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Inject;

public class NoticeSettingsReminderFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;
    @Inject
    SettingsVO settingsVO;

    public static NoticeSettingsReminderFragment newInstance() {
        return new NoticeSettingsReminderFragment();
    }

    public static String getFragmentTag() {
        return NoticeSettingsReminderFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogButtonsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice_settings_reminder, container, false);
        binding.setDialog(dialogVO);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so coming back to the dialog (after
        // rotation or from another app) overwrites the stored time with a newer
        // System.currentTimeMillis value.
        settingsVO.setLastNoticeSettingsReminder(System.currentTimeMillis());
    }
}
