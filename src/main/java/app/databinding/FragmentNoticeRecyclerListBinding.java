/*
 * Keeps a frame of one list, one progress bar and two status texts in step with a notice view
 * object. setNotice, or setVariable with id 214, stores the object, marks bit 0x1 and requests a
 * rebind. The object is also observed as local field 0, so a change inside it reaches
 * onFieldChange, sets the same bit and schedules another pass. executeBindings later clears the
 * bits under the instance lock and copies the list and three flags to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.viewmodel.viewObject.NoticeVO;

import callback.OnClickListener;

/**
 * Binds fragment_notice_recycler_list to NoticeVO: the list shows its notices, the progress bar and
 * the empty and failure texts follow its state, and a tap on the failure text reloads.
 */
public class FragmentNoticeRecyclerListBinding extends NoticeRecyclerListBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 notice, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentNoticeRecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, as read in the private constructor; with no includes and no id map,
        // every bound view comes from the layout's binding tags, which the constructor clears with
        // setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNoticeRecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.tvNoContent.setTag(null);
        this.tvNoContentFail.setTag(null);
        setRootTag(root);
        // Source id 1 is the case _internalCallbackOnClick handles; this one listener object is
        // reused on every bind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ors, so a pending 0x1 is dropped; nothing is lost because the
            // 0x3 mask in executeBindings covers 0x2 as well.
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
        if (214 == variableId) {
            setNotice((NoticeVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotice(NoticeVO notice) {
        // Observes the notice as local field 0, the one field the constructor declares, so its
        // property changes land in onFieldChange.
        updateRegistration(0, notice);
        this.mNotice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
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
        NoticeVO notice = this.mNotice;
        switch (sourceId) {
            case 1: {
                if (notice != null) notice.refreshNotice(callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are set
            // raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeVO notice = this.mNotice;
        // With a null notice the list receives null and all three status views are gone; a notice
        // with only isProgress true shows just the progress bar.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solranex.viewmodel.viewObject.NoticeVO.setListData(this.recyclerView, notice != null ? notice.getNoticeList() : null);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.progressBar, notice != null && notice.isProgress());
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.tvNoContent, notice != null && notice.isNoContent());
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.tvNoContentFail, notice != null && notice.isNoContentFailed());
        }
        // The listener reads mNotice at tap time, so attaching it on a full rebind is enough and
        // swapping the notice needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvNoContentFail.setOnClickListener(mCallback1);
        }
    }
}
