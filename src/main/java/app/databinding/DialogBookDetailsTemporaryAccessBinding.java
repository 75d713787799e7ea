/*
 * Declares the abstract binding for the dialog_book_details_temporary_access layout. It keeps a
 * message TextView and an action Button, and exposes a text variable and a PromoCodeDialogListener
 * variable whose setters a concrete subclass implements. The static inflate methods create an
 * instance by inflating that layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import promocode.PromoCodeDialogListener;

public abstract class DialogBookDetailsTemporaryAccessBinding extends ViewDataBinding {

    public final TextView messageView;

    public final Button actionButton;

    /**
     * Backing fields for the two variables; the getters only read them, so each stays null unless
     * a subclass assigns it.
     */
    protected String mText;

    protected PromoCodeDialogListener mBookAccess;

    protected DialogBookDetailsTemporaryAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageView, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.actionButton = actionButton;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setBookAccess(PromoCodeDialogListener bookAccess);

    public PromoCodeDialogListener getBookAccess() {
        return mBookAccess;
    }

    /**
     * Passes the default binding component, then delegates to the four-argument form.
     */
    public static DialogBookDetailsTemporaryAccessBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBookDetailsTemporaryAccessBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogBookDetailsTemporaryAccessBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_book_details_temporary_access, root, attachToRoot, component);
    }
}
