/*
 * Holds typed references to the views of the book-details tiles item, plus a slot for a
 * BookDetailsEventListener view model. The setter is abstract, so a concrete subclass decides how
 * the listener is stored and bound. getViewModel only reads the protected field. Both inflate
 * overloads build an instance from R.layout.item_book_details_tiles through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

public abstract class ItemBookDetailsTilesBinding extends ViewDataBinding {
    public final RelativeLayout tilesContainer;
    public final TextView titleText;
    public final RelativeLayout tilesContainerLower;
    public final RecyclerView tilesRecycler;
    public final TextView headerText;
    /**
     * Read back by getViewModel. Nothing in this class assigns it, so it is null until something
     * stores a listener.
     */
    protected BookDetailsEventListener bookDetailsViewModel;

    protected ItemBookDetailsTilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout tilesContainer, TextView titleText, RelativeLayout tilesContainerLower
        , RecyclerView tilesRecycler, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tilesContainer = tilesContainer;
        this.titleText = titleText;
        this.tilesContainerLower = tilesContainerLower;
        this.tilesRecycler = tilesRecycler;
        this.headerText = headerText;
    }
    public abstract void setViewModel(BookDetailsEventListener BookDetailsViewModel);

    public BookDetailsEventListener getViewModel() {
        return bookDetailsViewModel;
    }

    /**
     * Passes DataBindingUtil's default component, so callers need not supply one.
     */
    public static ItemBookDetailsTilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookDetailsTilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding that belongs to this layout id.
        // With attachToRoot true, the inflated view is also added to root.
        return ((ItemBookDetailsTilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_tiles, root, attachToRoot, bindingComponent));
    }
}
