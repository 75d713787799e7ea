/*
 * Shows the ad reward dialog and, one second after its view is created, starts a sync on the
 * injected SyncVO, passing the dialog's root view. The DialogVO and the SyncVO both come from the
 * app component in onCreate.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAdRewardedBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import javax.inject.Inject;

public class AdvRewardDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;
    @Inject
    SyncVO sync;

    public static AdvRewardDialogFragment newInstance() {
        return new AdvRewardDialogFragment();
    }

    public static String getFragmentTag() {
        return AdvRewardDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        final DialogAdRewardedBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ad_rewarded, container, false);

        dataBinding.setDialogVo(viewModel);

        // new Handler() binds to the looper of the calling thread, here the main thread, so the
        // runnable runs there after 1000 ms; dataBinding is final so the anonymous Runnable can
        // capture it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sync.startSync(dataBinding.getRoot());
            }
        }, 1000);

        return dataBinding.getRoot();
    }
}
