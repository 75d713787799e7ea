/*
 * Declares the binding for a library empty-state item built from item_library_empty_with_button.
 * It exposes one message text view and a LibraryActions handler variable. Subclasses implement
 * setEmptyHandler, and getEmptyHandler returns the protected mEmptyHandler field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.library.LibraryActions;

public abstract class LibraryEmptyButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @Bindable
    protected LibraryActions mEmptyHandler;

    /**
     * Only messageText is exposed. _localFieldCount tells the base class how many observer slots
     * the subclass uses.
     */
    protected LibraryEmptyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setEmptyHandler(@Nullable LibraryActions emptyHandler);

    public LibraryActions getEmptyHandler() {
        return mEmptyHandler;
    }

    @NonNull
    public static LibraryEmptyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LibraryEmptyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast relies on item_library_empty_with_button binding to a subclass of this type.
        return (LibraryEmptyButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_library_empty_with_button, parent, attachToParent, _bindingComponent);
    }
}
