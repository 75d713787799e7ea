/*
 * Shows a discount notice in a dialog and sends its three buttons to
 * LoyaltyDiscountNoticeViewModel. setViewModel stores the model and schedules a rebind.
 * executeBindings then reads the model's notice and book LiveData, observes them in slots 0 and 1,
 * and builds the message from the notice and the book's author name. A later change to either
 * LiveData comes back through onFieldChange as a dirty bit and causes another pass. Clicks reach
 * _internalCallbackOnClick through three numbered callbacks, and it looks up the current model at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.model.LoyaltyDiscountNotice;
import com.solranex.model.book.Book;
import com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_loyalty_discount_notice: the message names the author of the notice's book and
 * tells the discount and the time left from the view model's notice; the first button opens the
 * author's page, the second cancels and the close button dismisses.
 */
public class DialogLoyaltyDiscountNoticeBindingImpl extends DialogLoyaltyDiscountNoticeBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 10 are views found by id that carry no binding expressions. Slots 0 to 4 are
        // the root and the four views set up in the constructor, which gives the 11 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.icon, 5);
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 6);
        sViewsWithIds.put(com.solranex.R.id.top_guideline, 7);
        sViewsWithIds.put(com.solranex.R.id.bottom_guideline, 8);
        sViewsWithIds.put(com.solranex.R.id.title, 9);
        sViewsWithIds.put(com.solranex.R.id.title_divider, 10);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 notice, 0x2 viewModel, 0x4 full rebind, 0x8 book.
     */
    private long mDirtyFlags = -1L;

    public DialogLoyaltyDiscountNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogLoyaltyDiscountNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: the notice LiveData and the book LiveData. The
        // title_divider slot is wrapped as a DialogToolbarBinding only when that view exists.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[1]
                , (ImageView) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , bindings[10] != null ? DialogToolbarBinding.bind((View) bindings[10]) : null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 match the cases in _internalCallbackOnClick. executeBindings
        // attaches them to the close, first and second buttons.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops other pending bits, and nothing is lost because 0x4 passes both
            // masks in executeBindings.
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
        if (349 == variableId) {
            setViewModel((LoyaltyDiscountNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoyaltyDiscountNoticeViewModel viewModel) {
        // Nothing is registered here; the LiveData are registered on the next executeBindings. Bit
        // 0x2 passes only the 0xf mask, so the text is rebound but the listeners are not, since
        // they read the model at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            // Local id 0 is the notice LiveData and 1 the book LiveData, matching the slots
            // registered in executeBindings.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoyaltyDiscountNoticeViewModel viewModel = this.viewModel;
        // With a null model every click does nothing. Case 1 is the close button, 2 the first
        // button and 3 the second button.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.onDismissRequested();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.onConfirm();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.onCancel();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyDiscountNoticeViewModel viewModel = this.viewModel;
        LoyaltyDiscountNotice notice = null;
        LiveData<LoyaltyDiscountNotice> noticeData = viewModel != null ? viewModel.getNotice() : null;
        // The LiveData are fetched and registered again on every pass, whatever the dirty bits, so
        // a new model's LiveData replace the old observation. With a null model, notice and book
        // stay null.
        updateLiveDataRegistration(0, noticeData);
        if (noticeData != null) {
            notice = noticeData.getValue();
        }
        Book book = null;
        LiveData<Book> bookData = viewModel != null ? viewModel.getBookLiveData() : null;
        updateLiveDataRegistration(1, bookData);
        if (bookData != null) {
            book = bookData.getValue();
        }
        // Example: a new notice value sets 0x1 through onFieldChange. 0x1 & 0xf is non-zero, so
        // the message is rebuilt, and 0x1 & 0x4 is zero, so the listeners stay as they are. A null
        // book passes a null author name.
        if ((dirtyFlags & 0xfL) != 0) {
            com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeFormatterKt.bindNoticeText(this.messageView, notice, book != null ? book.getAuthorName() : null);
        }
        // Only a full rebind attaches the listeners, and the constructor's invalidateAll forces
        // one.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback3);
        }
    }
}
