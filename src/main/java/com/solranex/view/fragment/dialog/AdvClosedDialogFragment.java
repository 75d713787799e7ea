/*
 * Shows the dialog laid out in dialog_ad_no_reward, bound to a DialogVO injected in onCreate.
 * Instances come from the implicit no-argument constructor, which the platform also uses when it
 * recreates the fragment.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAdNoRewardBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class AdvClosedDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    /**
     * The tag is the class's full name, so every instance of this dialog shares one tag.
     */
    public static String getFragmentTag() {
        return AdvClosedDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        DialogAdNoRewardBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ad_no_reward, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
