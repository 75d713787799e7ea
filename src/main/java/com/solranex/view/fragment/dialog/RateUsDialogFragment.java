/*
 * Inflates the rate-us layout and binds two injected objects, DialogVO and SettingsVO, so layout
 * expressions can reach both.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.RateUsDialogBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import javax.inject.Inject;

public class RateUsDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;
    @Inject
    SettingsVO settingsVO;

    public static RateUsDialogFragment newInstance() {
        return new RateUsDialogFragment();
    }

    public static String getFragmentTag() {
        return RateUsDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are filled by this one call, which must come before onCreateView; the
        // framework's lifecycle order ensures that.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RateUsDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate_us, container, false);
        binding.setDialog(dialogVO);
        // The fragment itself never reads SettingsVO; the layout reaches it only through this
        // binding variable.
        binding.setSettings(settingsVO);
        return binding.getRoot();
    }
}
