/*
 * Shows the need-account layout bound to the injected DialogVO. It closes the hosting activity's
 * soft keyboard while building its view and logs a screen view to AnalyticsHelper each time it
 * resumes.
 */
package com.solranex.view.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogMessageBindingBase;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class OnlyForSignedDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;
    @Inject
    AnalyticsHelper analyticsHelper;

    public static OnlyForSignedDialogFragment newInstance() {
        return new OnlyForSignedDialogFragment();
    }

    public static String getFragmentTag(){
        return OnlyForSignedDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogMessageBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.dialog_need_account, container, false);
        binding.setDialog(dialogVO);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached. The decor view's window token tells the manager which window's keyboard to
        // hide.
        InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so one displayed dialog can log several views if the app goes to
        // the background and back.
        analyticsHelper.logScreenView("Error No Login");

    }
}
