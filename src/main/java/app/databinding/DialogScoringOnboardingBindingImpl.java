/*
 * Connects the scoring onboarding dialog's continue button to a ScoringOnboardingHandler.
 * setViewModel stores the handler, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * attaches the click callback only on the full pass that invalidateAll requests, and the callback
 * reads the current handler when the button is clicked. The description text view is reached by
 * its id rather than through a binding expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.scoringonboarding.ScoringOnboardingHandler;

import callback.OnClickListener;

/**
 * Binds dialog_scoring_onboarding: the continue button starts the scoring through the handler.
 */
public class DialogScoringOnboardingBindingImpl extends DialogScoringOnboardingBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 2 goes to the view with id description. That view carries no binding tag, so
        // mapBindings finds it by id, which is also why the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.description, 2);
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogScoringOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root frame at 0, the continue button at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogScoringOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // Id 1 selects case 1 of _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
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

    /**
     * Only variable id 349 is accepted, the id setViewModel announces. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (349 == variableId) {
            setViewModel((ScoringOnboardingHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ScoringOnboardingHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ScoringOnboardingHandler viewModel = this.mViewModel;
        switch (sourceId) {
            // The clicked view is not passed on, since onLetsStartClick takes no argument. With no
            // handler set, the click is dropped.
            case 1: {
                if (viewModel != null) viewModel.onLetsStartClick();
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
        ScoringOnboardingHandler viewModel = this.mViewModel;
        // A new handler (bit 0x1) on its own leaves the listener in place. That is enough, because
        // the listener fetches the handler at click time instead of holding it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
        }
    }
}
