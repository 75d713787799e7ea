/*
 * Abstract binding for a contents row with an icon, divider, title and subtitle. It keeps three
 * variables in protected fields: text metadata, an event listener and a loading LiveData. The
 * setters are left to subclasses, and the getters return the protected fields as they stand. Both
 * inflate overloads end in inflateInternal with the item_contents layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.R;
import com.solranex.model.TextMetadata;
import com.solranex.ui.bookcontents.ContentsEventListener;

public abstract class ItemContentsBinding extends ViewDataBinding {

    public final ImageView icon;

    public final View divider;

    public final TextView title;

    public final TextView subtitle;

    protected TextMetadata metadata;

    protected ContentsEventListener contents;

    /**
     * Null until something assigns it; getLoading returns whatever was last stored here.
     */
    protected LiveData<Boolean> loading;

    protected ItemContentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, View divider, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ItemContentsBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Falls back to the DataBindingComponent registered as default with DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentsBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent, Object component) {
        return inflateInternal(inflater, R.layout.item_contents, parent, attachToParent, component);
    }

    public abstract void setLoading(LiveData<Boolean> loading);

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public abstract void setMetadata(TextMetadata metadata);

    public TextMetadata getMetadata() {
        return metadata;
    }

    public abstract void setContents(ContentsEventListener contents);

    public ContentsEventListener getContents() {
        return contents;
    }

}
