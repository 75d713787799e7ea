/*
 * Shows a dialog suggesting that a book be added to the library. newInstance stores the Book as
 * JSON in the arguments. onCreate injects the dialog view object and analytics helper, then parses
 * that JSON back into a Book. onCreateView gives the book to the view model, binds the layout and
 * hides the soft keyboard.
 */
package com.solranex.view.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAddToLibraryBinding;
import base.BaseDialogFragment;

import com.google.gson.Gson;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.dto.Book;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.viewmodel.viewObject.DialogVO;

import javax.inject.Inject;

public class AddToLibrarySuggestionDialogFragment extends BaseDialogFragment {
    @Inject
    DialogVO viewModel;
    @Inject
    AnalyticsHelper analytics;
    /**
     * Rebuilt from the argument JSON in onCreate, so it is a separate object from the one passed
     * to newInstance.
     */
    Book book;

    public static AddToLibrarySuggestionDialogFragment newInstance(Book book) {
        AddToLibrarySuggestionDialogFragment addToLibrarySuggestionDialogFragment = new AddToLibrarySuggestionDialogFragment();

        Bundle args = new Bundle();
        args.putString("BOOK_JSON", new Gson().toJson(book));
        addToLibrarySuggestionDialogFragment.setArguments(args);

        return addToLibrarySuggestionDialogFragment;
    }

    public static String getFragmentName() {
        return AddToLibrarySuggestionDialogFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);

        // Without arguments, as when the fragment is built through its no-argument constructor,
        // book stays null and a null book reaches the view model.
        if (getArguments() != null) {
            String bookJson = getArguments().getString("BOOK_JSON");
            book = new Gson().fromJson(bookJson, Book.class);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        DialogAddToLibraryBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_to_library, container, false);

        viewModel.setBook(book);
        dataBinding.setDialog(viewModel);

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with a forced request on screen.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the dialog logs the screen view again.
        analytics.logScreenView("Add to Library Suggestion");
    }
}
