/*
 * Declares the typed views and the two variables of the book-details layout and inflates it.
 * FragmentBookDetails3Binding implements both setters; the getters here return the stored
 * protected fields. The three-argument inflate uses the default binding component, while the
 * four-argument form passes the given component to inflateInternal with
 * R.layout.fragment_book_details3.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.R;
import com.solranex.ui.bookdetails.BookDetailsViewModel;

/**
 * Abstract binding of fragment_book_details3: the book details list with the new-reply button and
 * the floating button.
 */
public abstract class FragmentBookDetailsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final FloatingActionButton floatingActionButton;

    public final MaterialButton newReplyButton;

    protected BookDetailsViewModel mModel;

    protected LiveData<Boolean> mHasPendingReplies;

    /**
     * The subclass passes these views from the mapBindings array in the order list, floating
     * button, new-reply button.
     */
    protected FragmentBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            FloatingActionButton floatingActionButton,
            MaterialButton newReplyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.floatingActionButton = floatingActionButton;
        this.newReplyButton = newReplyButton;
    }

    public abstract void setModel(BookDetailsViewModel model);

    public BookDetailsViewModel getModel() {
        return mModel;
    }

    public abstract void setHasPendingReplies(LiveData<Boolean> hasPendingReplies);

    public LiveData<Boolean> getHasPendingReplies() {
        return mHasPendingReplies;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated layout to root; otherwise root
     * only supplies layout parameters and may be null.
     */
    public static FragmentBookDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal is generic in its return type, so the binding it builds for
        // fragment_book_details3 is returned as this type without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_details3, root, attachToRoot, component);
    }
}
