/*
 * Gives typed access to the single message TextView of the item_book_details_replies_closed
 * layout. It declares no bound variables, so after inflate any change to the message is made on
 * messageText directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class RepliesClosedBinding extends ViewDataBinding {
    public final TextView messageText;

    protected RepliesClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot has its usual LayoutInflater meaning and
     * adds the inflated view to root when true.
     */
    public static RepliesClosedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepliesClosedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_replies_closed, root, attachToRoot, component);
    }
}
