/*
 * Fills a BrowserVO from the intent and binds it to the layout's web view. onResume and onPause
 * attach and detach the view object, and back steps through the web view's history before the
 * screen closes.
 */
package com.solranex.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.BrowserVO;

import javax.inject.Inject;

import app.databinding.ActivityBrowserBindingImpl;
import app.ui.activity.BaseActivity;
import drawer.DrawerActivity;

/**
 * Shows one of the site's pages on its own screen. The page's address comes in the "URL" extra.
 */
public class BrowserActivity extends BaseActivity implements DrawerActivity {

    public static final String EXTRA_URL = "URL";

    @Inject
    public BrowserVO browserVO;

    private ActivityBrowserBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because browserVO is used right after.
        App.getAppComponent().injectBrowserActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        browserVO.setPurchaseBrowser(false);
        // getStringExtra gives null when the intent has no such extra.
        browserVO.setCurrentUrl(getIntent().getStringExtra(EXTRA_URL));
        // The binding loads the current URL into its web view.
        binding.setVo(browserVO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached here and detached in onPause, so the view object holds this activity only while
        // it is in the foreground.
        browserVO.onAttach(this, false);
    }

    @Override
    protected void onPause() {
        browserVO.onDetach();
        super.onPause();
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onBackPressed() {
        // binding stays null only until onCreate has called setContentView.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
