/*
 * Typed handle on the library rental-books item: an action button, a divider, an item container, a
 * count text and a nested RecyclerView, plus a LibraryActions view model. Unlike the neighbouring
 * bindings, it declares no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.ui.library.LibraryActions;

public abstract class ItemLibraryRentalBooksBinding extends ViewDataBinding {
    public final AppCompatImageButton actionButton;
    public final View divider;
    public final RecyclerView recyclerView;
    public final ConstraintLayout itemContainer;
    public final TextView countText;
    /**
     * Only read by getViewModel. Assigning it is left to the implementation of the abstract
     * setViewModel.
     */
    protected LibraryActions libraryViewModel;

    protected ItemLibraryRentalBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton actionButton, View divider, RecyclerView recyclerView
        , ConstraintLayout itemContainer, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.itemContainer = itemContainer;
        this.countText = countText;
    }
    public abstract void setViewModel(LibraryActions ViewModel);

    public LibraryActions getViewModel() {
        return libraryViewModel;
    }
}
