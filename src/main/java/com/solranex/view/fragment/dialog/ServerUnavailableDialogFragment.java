/*
 * Inflates the server-unavailable layout through a one-button binding and passes it the injected
 * DialogVO under the dialogVo variable.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogOneButtonBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class ServerUnavailableDialogFragment extends BaseDialogFragment {

    @Inject
    DialogVO dialogVO;

    public static ServerUnavailableDialogFragment newInstance() {
        return new ServerUnavailableDialogFragment();
    }

    /**
     * Returns the class name, which gives callers a tag unique to this dialog type for finding it
     * in a FragmentManager.
     */
    public static String getFragmentTag(){
        return ServerUnavailableDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills dialogVO before the view exists. onCreateView runs later in the lifecycle and
        // binds it, so this call cannot be moved after that point.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogOneButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_server_unavailable, container, false);
        binding.setDialogVo(dialogVO);
        return binding.getRoot();
    }
}
