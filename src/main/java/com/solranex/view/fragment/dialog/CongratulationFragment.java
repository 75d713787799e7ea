/*
 * Shows the congratulation dialog, bound to both a DialogVO and an AuthVO that are injected in
 * onCreate. onCreateView keeps the inflated root so that onResume can hide the soft keyboard for
 * it each time the dialog returns to the foreground.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AuthDialogBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.util.AppUtils;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class CongratulationFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;
    @Inject
    AuthVO auth;
    /**
     * Set in onCreateView and read in onResume, which runs after it in the fragment lifecycle.
     */
    View rootView;

    public static CongratulationFragment newInstance() {
        return new CongratulationFragment();
    }

    public static String getFragmentName() {
        return CongratulationFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // The layout dialog_congratulation is inflated as an AuthDialogBinding, so it must produce
        // that binding class or the assignment fails at runtime.
        AuthDialogBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_congratulation, container, false);
        rootView = dataBinding.getRoot();
        dataBinding.setDialog(viewModel);
        dataBinding.setAuth(auth);

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        AppUtils.hideKeyboardForView(rootView);
    }
}
