/*
 * Shows the adult content dialog: onCreate fills the injected DialogVO through the app component,
 * and onCreateView inflates dialog_adult_content and binds that view object as the layout's dialog
 * variable.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAdultContentBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class AdultDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static AdultDialogFragment newInstance() {
        return new AdultDialogFragment();
    }

    /**
     * Returns the fully qualified class name, for example
     * com.solranex.view.fragment.dialog.AdultDialogFragment.
     */
    public static String getFragmentTag() {
        return AdultDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, after super.onCreate, because the fragment lifecycle calls
        // onCreateView later and onCreateView reads viewModel.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        DialogAdultContentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_adult_content, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
