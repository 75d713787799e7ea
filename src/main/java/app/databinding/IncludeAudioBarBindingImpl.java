/*
 * Connects the include_audio_bar layout to its binding state. The constructor finds the root
 * coordinator and the player sheet container, tags the root and marks the binding for a full
 * rebind. setNavigation stores a view model, sets its dirty bit and schedules a rebind.
 * executeBindings takes a snapshot of the dirty bits and clears them under the object's lock, and
 * hasPendingBindings reads the same field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.MainActivityViewModel;

/**
 * Binds include_audio_bar: the sheet that receives the audio player fragment. The navigation view
 * model is stored; no view of this layout reads it.
 */
public class IncludeAudioBarBindingImpl extends IncludeAudioBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the mapped bindings array is the view with id audio_player_sheet; index 0 is
        // the root.
        sViewsWithIds.put(com.solranex.R.id.audio_player_sheet, 1);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * Dirty bits: 0x1 navigation, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public IncludeAudioBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root coordinator layout and the sheet frame; mapBindings fills the second
        // one from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeAudioBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never reports a change and only setNavigation
        // or invalidateAll schedule work.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once the root has been found; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-set starting value is replaced by the
            // full-rebind bit alone.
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
        // Id 349 is taken as the navigation view model; any other id returns false so the caller
        // can tell the variable was not accepted.
        if (349 == variableId) {
            setNavigation((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavigation(MainActivityViewModel navigation) {
        this.mNavigation = navigation;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass leaves its bit
            // set, and another pass follows.
            mDirtyFlags = 0;
        }
        MainActivityViewModel navigation = this.mNavigation;
    }
}
