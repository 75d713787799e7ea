/*
 * Abstract binding for the item_book_details_user layout. It exposes the button, the icon and two
 * text views, and holds a BookDetails.User and a BookDetailsEventListener that a subclass binds to
 * them. The static inflate methods create the layout and return its binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.books.BookDetails;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

public abstract class BookDetailsUserBinding extends ViewDataBinding {
    public final Button button;

    public final ImageView icon;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Set through setUser; getUser returns whatever was last stored, and null until a value is
     * set.
     */
    protected BookDetails.User user;

    /**
     * Listener that the subclass can wire to the views; it is read back through getPresenter.
     */
    protected BookDetailsEventListener presenter;

    protected BookDetailsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ImageView icon, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setUser(BookDetails.User user);

    public BookDetails.User getUser() {
        return user;
    }

    public abstract void setPresenter(BookDetailsEventListener presenter);

    public BookDetailsEventListener getPresenter() {
        return presenter;
    }

    public static BookDetailsUserBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookDetailsUserBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding belongs to another class.
        return (BookDetailsUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_user, root, attachToRoot, bindingComponent);
    }
}
