/*
 * Builds the error dialog from a string argument: newInstance stores the text under ERROR,
 * onCreate injects the DialogVO and ErrorHelper, and onCreateView copies the text into the view
 * model before binding it.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogComplexErrorBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.ErrorHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

/**
 * Error dialog showing the error text it is created with (argument ERROR).
 */
public class ComplexErrorDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;
    @Inject
    ErrorHelper errorHelper;

    public static ComplexErrorDialogFragment newInstance(String error) {
        ComplexErrorDialogFragment fragment = new ComplexErrorDialogFragment();
        Bundle args = new Bundle();
        // A null error is stored as is and later handed to setErrorBody unchanged.
        args.putString("ERROR", error);
        fragment.setArguments(args);
        return fragment;
    }

    public static String getFragmentName() {
        return ComplexErrorDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        final DialogComplexErrorBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_complex_error, container, false);

        // This line requires arguments: a fragment built without newInstance has none, so
        // getArguments() returns null and it throws a NullPointerException. The body is set before
        // the binding gets the view model, so the first bind sees it.
        viewModel.setErrorBody(getArguments().getString("ERROR"));
        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
