/*
 * Shows the child user dialog by inflating dialog_child_user and binding the DialogVO that
 * onCreate obtains from the app's Dagger component.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogChildUserBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class ChildDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static ChildDialogFragment newInstance() {
        return new ChildDialogFragment();
    }

    /**
     * Returns the fully qualified class name, which all instances share.
     */
    public static String getFragmentTag() {
        return ChildDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must follow super.onCreate and come before onCreateView, which reads
        // viewModel; a fragment the platform restores also passes through here, so its field is
        // filled again.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        DialogChildUserBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_child_user, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
