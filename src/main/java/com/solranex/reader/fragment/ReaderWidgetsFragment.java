/*
 * Shows a reader widgets screen that inflates a layout, gives focus to its advert frame and logs a
 * screen view on every resume. Its analytics helper comes from the app component in the
 * constructor.
 */
package com.solranex.reader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;

import javax.inject.Inject;

public class ReaderWidgetsFragment extends Fragment {

    @Inject
    AnalyticsHelper analyticsHelper;

    public ReaderWidgetsFragment() {
        // This runs on every construction, including when the framework recreates the fragment
        // through this no-arg constructor, so analyticsHelper is set before onResume reads it.
        App.getAppComponent().inject(this);

    }

    public static ReaderWidgetsFragment newInstance() {
        return new ReaderWidgetsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_empty, container, false);
        // The inflated layout must contain advert_frame; if findViewById returns null, the next
        // line throws.
        View view = root.findViewById(R.id.advert_frame);
        view.requestFocus();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Reader Widgets");
    }

}
