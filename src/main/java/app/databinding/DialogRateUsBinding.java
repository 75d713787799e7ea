/*
 * Binds the rate-us dialog's star bar to a SettingsVO and its three buttons to a DialogVO. Each
 * setter stores its object, sets dirty bit 0x1 or 0x2 and schedules a rebind, while invalidateAll
 * sets 0x4. executeBindings pushes the stored rating into the bar and swaps its change listener
 * whenever any of the three bits is set. It attaches the button callbacks only on a full pass,
 * because those callbacks look up the dialog when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import callback.OnClickListener;

/**
 * Binds dialog_rate_us: the stars show and set SettingsVO's app rating; the rate (id
 * btnRateFeedBack), cancel (id btnRateCancel) and back (id backRateUs) buttons go to
 * DialogVO.proceedClick, which sends the reader to the store or to feedback, or resets the rating.
 */
public class DialogRateUsBinding extends RateUsDialogBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 dialog, 0x2 settings, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogRateUsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root frame at 0, then the rating bar and the rate, cancel and back
        // buttons at 1 to 4, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogRateUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RatingBar) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (ImageButton) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.rateButton.setTag(null);
        this.cancelButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 stand for the rate, cancel and back buttons and match the cases in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 84 sets the dialog and id 288 sets the settings, each being the id its setter passes to
     * notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setDialog((DialogVO) variable);
        }
        else if (288 == variableId) {
            setSettings((SettingsVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(DialogVO dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setSettings(SettingsVO settings) {
        this.mSettings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DialogVO dialog = this.mDialog;
        SettingsVO settings = this.mSettings;
        // All three buttons call the same proceedClick with the clicked view, so DialogVO has to
        // tell them apart by that view. Without a dialog, a click is ignored.
        switch (sourceId) {
            case 1: {
                if (dialog != null) dialog.proceedClick(callbackArg_0);
                break;
            }
            case 2: {
                if (dialog != null) dialog.proceedClick(callbackArg_0);
                break;
            }
            case 3: {
                if (dialog != null) dialog.proceedClick(callbackArg_0);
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
        DialogVO dialog = this.mDialog;
        SettingsVO settings = this.mSettings;
        // Mask 0x7 covers all three dirty bits, so even a new dialog on its own resets the bar
        // from settings.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no settings, the bar keeps whatever rating it showed before, and only its
            // listener is removed.
            if (settings != null) this.ratingBar.setRating(settings.getAppRating());
            // Only user touches are written back, so the setRating above never loops into
            // settings. The float is truncated, so 3.5 stars are stored as 3.
            this.ratingBar.setOnRatingBarChangeListener(settings == null ? null : (bar, rating, fromUser) -> { if (fromUser) settings.setAppRating((int) rating); });
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rateButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
            this.backButton.setOnClickListener(mCallback3);
        }
    }
}
