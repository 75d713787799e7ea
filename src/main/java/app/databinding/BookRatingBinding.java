/*
 * Binds a Rating and a BookRankingsEventListener to a row layout. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits to decide which views to update. A click on the container goes through a ClickListenerImpl
 * back to onClick, which forwards the current rating to the listener. The constructor ends with
 * invalidateAll so the first pass attaches the click listener and fills the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

import callback.ClickListenerImpl;

public class BookRatingBinding extends ImpressiveRatingBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that are only referenced, not bound, to their slot in the array
     * mapBindings returns; the private constructor reads slots 4 to 6 from these entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.book_details_ratings_most_impressive_rating_imageview_star, 5);
        viewIdMap.put(R.id.subtitle, 4);
        viewIdMap.put(R.id.book_details_ratings_most_impressive_rating_imageview_chevron, 6);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public BookRatingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array, one entry per indexed view, which the private
        // constructor unpacks by fixed index into the base class fields and rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private BookRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // setTag(null) drops the tags mapBindings used to locate these views.
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        // Source id 1 is what onClick receives; there is only one clickable view, so onClick does
        // not look at the id.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the all-ones initial value of mDirtyFlags, so
            // the first executeBindings sees the full-rebind bit plus any bits set by setters
            // called before it runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (163 == variableId) {
            setViewModel((com.solranex.ui.bookrankings.BookRankingsEventListener) variable);
        }
        else if (243 == variableId) {
            setRating((com.solranex.model.books.Rating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at click time, so the click uses whatever was set most recently.
        // With no presenter the click is dropped, while a null rating is still passed through.
        com.solranex.model.books.Rating rating = mRating;
        com.solranex.ui.bookrankings.BookRankingsEventListener presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onRatingClick(rating);
        }
    }
    @Override
    public void setViewModel(com.solranex.ui.bookrankings.BookRankingsEventListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setRating(com.solranex.model.books.Rating Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solranex.model.books.Rating rating = mRating;
        int ratingPosition = 0;
        java.lang.String ratingName = null;

        // 0x6 is rating plus full rebind. For example, after setViewModel alone the flags are 0x1,
        // 0x1 & 0x6 is 0, and both texts keep their current values. With a null rating the
        // position stays 0 and the name stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (rating != null) {
                    ratingPosition = rating.getPosition();
                    ratingName = rating.getName();
                }
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.solranex.ui.bookrankings.RatingAdapters.setPosition(this.positionText, ratingPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ratingName);
        }
    }
    /* dirty flags:
        0x1L: presenter
        0x2L: rating
        0x4L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
