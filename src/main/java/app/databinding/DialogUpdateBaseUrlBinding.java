/*
 * Two-way binds a URL text field to the LiveData<String> that UpdateBaseUrlViewModel.getBaseUrl
 * returns, and routes the close and save buttons to close() and submit(). Each pass of
 * executeBindings registers that LiveData in slot 0 again. While a lifecycle owner is set on the
 * binding, a new value in the LiveData marks bit 0x1 through onFieldChange, and the next pass
 * copies it into the input. In the other direction, a text watcher installed on the first pass
 * writes each edit back into the same LiveData. Button clicks go through numbered callbacks that
 * read the current model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solranex.ui.updatebaseurl.UpdateBaseUrlViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_update_base_url: the input shows the stored base URL and writes every edit back to
 * the view model's LiveData; save submits it and close closes the dialog.
 */
public class DialogUpdateBaseUrlBinding extends FragmentUpdateBaseUrlBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 baseUrl, 0x2 model, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateBaseUrlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogUpdateBaseUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the LiveData that executeBindings registers, and not for the
        // model itself.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[1]
                , (TextInputEditText) bindings[2]
                , (MaterialButton) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.urlInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, where 1 closes and 2
        // submits.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks of executeBindings, so the first pass sets the text and also
            // attaches the listeners and the watcher.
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
        // Only id 349 is accepted. The cast throws ClassCastException for any other type.
        if (349 == variableId) {
            setModel((UpdateBaseUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(UpdateBaseUrlViewModel model) {
        // The model is stored but not observed. Its LiveData is registered during the pass that
        // bit 0x2 schedules.
        this.mModel = model;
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
        UpdateBaseUrlViewModel model = this.mModel;
        switch (sourceId) {
            case 1: {
                // Clicks with no model set are ignored.
                if (model != null) model.close();
                break;
            }
            case 2: {
                if (model != null) model.submit();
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
        UpdateBaseUrlViewModel model = this.mModel;
        String baseUrl = null;
        // This runs on every pass, whatever bits are set, so the registration always follows the
        // current model. A null model unregisters slot 0 and leaves baseUrl null, which clears a
        // non-empty field.
        LiveData<String> baseUrlData = model != null ? model.getBaseUrl() : null;
        updateLiveDataRegistration(0, baseUrlData);
        if (baseUrlData != null) {
            baseUrl = baseUrlData.getValue();
        }
        // 0x7 covers a new LiveData value (0x1), a new model (0x2) and the full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // an edit written back to the LiveData and rebound does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlInput, baseUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
            // The watcher is installed once, on the full refresh. On each change it reads mModel,
            // not a model captured at install time, so it follows later setModel calls, and it
            // stores String.valueOf of the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlInput, null, null, null, () -> { UpdateBaseUrlViewModel current = mModel; if (current != null) current.getBaseUrl().setValue(String.valueOf(urlInput.getText())); });
        }
    }
}
