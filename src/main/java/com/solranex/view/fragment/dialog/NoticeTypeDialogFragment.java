/*
 * Lets the user change the notice options for one notice type. The type string travels in the
 * arguments, and onCreateView binds the DialogVO, the NoticeSettingsVO and that string as the
 * section title. NoticeSettingsVO is attached to the context in onResume and detached in onPause,
 * so it is linked only while the dialog is in the foreground.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogChangeNoticeOptionsBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

import javax.inject.Inject;

public class NoticeTypeDialogFragment  extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;
    @Inject
    NoticeSettingsVO noticeSettingsVO;

    public static NoticeTypeDialogFragment newInstanceWithNoticeType(String type) {
        NoticeTypeDialogFragment fragment = new NoticeTypeDialogFragment();
        Bundle args = new Bundle();
        args.putString("notice_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static String getFragmentTag() {
        return NoticeTypeDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogChangeNoticeOptionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_notice_options, container, false);
        binding.setDialogViewModel(dialogVO);
        binding.setNoticeSettings(noticeSettingsVO);
        // With no arguments the title falls back to "ADD_TEXT". With arguments but no
        // "notice_type" key, getString returns null instead.
        binding.setSectionTitle(getArguments() != null ? getArguments().getString("notice_type") : "ADD_TEXT");
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        noticeSettingsVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The context is supplied again on each resume because onPause detached it; keep the two
        // calls paired if either one moves.
        noticeSettingsVO.onAttach(getContext(), false);
    }
}
