/*
 * Abstract binding for the item_library_rental_books_rental layout. It exposes three image views
 * and holds two variables, a RentalBookUiItem handler and a LibraryViewModel, that a subclass
 * binds to them. The static inflate methods create the layout and return its binding typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.library.LibraryViewModel;
import com.solranex.ui.library.RentalBookUiItem;

public abstract class ItemLibraryRentalBooksRentalBinding extends ViewDataBinding {
    public final ImageView cover;

    public final ImageView ivBook;

    public final ImageView ivBadge;

    /**
     * Item data for this row; it is returned by getHandler and is null until set.
     */
    protected RentalBookUiItem handler;

    /**
     * Read back through getViewModel; null until set.
     */
    protected LibraryViewModel viewModel;

    protected ItemLibraryRentalBooksRentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cover, ImageView ivBook, ImageView ivBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.ivBook = ivBook;
        this.ivBadge = ivBadge;
    }

    public abstract void setHandler(RentalBookUiItem handler);

    public RentalBookUiItem getHandler() {
        return handler;
    }

    public abstract void setViewModel(LibraryViewModel viewModel);

    public LibraryViewModel getViewModel() {
        return viewModel;
    }

    public static ItemLibraryRentalBooksRentalBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryRentalBooksRentalBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding belongs to another class.
        return (ItemLibraryRentalBooksRentalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_library_rental_books_rental, root, attachToRoot, bindingComponent);
    }
}
