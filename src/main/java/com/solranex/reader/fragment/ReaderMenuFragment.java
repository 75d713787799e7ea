/*
 * Shows the reader preferences dialog. onCreate injects the fields through the application
 * component and tells the shared ReaderSettingsVO whether this is a fresh start. The font spinner
 * in the bound layout writes each selected font back to that same settings object. Of all
 * navigation codes, only -1 is passed on to the event bus.
 */
package com.solranex.reader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentReaderSettingsBinding;
import listeners.NavigationClickListener;

import base.BaseDialogFragment;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;

import javax.inject.Inject;

public class ReaderMenuFragment extends BaseDialogFragment implements NavigationClickListener {

    @Inject
    protected ReaderSettingsVO readerSettings;
    @Inject
    ActionRelay eventBus;
    @Inject
    AnalyticsHelper analyticsHelper;

    public static ReaderMenuFragment newInstance() {
        return new ReaderMenuFragment();
    }

    @Override
    public void onNavigationClick(int code) {
        // Only code -1 is forwarded as an Action; any other code is dropped.
        if (code == -1)
            eventBus.post(new ActionRelay.Action(code));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next line, which uses readerSettings.
        App.getAppComponent().inject(this);
        // True on the first creation and false when Android recreates the dialog from saved state.
        readerSettings.onAttach(getContext(), savedInstanceState == null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReaderSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reader_settings, container, false);

        AppCompatSpinner spinner = binding.getRoot().findViewById(R.id.font_spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The cast assumes the spinner's adapter holds Strings; any other item type throws
                // ClassCastException. Spinners also report the initial selection here, so
                // updateFont runs once on first layout.
                String font = (String) adapterView.getItemAtPosition(position);
                readerSettings.updateFont(font);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The layout reads the same ReaderSettingsVO instance that the spinner updates.
        binding.setSettings(readerSettings);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Reader Preferences");
    }
}
