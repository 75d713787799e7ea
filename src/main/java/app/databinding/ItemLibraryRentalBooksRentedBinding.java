/*
 * Holds final references to six row views, each handed in once through the constructor, and two
 * variables, a RentedBookUiItem and a LibraryViewModel. A subclass supplies the setters, while the
 * getters here read the stored fields. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with item_library_rental_books_rented, and the three-argument
 * one passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solranex.R;
import com.solranex.ui.library.LibraryViewModel;
import com.solranex.ui.library.RentedBookUiItem;

/**
 * Abstract binding of item_library_rental_books_rented: one rented book with its cover, reading
 * progress and availability; a click on the row goes to the library view model.
 */
public abstract class ItemLibraryRentalBooksRentedBinding extends ViewDataBinding {
    public final TextView availabilityView;

    public final ImageView cover;

    public final ImageView label;

    public final AppCompatImageView labelIcon;

    public final TextView progressView;

    public final LinearProgressIndicator progressIndicator;

    /**
     * getHandler returns this field, so it returns null until a subclass sets it, for example
     * through setHandler.
     */
    protected RentedBookUiItem item;

    protected LibraryViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The views must be passed in this parameter order, since each goes to the field at
     * the same position.
     */
    protected ItemLibraryRentalBooksRentedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView availabilityView,
            ImageView cover,
            ImageView label,
            AppCompatImageView labelIcon,
            TextView progressView,
            LinearProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availabilityView = availabilityView;
        this.cover = cover;
        this.label = label;
        this.labelIcon = labelIcon;
        this.progressView = progressView;
        this.progressIndicator = progressIndicator;
    }

    public abstract void setHandler(RentedBookUiItem item);

    public RentedBookUiItem getHandler() {
        return item;
    }

    public abstract void setViewModel(LibraryViewModel viewModel);

    public LibraryViewModel getViewModel() {
        return viewModel;
    }

    public static ItemLibraryRentalBooksRentedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryRentalBooksRentedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result is cast to this type on return. The cast holds only while the layout
        // yields a subclass of this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_library_rental_books_rented, root, attachToRoot, component);
    }
}
