/*
 * Shows the dialog for a failed ad load. newInstance creates it without arguments, onCreate
 * injects its DialogVO, and onCreateView inflates dialog_ad_loading_failed and binds that view
 * object to the layout.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAdLoadingFailedBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class AdvLoadingFailedDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static AdvLoadingFailedDialogFragment newInstance() {
        return new AdvLoadingFailedDialogFragment();
    }

    /**
     * Returns the full class name, giving one stable tag for every instance.
     */
    public static String getFragmentTag() {
        return AdvLoadingFailedDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false, so the view is returned unattached and the dialog fragment
        // places it in its own window.
        DialogAdLoadingFailedBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ad_loading_failed, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
