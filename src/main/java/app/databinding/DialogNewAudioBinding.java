/*
 * Shows a text notice in a card and closes it through NewAudioNoticeViewModel. setViewModel stores
 * the model and schedules a rebind. executeBindings copies the model's notice text into the
 * TextView, and on a full rebind it attaches the close callback. The text is read once per pass
 * and never observed, so it changes on screen only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.audionew.NewAudioNoticeViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_new_audio: the text shows the view model's notice, with the listen icon in place,
 * and the close button closes the notice.
 */
public class DialogNewAudioBinding extends NewAudioNoticeBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id alone. The three slots are the card root, the text and the close
        // button.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final CardView mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNewAudioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogNewAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageButton) bindings[2]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeText.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so the text and the listener are both
            // set.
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
        if (349 == variableId) {
            setViewModel((NewAudioNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewAudioNoticeViewModel viewModel) {
        // Bit 0x1 passes only the 0x3 mask. Example: a new model sets 0x1, so the text is
        // reloaded, and since 0x1 & 0x2 is 0 the close listener is left as it is.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, and with a null model the click does nothing.
        NewAudioNoticeViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.close();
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
        NewAudioNoticeViewModel viewModel = this.mViewModel;
        // A null model passes null text to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, viewModel != null ? viewModel.getNoticeText() : null);
        }
        // The listener carries only source id 1, so it stays valid when the model changes and is
        // set just on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
}
