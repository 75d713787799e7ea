/*
 * Binds a notice dialog whose message text is the bound notice's title and whose OK button
 * dismisses through the bound DialogVO. The notice is the only observed object. setNotice
 * registers it in slot 0, and any change it reports sets bit 0x2 so executeBindings rewrites the
 * text. The dialog is stored without registration and is read only when the OK button is clicked.
 * The OK listener is attached once, on the full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;
import com.solranex.viewmodel.viewObject.NoticeItemVO;

import callback.OnClickListener;

/**
 * Binds dialog_notice_details: the message shows the notice's title and the OK button closes the
 * dialog through DialogVO.dismissClick.
 */
public class DialogNoticeDetailsBinding extends DialogNoticeBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 dialog, 0x2 notice, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNoticeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogNoticeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the notice, which loads after the dialog is bound.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setDialog((DialogVO) variable);
        }
        else if (214 == variableId) {
            setNotice((NoticeItemVO) variable);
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
    public void setNotice(NoticeItemVO notice) {
        // Registering replaces any previous notice in slot 0, so changes from an old notice stop
        // reaching onFieldChange.
        updateRegistration(0, notice);
        this.mNotice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field id from the notice, including 0 for the whole object, counts as a title
        // change; nothing filters by property.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DialogVO dialog = this.mDialog;
        NoticeItemVO notice = this.mNotice;
        switch (sourceId) {
            case 1: {
                // Does nothing when no dialog is set; the notice plays no part in the click.
                if (dialog != null) dialog.dismissClick(callbackArg_0);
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
        NoticeItemVO notice = this.mNotice;
        // Mask 0x7 includes the dialog bit, so setDialog alone also rewrites the text, to the same
        // title. Example: setNotice(n) leaves flags 0x2; 0x2 & 0x7 is nonzero, so the title is
        // set, and 0x2 & 0x4 is zero, so the listener step is skipped. A null notice sets the text
        // to null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, notice != null ? notice.getTitle() : null);
        }
        // Only the full rebind, set by invalidateAll in the constructor, attaches the listener. It
        // needs no update when the dialog changes because the click reads mDialog.
        if ((dirtyFlags & 0x4L) != 0) {
            this.okButton.setOnClickListener(mCallback1);
        }
    }
}
