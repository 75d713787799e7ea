/*
 * Binds a layout's spinner, two text fields and send button to a FeedBackBetaVO. The constructor
 * maps six view slots, clears their tags and calls invalidateAll, whose 0x2 bit makes the first
 * executeBindings attach the click listener and text watchers. setFeedback sets 0x1, so the next
 * pass reloads the spinner entries and both texts from the object. Edits flow back through the
 * watchers into message and theme on whichever object is bound at that moment, and send clicks go
 * to that object's click method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solranex.viewmodel.viewObject.FeedBackBetaVO;

import callback.OnClickListener;

/**
 * Binds fragment_feed_back_beta to FeedBackBetaVO: the spinner offers its subjects, the subject and
 * message fields show its values and write every edit back, and the send button goes to its click.
 */
public class FragmentFeedBackBetaBinding extends FeedbackBetaBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression but still needs a field; it takes slot 5, so the
        // count of 6 passed to mapBindings must include it.
        sViewsWithIds.put(com.solranex.R.id.toolbar, 5);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 feedback, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedBackBetaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFeedBackBetaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields: nothing inside feedback is watched, so views reload only
        // after setFeedback or invalidateAll.
        super(bindingComponent, root, 0
                , (AppCompatSpinner) bindings[1]
                , (FloatingActionButton) bindings[2]
                , (EditText) bindings[3]
                , (Toolbar) bindings[5]
                , (EditText) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);
        this.subjectInput.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so the first binding pass sees every view field and mCallback1 already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x2 alone is enough: both apply masks in
            // executeBindings include it.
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
        // 101 must match the id passed to notifyPropertyChanged in setFeedback; any other id
        // returns false and leaves this binding unchanged.
        if (101 == variableId) {
            setFeedback((FeedBackBetaVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedback(FeedBackBetaVO feedback) {
        this.feedback = feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is no slot to map and a change is never reported as
        // handled.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FeedBackBetaVO feedback = this.feedback;
        // mCallback1, with id 1, is the only click callback; a click with no bound object is
        // ignored.
        switch (sourceId) {
            case 1: {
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
        FeedBackBetaVO feedback = this.feedback;
        // 0x3 matches a new object or a full rebind. With a null object both texts are set to null
        // and the spinner entries are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            if (feedback != null) com.solranex.viewmodel.viewObject.FeedBackBetaVO.setEntries(this.spinner, feedback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, feedback != null ? feedback.message.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectInput, feedback != null ? feedback.theme.get() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // 0x2 comes only from invalidateAll, so listeners attach once per full rebind. Each
            // watcher reads this.feedback when it fires, so it follows a later setFeedback without
            // reattaching and drops edits made while no object is bound.
            this.sendButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, () -> { com.solranex.viewmodel.viewObject.FeedBackBetaVO current = this.feedback; if (current != null) current.message.set(String.valueOf(messageInput.getText())); });
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectInput, null, null, null, () -> { com.solranex.viewmodel.viewObject.FeedBackBetaVO current = this.feedback; if (current != null) current.theme.set(String.valueOf(subjectInput.getText())); });
        }
    }
}
