/*
 * Shows the access-blocked layout with an optional error message. The factory stores the text
 * under "ERROR", and onCreateView copies it into the DialogVO before binding the DialogVO as the
 * vo variable.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAccessBlockedBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class UserBlockedDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;

    public static UserBlockedDialogFragment newInstanceWithError(String errorMsg) {
        UserBlockedDialogFragment fragment = new UserBlockedDialogFragment();
        Bundle args = new Bundle();
        args.putString("ERROR", errorMsg);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Named getFragmentClassName, unlike the getFragmentTag of the other dialogs, but it returns
     * the same kind of value: this class's name.
     */
    public static String getFragmentClassName(){
        return UserBlockedDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogAccessBlockedBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_access_blocked, container, false);

        // Sets the error body only when the key exists. A null errorMsg still creates the key, so
        // setErrorBody then receives null.
        if(getArguments() != null && getArguments().containsKey("ERROR")){
            dialogVO.setErrorBody(getArguments().getString("ERROR"));
        }
        binding.setVo(dialogVO);
        return binding.getRoot();
    }
}
