/*
 * Inflates the not-available layout and binds the injected DialogVO as its dialog variable.
 * UnavailableDialogFragmentInjector writes the same dialogVO field.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogNotAvailableBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class UnavailableDialogFragment extends BaseDialogFragment {

    @Inject DialogVO dialogVO;

    public static UnavailableDialogFragment newInstance() {
        return new UnavailableDialogFragment();
    }

    /**
     * Uses the class name as the tag, so each call returns the same string for every instance of
     * this dialog.
     */
    public static String getFragmentTag(){
        return UnavailableDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills dialogVO before onCreateView binds it; the lifecycle calls onCreate first.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogNotAvailableBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_not_available, container, false);
        binding.setDialog(dialogVO);
        return binding.getRoot();
    }
}
