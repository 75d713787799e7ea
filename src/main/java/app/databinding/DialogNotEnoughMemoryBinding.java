/*
 * Abstract base binding for a not-enough-memory dialog. It holds title and subtitle texts, a close
 * button, an action button, three guidelines and a nested binding for an included rental-books
 * layout, plus a bindable view model. The subclass implements setViewModel, and getViewModel
 * returns the stored field. inflate loads the dialog_not_enough_memory layout through the
 * data-binding runtime, using the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.notenoughmemory.NotEnoughMemoryViewModel;

public abstract class DialogNotEnoughMemoryBinding extends ViewDataBinding {
    @Bindable
    protected NotEnoughMemoryViewModel viewModel;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * A child binding for an included layout rather than a view, so the included views are reached
     * through it.
     */
    @NonNull
    public final IncludedRentalBooksBinding includedRentalBooks;

    /**
     * Views are stored in the received order. The two AppCompatTextViews and the three Guidelines
     * share types, so swapped arguments would still compile.
     */
    protected DialogNotEnoughMemoryBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final AppCompatTextView titleText,
            final AppCompatImageButton closeButton, final Guideline startGuideline,
            final Guideline topGuideline, final Guideline endGuideline,
            final MaterialButton actionButton, final AppCompatTextView subtitleText,
            final IncludedRentalBooksBinding includedRentalBooks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.includedRentalBooks = includedRentalBooks;
    }

    public abstract void setViewModel(@Nullable final NotEnoughMemoryViewModel viewModel);

    /**
     * Not annotated as nullable, but it returns null until a value is stored.
     */
    public NotEnoughMemoryViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogNotEnoughMemoryBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root,
                                                       boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNotEnoughMemoryBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable final Object component) {
        // The cast throws ClassCastException if the layout's binding is of another type.
        return (DialogNotEnoughMemoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_enough_memory, root, attachToRoot, component);
    }
}
