/*
 * Shows the ad loading dialog from dialog_ad_loading, binding a DialogVO that the app's Dagger
 * component injects in onCreate; onCreateView depends on that injection having run first.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAdLoadingBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class AdvLoadingDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static AdvLoadingDialogFragment newInstance() {
        return new AdvLoadingDialogFragment();
    }

    public static String getFragmentTag() {
        return AdvLoadingDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // inflate is generic, so the binding type on the left must be the class data binding
        // creates for this layout, or the assignment throws a ClassCastException.
        DialogAdLoadingBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ad_loading, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
