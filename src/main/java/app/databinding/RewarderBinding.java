/*
 * Binds a Rewarder to a list item. setRewarder stores it, sets bit 0x1 and requests a rebind.
 * executeBindings then shows the rewarder's name and passes its rewards list to setRewarders on
 * the RecyclerView. There is no click handling and no observed field, so onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public class RewarderBinding extends ItemRewarderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 and 4 hold the two guidelines, found by view id.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guide_start, 3);
        viewIdMap.put(R.id.guide_end, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RewarderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-slot array: slot 0 is the root, slots 1 and 2 are the name
        // text and rewards list, and slots 3 and 4 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private RewarderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardsList.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is 0x2 here, since 0x1 belongs to rewarder; the 0x3 mask in
            // executeBindings covers both bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setRewarder notifies is accepted; any other id returns false.
        if (267 == variableId) {
            setRewarder((com.solranex.model.Rewarder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewarder(com.solranex.model.Rewarder Rewarder) {
        this.mRewarder = Rewarder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewarderName = null;
        com.solranex.model.Rewarder rewarder = mRewarder;
        java.util.List<com.solranex.model.PurchasedReward> rewarderRewards = null;

        // For example, after setRewarder the flags are 0x1, and 0x1 & 0x3 enters the block. A null
        // rewarder leaves the name and rewards null, so setRewarder(null) also clears both views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (rewarder != null) {

                rewarderName = rewarder.getName();
                rewarderRewards = rewarder.getRewards();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solranex.ui.bookrewarders.BookRewardersBindingsKt.setRewarders(this.rewardsList, rewarderRewards);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rewarderName);
        }
    }
    /* dirty flags:
        0x1L: rewarder
        0x2L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
