/*
 * Declares the binding type for a layout whose only exposed view is a RecyclerView, and inflates
 * that layout through the data binding runtime, which builds and returns the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;

/**
 * Abstract binding of item_book_details_widgets_widget: one page of the widgets pager with the
 * covers of its books.
 */
public abstract class ItemBookDetailsWidgetListBinding extends ViewDataBinding {
    public final RecyclerView bookCovers;

    protected ItemBookDetailsWidgetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView bookCovers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCovers = bookCovers;
    }

    public static ItemBookDetailsWidgetListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component, which is
        // null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookDetailsWidgetListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_widgets_widget, root, attachToRoot, component);
    }
}
