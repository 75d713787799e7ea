/*
 * Binding base for the empty state of a library rental-books list: a cover shadow image, a
 * description text and a progress-edge view. It holds the library view model, set through an
 * abstract setter and read through a getter. Static factories inflate
 * item_library_rental_books_empty into this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.library.LibraryViewModel;

public abstract class ItemLibraryRentalBooksEmptyBinding extends ViewDataBinding {
    public final AppCompatImageView coverShadow;
    public final TextView description;
    public final View loseStateEdgesProgress;
    protected LibraryViewModel mViewModel;

    protected ItemLibraryRentalBooksEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView coverShadow, TextView description, View loseStateEdgesProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverShadow = coverShadow;
        this.description = description;
        this.loseStateEdgesProgress = loseStateEdgesProgress;
    }

    public abstract void setViewModel(LibraryViewModel viewModel);

    /**
     * Returns the stored field as is, null until a view model is assigned.
     */
    public LibraryViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemLibraryRentalBooksEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryRentalBooksEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The cast depends on the binding generated for item_library_rental_books_empty being this
        // class. A true attachToRoot also adds the inflated view to root, as LayoutInflater does.
        return (ItemLibraryRentalBooksEmptyBinding)inflateInternal(inflater, R.layout.item_library_rental_books_empty, root, attachToRoot, bindingComponent);
    }
}
