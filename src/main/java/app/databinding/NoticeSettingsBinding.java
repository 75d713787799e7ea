/*
 * Keeps the views of a notice-settings screen in step with a NoticeSettingsVO. The setter and
 * observed field changes set bits in mDirtyFlags, and executeBindings later takes and clears those
 * bits, reads only the values the set bits need and pushes them to the views. The VO is observed
 * at local id 0, so its property changes reach onFieldChange, which maps each known field id to
 * one bit. The progress bar and the two layouts get their visibility from the progress,
 * no-content, failed and list-empty values together. The refresh button forwards clicks to the
 * current VO through one reused NoticeRefreshListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.NoticeSettingsVO;

import java.util.List;

public class NoticeSettingsBinding extends NoticeSettingsBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps two view ids to binding slots 6 and 7; the constructor hands those text views to
        // the base class, and no values are bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.tvNoContent, 6);
        sViewsWithIds.put(com.solranex.R.id.tvNoContentFail, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mFrameLayout;
    @NonNull
    private final android.widget.LinearLayout mNoticeTypesLayout;
    @NonNull
    private final android.widget.LinearLayout mEmptyStateLayout;
    @NonNull
    private final android.widget.Button mRefreshButton;
    @NonNull
    private final android.widget.ProgressBar mProgressBar;
    // variables
    private NoticeSettingsBinding.NoticeRefreshListener mRefreshListener;

    public NoticeSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an 8-slot array from the view tree, and the private constructor reads
        // views by slot index, so these indexes must agree.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private NoticeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects, which is only the VO at local id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        this.mNoticeTypesLayout = (android.widget.LinearLayout) bindings[2];
        this.mNoticeTypesLayout.setTag(null);
        this.mEmptyStateLayout = (android.widget.LinearLayout) bindings[3];
        this.mEmptyStateLayout.setTag(null);
        this.mRefreshButton = (android.widget.Button) bindings[4];
        this.mRefreshButton.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[5];
        this.mProgressBar.setTag(null);
        this.mNoticeTypesRecyclerView.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass, after every field is assigned, updates every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending bits are replaced by the full-refresh bit 0x20,
            // which every mask in executeBindings contains, so this bit alone forces every view
            // update and the white background.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 288 is accepted, and a value of another type fails the cast. Other ids
        // return false so the caller knows this binding has no such variable.
        if (288 == variableId) {
            setNoticeSettings((com.solranex.viewmodel.viewObject.NoticeSettingsVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoticeSettings(@Nullable com.solranex.viewmodel.viewObject.NoticeSettingsVO NoticeSettings) {
        // Registers the new VO at local id 0, so its later property changes come back through
        // onFieldChange.
        updateRegistration(0, NoticeSettings);
        this.mNoticeSettings = NoticeSettings;
        synchronized (this) {
            // Bit 0x1 (the VO was replaced) is in every mask, so the next pass recomputes every
            // bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object; changes from any other id return false and
        // request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNoticeSettings((com.solranex.viewmodel.viewObject.NoticeSettingsVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeSettings(com.solranex.viewmodel.viewObject.NoticeSettingsVO NoticeSettings, int fieldId) {
        // Field id 0 signals that all properties changed, so it gets the same bit as replacing the
        // VO.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 213) {
            // Each field id has its own bit, and the masks choose which views it reaches: 213
            // (0x2) updates the list data, progress bar and failed layout; 239 (0x4) updates all
            // three visibilities; 199 (0x8) updates only the notice-types layout; 202 (0x10)
            // updates only the failed layout.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeSettingsVO noticeSettings = mNoticeSettings;
        NoticeRefreshListener refreshListener = null;
        List noticeTypeOptions = null;
        boolean isProgress = false;
        boolean notProgress = false;
        boolean isNoContent = false;
        boolean isNoContentFailed = false;
        boolean isListEmpty = false;
        boolean showFailed = false;
        int noContentVisibility = 0;
        int failedVisibility = 0;
        int progressVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is full refresh, VO replaced or field 213, which are the cases where the
            // recycler data must be pushed again.
            if ((dirtyFlags & 0x23L) != 0) {
                if (noticeSettings != null) {
                    // read noticeSettings.noticeTypeOptionsVOList
                    noticeTypeOptions = noticeSettings.getNoticeTypeOptionsVOList();
                }
            }
            // isProgress is read for any dirty bit in the block because three of the visibility
            // masks depend on it.
            if (noticeSettings != null) {
                // read noticeSettings.isProgress
                isProgress = noticeSettings.isProgress();
            }
            if ((dirtyFlags & 0x27L) != 0) {
                // Bits from 0x40 upward are set only on the local copy and act as markers for
                // later steps in this pass; 0x8000 asks for list emptiness to be read because
                // loading is in progress.
                if (isProgress) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            notProgress = !isProgress;
            // 0x80 asks for isNoContent to be read, and only when not loading.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (notProgress) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x37L) != 0) {
                if (notProgress) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The listener is rebuilt only when the VO was replaced or on full refresh; with a
            // null VO it stays null.
            if ((dirtyFlags & 0x21L) != 0) {
                if (noticeSettings != null) {
                    // read noticeSettings.refreshSettings(view)
                    refreshListener = (((mRefreshListener == null) ? (mRefreshListener = new NoticeRefreshListener()) : mRefreshListener).setValue(noticeSettings));
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            dirtyFlags |= 0x100L;
        }
        // isNoContentFailed is read only when not loading, because showFailed ignores it
        // otherwise.
        if ((dirtyFlags & 0x800L) != 0) {
            if (noticeSettings != null) {
                // read noticeSettings.isNoContentFailed
                isNoContentFailed = noticeSettings.isNoContentFailed();
            }
        }
        // The list is read again here because the 0x23 branch may have skipped it. For example, if
        // field 239 alone changes with loading true and an empty list, 0x4 misses 0x23, so the
        // list is first read here, isListEmpty becomes true and the progress bar is shown.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (noticeSettings != null) {
                noticeTypeOptions = noticeSettings.getNoticeTypeOptionsVOList();
            }
            // A null list leaves isListEmpty false, so the progress bar and the failed layout stay
            // hidden.
            if (noticeTypeOptions != null) {
                isListEmpty = noticeTypeOptions.isEmpty();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (noticeSettings != null) {
                // read noticeSettings.isNoContent
                isNoContent = noticeSettings.isNoContent();
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // no content is shown only when not loading
            boolean showNoContent = notProgress ? isNoContent : false;
            if (showNoContent) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            // Example: loading false and isNoContent true gives VISIBLE; while loading it is GONE
            // whatever isNoContent holds.
            noContentVisibility = showNoContent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Like showNoContent, this is forced false while loading.
            showFailed = notProgress ? isNoContentFailed : false;
            if (showFailed) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // progress is shown while loading an empty list
            boolean showProgress = isProgress ? isListEmpty : false;
            if (showProgress) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // Example: loading with a non-empty list gives GONE, so the bar only covers a list
            // that has nothing to show yet.
            progressVisibility = showProgress ? View.VISIBLE : View.GONE;
        }
        // This read and the 0x8000 read never both run in one pass, because one needs loading to
        // be true and the other needs it to be false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (noticeSettings != null) {
                noticeTypeOptions = noticeSettings.getNoticeTypeOptionsVOList();
            }
            if (noticeTypeOptions != null) {
                isListEmpty = noticeTypeOptions.isEmpty();
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: not loading, failed true and an empty list make the failed layout VISIBLE;
            // a failed state with items still in the list keeps it GONE.
            boolean showFailedEmpty = showFailed ? isListEmpty : false;
            if (showFailedEmpty) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            failedVisibility = showFailedEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {
            // The white background is set only on full refresh, because no VO value affects it.
            ViewBindingAdapter.setBackground(this.mFrameLayout, Converters.convertColorToDrawable(getColorFromResource(mFrameLayout, R.color.white)));
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // This layout's visibility comes from noContentVisibility, so it changes with the VO,
            // field 199 or field 239.
            this.mNoticeTypesLayout.setVisibility(noContentVisibility);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.mEmptyStateLayout.setVisibility(failedVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null listener, which happens when the VO is null, leaves the button with no click
            // handler.
            this.mRefreshButton.setOnClickListener(refreshListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            this.mProgressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The static setListData receives the recycler and the current list, which is null
            // when the VO is null.
            com.solranex.viewmodel.viewObject.NoticeSettingsVO.setListData(this.mNoticeTypesRecyclerView, noticeTypeOptions);
        }
    }
    // Listener Stub Implementations
        public static class NoticeRefreshListener implements android.view.View.OnClickListener{
            private com.solranex.viewmodel.viewObject.NoticeSettingsVO value;
            /**
             * One instance is reused across passes. Returning null for a null value makes the
             * binding attach no listener instead of one whose click would dereference null.
             */
            public NoticeRefreshListener setValue(com.solranex.viewmodel.viewObject.NoticeSettingsVO value) {
                this.value = value;
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                // Uses the VO most recently given to setValue, which is the one bound at the last
                // pass.
                this.value.refreshSettings(arg0);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
