/*
 * Two-way binds the website URL field to the LiveData<String> from
 * UpdateWebsiteUrlViewModel.getWebsiteUrl, and routes the close and save buttons to close() and
 * submit(). executeBindings registers that LiveData in slot 0 again on each pass and copies its
 * value into the input whenever bit 0x1, 0x2 or 0x4 is set. A watcher installed on the first pass
 * writes each edit back to the same LiveData, reading mViewModel at the moment of the change. The
 * title, hint, input layout, three guidelines, error text and included divider are found by id
 * only and handed to the base class; this class never writes to them.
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
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlViewModel;

import callback.OnClickListener;

/**
 * Binds dialog_update_website_url: the input shows the stored website URL and writes every edit
 * back to the view model's LiveData; save submits it and close closes the dialog.
 */
public class DialogUpdateWebsiteUrlBinding extends UpdateWebsiteUrlDialogBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These eight views have ids but no binding expressions, so this table places them in
        // slots 4 to 11. Slots 0 to 3 are the tagged root, close button, input and save button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.title, 4);
        sViewsWithIds.put(com.solranex.R.id.hint, 5);
        sViewsWithIds.put(com.solranex.R.id.url_input_layout, 6);
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 7);
        sViewsWithIds.put(com.solranex.R.id.center_guideline, 8);
        sViewsWithIds.put(com.solranex.R.id.end_guideline, 9);
        sViewsWithIds.put(com.solranex.R.id.error, 10);
        sViewsWithIds.put(com.solranex.R.id.title_divider, 11);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 websiteUrl, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateWebsiteUrlBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slots 0 to 3 come from the binding tags and slots 4 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogUpdateWebsiteUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] is the root of the included title_divider. It is wrapped with
        // DialogToolbarBinding.bind only when present; otherwise the base receives null.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageButton) bindings[1]
                , (TextInputEditText) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (TextInputLayout) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[10]
                , bindings[11] != null ? DialogToolbarBinding.bind((View) bindings[11]) : null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four tagged views have their tags cleared, and the views found by id are left
        // as they are.
        this.closeButton.setTag(null);
        this.urlInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, where 1 closes and 2
        // submits.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks of executeBindings, so the first pass fills the input and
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
        // Only id 349 is accepted, the same id setViewModel passes to notifyPropertyChanged. The
        // cast throws ClassCastException for any other type.
        if (349 == variableId) {
            setViewModel((UpdateWebsiteUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UpdateWebsiteUrlViewModel viewModel) {
        // The view model is stored but not observed. Its LiveData is registered during the pass
        // that bit 0x2 schedules.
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
        UpdateWebsiteUrlViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                // Clicks with no view model set are ignored.
                if (viewModel != null) viewModel.close();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.submit();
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
        UpdateWebsiteUrlViewModel viewModel = this.mViewModel;
        String websiteUrl = null;
        // This runs on every pass, so slot 0 always tracks the current view model's LiveData. A
        // null view model unregisters the slot and leaves websiteUrl null, which clears a
        // non-empty field.
        LiveData<String> websiteUrlData = viewModel != null ? viewModel.getWebsiteUrl() : null;
        updateLiveDataRegistration(0, websiteUrlData);
        if (websiteUrlData != null) {
            websiteUrl = websiteUrlData.getValue();
        }
        // 0x7 covers a new LiveData value (0x1), a new view model (0x2) and the full refresh
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips a value equal to the field's current text, so an edit written back
            // through the watcher and rebound does not rewrite the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlInput, websiteUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
            // The watcher is attached once, on the full refresh. It reads mViewModel when the text
            // changes, so it follows later setViewModel calls, and it stores String.valueOf of the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlInput, null, null, null, () -> { UpdateWebsiteUrlViewModel current = mViewModel; if (current != null) current.getWebsiteUrl().setValue(String.valueOf(urlInput.getText())); });
        }
    }
}
