/*
 * Inflates the publishing layout and binds the injected DialogVO as its dialog variable. Its
 * binding class comes from the com.solranex.databinding package, unlike the app.databinding
 * classes the neighbouring dialogs use.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solranex.databinding.PublishingDialogBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class PublishingDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;

    public static PublishingDialogFragment newInstance() {
        return new PublishingDialogFragment();
    }

    public static String getFragmentTag() {
        return PublishingDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView binds dialogVO; otherwise the layout
        // would be bound to a null DialogVO.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PublishingDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_publishing, container, false);
        binding.setDialog(dialogVO);
        return binding.getRoot();
    }
}
