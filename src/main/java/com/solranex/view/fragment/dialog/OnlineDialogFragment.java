/*
 * Inflates the offline-to-online layout and binds the injected DialogVO to it under the variable
 * dialogVo.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogOfflineToOnlineBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class OnlineDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;

    public static OnlineDialogFragment newInstance() {
        return new OnlineDialogFragment();
    }

    public static String getFragmentTag() {
        return OnlineDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialogVO stays null until this call. onCreateView relies on it, which works because the
        // framework runs onCreate before onCreateView.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogOfflineToOnlineBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_offline_to_online, container, false);
        // The setter is setDialogVo, matching the variable name declared in this layout rather
        // than the dialog name other layouts use.
        binding.setDialogVo(dialogVO);
        return binding.getRoot();
    }
}
