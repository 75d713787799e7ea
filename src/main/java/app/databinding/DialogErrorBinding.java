/*
 * Declares the binding for an error dialog with a title, a message, close, retry and action
 * buttons, a divider and three guidelines, plus an ErrorDialogViewModel variable. Subclasses pass
 * the nine views by position to the constructor and implement setViewModel. inflate builds the
 * view from dialog_error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.errorable.ErrorDialogViewModel;

public abstract class DialogErrorBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.view.View divider;
    // variables
    protected ErrorDialogViewModel viewModel;

    /**
     * The parameters arrive in a different order from the fields, title view first and divider
     * last. A subclass must pass its views in exactly this order, and swapping two views of the
     * same type would still compile.
     */
    protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , com.google.android.material.button.MaterialButton retryButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.appcompat.widget.AppCompatTextView messageView
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.endGuideline = endGuideline;
        this.messageView = messageView;
        this.middleGuideline = middleGuideline;
        this.retryButton = retryButton;
        this.startGuideline = startGuideline;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.divider = divider;
    }

    /**
     * getViewModel returns the protected viewModel field, so it reflects whatever a subclass
     * stored there.
     */
    public abstract void setViewModel(@Nullable ErrorDialogViewModel viewModel);

    public ErrorDialogViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on dialog_error binding to a DialogErrorBinding subclass.
        return (DialogErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, bindingComponent);
    }
}
