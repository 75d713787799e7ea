/*
 * Binds the share sheet. Three LiveData values from a ShareViewModel decide which app lists and
 * headers are shown. An ObservableFloat progress drives the fade and whether the close button is
 * enabled, and a ShareEventListener receives clicks. Observables sit in four local field slots;
 * when one changes, onFieldChange maps its slot to a dirty bit so the base class schedules a
 * rebind. executeBindings takes the bits, re-reads and re-registers only the sources whose masks
 * match, then updates the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.R;
import com.solranex.ui.share.ShareEventListener;
import com.solranex.ui.share.ShareViewModel;
import com.solranex.util.BindingAdaptersKt;
import bookDao.ViewAdapters;
import callback.ClickListenerImpl;
import com.solranex.shared.data.share.ShareApp;

import java.util.List;

public class FragmentShareBindingImpl extends FragmentShareBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six views with no binding expressions are found by resource ID and placed at slots 9 to
        // 14.
        sViewsWithIds.put(R.id.guide_peek_height, 9);
        sViewsWithIds.put(R.id.ratings_header_shadow, 10);
        sViewsWithIds.put(R.id.expand, 11);
        sViewsWithIds.put(R.id.share_constraintlayout_copy_to_clipboard, 12);
        sViewsWithIds.put(com.solranex.R.id.title, 13);
        sViewsWithIds.put(R.id.book_details_ratings_most_impressive_rating_imageview_chevron, 14);
    }

    // views
    private final TextView mSubtitleText;
    private final ConstraintLayout mShareRoot;
    private final TextView headerText;
    private final View.OnClickListener mCopyClickListener;
    private final View.OnClickListener mShareClickListener;


    public FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeProgress(ObservableFloat progress, int fieldId) {
        // Only field ID 0 sets the bit. Any other ID returns false and schedules nothing; the
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvailableApps(LiveData<List<ShareApp>> availableApps, int fieldId) {
        // Bit 0x1 makes the next pass re-read the app list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasMessengerApps(LiveData<Boolean> hasMessengerApps, int fieldId) {
        // Bit 0x4 makes the next pass re-read the messenger flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasSocialNetworkApps(LiveData<Boolean> hasSocialNetworkApps, int fieldId) {
        // Bit 0x8 makes the next pass re-read the social-network flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x40, which is part of every mask in executeBindings, so
            // the whole view is rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls: 0 is the app list, 1 progress, 2 the
        // messenger flag and 3 the social flag. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAvailableApps((LiveData) object, fieldId);
            case 1:
                return onChangeProgress((ObservableFloat) object, fieldId);
            case 2:
                return onChangeHasMessengerApps((LiveData) object, fieldId);
            case 3:
                return onChangeHasSocialNetworkApps((LiveData) object, fieldId);
        }
        return false;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 163 routes to setCallbacks, 122 to setProgress and 349 to setViewModel. Other IDs return
        // false.
        if (163 == variableId) {
            setCallbacks((ShareEventListener) variable);
        } else if (122 == variableId) {
            setProgress((ObservableFloat) variable);
        } else if (349 == variableId) {
            setViewModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public final void onClick(int _internalCallbackNum, View _internalCallbackView) {
        boolean shareCallbacksJavaLangObjectNull = false;
        switch (_internalCallbackNum) {

            // Callback 2 is mShareClickListener, set on mShareRoot; it calls copyLink.
            case 2:
                {
                    ShareEventListener shareCallbacks = this.shareCallbacks;
                    shareCallbacksJavaLangObjectNull = (shareCallbacks) != (null);
                    if (shareCallbacksJavaLangObjectNull) {

                        shareCallbacks.copyLink();
                    }
                    break;
                }
            // Callback 1 is mCopyClickListener, set on closeButton; it calls close.
            case 1:
                {
                    ShareEventListener shareCallbacks = this.shareCallbacks;
                    shareCallbacksJavaLangObjectNull = (shareCallbacks) != (null);
                    if (shareCallbacksJavaLangObjectNull) {

                        shareCallbacks.close();
                    }
                    break;
                }
        }
    }

    @Override
    public void setProgress(ObservableFloat progress) {
        // Registering before storing moves observation to the new float, or drops it for null.
        // Later changes to its value then reach onChangeProgress and set 0x2.
        updateRegistration(1, progress);
        this.progress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(ShareEventListener callbacks) {
        this.shareCallbacks = callbacks;
        synchronized (this) {
            // 0x10 is in no executeBindings mask, because the listener is only read in onClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ShareViewModel viewModel) {
        this.shareViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in the 0x61, 0x64 and 0x68 masks, so a new view model re-reads and
            // re-registers all three LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes made during the pass count toward the
            // next one.
            mDirtyFlags = 0;
        }
        ObservableFloat progress1 = progress;
        ShareViewModel viewModel = shareViewModel;
        float progressFloatGetDerivedPropertyGetProgress = 0.0f;
        boolean progressBooleanValue = false;
        LiveData<List<ShareApp>> viewModelAvailableApps = null;
        List<ShareApp> entriesValue = null;
        boolean entriesValueIsEmpty = false;
        LiveData<Boolean> viewModelHasMessengerAppsLiveData = null;
        Boolean viewModelHasMessengerAppsGetValue = null;
        boolean viewModelHasMessengerApps = false;
        LiveData<Boolean> viewModelHasSocialNetworkAppsLiveData = null;
        Boolean viewModelHasSocialNetworkAppsGetValue = null;
        boolean viewModelHasSocialNetworkApps = false;

        // 0x42 is the progress bit (0x2) or the full-rebind bit (0x40).
        if ((dirtyFlags & 0x42L) != 0) {

                if (progress1 != null) {
                    progressFloatGetDerivedPropertyGetProgress = progress1.get();
                }


                // Example: progress 0.0 gives false and 0.3 gives true. A null progress reads as
                // 0.0, so it gives false.
                progressBooleanValue = (progressFloatGetDerivedPropertyGetProgress) > (0.0f);
        }
        // 0x6d is any of the three LiveData bits, the view-model bit or the full-rebind bit.
        if ((dirtyFlags & 0x6dL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            viewModelAvailableApps = viewModel.getAvailableApps();
                        }
                        // Called even when the LiveData is null, which drops the old slot-0
                        // observation.
                        updateLiveDataRegistration(0, viewModelAvailableApps);


                        if (viewModelAvailableApps != null) {
                            entriesValue = viewModelAvailableApps.getValue();
                        }


                        if (entriesValue != null) {
                            // A null list leaves this false, so headerText is hidden just as it is
                            // for a non-empty list.
                            entriesValueIsEmpty = entriesValue.isEmpty();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            viewModelHasMessengerAppsLiveData = viewModel.getHasMessengerApps();
                        }
                        updateLiveDataRegistration(2, viewModelHasMessengerAppsLiveData);



                        if (viewModelHasMessengerAppsLiveData != null) {
                            viewModelHasMessengerAppsGetValue = viewModelHasMessengerAppsLiveData.getValue();
                        }


                        // safeUnbox turns a null value into false, which hides the views.
                        viewModelHasMessengerApps = ViewDataBinding.safeUnbox(viewModelHasMessengerAppsGetValue);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            viewModelHasSocialNetworkAppsLiveData = viewModel.getHasSocialNetworkApps();
                        }
                        updateLiveDataRegistration(3, viewModelHasSocialNetworkAppsLiveData);



                        if (viewModelHasSocialNetworkAppsLiveData != null) {
                            viewModelHasSocialNetworkAppsGetValue = viewModelHasSocialNetworkAppsLiveData.getValue();
                        }


                        viewModelHasSocialNetworkApps = ViewDataBinding.safeUnbox(viewModelHasSocialNetworkAppsGetValue);
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // setAlpha is called only on SDK 11 or later, but the click-enabled state is set on
            // every SDK.
            if(getBuildSdkInt() >= 11) {

                    // closeButton and mSubtitleText both fade with progress; for example, 0.5
                    // gives half opacity.
                    closeButton.setAlpha(progressFloatGetDerivedPropertyGetProgress);


                    mSubtitleText.setAlpha(progressFloatGetDerivedPropertyGetProgress);
            }
                // closeButton clicks reach close only while progress is above 0.
                ViewAdapters.setClickListenerEnabled(this.closeButton, mCopyClickListener, progressBooleanValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The listener instance is fixed, so it is set only on a full rebind.
                this.mShareRoot.setOnClickListener(mShareClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.headerText, entriesValueIsEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The messenger flag controls both topList and titleText; the social flag below
            // controls bottomList and subtitleText.
            BindingAdaptersKt.setVisibleOrGone(this.topList, viewModelHasMessengerApps);


            BindingAdaptersKt.setVisibleOrGone(this.titleText, viewModelHasMessengerApps);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.bottomList, viewModelHasSocialNetworkApps);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleText, viewModelHasSocialNetworkApps);
        }
    }

    private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observable slots. Indices 1, 3 and 8 are kept as
        // private fields here rather than passed to the superclass.
        super(bindingComponent, root, 4
                , (ImageView) bindings[14]
                , (ImageButton) bindings[2]
                , (View) bindings[11]
                , (Guideline) bindings[9]
                , (View) bindings[10]
                , (FrameLayout) bindings[12]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                );
        this.closeButton.setTag(null);
        this.mSubtitleText = (TextView) bindings[1];
        this.mSubtitleText.setTag(null);
        this.mShareRoot = (ConstraintLayout) bindings[3];
        this.mShareRoot.setTag(null);
        this.headerText = (TextView) bindings[8];
        this.headerText.setTag(null);
        this.topList.setTag(null);
        this.bottomList.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Callback numbers 1 and 2 select the branch taken in onClick.
        mCopyClickListener = new ClickListenerImpl(this, 1);
        mShareClickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    // bits: 0x1 availableApps, 0x2 progress, 0x4 hasMessengerApps, 0x8 hasSocialNetworkApps,
    // 0x10 callbacks, 0x20 viewModel, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
