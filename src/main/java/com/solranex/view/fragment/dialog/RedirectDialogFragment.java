/*
 * Shows the redirect-to-site layout for one URL. The factory stores the URL in the arguments, and
 * onCreateView copies it into the DialogVO, binds the DialogVO and logs the redirect to
 * AnalyticsHelper.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class RedirectDialogFragment extends BaseDialogFragment {

    @Inject DialogVO dialogVO;
    @Inject AnalyticsHelper analyticsHelper;

    public static RedirectDialogFragment newInstanceWithRedirectUrl(String redirectUrl) {
        Bundle args = new Bundle();
        // Stored with putSerializable, but because the value is a String, getString reads it back
        // under the same "REDIRECT_URL" key.
        args.putSerializable("REDIRECT_URL", redirectUrl);
        RedirectDialogFragment fragment = new RedirectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String getFragmentTag(){
        return RedirectDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_redirect_to_site, container, false);
        // Expects the arguments set by newInstanceWithRedirectUrl. The URL goes into DialogVO
        // before binding, so the bound layout starts with it.
        String redirectUrl = getArguments().getString("REDIRECT_URL");
        dialogVO.setRedirectUrl(redirectUrl);
        binding.setDialog(dialogVO);

        // Logging happens in onCreateView, so the redirect is recorded each time the view is
        // rebuilt, not once per dialog.
        analyticsHelper.logRedirect(redirectUrl);

        return binding.getRoot();
    }
}
