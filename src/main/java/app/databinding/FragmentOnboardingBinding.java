/*
 * Wires the onboarding layout's get-started button to a view model; no other view depends on it.
 * setViewModel, or setVariable with id 349, stores the model and sets bit 0x1. The model is not
 * observed: the superclass gets zero local fields and onFieldChange always returns false, so
 * changes inside it never trigger a rebind. executeBindings only attaches the click listener, on a
 * full rebind, and the listener resolves mViewModel at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solranex.ui.onboarding.OnboardingViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_onboarding: the "get started" button goes to the view model's onGetStartedClick.
 */
public class FragmentOnboardingBinding extends OnboardingFragmentBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The pager and progress bar are found by id and put in slots 2 and 3; the button comes
        // from slot 1 and the root from slot 0, four slots as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.view_pager, 2);
        sViewsWithIds.put(com.solranex.R.id.progress_bar, 3);
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager) bindings[2]
                , (ProgressBar) bindings[3]
                , (Button) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.getStartedButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1, so the first executeBindings sees only the full-rebind
            // bit.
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
        if (349 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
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
        OnboardingViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                // A tap before any view model is set, or after setting null, does nothing.
                if (viewModel != null) viewModel.onGetStartedClick();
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
        OnboardingViewModel viewModel = this.mViewModel;
        // Only a full rebind attaches the listener; because it looks up the view model on each
        // tap, a later setViewModel takes effect without one.
        if ((dirtyFlags & 0x2L) != 0) {
            this.getStartedButton.setOnClickListener(mCallback1);
        }
    }
}
