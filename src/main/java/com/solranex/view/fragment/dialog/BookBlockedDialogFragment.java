/*
 * Shows the book blocked dialog: onCreate injects a DialogVO through the app component, and
 * onCreateView inflates dialog_book_blocked and binds the view object as the layout's dialog
 * variable.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogButtonBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class BookBlockedDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static BookBlockedDialogFragment newInstance() {
        return new BookBlockedDialogFragment();
    }

    public static String getFragmentTag() {
        return BookBlockedDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // The layout is dialog_book_blocked but the binding type is DialogButtonBinding; inflate
        // casts to whatever the left side declares, so the layout must produce that class or this
        // line throws a ClassCastException.
        DialogButtonBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_book_blocked, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
