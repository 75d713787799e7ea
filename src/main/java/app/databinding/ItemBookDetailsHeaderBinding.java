/*
 * Shows a book details header and turns its three action buttons into event listener calls.
 * setHeader and setEventListener store their value, set a dirty bit and schedule a rebind.
 * executeBindings writes the cover, title and authors, plus the selected state and icon of the
 * library and like buttons, from the current Header. On the full-rebind pass it also attaches
 * three listeners. Each listener calls onClick with its source id, and onClick looks up the
 * current event listener, so the listener can change without rewiring the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.bookdetails.BookDetailsEventListener;
import com.solranex.ui.bookdetails.Header;

import callback.ClickListenerImpl;

/**
 * Binds item_book_details_header: the cover, title and authors of the header, and the buttons that
 * add the book to the library, like it and share it (each shows its state and calls the event
 * listener). The loyalty discount badge is set by the view holder.
 */
public class ItemBookDetailsHeaderBinding extends HeaderItemBinding implements ClickListenerImpl.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.loyalty_discount_view, 4);
        // The loyalty views are found by id at slots 4 and 5; the other views use their layout
        // tags, which the constructor clears.
        sViewsWithIds.put(com.solranex.R.id.loyalty_discount_text, 5);
    }

    /**
     * Source ids are 1 for library, 2 for like and 3 for share, matching the switch in onClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 header, 0x2 eventListener, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookDetailsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, cover, title, authors, the two loyalty views and the three action
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: Header is read as a plain object, so a change inside it shows
        // only after setHeader or invalidateAll.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.authorsText.setTag(null);
        this.libraryButton.setTag(null);
        this.likeButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback2 = new ClickListenerImpl(this, 2);
        mCallback3 = new ClickListenerImpl(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-set starting value so only the full-rebind bit remains, which also
            // passes the 0x7 test for the header views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 144 is the header and 163 the event listener; any other id returns false.
        if (144 == variableId) {
            setHeader((Header) variable);
        }
        else if (163 == variableId) {
            setEventListener((BookDetailsEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(Header header) {
        this.mHeader = header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setEventListener(BookDetailsEventListener eventListener) {
        this.mEventListener = eventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Header header = this.mHeader;
        BookDetailsEventListener eventListener = this.mEventListener;
        // 0x7 includes the listener bit, so setEventListener alone also rewrites the header views
        // from the current header.
        if ((dirtyFlags & 0x7L) != 0) {
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.coverImage, header != null ? header.getCoverUrl() : null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, header != null ? header.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, header != null ? header.getAuthors() : null);
            // A null header reads as not added and not liked. For example, addedToLibrary true and
            // liked false give a selected library button with ic_added_to_library and an
            // unselected like button with the border icon.
            boolean added = header != null && header.getAddedToLibrary();
            boolean liked = header != null && header.getLiked();
            this.libraryButton.setSelected(added);
            this.libraryButton.setImageResource(added ? com.solranex.R.drawable.ic_added_to_library : com.solranex.R.drawable.ic_add_to_library);
            this.likeButton.setSelected(liked);
            this.likeButton.setImageResource(liked ? com.solranex.R.drawable.baseline_favorite_24 : com.solranex.R.drawable.baseline_favorite_border_24);
        }
        // Listeners are attached once; later header or listener changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.libraryButton.setOnClickListener(mCallback1);
            this.likeButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The listener is read at click time; a click before it is set is dropped.
        BookDetailsEventListener eventListener = this.mEventListener;
        if (eventListener == null) return;
        // A source id outside 1 to 3 is ignored.
        switch (sourceId) {
            case 1: eventListener.onAddToLibraryClick(); break;
            case 2: eventListener.onLikeClick(); break;
            case 3: eventListener.onShareClick(); break;
        }
    }
}
