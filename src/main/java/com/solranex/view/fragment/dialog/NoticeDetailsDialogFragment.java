/*
 * Shows one notice picked by numeric id. newInstanceWithId puts the id in the arguments, onCreate
 * injects the DialogVO through the app component, and onCreateView inflates the notice-details
 * layout and binds a NoticeItemVO built from that id along with the DialogVO.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogNoticeBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeItemVO;

import javax.inject.Inject;

public class NoticeDetailsDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;

    /**
     * The id travels in the arguments rather than a field because Android restores arguments when
     * it re-creates the fragment, so the id survives that.
     */
    public static NoticeDetailsDialogFragment newInstanceWithId(long id) {
        NoticeDetailsDialogFragment fragment = new NoticeDetailsDialogFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    public static String getFragmentTag() {
        return NoticeDetailsDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogNoticeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice_details, container, false);
        // Without an "id" argument neither variable is bound, and the layout shows with empty
        // bindings.
        if (getArguments() != null && getArguments().containsKey("id")) {
            binding.setNotice(new NoticeItemVO(getArguments().getLong("id"), inflater.getContext()));
            binding.setDialog(dialogVO);
        }
        return binding.getRoot();
    }
}
