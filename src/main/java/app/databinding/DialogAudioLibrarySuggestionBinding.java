/*
 * Binds a dialog layout's three buttons to an AudioPlayerLibrarySuggestionViewModel without
 * reading any data from it. The constructor maps the views, wraps each button in an
 * OnClickListener with its own source id and schedules a full rebind. On that rebind
 * executeBindings attaches the listeners. A click comes back through _internalCallbackOnClick,
 * which reads the current view model at that moment and calls show or close on it. Setting a view
 * model only marks a dirty bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_audio_library_suggestion: the confirm button adds the audiobook to the library
 * through the view model's show, and the close and cancel buttons close the dialog.
 */
public class DialogAudioLibrarySuggestionBinding extends DialogAudioPlayerLibrarySuggestionBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 4 to 9 of the bindings array.
        // Slot 0 is the root and slots 1 to 3 are the three buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.library_info_label, 4);
        sViewsWithIds.put(com.solranex.R.id.dialog_outer_guideline_bottom, 5);
        sViewsWithIds.put(com.solranex.R.id.dialog_outer_guideline_end, 6);
        sViewsWithIds.put(com.solranex.R.id.dialog_outer_guideline_start, 7);
        sViewsWithIds.put(com.solranex.R.id.message, 8);
        sViewsWithIds.put(com.solranex.R.id.separator, 9);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 dialogModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogAudioLibrarySuggestionBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 10 covers indexes 0 through 9, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogAudioLibrarySuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered, so onFieldChange never
        // has a field to handle.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageButton) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once mapBindings has found the views, their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick: 1 is confirm, 2 is
        // close, 3 is cancel.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last so that the pending full rebind sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits, because a full rebind redoes everything.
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
        // Only variable id 349 is accepted. Any other id returns false and leaves the view model
        // unchanged.
        if (349 == variableId) {
            setViewModel((AudioPlayerLibrarySuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AudioPlayerLibrarySuggestionViewModel dialogModel) {
        this.dialogModel = dialogModel;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so this bit attaches nothing by itself. It still
            // keeps hasPendingBindings true until the next executeBindings clears the flags.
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once per click, so a replaced view model needs no new listener. A null view model
        // makes the click a no-op. Sources 2 and 3 both end in close().
        AudioPlayerLibrarySuggestionViewModel dialogModel = this.dialogModel;
        switch (sourceId) {
            case 1: {
                if (dialogModel != null) dialogModel.show();
                break;
            }
            case 2: {
                if (dialogModel != null) dialogModel.close();
                break;
            }
            case 3: {
                if (dialogModel != null) dialogModel.close();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set while binding runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioPlayerLibrarySuggestionViewModel dialogModel = this.dialogModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners never change, so they are attached only when the full-rebind bit is
            // set.
            this.confirmButton.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback3);
        }
    }
}
