/*
 * Shows the dialog for a comment in the wrong language, inflating dialog_wrong_comment_lang as a
 * DialogOkBinding and binding the DialogVO injected during onCreate.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogOkBinding;
import base.BaseDialogFragment;

import com.solranex.App;
import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class CommentLangErrorDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;

    public static CommentLangErrorDialogFragment newInstance() {
        return new CommentLangErrorDialogFragment();
    }

    public static String getFragmentTag() {
        return CommentLangErrorDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // container is passed only for layout parameters; with attachToParent false the root is
        // not added to it, which the dialog fragment needs because it hosts the view itself.
        DialogOkBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_wrong_comment_lang, container, false);

        dataBinding.setDialog(viewModel);

        return dataBinding.getRoot();
    }
}
