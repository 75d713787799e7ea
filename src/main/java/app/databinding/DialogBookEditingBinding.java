/*
 * Declares the binding for the book editing dialog, with final references to its title, close
 * button, three guidelines, action button, info text and divider. It also holds a view model slot
 * that a concrete subclass fills through setViewModel. The static inflate methods inflate
 * R.layout.dialog_book_editing and return its binding, and the three-argument form forwards to the
 * deprecated four-argument one with the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.bookediting.BookIsEditedViewModel;

public abstract class DialogBookEditingBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatImageButton closeButton;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final Guideline endGuideline;
    public final MaterialButton actionButton;
    public final AppCompatTextView infoView;
    public final View dividerView;
    protected BookIsEditedViewModel mViewModel;

    protected DialogBookEditingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleView
            , AppCompatImageButton closeButton
            , Guideline startGuideline
            , Guideline topGuideline
            , Guideline endGuideline
            , MaterialButton actionButton
            , AppCompatTextView infoView
            , View dividerView
    ) {
        // The views arrive already found; this constructor only stores them, so each field stays
        // fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.actionButton = actionButton;
        this.infoView = infoView;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(BookIsEditedViewModel mViewModel);

    /**
     * Returns the stored view model, which is null until something assigns mViewModel.
     */
    public BookIsEditedViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated

    public static DialogBookEditingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {

        // inflateInternal inflates the layout and returns the binding created for it; when
        // attachToParent is true, the new root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_editing, parent, attachToParent, component);
    }

    public static DialogBookEditingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Passing the default component keeps callers off the deprecated overload while reusing
        // its body.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
