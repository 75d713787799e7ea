/*
 * Binds one ranking row from a Rating and forwards taps on its container to a
 * BookRankingsEventListener. setRating and setViewModel mark dirty bits and request a rebind.
 * executeBindings reads the rating only when its bit or the full-rebind bit is set. The listener
 * is read when the click happens, so no view depends on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.R;
import com.solranex.model.books.Rating;
import com.solranex.ui.bookrankings.BookRankingsEventListener;
import com.solranex.ui.bookrankings.RatingAdapters;
import callback.ClickListenerImpl;

public class BookRankingItemBinding extends RatingsOtherRatingsItemBinding implements ClickListenerImpl.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The subtitle and chevron views have no binding expressions, so they are found by resource ID
     * and placed at slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.chevron, 4);
    }
    // listeners
    private final View.OnClickListener mClickListener;

    public BookRankingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: indices 0 to 2 come from tagged views and 3 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookRankingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // listeners
        mClickListener = new ClickListenerImpl(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which matches both the 0x6 and 0x4 masks.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
        // 163 routes to setViewModel and 243 to setRating. Other IDs return false.
        if (163 == variableId) {
            setViewModel((BookRankingsEventListener) variable);
        } else if (243 == variableId) {
            setRating((Rating) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View _internalCallbackView) {
            BookRankingsEventListener viewModel = mViewModel;
            Rating rating = mRating;
            boolean viewModelJavaLangObjectNull = false;


            // A null listener drops the click. A null rating is passed through unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRatingClick(rating);
        }
    }

    @Override
    public void setViewModel(BookRankingsEventListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is not part of any executeBindings mask, because the listener is only read in
            // onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setRating(Rating rating) {
        this.mRating = rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Rating rating = mRating;
        int ratingPosition = 0;
        String ratingName = null;

        // 0x6 is the rating bit (0x2) or the full-rebind bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // With no rating, position stays 0 and name stays null, which clears countText.
                if (rating != null) {
                    ratingPosition = rating.getPosition();
                    ratingName = rating.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // nameText gets the position through RatingAdapters, while countText gets the
                // rating's name.
                RatingAdapters.setRatingPosition(this.nameText, ratingPosition);

                TextViewBindingAdapter.setText(this.countText, ratingName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                this.container.setOnClickListener(mClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bits: 0x1 viewModel, 0x2 rating, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
