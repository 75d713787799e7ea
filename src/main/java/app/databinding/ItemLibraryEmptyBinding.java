/*
 * Exposes the emptyText view of item_library_empty and inflates that layout. The three-argument
 * inflate forwards to the four-argument one with the default binding component, and that one
 * passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

/**
 * Abstract binding of item_library_empty: the row shown when a library tab has no books.
 */
public abstract class ItemLibraryEmptyBinding extends ViewDataBinding {
    public final TextView emptyText;

    protected ItemLibraryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }

    public static ItemLibraryEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result is cast to this type on return. The cast holds only while
        // item_library_empty maps to a subclass of this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_library_empty, root, attachToRoot, component);
    }
}
