/*
 * Keeps a title text view and a root click in step with a book and an event listener. Neither
 * variable is observed, so the title refreshes only when setBook is called again. executeBindings
 * takes and clears the dirty bits set by the setters and touches only the views those bits affect.
 * The single click listener, created once with source id 1, is attached on the initial bind and
 * reads the book and the listener when a tap arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerImpl;

/**
 * Binds a book title row; tapping the root reports the book id through onBookClick.
 */
public class ItemBookDetailsWidgetBookBindingImpl extends ItemBookDetailsWidgetBookBinding implements ClickListenerImpl.ClickCallback {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The cover has no binding expression, so it is found by id instead of by tag and ends up
        // at index 2 of the mapped views.
        sViewsWithIds.put(com.solranex.R.id.cover, 2);
    }

    // bit 0: book, bit 1: viewModel, bit 2: initial binding
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView titleView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemBookDetailsWidgetBookBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root layout, 1 is the title view and 2 is
        // the cover found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsWidgetBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cover is handed to the base; only the root and the title carry binding tags, and
        // those are cleared below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 163 and 144 are accepted; any other id returns false.
        if (163 == variableId) {
            setViewModel((com.solranex.ui.bookdetails.BookDetailsEventListener) variable);
        } else if (144 == variableId) {
            setBook((com.solranex.model.books.BookDetails.Widget.Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solranex.ui.bookdetails.BookDetailsEventListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is tested by no mask in executeBindings, because the listener is read only
            // when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setBook(@Nullable com.solranex.model.books.BookDetails.Widget.Book book) {
        this.book = book;
        synchronized (this) {
            // Bit 0x1 together with the initial bit 0x4 forms mask 0x5, the only mask that
            // refreshes the title.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so there are no field changes.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // BookViewModel
        com.solranex.ui.bookdetails.BookDetailsEventListener BookViewModel = viewModel;
        // BookViewModel != null
        boolean BookViewModelJavaLangObjectNull = false;
        // book
        com.solranex.model.books.BookDetails.Widget.Book book = this.book;
        // book != null
        boolean bookJavaLangObjectNull = false;


        // Both the book and the listener must be present, and if either is null the tap is
        // dropped. The id is read from the book at click time, so the book most recently set is
        // the one reported.
        bookJavaLangObjectNull = (book) != (null);
        if (bookJavaLangObjectNull) {


            BookViewModelJavaLangObjectNull = (BookViewModel) != (null);
            if (BookViewModelJavaLangObjectNull) {


                BookViewModel.onBookClick(book.getId());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // book.title
        java.lang.String bookTitle = null;
        // book
        com.solranex.model.books.BookDetails.Widget.Book book = this.book;


        // With a null book the title stays null, and the text view receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (book != null) {
                // read book.title
                bookTitle = book.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the initial bind; the listener looks up the book and the event
            // listener when a tap arrives.
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bookTitle);
        }
    }
}
