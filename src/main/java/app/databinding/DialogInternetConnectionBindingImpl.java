/*
 * Binds a one-button dialog layout inside a frame to a DialogVO, so that both the OK button and
 * the container around it call the object's dismissClick. setDialog registers the object at
 * observable slot 0, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the instance lock and, if either is set,
 * attaches one dismiss listener bound to the current object, or null when there is none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogInternetConnectionBindingImpl extends DialogInternetConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout container;
    // listeners
    private DismissClickListener dismissListener;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings fills a 2-entry array: index 0 is the root frame and index 1 is the OK button,
     * matching the casts in the private constructor.
     */
    public DialogInternetConnectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    /**
     * Field id 0 from the registered object sets bit 0x1; any other id returns false and triggers
     * no rebind.
     */
    private boolean onVoChanged(DialogVO vo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites all flags with 0x2, which the 0x3 checks in executeBindings treat the same as a
     * new object, so every binding is redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoChanged((DialogVO) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id but the dialog one, which lets the caller detect a missing
        // variable.
        if (84 == variableId) {
            setDialog((DialogVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogVO vo) {
        // updateRegistration(0, vo) moves the change listener from the old object to the new one
        // before the field is replaced.
        updateRegistration(0, vo);
        this.viewObject = vo;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving mid-pass sets a
        // fresh bit and is applied on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogVO vo = this.viewObject;
        DismissClickListener voDismissClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With vo null the listener local stays null, so both setOnClickListener calls below
            // clear the handlers.
            if (vo != null) {
                // read vo::dismissClick
                voDismissClickAndroidViewViewOnClickListener = (dismissListener == null) ? (dismissListener = new DismissClickListener()) : dismissListener;
                voDismissClickAndroidViewViewOnClickListener = voDismissClickAndroidViewViewOnClickListener.bind(vo);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.okButton.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
            this.container.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
    private DialogInternetConnectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            );
        this.okButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        // Moves dirtyFlags from its initial -1 to 0x2 and schedules the first pass.
        invalidateAll();
    }
    public static class DismissClickListener implements View.OnClickListener{
        private DialogVO vo;


        /**
         * Returns null for a null object, so the result can go straight to setOnClickListener to
         * clear the handler.
         */
        public DismissClickListener bind(DialogVO vo) {
            this.vo = vo;
            return (vo == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            vo.dismissClick(arg0);
        }
    }
}
