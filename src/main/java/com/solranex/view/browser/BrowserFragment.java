/*
 * Creates the fragment with one URL in its arguments. onCreateView then gets a BrowserViewModel
 * and binds the themed layout to the injected view objects and that view model. When arguments
 * exist, it hands the URL to both and loads it into the layout's WebView. A callback on browserVO
 * and an observer of the view model's JavaScript commands stay live with the view, and onResume
 * and onPause attach and detach browserVO.
 */
package com.solranex.view.browser;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.ui.browser.BrowserViewModel;
import com.solranex.viewmodel.viewObject.BrowserVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Inject;

import app.databinding.FragmentBrowserBinding;
import app.state.EventObserver;
import base.BaseDialogFragment;
import dagger.android.support.AndroidSupportInjection;
import drawer.DrawerActivity;
import kotlin.Unit;

/**
 * Web page screen: shows the site's page for a URL inside the app, with the user's current token,
 * and names the host's toolbar after the page title.
 */
public class BrowserFragment extends BaseDialogFragment {
    /**
     * Null until onCreateView runs; the back and JavaScript methods check it so they do nothing
     * before then.
     */
    protected FragmentBrowserBinding binding;
    @Inject
    BrowserVO browserVO;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ActionRelay navigator;
    @Inject
    SettingsVO settingsVO;

    /**
     * Tied to this fragment rather than its view, so the same instance is returned when the view
     * is created again.
     */
    private BrowserViewModel viewModel;

    /**
     * Kept so onDestroyView removes exactly the callback that was added; stays null when no
     * arguments were given.
     */
    private Observable.OnPropertyChangedCallback titleCallback;

    public static BrowserFragment newInstance(String url) {
        BrowserFragment browserFragment = new BrowserFragment();

        Bundle args = new Bundle();
        args.putString("URL", url);
        browserFragment.setArguments(args);

        return browserFragment;
    }

    public static String getFragmentTag() {
        return BrowserFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view needs the factory and the view objects, so injection comes before it.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BrowserViewModel.class);

        // Inflating through a clone bound to this themed context makes the layout resolve theme
        // attributes from AppTheme2 rather than from the activity's theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireActivity(), R.style.AppTheme2);
        binding = DataBindingUtil.inflate(inflater.cloneInContext(contextThemeWrapper), R.layout.fragment_browser, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setBrowser(browserVO);
        binding.setSettings(settingsVO);
        binding.setBrowserViewModel(viewModel);

        // Without arguments no page is loaded and the view stays empty.
        if (getArguments() != null) {
            String url = getArguments().getString("URL");
            browserVO.setPurchaseBrowser(false);
            browserVO.setCurrentUrl(url);
            viewModel.setUrl(url);

            // Fires on every browserVO property change; getActivity() is null once the fragment is
            // detached, so the instanceof test skips the call then too.
            titleCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    // Property id 328 is the page title.
                    if (propertyId == 328 && getActivity() instanceof DrawerActivity) {
                        ((DrawerActivity) getActivity()).setTitle(browserVO.getTitle());
                    }
                }
            };
            // Added on each view creation and removed in onDestroyView, so a re-created view does
            // not leave a second callback behind.
            browserVO.addOnPropertyChangedCallback(titleCallback);

            viewModel.getJavascriptCommand().observe(getViewLifecycleOwner(), new EventObserver<>(this::runJavascript));
            BrowserVO.setWebPage(binding.webView, url, browserVO, settingsVO);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        browserVO.onAttach(null, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        browserVO.onDetach();
    }

    @Override
    public void onDestroyView() {
        if (titleCallback != null) {
            browserVO.removeOnPropertyChangedCallback(titleCallback);
            titleCallback = null;
        }
        super.onDestroyView();
    }

    /**
     * False when no view exists yet; otherwise the answer comes from the WebView's own history.
     */
    public boolean canGoBack() {
        return binding != null && binding.webView.canGoBack();
    }

    public void goBack() {
        if (canGoBack()) {
            binding.webView.goBack();
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin function that EventObserver takes; a command that
     * arrives with no binding is dropped.
     */
    private Unit runJavascript(String command) {
        if (binding != null) {
            binding.webView.loadUrl(command);
        }
        return Unit.INSTANCE;
    }
}
