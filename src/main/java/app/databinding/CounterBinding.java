/*
 * Shows a count from a LiveData<Integer> in countText through
 * BookRewardersBindingsKt.setTotalText. setCount registers the LiveData in local slot 0 and sets
 * bit 0x1, and a later value change comes back through onFieldChange and sets the same bit.
 * executeBindings reads the current value and writes it when bit 0x1 or the full-rebind bit 0x2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.hbb20.R;
import com.solranex.ui.bookrewarders.BookRewardersBindingsKt;

public class CounterBinding extends RewardersHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view goes in slot 2 of the 3-slot array; slot 1 (countText) and slot 0 (the
        // root) are filled without this table.
        sViewsWithIds.put(R.id.title, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CounterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, used only for the count LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; together with 0x1 it makes up the 0x3 mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 268 matches the id setCount passes to notifyPropertyChanged; any other id returns false.
        if (268 == variableId) {
            setCount((LiveData<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable LiveData<Integer> Count) {
        // Registration swaps the observed LiveData, so the old one stops being watched and the new
        // one (or none, when null) takes its place.
        updateLiveDataRegistration(0, Count);
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(LiveData<Integer> ViewModelCount, int fieldId) {
        // Only fieldId 0, the value change of the LiveData, marks the count dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        Integer viewModelCountValue = null;
        LiveData<Integer> viewModelCount = null;

        // count is read on every pass but used only when 0x1 or 0x2 is set; a null LiveData or a
        // null value passes null to setTotalText.
        viewModelCount = count;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCount != null) {
                    viewModelCountValue = viewModelCount.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BookRewardersBindingsKt.setTotalText(this.countText, viewModelCountValue);
        }
    }
}
