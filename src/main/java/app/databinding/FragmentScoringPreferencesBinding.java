/*
 * Keeps a scoring-preferences screen in step with its presenter and view model by recording each
 * change as a dirty bit and applying the bits in executeBindings. Setters and the LiveData
 * observer set bits under the object's lock and request a rebind. executeBindings takes and clears
 * the bits, re-reads the enabled LiveData and updates the title and subtitle. Five click listeners
 * are created once in the constructor, attached only on a full rebind, and forward by id to
 * _internalCallbackOnClick, which reads the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.ui.scoringpreferences.ScoringPreferencesListener;
import com.solranex.ui.scoringpreferences.ScoringPreferencesViewModel;

import callback.OnClickListener;

/**
 * Binds fragment_scoring_preferences: the action button finishes, the language and speech rows go
 * to the presenter, and the rows are enabled as the view model's state says.
 */
public class FragmentScoringPreferencesBinding extends ScoringPreferencesFragmentBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This id map supplies slots 6 to 9, and slots 0 to 5 come from tagged views, which
        // together fill the array of size 10 that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.third_image, 6);
        sViewsWithIds.put(com.solranex.R.id.fourth_image, 7);
        sViewsWithIds.put(com.solranex.R.id.value, 8);
        sViewsWithIds.put(com.solranex.R.id.description, 9);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Dirty bits: 0x1 enabled, 0x2 presenter, 0x4 viewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentScoringPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentScoringPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange. Slot 0 is the root, and slots 1 to 5 are the views whose tags are cleared
        // below.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Ids 1 to 5 are the cases of _internalCallbackOnClick: 1 is the action button, 2 and 3
        // are the title and first image, and 4 and 5 are the subtitle and second image.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the initial -1 with only the full-rebind bit. Because 0x8 also lies
            // inside mask 0xf, the enabled state is applied in the same pass as the listeners.
            mDirtyFlags = 0x8L;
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
        // Ids 101 and 349 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (101 == variableId) {
            setPresenter((ScoringPreferencesListener) variable);
        }
        else if (349 == variableId) {
            setViewModel((ScoringPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ScoringPreferencesListener presenter) {
        // The presenter is only read at click time, but bit 0x2 is inside mask 0xf, so setting it
        // still re-applies the enabled state.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ScoringPreferencesViewModel viewModel) {
        // The enabled LiveData is registered in executeBindings, not here, so the new view model
        // is observed only after the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of an observed field, or of the whole object, marks its bit dirty.
        switch (localFieldId) {
            // Slot 0 is the enabled LiveData registered by updateLiveDataRegistration in
            // executeBindings.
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
        // The fields are read once into locals, so each null check and its call use the same
        // reference. A click before a presenter is set does nothing.
        ScoringPreferencesListener presenter = this.presenter;
        ScoringPreferencesViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (presenter != null) presenter.onFinishRequested();
                break;
            }
            case 2: {
                if (presenter != null) presenter.onLanguagePreferencesClick();
                break;
            }
            case 3: {
                if (presenter != null) presenter.onLanguagePreferencesClick();
                break;
            }
            case 4: {
                if (presenter != null) presenter.onTtsPreferencesClick();
                break;
            }
            case 5: {
                if (presenter != null) presenter.onTtsPreferencesClick();
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoringPreferencesListener presenter = this.presenter;
        ScoringPreferencesViewModel viewModel = this.viewModel;
        Boolean enabled = null;
        // With no view model the LiveData is null and enabled stays null. safeUnbox then turns
        // null into false, so both rows are disabled.
        LiveData<Boolean> enabledData = viewModel != null ? viewModel.getEnabledState() : null;
        // This runs on every pass whatever the bits are, so slot 0 follows the current view
        // model's LiveData, or is cleared when that LiveData is null.
        updateLiveDataRegistration(0, enabledData);
        if (enabledData != null) {
            enabled = enabledData.getValue();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.titleView.setEnabled(safeUnbox(enabled));
            this.subtitleView.setEnabled(safeUnbox(enabled));
        }
        // The callbacks are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback2);
            this.firstImage.setOnClickListener(mCallback3);
            this.subtitleView.setOnClickListener(mCallback4);
            this.secondImage.setOnClickListener(mCallback5);
        }
    }
}
