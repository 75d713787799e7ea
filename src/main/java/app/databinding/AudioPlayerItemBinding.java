/*
 * Binds one audio track row. An AudioContentsItem supplies the button, text, progress and
 * visibility state, and an AudioPlayerContentsViewModel receives the row's clicks. Each setter
 * stores its variable, sets a bit in mDirtyFlags and calls requestRebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose mask matches.
 * Two ClickListenerImpl instances route clicks back into onClick by callback number, where the
 * handler is read at click time, so a new handler needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solranex.ui.audioplayercontents.AudioContentsItem;
import com.solranex.ui.audioplayercontents.AudioPlayerContentsViewModel;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.widget.CheckedBoldTextView;
import bookDao.ViewAdapters;
import callback.ClickListenerImpl;

public class AudioPlayerItemBinding extends AudioPlayerContentsAudioItemBinding implements ClickListenerImpl.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRoot;
    private final CircularProgressIndicator mProgressIndicator;
    /**
     * Callback 1 is set on the root layout during a full rebind. In onClick it plays the item's
     * ID, which needs both a handler and an item.
     */
    private final View.OnClickListener mCopyClickListener;
    /**
     * Callback 2 is attached to playButton through setClickListenerEnabled, so it is active only
     * while the item's access flag is true. It forwards the item to onItemDownloadClick.
     */
    private final View.OnClickListener mToggleClickListener;
    // bits: 0x1 contentsViewModel, 0x2 playerHandler, 0x4 full rebind
    private long mDirtyFlags = -1;

    public AudioPlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped, matching the highest index read below (bindings[5]). There are no
        // included layouts and no views found only by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AudioPlayerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view,
                0
                , (AppCompatImageButton) bindings[4]
                , (CheckedBoldTextView) bindings[2]
                , (TextView) bindings[3]
                , (CheckedBoldTextView) bindings[1]
                );
        // The tags are cleared once the views are mapped and their references are held.
        this.playButton.setTag(null);
        this.titleText.setTag(null);


        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mProgressIndicator = (CircularProgressIndicator) bindings[5];
        this.mProgressIndicator.setTag(null);


        this.durationText.setTag(null);
        this.subtitleText.setTag(null);


        setRootTag(view);
        // listeners
        mCopyClickListener = new ClickListenerImpl(this, 1);
        mToggleClickListener = new ClickListenerImpl(this, 2);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced. 0x4 still satisfies
            // both the 0x5 and 0x4 masks, so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
        // 144 routes to setContentsViewModel and 349 to setPlayerHandler. Any other ID returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (144 == variableId) {
            setContentsViewModel((AudioContentsItem) variable);
        } else if (349 == variableId) {
            setPlayerHandler((AudioPlayerContentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public final void onClick(int _internalCallbackNum, View _internalCallbackView) {
        boolean shareCallbacksJavaLangObjectNull = false;
        switch (_internalCallbackNum) {
            // Passes the item even when it is null; only a null handler skips the call.
            case 2:
                {
                    AudioContentsItem contentsViewModel = this.contentsViewModel;
                    AudioPlayerContentsViewModel handler = playerHandler;
                    shareCallbacksJavaLangObjectNull = (handler) != (null);
                    if (shareCallbacksJavaLangObjectNull) {
                        handler.onItemDownloadClick(contentsViewModel);
                    }
                }
                break;

            // Needs both handler and item, because the track ID comes from the item.
            case 1:
                {
                    AudioContentsItem contentsViewModel = this.contentsViewModel;
                    AudioPlayerContentsViewModel handler = playerHandler;
                    shareCallbacksJavaLangObjectNull = (handler) != (null);
                    if (shareCallbacksJavaLangObjectNull) {
                        if (contentsViewModel!= null) {
                            handler.onPlayTrack(contentsViewModel.getId());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setContentsViewModel(AudioContentsItem contentsViewModel) {
        this.contentsViewModel = contentsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setPlayerHandler(AudioPlayerContentsViewModel playerHandler) {
        this.playerHandler = playerHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 alone. A new handler only makes
            // hasPendingBindings true until the next pass clears the bit.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and reset happen together under the lock, so a setter that runs during the
            // pass marks bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioContentsItem contentsViewModel = this.contentsViewModel;
        // These defaults reach the views when the item is null. The play button is disabled and
        // unfocusable, titleText is gone, progress is 0, texts are cleared and checked states are
        // off.
        boolean contentsViewModelAccess = false;
        String contentsViewModelTitle = null;
        boolean contentsViewModelCurrent = false;
        int contentsViewModelDownloadProgress = 0;
        String contentsViewModelTotalSizeOrNoAccessText = null;
        boolean contentsViewModelDownloading = false;
        int contentsViewModelActionIconResId = 0;
        String contentsViewModelDuration = null;

        // 0x5 is the item bit (0x1) or the full-rebind bit (0x4). A handler-only change (0x2)
        // skips reading the item.
        if ((dirtyFlags & 0x5L) != 0) {




            if (contentsViewModel != null) {
                // read contentsViewModel.access
                contentsViewModelAccess = contentsViewModel.getAccess();
                // read contentsViewModel.current
                contentsViewModelCurrent = contentsViewModel.getCurrent();
                // read contentsViewModel.downloadProgress
                contentsViewModelDownloadProgress = contentsViewModel.getDownloadProgress();
                // read contentsViewModel.title
                contentsViewModelTitle = contentsViewModel.getTitle();
                // read contentsViewModel.totalSizeOrNoAccessText
                contentsViewModelTotalSizeOrNoAccessText = contentsViewModel.getTotalSizeOrNoAccessText();
                // read contentsViewModel.downloading
                contentsViewModelDownloading = contentsViewModel.getDownloading();
                // read contentsViewModel.actionIconResId
                contentsViewModelActionIconResId = contentsViewModel.getActionIconResId();
                // read contentsViewModel.duration
                contentsViewModelDuration = contentsViewModel.getDuration();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                this.playButton.setEnabled(contentsViewModelAccess);
                this.playButton.setFocusable(contentsViewModelAccess);

                BindingAdaptersKt.setImageRes(this.playButton, contentsViewModelActionIconResId);
                // Example: with access false the listener is inactive and the button is disabled,
                // so taps on it reach no handler.
                ViewAdapters.setClickListenerEnabled(this.playButton, mToggleClickListener, contentsViewModelAccess);
            this.titleText.setChecked(contentsViewModelCurrent);

            // titleText receives the item's duration and takes its checked state from current. Its
            // visibility follows access.
            TextViewBindingAdapter.setText(this.titleText, contentsViewModelDuration);


                BindingAdaptersKt.setVisibleOrGone(this.titleText, contentsViewModelAccess);


        // Progress is set even while the indicator is hidden; visibility follows downloading
        // separately.
        mProgressIndicator.setProgress(contentsViewModelDownloadProgress);

                BindingAdaptersKt.setVisibleOrGone(this.mProgressIndicator, contentsViewModelDownloading);


                this.durationText.setEnabled(contentsViewModelAccess);
            // durationText shows totalSizeOrNoAccessText and is disabled when there is no access.
            TextViewBindingAdapter.setText(this.durationText, contentsViewModelTotalSizeOrNoAccessText);



            this.subtitleText.setChecked(contentsViewModelCurrent);

                this.subtitleText.setEnabled(contentsViewModelAccess);
            // subtitleText shows the item's title and shares the checked and enabled state.
            TextViewBindingAdapter.setText(this.subtitleText, contentsViewModelTitle);
        }
        // The root listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mRoot.setOnClickListener(mCopyClickListener);
        }
    }
}
