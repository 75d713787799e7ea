/*
 * Inflates the online-to-offline layout and binds the injected DialogVO as its dialog variable.
 * The factory takes no arguments, so everything the dialog shows comes from the layout and the
 * DialogVO.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogOnlineToOfflineBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class OfflineDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;

    public static OfflineDialogFragment newInstance() {
        return new OfflineDialogFragment();
    }

    public static String getFragmentTag() {
        return OfflineDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onCreateView, which reads dialogVO. Android calls onCreate first, so
        // the field is filled by the time the binding gets it.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogOnlineToOfflineBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_online_to_offline, container, false);
        binding.setDialog(dialogVO);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
