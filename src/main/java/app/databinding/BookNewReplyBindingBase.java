/*
 * Exposes the six views of the new-reply form as final fields and keeps the reply view model for
 * subclasses. setViewModel is abstract, so storing mViewModel and scheduling a rebind fall to the
 * subclass, and getViewModel only reads that field. The static inflate methods build the binding
 * from fragment_new_book_reply, either with the default binding component or with one the caller
 * passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.R;
import com.solranex.ui.booknewreply.NewBookReplyViewModel;

/**
 * Abstract binding of fragment_new_book_reply: the form for a new reply with the reader's avatar
 * and name, the text field with its length and the submit button.
 */
public abstract class BookNewReplyBindingBase extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final TextInputLayout textFieldLayout;

    public final TextView textLength;

    public final ImageView userAvatar;

    public final TextView userName;

    public final TextView userText;

    /**
     * Null until a subclass's setViewModel assigns it, so callers of getViewModel must allow for
     * null.
     */
    protected NewBookReplyViewModel mViewModel;

    protected BookNewReplyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton,
            TextInputLayout textFieldLayout,
            TextView textLength,
            ImageView userAvatar,
            TextView userName,
            TextView userText) {
        // The super call must run before the view fields are set; the views come from the
        // subclass, which has already found them in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.textFieldLayout = textFieldLayout;
        this.textLength = textLength;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userText = userText;
    }

    public abstract void setViewModel(NewBookReplyViewModel viewModel);

    public NewBookReplyViewModel getViewModel() {
        return mViewModel;
    }

    public static BookNewReplyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, which is null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookNewReplyBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated view is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_book_reply, root, attachToRoot, component);
    }
}
