/*
 * Shows the log out dialog and binds an AuthVO rather than a DialogVO: onCreate injects it through
 * the app component, and onCreateView passes it to the layout's authVo variable.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogLogOutBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

public class LogOutDialogFragment extends BaseDialogFragment {
    /**
     * Named viewModel like the fields of the other dialogs, but it holds the auth view object that
     * the layout works with.
     */
    @Inject
    AuthVO viewModel;

    public static LogOutDialogFragment newInstance() {
        return new LogOutDialogFragment();
    }

    public static String getFragmentTag() {
        return LogOutDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        final DialogLogOutBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_log_out, container, false);

        dataBinding.setAuthVo(viewModel);

        return dataBinding.getRoot();
    }
}
