/*
 * Connects a dialog for choosing between text-to-speech and an audio player to an
 * AudioMethodSelectionViewModel. Five click listeners route taps on the close button, the two
 * action buttons, the checkbox and its label into onClick. The checkbox's checked state follows
 * the view model's switchState LiveData. The class is its own ClickCallback, so each listener
 * calls back with its source id. executeBindings re-registers the LiveData in observer slot 0
 * whenever the view model, its value or everything is dirty, and copies the value to the checkbox.
 * The listeners are attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import callback.ClickListenerImpl;

public class AudioMethodSelectionBinding extends AudioMethodSelectionBaseBinding implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These six views are placed by their ids into slots 6 to 11 of the twelve-slot bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.title_divider, 6);
        sViewsWithIds.put(com.solranex.R.id.guideline_start, 7);
        sViewsWithIds.put(com.solranex.R.id.guideline_end, 8);
        sViewsWithIds.put(com.solranex.R.id.guideline_toolbar_bottom, 9);
        sViewsWithIds.put(com.solranex.R.id.title, 10);
        sViewsWithIds.put(com.solranex.R.id.caption, 11);
    }
    // views

    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners

    @NonNull
    private final android.view.View.OnClickListener checkboxListener;

    @NonNull
    private final android.view.View.OnClickListener checkboxToggleListener;

    @NonNull
    private final android.view.View.OnClickListener secondaryActionListener;

    @NonNull
    private final android.view.View.OnClickListener primaryActionListener;

    @NonNull
    private final android.view.View.OnClickListener closeListener;

    public AudioMethodSelectionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 12 slots in all. Slot 0 is the root layout, slots 1 to 5 are the close button, two
        // MaterialButtons, the checkbox and its text, and slots 6 to 11 are the views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AudioMethodSelectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 observer slot, used for the switchState LiveData. Slot 6, the title_divider view, is
        // bound as a nested DialogToolbarBinding, or null when that view is absent.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , bindings[6] != null ? DialogToolbarBinding.bind((android.view.View) bindings[6]) : null);
        this.primaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkbox.setTag(null);
        this.checkboxText.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // item listeners
        this.checkboxListener = new ClickListenerImpl(this, 4);
        // The second argument is the source id that onClick switches on, so each listener
        // needs a distinct id.
        this.checkboxToggleListener = new ClickListenerImpl(this, 5);
        // Ids 2 and 3 send taps on the secondary and primary buttons to onClick cases 2 and 3. Id
        // 1 is the close button.
        this.secondaryActionListener = new ClickListenerImpl(this, 2);
        this.primaryActionListener = new ClickListenerImpl(this, 3);
        this.closeListener = new ClickListenerImpl(this, 1);
        // A full invalidation is what attaches the listeners, so this first pass wires all five.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 switchState value changed, 0x2 view model set and 0x4 full
                // invalidate; only 0x4 reattaches the click listeners. dirtyFlags starts as -1
                // until this assignment replaces it.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 349 is the viewModel variable id. Other ids return false and change nothing.
        if (349 == variableId) {
            setViewModel((com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModel viewModel) {
        // The view model itself is not registered for changes here; the switchState LiveData
        // inside it is registered during executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the switchState LiveData, which executeBindings registers.
                return onCheckedChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
        // Id 0 is the LiveData's value change. It sets bit 0x1 so the next pass re-reads the
        // value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModel viewModel = this.mViewModel;
        boolean viewModelCheckedValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedValueObj = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.switchState
                viewModelChecked = viewModel.getSwitchState();
            }
            // This runs even when viewModelChecked is null, which drops the old registration. A
            // new view model's LiveData therefore replaces the previous one in slot 0.
            updateLiveDataRegistration(0, viewModelChecked);


            // safeUnbox below turns a null Boolean into false, so a missing view model, LiveData
            // or value leaves the checkbox unchecked.
            if (viewModelChecked != null) {
                // read viewModel.switchState.value
                viewModelCheckedValueObj = viewModelChecked.getValue();
            }
            // read viewModel.switchState.value
            viewModelCheckedValue = ViewDataBinding.safeUnbox(viewModelCheckedValueObj);
        }
        // The listeners are final fields that never change, so only a full invalidation needs to
        // set them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryButton.setOnClickListener(this.primaryActionListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.checkbox.setOnClickListener(this.checkboxListener);
            this.checkboxText.setOnClickListener(this.checkboxToggleListener);
            this.secondaryButton.setOnClickListener(this.secondaryActionListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This uses the same 0x7 mask as the reads above, so the checkbox is refreshed
            // whenever the view model, its value or everything changed.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelCheckedValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(final int sourceId , final android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModel viewModel = this.mViewModel;
        // Both flags hold whether viewModel is non-null. Each case does nothing when no view model
        // is set.
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNotNull = false;



        // Source ids match the ClickListenerImpl ids from the constructor: 1 close, 2 secondary
        // button, 3 primary button, 4 checkbox, 5 checkbox text. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            // The secondary button selects text-to-speech. The primary button, case 3, selects the
            // audio player.
            case 2: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTextToSpeech();
                }
                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectAudioPlayer();
                }
                break;
            }
            case 4: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNotNull) {
                    // The clicked view is the checkbox itself. A CompoundButton has already
                    // toggled when its click listener runs, so isChecked gives the new state to
                    // store.
                    CompoundButton clickedButton = (CheckBox) callbackArg_0;
                    if (clickedButton != null) {
                        viewModel.setSwitchState(clickedButton.isChecked());
                    }
                }
                break;
            }
            case 5: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNotNull) {
                    // A tap on the text reports the opposite of the checkbox's current state, toggling it.
                    CompoundButton checkboxButton = this.checkbox;
                    if (checkboxButton != null) {
                        viewModel.setSwitchState(!checkboxButton.isChecked());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long dirtyFlags = -1;
}
