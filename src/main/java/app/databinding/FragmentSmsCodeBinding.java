/*
 * Keeps a sign-up code screen and a RegistrationVO in step in both directions. setVo observes the
 * object in slot 0, marks bit 0x1 and schedules a rebind, and onFieldChange marks the same bit
 * whenever that object reports a change. executeBindings takes and clears the dirty bits under a
 * lock on this, then pushes the phone number, the code and the resend state. On a full rebind it
 * also attaches the click callbacks and a text watcher, which feed clicks and code edits back to
 * the object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.RegistrationVO;

import callback.OnClickListener;

/**
 * Binds fragment_sms_code to RegistrationVO: the phone number and code follow it, every edit of the
 * code goes back to it, and the finish (id btnFinishSignUp), resend (id link_resend_sms, enabled
 * while a resend is allowed) and cancel (id btnFinishSignUpCancel) buttons go to its click.
 */
public class FragmentSmsCodeBinding extends SmsCodeBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 vo, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmsCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five views at 1 to 5, which the next constructor casts in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot; only slot 0, the vo, is registered and handled in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
                , (Button) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.codeInput.setTag(null);
        this.finishButton.setTag(null);
        this.resendLink.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 belong to finish, resend and cancel; _internalCallbackOnClick
        // switches on them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the initial -1 with 0x2, so the first pass both pushes values, since mask 0x3
        // includes 0x2, and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 252 must match the id notified in setVo; any other id changes nothing and returns false.
        if (252 == variableId) {
            setVo((RegistrationVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(RegistrationVO vo) {
        // Re-registering slot 0 drops the observation of the previous object, so its later changes
        // no longer mark this binding dirty.
        updateRegistration(0, vo);
        this.mVo = vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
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
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once, so a setVo during the click cannot switch the target partway through; with no
        // vo bound the click is ignored.
        RegistrationVO vo = this.mVo;
        switch (sourceId) {
            case 1: {
                if (vo != null) vo.click(callbackArg_0);
                break;
            }
            case 2: {
                if (vo != null) vo.click(callbackArg_0);
                break;
            }
            case 3: {
                if (vo != null) vo.click(callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the values are read, so a change during this pass sets fresh bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        RegistrationVO vo = this.mVo;
        // Example: setVo alone leaves 0x1, which passes 0x3 but not 0x2, so the values refresh
        // while the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vo != null ? vo.getPhoneNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, vo != null ? vo.getSmsCode() : null);
            this.resendLink.setEnabled(vo != null && vo.isCanResendSms());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.finishButton.setOnClickListener(mCallback1);
            this.resendLink.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback3);
            // The watcher reads mVo on every edit rather than this pass's vo, so attaching it once
            // is enough to follow later setVo calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, () -> { com.solranex.viewmodel.viewObject.RegistrationVO current = mVo; if (current != null) current.setSmsCode(String.valueOf(codeInput.getText())); });
        }
    }
}
