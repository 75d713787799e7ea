/*
 * Shows the purchase dialog for the book open in the reader. onCreate injects the fields,
 * onCreateView builds a view model scoped to this fragment and binds the layout to the shared
 * reader settings and book state, and onActivityCreated then hands the current book id to that
 * view model. That step depends on onCreateView having already run. onResume logs a screen view.
 */
package com.solranex.reader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ReaderFragmentBuyBinding;

import base.BaseDialogFragment;

import com.solranex.R;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.ui.reader.ReaderPurchaseViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ReaderBuyFragment extends BaseDialogFragment {

    @Inject
    protected ReaderSettingsVO readerSettings;
    @Inject
    protected BookReaderVO bookReader;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AnalyticsHelper analyticsHelper;
    private ReaderPurchaseViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewModel is set in onCreateView, which runs before onActivityCreated, so it is not null
        // here; the id comes from the shared BookReaderVO at this moment.
        viewModel.setBookId(bookReader.getBookId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads viewModelFactory, readerSettings
        // and bookReader.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoping to this fragment keeps the view model across configuration changes without
        // sharing it with other fragments.
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ReaderPurchaseViewModel.class);
        ReaderFragmentBuyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reader_buy, container, false);

        // Using the view lifecycle means bound LiveData updates stop once this fragment's view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setReaderSettings(readerSettings);
        binding.setBookReader(bookReader);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.logScreenView("Reader Purchase");
    }
}
