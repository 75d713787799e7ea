/*
 * Drives the audio player screen from AudioPlayerViewModel. setViewModel stores the model and
 * marks bit 0x80, and each executeBindings pass then fetches seven LiveData values from it,
 * registers them in observable slots 0 to 6 and reads their current values. A new value in any of
 * them reaches onFieldChange, which marks that slot's own bit, from 0x1 to 0x40, and schedules
 * another pass. The write mask 0x1ff covers all nine bits, so any dirty bit rewrites the title,
 * every download-button property and the speed icon together. Nine click callbacks are built once
 * and attached only on the full rebind, and _internalCallbackOnClick maps their ids to view-model
 * calls.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.slider.Slider;
import com.solranex.ui.audioplayer.AudioPlayerViewModel;
import com.solranex.widget.AudioDownloadButton;
import com.solranex.widget.HighlighterView;

import callback.OnClickListener;

/**
 * Binds fragment_audio_player to AudioPlayerViewModel: the book title, the download button's title,
 * subtitle, icon and progress, and the speed icon follow the view model's LiveData; the play, seek,
 * speed and download buttons call the view model, and a tap on the player toggles the controls.
 */
public class FragmentAudioPlayerBinding extends AudioPlayerBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These eleven views have no binding tag, so they are found by id and fill slots 10 to 20,
        // after the tagged views 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.subtitle, 10);
        sViewsWithIds.put(com.solranex.R.id.cover, 11);
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 12);
        sViewsWithIds.put(com.solranex.R.id.end_guideline, 13);
        sViewsWithIds.put(com.solranex.R.id.top_guideline, 14);
        sViewsWithIds.put(com.solranex.R.id.bottom_guideline, 15);
        sViewsWithIds.put(com.solranex.R.id.center_guideline, 16);
        sViewsWithIds.put(com.solranex.R.id.highlighter, 17);
        sViewsWithIds.put(com.solranex.R.id.slider, 18);
        sViewsWithIds.put(com.solranex.R.id.time, 19);
        sViewsWithIds.put(com.solranex.R.id.menu, 20);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    /**
     * Dirty bits: 0x1 bookTitle, 0x2 downloadTitle, 0x4 downloadSubtitle, 0x8 downloadIcon, 0x10 downloadPercent, 0x20 downloading, 0x40 speedIcon, 0x80 viewModel, 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots hold the root, the nine tagged views and the eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one observable slot for each LiveData read in executeBindings.
        super(bindingComponent, root, 7
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[11]
                , (AudioDownloadButton) bindings[3]
                , (ImageButton) bindings[4]
                , (FrameLayout) bindings[5]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (Guideline) bindings[15]
                , (Guideline) bindings[16]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[8]
                , (HighlighterView) bindings[17]
                , (Slider) bindings[18]
                , (ImageButton) bindings[9]
                , (TextView) bindings[19]
                , (ImageButton) bindings[20]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.playButton.setTag(null);
        this.downloadButton.setTag(null);
        this.nextButton.setTag(null);
        this.container.setTag(null);
        this.rewindButton.setTag(null);
        this.forwardButton.setTag(null);
        this.speedButton.setTag(null);
        this.previousButton.setTag(null);
        setRootTag(root);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on. The attachments in executeBindings pair 1 with play, 2 with rewind, 3 with
        // forward, 4 with previous, 5 with next, 6 with speed, 7 with download, 8 with the
        // container and 9 with the menu.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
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
            setViewModel((AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AudioPlayerViewModel viewModel) {
        // Only the field is replaced here. The previous model's LiveData stays registered until
        // the next executeBindings re-registers each slot with the new model's LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 4:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so a click with no model bound does nothing.
        AudioPlayerViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.playPause();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.seekBackward();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.seekForward();
                break;
            }
            // Previous and next call the same seek methods as rewind and forward.
            case 4: {
                if (viewModel != null) viewModel.seekBackward();
                break;
            }
            case 5: {
                if (viewModel != null) viewModel.seekForward();
                break;
            }
            case 6: {
                if (viewModel != null) viewModel.onSpeedIconClick();
                break;
            }
            case 7: {
                if (viewModel != null) viewModel.onDownloadClick();
                break;
            }
            case 8: {
                if (viewModel != null) viewModel.toggleControls();
                break;
            }
            case 9: {
                // The menu button asks for the menu's state, which opens the sheet's menu.
                if (viewModel != null) viewModel.onStateUpdate();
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
        AudioPlayerViewModel viewModel = this.mViewModel;
        String bookTitle = null;
        String downloadTitle = null;
        String downloadSubtitle = null;
        Drawable downloadIcon = null;
        Integer downloadPercent = null;
        Boolean downloading = null;
        Integer speedIcon = null;
        // Every LiveData is fetched and registered on each pass, whatever the dirty bits, so a
        // change of view model moves all seven observers to the new model's data.
        LiveData<String> bookTitleData = viewModel != null ? viewModel.getTitleText() : null;
        updateLiveDataRegistration(0, bookTitleData);
        if (bookTitleData != null) {
            bookTitle = bookTitleData.getValue();
        }
        LiveData<String> downloadTitleData = viewModel != null ? viewModel.getTitleLive() : null;
        updateLiveDataRegistration(1, downloadTitleData);
        if (downloadTitleData != null) {
            downloadTitle = downloadTitleData.getValue();
        }
        LiveData<String> downloadSubtitleData = viewModel != null ? viewModel.getSubtitleLive() : null;
        updateLiveDataRegistration(2, downloadSubtitleData);
        if (downloadSubtitleData != null) {
            downloadSubtitle = downloadSubtitleData.getValue();
        }
        LiveData<Drawable> downloadIconData = viewModel != null ? viewModel.getIconLive() : null;
        updateLiveDataRegistration(3, downloadIconData);
        if (downloadIconData != null) {
            downloadIcon = downloadIconData.getValue();
        }
        LiveData<Integer> downloadPercentData = viewModel != null ? viewModel.getDownloadPercentLive() : null;
        updateLiveDataRegistration(4, downloadPercentData);
        if (downloadPercentData != null) {
            downloadPercent = downloadPercentData.getValue();
        }
        LiveData<Boolean> downloadingData = viewModel != null ? viewModel.getHasDownloadingLive() : null;
        updateLiveDataRegistration(5, downloadingData);
        if (downloadingData != null) {
            downloading = downloadingData.getValue();
        }
        LiveData<Integer> speedIconData = viewModel != null ? viewModel.getSpeedIconLive() : null;
        updateLiveDataRegistration(6, speedIconData);
        if (speedIconData != null) {
            speedIcon = speedIconData.getValue();
        }
        // 0x1ff is bits 0x1 through 0x100 together, so any change, even one to the speed icon
        // alone, rewrites all eight view properties.
        if ((dirtyFlags & 0x1ffL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookTitle);
            this.downloadButton.setDownload_title(downloadTitle);
            this.downloadButton.setDownload_subtitle(downloadSubtitle);
            // The subtitle line is shown only while the subtitle value is non-null; an empty
            // string still shows it.
            this.downloadButton.setDownload_subtitleVisible(downloadSubtitle != null);
            this.downloadButton.setDownload_icon(downloadIcon);
            // The percent is passed as an Integer, which is null while the LiveData holds no
            // value.
            this.downloadButton.setDownload_progress(downloadPercent);
            // safeUnbox turns a null Boolean into false, so the progress stays hidden until the
            // downloading LiveData holds true.
            this.downloadButton.setDownload_progressVisible(safeUnbox(downloading));
            // A null icon id leaves the button's current image in place instead of clearing it.
            if (speedIcon != null) this.speedButton.setImageResource(speedIcon);
        }
        // The listeners are set only on a full rebind, because each one calls back into this
        // binding and never needs replacing.
        if ((dirtyFlags & 0x100L) != 0) {
            this.playButton.setOnClickListener(mCallback1);
            this.rewindButton.setOnClickListener(mCallback2);
            this.forwardButton.setOnClickListener(mCallback3);
            this.previousButton.setOnClickListener(mCallback4);
            this.nextButton.setOnClickListener(mCallback5);
            this.speedButton.setOnClickListener(mCallback6);
            this.downloadButton.setOnClickListener(mCallback7);
            this.container.setOnClickListener(mCallback8);
            // The menu view is one of the views found by id, yet it still receives a callback
            // here.
            this.menu.setOnClickListener(mCallback9);
        }
    }
}
