/*
 * Keeps a feedback form and a FeedBackVO in step in both directions. A new value object or a
 * change to its observed email or message field sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and redoes only the view writes whose mask
 * matches. Edits flow back through text watchers that write the typed text into the same
 * observable fields. The send button routes through one OnClickListener with source id 1 to the
 * value object's click, and every path skips its work while no value object is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.viewmodel.viewObject.FeedBackVO;

import callback.OnClickListener;

/**
 * Binds fragment_feed_back to FeedBackVO: the spinner offers its subjects and sets the picked one,
 * the e-mail field shows its e-mail (also when it is filled in later) and the message field its
 * message, both writing every edit back, and the send button goes to its click, which checks the
 * subject and e-mail and sends.
 */
public class FragmentFeedBackBinding extends FeedBackBinding implements OnClickListener.Listener {
    /**
     * Both are null: there are no included layouts and no views found by id, so mapBindings
     * locates all five views by their layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final AppCompatSpinner mboundView1;
    private final EditText mboundView2;
    /**
     * Created once and reused. It is attached to the send button only on a full rebind, and its
     * source id 1 selects the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 feedback.email, 0x2 feedback, 0x4 full rebind, 0x8 feedback.message.
     */
    private long mDirtyFlags = -1L;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the e-mail field and copies the field's current text into
        // feedback.email. With no value object or no email field, the edit stays only in the view.
        // The set marks bit 0x1, and the next pass writes the same text back, which
        // TextViewBindingAdapter.setText skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of feedback.email.get()
            //         is feedback.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            FeedBackVO feedback = mFeedback;
            if (feedback != null && feedback.email != null) {
                feedback.email.set(callbackArg_0);
            }
        }
    };

    public FragmentFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, one slot per tagged view, so indices 0 to 4 are
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for feedback.email and 1 for feedback.message, matching the
        // cases in onFieldChange. Slots 4 and 3 become sendButton and messageInput in the parent
        // type.
        super(bindingComponent, root, 2
                , (FloatingActionButton) bindings[4]
                , (EditText) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The layout tags only served mapBindings to locate the views, so each tag is cleared once
        // its view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatSpinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 is part of every mask tested in executeBindings (0x7,
            // 0x6, 0xe and 0x4), so no pending bit is lost by overwriting.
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
        // 101 is the id setFeedback reports. Any other id returns false and leaves state alone,
        // and a value that is not a FeedBackVO throws ClassCastException from the cast.
        if (101 == variableId) {
            setFeedback((FeedBackVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedback(FeedBackVO feedback) {
        this.mFeedback = feedback;
        synchronized(this) {
            // Bit 0x2 is in the e-mail, entries and message masks (0x7, 0x6, 0xe), so a new object
            // refreshes all three.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeedbackMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackEmail(androidx.databinding.ObservableField<java.lang.String> FeedbackEmail, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Any other
        // property id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeedbackMessage(androidx.databinding.ObservableField<java.lang.String> FeedbackMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FeedBackVO feedback = this.mFeedback;
        switch (sourceId) {
            case 1: {
                // mFeedback is read when the click arrives, so a later setFeedback takes effect
                // without reattaching the listener. With no object set, the click does nothing.
                if (feedback != null) feedback.click(callbackArg_0);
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
        FeedBackVO feedback = this.mFeedback;
        java.lang.String feedbackEmailGet = null;
        // Mask 0x7 covers an email change (0x1), a new object (0x2) or a full rebind (0x4).
        // Registering slot 0 moves the observer to the current email field, so a replaced object's
        // field stops causing rebinds.
        if ((dirtyFlags & 0x7L) != 0) {
            // read feedback.email
            androidx.databinding.ObservableField<java.lang.String> feedbackEmail = feedback != null ? feedback.email : null;
            updateRegistration(0, feedbackEmail);
            feedbackEmailGet = feedbackEmail != null ? feedbackEmail.get() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The spinner entries are pushed only when the object is replaced or on a full rebind.
            // Mask 0x6 leaves out both text bits, 0x1 and 0x8.
            if (feedback != null) com.solranex.viewmodel.viewObject.FeedBackVO.setEntries(this.mboundView1, feedback);
        }
        // 0xe = message 0x8 | object 0x2 | full 0x4. A null object or a null message field sets
        // the text to null.
        if ((dirtyFlags & 0xeL) != 0) {
            // read feedback.message
            androidx.databinding.ObservableField<java.lang.String> feedbackMessage = feedback != null ? feedback.message : null;
            updateRegistration(1, feedbackMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, feedbackMessage != null ? feedbackMessage.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackEmailGet);
        }
        // Watchers and the click listener are attached only on a full rebind. Each one reads
        // mFeedback when it fires, so replacing the object needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sendButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, () -> { com.solranex.viewmodel.viewObject.FeedBackVO current = mFeedback; if (current != null) current.message.set(String.valueOf(messageInput.getText())); });
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }
}
