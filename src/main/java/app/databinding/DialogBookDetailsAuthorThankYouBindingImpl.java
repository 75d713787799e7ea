/*
 * Shows a portrait image taken from a BookAuthorThanksViewModel and sends the submit click to that
 * model. Setting the model marks bit 0x2 and requests a rebind. executeBindings then reads
 * getPortraitUrl, registers that LiveData as local field 0 and passes its current value to
 * loadProfileImage. A later change to that LiveData comes back through onFieldChange, which sets
 * bit 0x1 and triggers another pass. The submit listener is attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.ui.bookauthorthanks.BookAuthorThanksViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_book_details_author_thank_you: the icon shows the author's portrait from the view
 * model and the submit button closes the thanks through BookAuthorThanksViewModel.closeThanks.
 */
public class DialogBookDetailsAuthorThankYouBindingImpl extends DialogBookDetailsAuthorThankYouBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 portraitUrl, 0x2 viewObject, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogBookDetailsAuthorThankYouBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers indexes 0 to 2. sViewsWithIds is null because every mapped view is
        // found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogBookDetailsAuthorThankYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the portrait LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source id 1 matches the only case in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full rebind, which also covers the image and the listener.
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
        // Only variable id 349 sets the model. Any other id returns false.
        if (349 == variableId) {
            setViewModel((BookAuthorThanksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BookAuthorThanksViewModel viewObject) {
        this.viewObject = viewObject;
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
            // Local field 0 is the portrait LiveData registered in executeBindings. Returning true
            // tells the base class that a rebind is needed.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BookAuthorThanksViewModel viewObject = this.viewObject;
        switch (sourceId) {
            case 1: {
                // The model is read at click time, so a null model makes the click a no-op.
                if (viewObject != null) viewObject.closeThanks();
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
        BookAuthorThanksViewModel viewObject = this.viewObject;
        String portraitUrl = null;
        LiveData<String> portraitUrlData = viewObject != null ? viewObject.getPortraitUrl() : null;
        // Registration runs on every pass whatever bits are set, so a replaced model's LiveData
        // takes over slot 0.
        updateLiveDataRegistration(0, portraitUrlData);
        if (portraitUrlData != null) {
            portraitUrl = portraitUrlData.getValue();
        }
        // The mask 0x7 covers all three bits. If the model is null, portraitUrl stays null and
        // that null is passed on to loadProfileImage.
        if ((dirtyFlags & 0x7L) != 0) {
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.iconView, portraitUrl, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
}
