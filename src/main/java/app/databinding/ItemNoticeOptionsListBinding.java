/*
 * Binds a notice-option row: the icon, label text and options text are read from one option
 * object, and both text views forward taps to it. setOption registers the object in observable
 * slot 0, so its later property changes come back through onFieldChange and set the same bit as a
 * new option. executeBindings then redraws all three views. Click listeners are attached only on a
 * full rebind and read the current option when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.NoticeTypeOptionsVO;

import callback.OnClickListener;

/**
 * Binds item_notice_options_list to a NoticeTypeOptionsVO: its icon, label and options label, which
 * follow every change of the option; a tap on the row goes to its onItemClick.
 */
public class ItemNoticeOptionsListBinding extends NoticeOptionsItemBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 option, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeOptionsListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root LinearLayout, 1 icon, 2 label text and 3 options text, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNoticeOptionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot that setOption registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.optionsText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the label listener from the options
        // listener, although both end in the same call.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, because executeBindings tests 0x3 for the views and 0x2 for the
            // listeners, so both blocks run.
            mDirtyFlags = 0x2L;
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
        // 220 is the option's id. Any other id returns false and leaves the state unchanged.
        if (220 == variableId) {
            setOption((NoticeTypeOptionsVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(NoticeTypeOptionsVO option) {
        // Registration happens before the field is assigned and moves the observer from the
        // previous option to the new one.
        updateRegistration(0, option);
        this.mOption = option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // No other slot exists, so any other localFieldId returns false and requests no rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NoticeTypeOptionsVO option = this.mOption;
        switch (sourceId) {
            // The option is read at tap time, so listeners attached once still reach a replaced
            // option. A null option makes the tap do nothing.
            case 1: {
                if (option != null) option.onItemClick();
                break;
            }
            case 2: {
                if (option != null) option.onItemClick();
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
        NoticeTypeOptionsVO option = this.mOption;
        // 0x3 means a new or changed option, or a full rebind. A null option blanks the icon and
        // both texts rather than leaving old values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageDrawable(option != null ? option.getIcon() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, option != null ? option.getLabel() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsText, option != null ? option.getOptionsLabel() : null);
        }
        // Listeners are set only on a full rebind, so setOption alone never reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.labelText.setOnClickListener(mCallback1);
            this.optionsText.setOnClickListener(mCallback2);
        }
    }
}
