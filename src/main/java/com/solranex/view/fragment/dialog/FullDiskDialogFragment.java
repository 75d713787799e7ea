/*
 * Shows the full disk dialog from dialog_full_disk, binding the DialogVO that the app component
 * injects during onCreate.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogFullDiskBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class FullDiskDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static FullDiskDialogFragment newInstance() {
        return new FullDiskDialogFragment();
    }

    /**
     * Returns com.solranex.view.fragment.dialog.FullDiskDialogFragment, the same tag for every
     * instance.
     */
    public static String getFragmentTag() {
        return FullDiskDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads viewModel, and the fragment lifecycle runs it after onCreate, so this
        // injection must stay here and not move later.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        final DialogFullDiskBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_full_disk, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
