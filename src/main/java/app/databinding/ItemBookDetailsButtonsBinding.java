/*
 * Abstract base binding for the book-details action row: two purchase-style buttons and a read
 * button, driven by a ButtonsState and a BookDetailsEventListener. Subclasses implement the two
 * setters, and the getters here return the stored fields. inflate loads item_book_details_buttons
 * through the data-binding runtime and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.bookdetails.BookDetailsEventListener;
import com.solranex.ui.bookdetails.ButtonsState;
import com.solranex.widget.PurchaseButton2;
import com.solranex.widget.ReadButton;

public abstract class ItemBookDetailsButtonsBinding extends ViewDataBinding {
    /**
     * Despite its name, this field holds a ButtonsState; the event listener is kept in
     * bookViewModel.
     */
    @Bindable
    protected ButtonsState viewModel;

    @Bindable
    protected BookDetailsEventListener bookViewModel;

    @NonNull
    public final PurchaseButton2 purchaseButton;

    @NonNull
    public final PurchaseButton2 temporaryAccessButton;

    @NonNull
    public final ReadButton readButton;

    /**
     * purchaseButton and temporaryAccessButton are both PurchaseButton2, so a swapped subclass argument order is
     * not caught by the compiler.
     */
    protected ItemBookDetailsButtonsBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final PurchaseButton2 purchaseButton,
            final PurchaseButton2 temporaryAccessButton, final ReadButton readButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseButton = purchaseButton;
        this.temporaryAccessButton = temporaryAccessButton;
        this.readButton = readButton;
    }

    public abstract void setViewModel(@Nullable final ButtonsState viewModel);

    /**
     * Returns null until a value is stored.
     */
    public ButtonsState getViewModel() {
        return viewModel;
    }

    public abstract void setBookViewModel(@Nullable final BookDetailsEventListener bookViewModel);

    public BookDetailsEventListener getBookViewModel() {
        return bookViewModel;
    }

    @NonNull
    public static ItemBookDetailsButtonsBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup root,
                                                        boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookDetailsButtonsBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable final Object component) {
        // The cast throws ClassCastException if the layout's binding is not an
        // ItemBookDetailsButtonsBinding.
        return (ItemBookDetailsButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_buttons, root, attachToRoot, component);
    }
}
