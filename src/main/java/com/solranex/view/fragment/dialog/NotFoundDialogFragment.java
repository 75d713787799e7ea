/*
 * Shows the not found dialog: onCreate injects a DialogVO through the app component, and
 * onCreateView inflates dialog_not_found as a DialogButtonAltBinding and binds the view object to
 * it.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogButtonAltBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class NotFoundDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static NotFoundDialogFragment newInstance() {
        return new NotFoundDialogFragment();
    }

    /**
     * Returns the full class name, the same for every instance.
     */
    public static String getFragmentTag() {
        return NotFoundDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // inflate returns whatever binding type the left side declares, so dialog_not_found must
        // produce DialogButtonAltBinding or this cast fails at runtime.
        DialogButtonAltBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_not_found, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
