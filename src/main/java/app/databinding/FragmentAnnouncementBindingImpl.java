/*
 * Fills an announcement card from AnnouncementViewModel. executeBindings reads the view model's
 * LiveData of Announcement, registers it in observable slot 0 and writes the title, subtitle,
 * body, action text, button visibility and both images. A new value in that LiveData marks bit 0x1
 * through onFieldChange, while setViewModel marks 0x2; either one, or the full-rebind bit 0x4,
 * repaints every field. Three click callbacks are created once in the constructor and attached
 * only on a full rebind. Each one forwards to _internalCallbackOnClick, which looks up the current
 * view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.solranex.model.Announcement;
import com.solranex.ui.announcement.AnnouncementViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_announcement: the texts and images of the view model's announcement; the action
 * button runs its action, the options button opens the options menu and a tap on the banner opens
 * its details.
 */
public class FragmentAnnouncementBindingImpl extends FragmentAnnouncementBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two guidelines carry no binding tag, so they are found by id and placed in slots 8
        // and 9, after the tagged views 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 8);
        sViewsWithIds.put(com.solranex.R.id.end_guideline, 9);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 announcement, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root, the seven tagged views and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[1]
                , (TextView) bindings[2]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (ImageView) bindings[3]
                , (ImageButton) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.options.setTag(null);
        this.dateText.setTag(null);
        this.iconImage.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // Each listener carries a source id from 1 to 3, and _internalCallbackOnClick switches on
        // that id.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AnnouncementViewModel viewModel) {
        // The view model itself is not registered for changes; only the LiveData it returns is
        // observed, and that registration happens in executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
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
        // The view model is read at click time, so clicks go to whichever one is bound now; with
        // none bound, a click does nothing.
        AnnouncementViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.onActionClicked();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.requestOptionsMenu();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.onDetailsClicked();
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
        AnnouncementViewModel viewModel = this.mViewModel;
        Announcement announcement = null;
        // This runs on every pass, whatever the flags, so swapping the view model also swaps which
        // LiveData slot 0 follows. A null view model or a null LiveData leaves announcement null.
        LiveData<Announcement> announcementData = viewModel != null ? viewModel.getAnnouncement() : null;
        updateLiveDataRegistration(0, announcementData);
        if (announcementData != null) {
            announcement = announcementData.getValue();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, announcement != null ? announcement.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, announcement != null ? announcement.getSubtitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, announcement != null ? announcement.getBody() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, announcement != null ? announcement.getActionText() : null);
            // The button shows only when the announcement has an action URL; its text is still set
            // while it is hidden.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.actionButton, announcement != null && announcement.getActionUrl() != null);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.options, announcement != null && announcement.getCancellable());
            // Both images pass null for the last two arguments of loadProfileImage; a null
            // announcement passes a null URL.
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.coverImage, announcement != null ? announcement.getImageUrl() : null, null, null);
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.iconImage, announcement != null ? announcement.getThumbnailUrl() : null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks never change, so attaching them once on the full rebind is enough.
            this.actionButton.setOnClickListener(mCallback1);
            this.options.setOnClickListener(mCallback2);
            this.coverImage.setOnClickListener(mCallback3);
        }
    }
}
