/*
 * Shows the search filter panel bound to the injected SearchVO and styled with R.style.Solranex.
 * onCreate injects through the application component, onResume logs the screen view and attaches
 * SearchVO with the activity, and onPause detaches it.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseDialogFragment;
import app.databinding.SearchFilterBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.SearchVO;

import javax.inject.Inject;

public class FiltersFragment extends BaseDialogFragment {

    @Inject
    SearchVO searchVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    public static FiltersFragment newInstance() {
        return new FiltersFragment();
    }

    public static String getFragmentTag() {
        return FiltersFragment.class.getName();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onCreateView binds searchVO and before onResume calls
        // analyticsHelper.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cloned inflater applies the Solranex theme to this layout whatever theme the host
        // activity uses.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireActivity(), R.style.Solranex);
        SearchFilterBinding binding = DataBindingUtil.inflate(inflater.cloneInContext(contextThemeWrapper), R.layout.fragment_filters, container, false);
        View root = binding.getRoot();

        // The view object is bound once each time the view is created. Attach and detach follow
        // onResume and onPause instead.
        binding.setSearchVO(searchVO);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();

        searchVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Catalog Filters");

        // The attach runs on every resume with the activity and false, and it is paired with the
        // detach in onPause.
        searchVO.onAttach(getActivity(), false);
    }
}
