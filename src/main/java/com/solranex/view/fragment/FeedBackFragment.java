/*
 * Shows either the standard support form or the beta feedback form, chosen by a boolean argument
 * read in onCreate. The standard form can be pre-filled with a question type and a star count from
 * the arguments. The beta form installs the layout's own toolbar as the action bar and hides the
 * first options menu item. Both FeedBackVO and FeedBackBetaVO are attached on resume and detached
 * on pause whichever form is shown, and onResume also sets the title and the drawer tags.
 */
package com.solranex.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import base.BaseDialogFragment;
import app.databinding.FeedBackBinding;
import app.databinding.FeedbackBetaBinding;

import com.solranex.App;
import com.solranex.R;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.FeedBackBetaVO;
import com.solranex.viewmodel.viewObject.FeedBackVO;

import drawer.DrawerActivity;

import javax.inject.Inject;

public class FeedBackFragment extends BaseDialogFragment {

    @Inject
    protected FeedBackVO feedBackVO;
    @Inject
    protected FeedBackBetaVO feedBackBetaVO;
    @Inject
    protected DrawerVO drawerVO;

    @Inject
    AnalyticsHelper analyticsHelper;

    private boolean isBetaFeedback;

    public static FeedBackFragment newInstance(boolean isBetaFeedBackView) {
        // Passing -1 for both extras means neither key is added to the arguments.
        return newInstanceWithParams(isBetaFeedBackView, -1, -1);
    }

    public static FeedBackFragment newInstanceWithParams(boolean isBetaFeedBackView, int questionType, int stars) {
        FeedBackFragment fragment = new FeedBackFragment();

        Bundle params = new Bundle();
        params.putBoolean("betaFeedback", isBetaFeedBackView);
        // -1 marks a value as absent, so a question type or star count of -1 cannot be passed
        // through. For example, newInstanceWithParams(false, 3, -1) stores betaFeedback=false and
        // questionType=3 with no stars key.
        if (questionType != -1) {
            params.putInt("questionType", questionType);
        }
        if (stars != -1) {
            params.putInt("stars", stars);
        }
        fragment.setArguments(params);

        return fragment;
    }

    public static String getFragmentTag() {
        return FeedBackFragment.class.getName();
    }


    // Tells the base fragment whether this is the beta feedback screen
    @Override
    protected Bundle getExtraParams() {
        // The bundle is built fresh on each call from isBetaFeedback, so it reflects the value
        // read from the arguments in onCreate.
        Bundle extraParams = new Bundle();
        extraParams.putBoolean("is_beta_feeback", this.isBetaFeedback);
        return extraParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        this.setHasOptionsMenu(true);
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance or newInstanceWithParams.
        isBetaFeedback = getArguments().getBoolean("betaFeedback", false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides item 0 on the beta form. If the menu is empty, IndexOutOfBoundsException is caught
        // and printed and the menu is still built.
        try {
            if (isBetaFeedback)
                menu.getItem(0).setVisible(false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @LayoutRes
        int layoutId;
        // The layout and the binding class must match. The standard layout goes with
        // FeedBackBinding and the beta layout with FeedbackBetaBinding, so both branches test the
        // same flag.
        if (!isBetaFeedback) {
            layoutId = R.layout.fragment_feed_back;
        } else {
            layoutId = R.layout.fragment_feed_back_beta;
        }

        View root;
        if (!isBetaFeedback) {
            FeedBackBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, false);

            // containsKey guards each read, so the -1 defaults never reach feedBackVO. The keys
            // are present only when the factory received values other than -1.
            if (getArguments() != null && getArguments().containsKey("questionType")) {
                feedBackVO.setSelectedQuestionById(getArguments().getInt("questionType", -1));
            }

            if (getArguments() != null && getArguments().containsKey("stars")) {
                feedBackVO.setStars(getArguments().getInt("stars", -1));
            }
            binding.setFeedback(feedBackVO);
            root = binding.getRoot();
        } else {
            FeedbackBetaBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            binding.setFeedback(feedBackBetaVO);
            root = binding.getRoot();
        }

        if (isBetaFeedback) {
            // This needs the beta layout to contain a view with id toolbar and the host to be an
            // AppCompatActivity. The toolbar becomes the action bar with an empty title and an up
            // arrow.
            Toolbar toolbar = root.findViewById(R.id.toolbar);
            toolbar.setTitle("");
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both view objects are detached, not only the bound one, to match the two attach calls in
        // onResume.
        feedBackVO.onDetach();
        feedBackBetaVO.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsHelper.logScreenView("Support");

        // Both view objects are attached with the context and false whichever form is showing.
        feedBackVO.onAttach(getContext(), false);
        feedBackBetaVO.onAttach(getContext(), false);

        ((DrawerActivity) getActivity()).setTitle(getString(R.string.drawer_feed_back));
        this.drawerVO.setCurrentNavigateTag(-11);
        this.drawerVO.setCurrentTapTag(0);
    }
}
