/*
 * Shows the internet connection dialog by inflating dialog_internet_connection and binding a
 * DialogVO injected in onCreate through the app's Dagger component.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogInternetConnectionBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class InternetDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    /**
     * Takes no arguments, so a fragment the platform recreates through the default constructor
     * ends up the same as one built here.
     */
    public static InternetDialogFragment newInstance() {
        return new InternetDialogFragment();
    }

    public static String getFragmentTag() {
        return InternetDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        DialogInternetConnectionBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_internet_connection, container, false);

        // Hands the view model to the layout's dialog variable; everything the layout binds to is
        // read from that object.
        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
