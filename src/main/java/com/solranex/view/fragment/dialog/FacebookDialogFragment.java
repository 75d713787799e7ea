/*
 * Shows the dialog_facebook layout as a dialog whose only action is the close button, which
 * triggers the host activity's back press. Its root view swallows every touch that no child
 * handles, so taps on empty parts of the dialog do nothing.
 */
package com.solranex.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solranex.App;
import com.solranex.R;
import base.BaseDialogFragment;

import binding.DialogFacebookBinding;

public class FacebookDialogFragment extends BaseDialogFragment {

    DialogFacebookBinding binding = null;

    public static FacebookDialogFragment newInstance() {
        return new FacebookDialogFragment();
    }

    public static String getTagName() {
        return FacebookDialogFragment.class.getName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_facebook, container, false);

        // The root's listener runs only after child views decline an event, so the close button
        // still gets its clicks. Returning true keeps the event from the root's own handling and
        // from its parents.
        binding.getRoot().setOnTouchListener((view, motionEvent) -> consumeTouch(view, motionEvent));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is assigned in onCreateView, which precedes this callback, so it is non-null
        // here.
        binding.closeButton.setOnClickListener(view1 -> onBackClicked(view1));
    }

    private void onBackClicked(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        requireActivity().onBackPressed();
    }

    private static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
