/*
 * Gives the author thank-you dialog layout a typed binding. The inflate methods resolve the fixed
 * layout through the data-binding library and cast the result, and an icon and a submit button are
 * stored once at construction. The bound view model goes in through the abstract setViewModel and
 * comes back out through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.bookauthorthanks.AuthorThanksListener;
import com.solranex.ui.bookauthorthanks.BookAuthorThanksViewModel;

public abstract class DialogBookDetailsAuthorThankYouBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.Button submitButton;
    // variables
    protected BookAuthorThanksViewModel viewObject;
    /**
     * A separate protected slot of type AuthorThanksListener, left for a subclass to fill.
     */
    protected AuthorThanksListener viewModel;

    protected DialogBookDetailsAuthorThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.submitButton = submitButton;
    }

    /**
     * Takes the BookAuthorThanksViewModel, which is stored in the viewObject field.
     */
    public abstract void setViewModel(@Nullable BookAuthorThanksViewModel viewModel);

    /**
     * Returns whatever the subclass stored in viewObject, or null before any view model has been
     * set.
     */
    @Nullable
    public BookAuthorThanksViewModel getViewModel() {
        return viewObject;
    }

    /**
     * Fills in the default component from DataBindingUtil, so callers without a custom component
     * pass only the inflater, parent and attach flag.
     */
    @NonNull
    public static DialogBookDetailsAuthorThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBookDetailsAuthorThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot, @Nullable Object bindingDataBindingComponent) {
        // inflateInternal creates the binding for this fixed layout. The cast assumes that binding
        // is a subtype of this class.
        return (DialogBookDetailsAuthorThankYouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_details_author_thank_you, root, attachToRoot, bindingDataBindingComponent);
    }
}
