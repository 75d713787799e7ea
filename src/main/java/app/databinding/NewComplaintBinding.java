/*
 * Exposes the views of the new book complaint screen as final fields and carries a
 * BookComplaintViewModel. inflate loads fragment_new_book_complaint through the data binding
 * library and returns the binding. The constructor copies nineteen views into fields in parameter
 * order, among them a dropdown and a text input, each with its own TextInputLayout. setViewModel
 * is left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.ui.booknewcomplaint.BookComplaintViewModel;

public abstract class NewComplaintBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final MaterialButton sendButton;

    public final AppCompatTextView counterText;

    public final AppCompatImageButton closeButton;

    public final TextInputEditText commentInput;

    public final AppCompatTextView errorText;

    public final TextInputLayout commentLayout;

    public final AppCompatTextView hintText;

    /**
     * An AutoCompleteTextView shows its choices from an adapter set on it, and this class sets
     * none.
     */
    public final AutoCompleteTextView reasonDropdown;

    public final TextInputLayout reasonLayout;

    public final ImageView cover;

    public final FrameLayout container;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Guideline topGuideline;

    /**
     * Typed as a plain View, so only generic View methods are available on it.
     */
    public final View divider;

    public final MaterialButton confirmButton;

    public final AppCompatTextView footerText;

    /**
     * getViewModel returns this field as stored, so it is null until assigned.
     */
    protected BookComplaintViewModel viewModel;

    /**
     * Six parameters are AppCompatTextView, three are Guideline, and MaterialButton and
     * TextInputLayout have two each, so the arguments must keep this exact order or views end up
     * in the wrong fields.
     */
    protected NewComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, MaterialButton sendButton,
            AppCompatTextView counterText, AppCompatImageButton closeButton,
            TextInputEditText commentInput, AppCompatTextView errorText,
            TextInputLayout commentLayout, AppCompatTextView hintText,
            AutoCompleteTextView reasonDropdown, TextInputLayout reasonLayout, ImageView cover,
            FrameLayout container, Guideline startGuideline, Guideline endGuideline,
            Guideline topGuideline, View divider, MaterialButton confirmButton,
            AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sendButton = sendButton;
        this.counterText = counterText;
        this.closeButton = closeButton;
        this.commentInput = commentInput;
        this.errorText = errorText;
        this.commentLayout = commentLayout;
        this.hintText = hintText;
        this.reasonDropdown = reasonDropdown;
        this.reasonLayout = reasonLayout;
        this.cover = cover;
        this.container = container;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.footerText = footerText;
    }

    public abstract void setViewModel(BookComplaintViewModel viewModel);

    public BookComplaintViewModel getViewModel() {
        return viewModel;
    }

    public static NewComplaintBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument inflate forwards here with
     * DataBindingUtil's default component.
     */
    @Deprecated
    public static NewComplaintBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.solranex.R.layout.fragment_new_book_complaint, root, attachToRoot, component);
    }
}
