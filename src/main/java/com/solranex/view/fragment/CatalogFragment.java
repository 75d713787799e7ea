/*
 * Shows the catalog and search screen. SearchVO and its catalogVO are bound to the layout, and a
 * CatalogViewModel supplies preferences that decide whether the interests-based option is offered.
 * onResume logs the view, refreshes the view model, sets the title, attaches catalogVO and may
 * reset the drawer navigate tag, and onPause detaches catalogVO. A scroll listener added in
 * onViewCreated logs an event each time the list comes to rest.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseDialogFragment;
import app.databinding.CatalogSearchBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.Preferences;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.view.CatalogViewModel;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.SearchVO;

import drawer.DrawerActivity;

import javax.inject.Inject;

public class CatalogFragment extends BaseDialogFragment {

    @Inject
    SearchVO searchVO;
    @Inject
    DrawerVO drawerVO;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AnalyticsHelper analyticsHelper;

    private CatalogViewModel viewModel;
    private CatalogSearchBinding binding;

    public static CatalogFragment newInstance() {
        return new CatalogFragment();
    }

    public static String getFragmentTag() {
        return CatalogFragment.class.getName();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel and binding are assigned here, before onViewCreated and onResume use them.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CatalogViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog, container, false);
        View root = binding.getRoot();

        binding.setCatalog(searchVO.catalogVO);
        binding.setSearch(searchVO);

        // Observing with the view's lifecycle owner stops updates when the view is destroyed, and
        // it avoids stacking observers when the view is re-created.
        viewModel.getPreferences().observe(getViewLifecycleOwner(), this::updateInterestsAvailability);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        searchVO.catalogVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Catalog");

        // The view model is refreshed on every resume, not only the first time the screen is
        // shown.
        viewModel.refresh();

        ((DrawerActivity) requireActivity()).setTitle(getString(R.string.catalog));

        searchVO.catalogVO.onAttach(getActivity());

        // The navigate tag is reset to 0 unless it is -26 or -27, and those two are left
        // unchanged. For example, a tag of -11 becomes 0, while -26 stays -26.
        if (drawerVO.getCurrentNavigateTag() != -26
                && drawerVO.getCurrentNavigateTag() != -27) {
            drawerVO.setCurrentNavigateTag(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Logs once each time the list settles into SCROLL_STATE_IDLE, not while dragging
                // or flinging.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    analyticsHelper.logEvent("catalog_scroll");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void updateInterestsAvailability(Preferences preferences) {
        // A null preferences value counts as unavailable, so the option stays off until
        // preferences arrive with the flag set.
        boolean available = preferences != null && preferences.getInterestsBasedCatalogEnabled();

        searchVO.setIsInterestsBasedAvailable(available);
    }
}
