/*
 * Wires three buttons of a complaint form to a BookComplaintViewModel: back closes, while next and
 * submit both confirm. setViewModel stores the view model but does not observe it, so its property
 * changes never reach this binding. executeBindings acts only on the full-rebind bit 0x2, where it
 * attaches the three listeners. A later setViewModel therefore changes no view, and the listeners
 * already attached use the new model on their next click.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.ui.booknewcomplaint.BookComplaintViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_new_book_complaint_personal_info: the back button closes the complaint and the
 * next and submit buttons confirm it, through BookComplaintViewModel.
 */
public class FragmentNewBookComplaintPersonalInfoBindingImpl extends FragmentNewBookComplaintPersonalInfoBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 18 are found by id. The root in slot 0 and the next, back and submit buttons
        // in slots 1 to 3 are found through binding tags, nineteen slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.title, 4);
        sViewsWithIds.put(com.solranex.R.id.first_name_input, 5);
        sViewsWithIds.put(com.solranex.R.id.first_name_label, 6);
        sViewsWithIds.put(com.solranex.R.id.first_name_layout, 7);
        sViewsWithIds.put(com.solranex.R.id.start_guideline, 8);
        sViewsWithIds.put(com.solranex.R.id.top_guideline, 9);
        sViewsWithIds.put(com.solranex.R.id.end_guideline, 10);
        sViewsWithIds.put(com.solranex.R.id.last_name_input, 11);
        sViewsWithIds.put(com.solranex.R.id.last_name_label, 12);
        sViewsWithIds.put(com.solranex.R.id.last_name_layout, 13);
        sViewsWithIds.put(com.solranex.R.id.email_input, 14);
        sViewsWithIds.put(com.solranex.R.id.email_label, 15);
        sViewsWithIds.put(com.solranex.R.id.email_layout, 16);
        sViewsWithIds.put(com.solranex.R.id.footer_label, 17);
        sViewsWithIds.put(com.solranex.R.id.title_divider, 18);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * One listener per button, created in the constructor and kept for the binding's lifetime.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewBookComplaintPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentNewBookComplaintPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, so onFieldChange returns false. Slot 18 is passed through
        // DialogToolbarBinding.bind when present and passed as null otherwise.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageButton) bindings[2]
                , (TextInputEditText) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (TextInputLayout) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextInputEditText) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (TextInputLayout) bindings[13]
                , (TextInputEditText) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (TextInputLayout) bindings[16]
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[17]
                , bindings[18] != null ? DialogToolbarBinding.bind((View) bindings[18]) : null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 select the back, next and submit cases in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 349 matches the id that setViewModel announces through notifyPropertyChanged. Other ids
        // return false.
        if (349 == variableId) {
            setViewModel((BookComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BookComplaintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records that a new view model arrived. Views are updated only on the 0x2
            // full rebind, which attaches the click listeners.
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
        BookComplaintViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                // With a null view model, every click does nothing.
                if (viewModel != null) viewModel.onCloseClick();
                break;
            }
            case 2: {
                // Next and submit both call onConfirmClick, so the two buttons confirm in the same
                // way.
                if (viewModel != null) viewModel.onConfirmClick();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.onConfirmClick();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a setViewModel that runs during
            // this pass leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        BookComplaintViewModel viewModel = this.viewModel;
        // Listeners are attached once per full rebind. Each reads the view model at click time, so
        // they stay valid across setViewModel calls.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback3);
        }
    }
}
