/*
 * Shows a PurchasedReward in one ImageView. Its name becomes the content description, its tint hex
 * is applied through setColorHex, and its thumbnail URL is loaded through loadAuthCircleImage.
 * setReward stores the reward, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the object's lock and reapplies all three values
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.model.PurchasedReward;
import com.solranex.ui.bookrewarders.BookRewardersBindingsKt;
import com.solranex.util.BindingAdaptersKt;

public class PurchasedRewardBinding extends ItemPurchasedRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageView thumbnailView;
    private long mDirtyFlags = -1L;

    public PurchasedRewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PurchasedRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots are requested, so changes inside a reward are not tracked. Only a new
        // setReward call or invalidateAll updates the view.
        super(bindingComponent, root, 0);
        this.thumbnailView = (ImageView) bindings[0];
        this.thumbnailView.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 265 is accepted and cast to PurchasedReward; any other id returns
        // false.
        if (265 == variableId) {
            this.setReward((PurchasedReward) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setReward(@Nullable PurchasedReward purchasedReward) {
        this.mPurchasedReward = purchasedReward;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PurchasedReward reward = this.mPurchasedReward;
        String colorRgb = null;
        String thumbnailImageUrl = null;
        String name = null;

        // Mask 3 covers the reward bit 1 and the full bit 2. With a null reward, all three values
        // stay null and are still handed to the view and the adapters.
        long rewardDirtyFlags = dirtyFlags & 3L;
        if (rewardDirtyFlags != 0L) {
            if (reward != null) {
                colorRgb = reward.getThumbnailTintHex();
                thumbnailImageUrl = reward.getThumbnailUrl();
                name = reward.getName();
            }

        }

        if (rewardDirtyFlags != 0L) {
            // getBuildSdkInt reports the device's SDK level. Below 4 the content description is
            // left unchanged, while the tint and image are still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.thumbnailView.setContentDescription(name);
            }

            BookRewardersBindingsKt.setColorHex(this.thumbnailView, colorRgb);
            BindingAdaptersKt.loadAuthCircleImage(this.thumbnailView, thumbnailImageUrl, true);
        }

    }
}
