/*
 * Binds a contents list header made of a sort switch, two tappable text views, and a title and
 * subtitle that are shown or hidden together. Four LiveData inputs are registered as local fields
 * 0 to 3. A setter call or a LiveData change sets the matching dirty bit, and executeBindings
 * reads the current values and redraws only the affected views. Taps go through three
 * ClickListenerImpl callbacks into onClick, which reports a sort choice to the
 * ContentsEventListener read at tap time. The click listeners are attached only on the full
 * refresh that invalidateAll starts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import callback.ClickListenerImpl;
import com.solranex.ui.bookcontents.ContentsEventListener;
import com.solranex.ui.bookcontents.ContentsTextBinder;
import com.solranex.util.BindingAdaptersKt;
import org.threeten.bp.LocalDateTime;

public class ItemContentsHeaderBindingImpl extends ItemContentsHeaderBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final TextView valueView;
    private final TextView labelView;
    private final View.OnClickListener callbackTwo;
    private final View.OnClickListener callbackThree;
    private final View.OnClickListener callbackOne;
    /**
     * Bits are 0x1 visibleFlag, 0x2 checkedFlag, 0x4 bookState, 0x8 count, 0x10 eventListener and
     * 0x20 full refresh. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public ItemContentsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled: 0 root, 1 switch, 2 value text, 3 label text, 4 title, 5 subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemContentsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData input, indexed the same way the
        // updateLiveDataRegistration calls and the onFieldChange cases use them.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.switchView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        callbackTwo = new ClickListenerImpl(this, 2);
        callbackThree = new ClickListenerImpl(this, 3);
        callbackOne = new ClickListenerImpl(this, 1);
        // Starts with bit 0x20, the only bit that leads executeBindings to attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x20, which every mask in executeBindings includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false. The LiveData casts are unchecked, so only the LiveData type itself is
        // verified here, not its element type.
        if (307 == variableId) {
            setUpdateInfoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (335 == variableId) {
            setSortByNew((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (70 == variableId) {
            setRefreshedAt((androidx.lifecycle.LiveData<LocalDateTime>) variable);
        }
        else if (163 == variableId) {
            setEventListener((ContentsEventListener) variable);
        }
        else if (192 == variableId) {
            setNewChapters((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered LiveData changes; localFieldId selects the input and so the dirty
        // bit. Returning true asks for a rebind, while an id outside 0 to 3 returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckedFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBookState((androidx.lifecycle.LiveData<LocalDateTime>) object, fieldId);
            case 3 :
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.lifecycle.LiveData<Boolean> visibleFlag, int fieldId) {
        // fieldId 0 stands for the LiveData value itself; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedFlag(androidx.lifecycle.LiveData<Boolean> checkedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookState(androidx.lifecycle.LiveData<LocalDateTime> bookState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<Integer> count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRefreshedAt(androidx.lifecycle.LiveData<LocalDateTime> bookState) {
        // Registration comes first so the binding stops observing the previous LiveData and
        // observes this one, and null simply drops the observer. LiveData updates are delivered
        // only once the binding has a LifecycleOwner.
        updateLiveDataRegistration(2, bookState);
        this.bookState = bookState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setEventListener(ContentsEventListener viewModel) {
        // onClick reads eventListener afresh on each tap, so no block tests bit 0x10 and a new
        // listener takes effect on the next tap without a redraw.
        this.eventListener = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setNewChapters(androidx.lifecycle.LiveData<Integer> count) {
        // Field 3 and bit 0x8 match onChangeCount, so swapping in a new LiveData and that LiveData
        // emitting a value lead to the same redraw.
        updateLiveDataRegistration(3, count);
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setUpdateInfoVisible(androidx.lifecycle.LiveData<Boolean> visibleFlag) {
        // Field 0 and bit 0x1 pair with onChangeVisibleFlag.
        updateLiveDataRegistration(0, visibleFlag);
        this.visibleFlag = visibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public void setSortByNew(androidx.lifecycle.LiveData<Boolean> checkedFlag) {
        // Field 1 and bit 0x2 pair with onChangeCheckedFlag.
        updateLiveDataRegistration(1, checkedFlag);
        this.checkedFlag = checkedFlag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a bit set by a LiveData change during this
        // pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visibleFlagGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> visibleFlag = this.visibleFlag;
        java.lang.Boolean checkedFlagGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checkedFlag = this.checkedFlag;
        LocalDateTime bookStateVg = null;
        androidx.lifecycle.LiveData<LocalDateTime> bookState = this.bookState;
        boolean visibleFlagBoolean = false;
        java.lang.Integer countGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> count = this.count;
        boolean checkedFlagBoolean = false;

        // 0x21 is the visibleFlag bit 0x1 plus the full-refresh bit 0x20; each read block below
        // pairs its input bit with 0x20 in the same way.
        if ((dirtyFlags & 0x21L) != 0) {
            if(visibleFlag != null) {
                // read visibleFlag.getValue()
                visibleFlagGet = visibleFlag.getValue();
            }
            // safeUnbox turns null into false, so a null LiveData or an unset value leaves the
            // title and subtitle hidden.
            visibleFlagBoolean = ViewDataBinding.safeUnbox(visibleFlagGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if(checkedFlag != null) {
                // read checkedFlag.getValue()
                checkedFlagGet = checkedFlag.getValue();
            }
            checkedFlagBoolean = ViewDataBinding.safeUnbox(checkedFlagGet);
        }
        // A null LiveData or an unset value leaves bookStateVg null, and bindRefreshedAt then
        // receives null.
        if ((dirtyFlags & 0x24L) != 0) {
            if(bookState != null) {
                // read bookState.getValue()
                bookStateVg = bookState.getValue();
            }
        }
        // Example: the count LiveData emits 3, onChangeCount sets 0x8, this block reads 3 and the
        // 0x28 block below passes 3 to bindNewChaptersCount, while every other block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            if(count != null) {
                // read count.getValue()
                countGet = count.getValue();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The switch's checked state follows checkedFlag, not visibleFlag.
            CompoundButtonBindingAdapter.setChecked(this.switchView, checkedFlagBoolean);
        }
        // Only a full refresh reaches this block, so the listeners are set once rather than on
        // each value change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.switchView.setOnClickListener(callbackOne);
            this.valueView.setOnClickListener(callbackTwo);
            this.labelView.setOnClickListener(callbackThree);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // titleView takes its text from count and its visibility from visibleFlag, and
            // separate bits update the two.
            ContentsTextBinder.bindNewChaptersCount(this.titleView, countGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // visibleFlag shows or hides both title and subtitle together; null hides both.
            BindingAdaptersKt.setVisibleOrGone(this.titleView, visibleFlagBoolean);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleView, visibleFlagBoolean);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // subtitleView likewise takes its text from bookState and its visibility from
            // visibleFlag.
            ContentsTextBinder.bindRefreshedAt(this.subtitleView, bookStateVg);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number the ClickListenerImpl was built with, so each case serves exactly
        // one view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventListener
                ContentsEventListener eventListener = this.eventListener;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                // A null listener turns the tap into a no-op.
                if (eventListenerJavaLangObjectNull) {
                    // The cast relies on source id 1 belonging to switchView, a CompoundButton. A
                    // CompoundButton toggles before its click listener runs, so isChecked gives
                    // the new state.
                    CompoundButton compoundButton = (CompoundButton) callbackArg_0;

                    if (compoundButton != null) {
                        compoundButton.isChecked();
                        eventListener.onSortByNewToggled(compoundButton.isChecked());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventListener
                ContentsEventListener eventListener = this.eventListener;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    // Tapping the value text always reports false, whatever the switch shows.
                    eventListener.onSortByNewToggled(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // eventListener
                ContentsEventListener eventListener = this.eventListener;
                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    // Tapping the label always reports true, whatever the switch shows.
                    eventListener.onSortByNewToggled(true);
                }
                break;
            }
        }
    }
}
