/*
 * Maps the inflated views of the audio player contents layout into typed fields and tracks one
 * view model variable with a dirty-flag bitmask. The constructor maps six view slots, hands the
 * three guidelines, the list and a toolbar binding for the title divider to the superclass, then
 * calls invalidateAll so a first binding pass is scheduled. setVariable routes variable id 349 to
 * setViewModel, which sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.ui.audioplayercontents.AudioPlayerContentsViewModel;

/**
 * Binds fragment_audio_player_contents: the list of audio chapters, whose adapter the fragment
 * sets; the view model is stored for the layout and no view reads it.
 */
public class FragmentAudioPlayerContentsBindingImpl extends FragmentAudioPlayerContentsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array mapBindings returns; slot 0 is the root, so these run
        // 1 to 5 and the count of 6 passed below covers slots 0 through 5.
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 1);
        sViewsWithIds.put(com.solranex.R.id.top_guideline, 2);
        sViewsWithIds.put(com.solranex.R.id.end_guideline, 3);
        sViewsWithIds.put(com.solranex.R.id.recycler_view, 4);
        sViewsWithIds.put(com.solranex.R.id.title_divider, 5);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioPlayerContentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills one array slot per bound view,
        // using sViewsWithIds to place views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAudioPlayerContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed, which is why onFieldChange returns
        // false; if the title divider view is absent, a null toolbar binding is passed instead of
        // binding it.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (RecyclerView) bindings[4]
                , bindings[5] != null ? DialogToolbarBinding.bind((View) bindings[5]) : null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker data binding left on the root view, and setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit 0x2, so the first executeBindings runs as a full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: any pending partial bits are replaced by the
            // full-rebind bit, which already implies them.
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
        // Id 349 is the one routed to setViewModel and the one it notifies; any other id returns
        // false so the caller knows the variable was not taken.
        if (349 == variableId) {
            setViewModel((AudioPlayerContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AudioPlayerContentsViewModel viewModel) {
        this.viewModel = viewModel;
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
            // Reading and zeroing the flags together under the lock means a setter running on
            // another thread after this point leaves a fresh bit and schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        AudioPlayerContentsViewModel viewModel = this.viewModel;
    }
}
