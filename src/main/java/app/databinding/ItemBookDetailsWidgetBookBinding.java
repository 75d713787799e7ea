/*
 * Offers inflate factories that load item_book_details_widget_book through the data-binding
 * runtime and cast the result. The two bindables are exposed as getter and abstract-setter pairs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.books.BookDetails;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

/**
 * Base for one book cell in a details widget. It pairs a nested BookDetails.Widget.Book with an
 * event listener, and cover is its only view.
 */
public abstract class ItemBookDetailsWidgetBookBinding extends ViewDataBinding {
    /**
     * Null until a subclass setter stores a book; getBook returns it unchanged.
     */
    @Bindable
    protected BookDetails.Widget.Book book;

    @Bindable
    protected BookDetailsEventListener viewModel;

    @NonNull
    public final ImageView cover;

    protected ItemBookDetailsWidgetBookBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }

    /**
     * Both setters are abstract, so how a new book reaches cover is decided by the subclass.
     */
    public abstract void setBook(@Nullable final BookDetails.Widget.Book book);

    public BookDetails.Widget.Book getBook() {
        return book;
    }

    public abstract void setViewModel(@Nullable final BookDetailsEventListener viewModel);

    public BookDetailsEventListener getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemBookDetailsWidgetBookBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root,
                                                           boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookDetailsWidgetBookBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable final Object component) {
        // The cast throws ClassCastException if the layout's binding is of another type.
        return (ItemBookDetailsWidgetBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_widget_book, root, attachToRoot, component);
    }
}
