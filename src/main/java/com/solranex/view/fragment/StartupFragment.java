/*
 * Welcome screen that binds the injected AuthVO as the layout's view model and logs a Welcome
 * screen view on every resume. Injection happens in onCreate, so authVO and analyticsHelper are
 * set before onCreateView and onResume use them.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solranex.App;
import com.solranex.R;
import com.solranex.databinding.StartupBinding;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.AuthVO;

import javax.inject.Inject;

public class StartupFragment extends BaseScreenFragment {

    @Inject
    protected AuthVO authVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    /**
     * Static factory returning a new fragment; it shares only its name with the base class's
     * private screen-info builder.
     */
    public static StartupFragment createScreenInfo()
    {
        return new StartupFragment();
    }

    /**
     * Returns the fully qualified class name of this fragment.
     */
    public static String getFragmentName() {
        return StartupFragment.class.getName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills authVO and analyticsHelper declared here; the base class's own call injects
        // settingsVO.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StartupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_startup, container, false);
        binding.setViewModel(authVO);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Welcome");
    }
}
