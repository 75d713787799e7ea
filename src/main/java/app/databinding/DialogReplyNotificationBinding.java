/*
 * Binds the reply notification dialog layout without exposing any child views or variables, so
 * callers reach only the root through the base class. The three-argument inflate supplies the
 * default component and delegates to the deprecated overload, which inflates the fixed layout and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class DialogReplyNotificationBinding extends androidx.databinding.ViewDataBinding {

    protected DialogReplyNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogReplyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReplyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding made for this layout is a subtype of this class.
        return (DialogReplyNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reply_notification, root, attachToRoot, bindingComponent);
    }
}
