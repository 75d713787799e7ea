/*
 * Binds a confirm dialog layout of two buttons inside a frame to a DialogVO, so clicks reach the
 * object's proceedClick and dismissClick. setDialog registers the object for change callbacks,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the dirty bits under the instance lock and, when either bit is set, puts
 * the click listeners on the views again. The two listener instances are kept in fields and
 * rebound to each new object rather than recreated. With a null object both buttons and the
 * container get a null listener.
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

public class DialogConfirmBinding extends DialogButtonsBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view here through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout container;
    // listeners
    private ProceedClickListener proceedListener;
    private DismissClickListener dismissListener;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings walks the root and fills a 3-entry array that the private constructor casts by
     * position: index 0 is the container and indices 1 and 2 are the buttons.
     */
    public DialogConfirmBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    /**
     * Any change report with field id 0 from the registered object sets bit 0x1 so the next pass
     * puts the listeners on again; other field ids return false and request no rebind.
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
     * Overwrites the flags instead of OR-ing them: bit 0x2 on its own makes every binding run,
     * since both checks in executeBindings test the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * Local field id 0 is the slot that setDialog registers the object under through
     * updateRegistration(0, ...).
     */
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
        // Only the dialog variable id is accepted; any other id returns false so the caller knows
        // this layout has no such variable.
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
        // Registration comes before the field is stored, so change callbacks from the new object
        // land in onVoChanged and the previous object is no longer observed.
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
        // Copying and zeroing the flags inside the lock means a bit set by a callback while this
        // pass runs is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogVO vo = this.viewObject;
        DismissClickListener voDismissClickAndroidViewViewOnClickListener = null;
        ProceedClickListener voProceedClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // bind returns the listener itself for a non-null object, so the same two instances
            // are reused across rebinds; with a null object both locals stay null and the click
            // handlers are removed below.
            if (vo != null) {
                // read vo::proceedClick
                voProceedClickAndroidViewViewOnClickListener = (proceedListener == null) ? (proceedListener = new ProceedClickListener()) : proceedListener;
                voProceedClickAndroidViewViewOnClickListener = voProceedClickAndroidViewViewOnClickListener.bind(vo);


                // read vo::dismissClick
                voDismissClickAndroidViewViewOnClickListener = (dismissListener == null) ? (dismissListener = new DismissClickListener()) : dismissListener;
                voDismissClickAndroidViewViewOnClickListener = voDismissClickAndroidViewViewOnClickListener.bind(vo);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.positiveButton.setOnClickListener(voDismissClickAndroidViewViewOnClickListener);
            this.negativeButton.setOnClickListener(voProceedClickAndroidViewViewOnClickListener);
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
    private DialogConfirmBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, matching the single registration id 0
        // used by setDialog.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        // dirtyFlags starts at -1; this call sets it to 0x2 and requests the first full binding
        // pass.
        invalidateAll();
    }
    public static class DismissClickListener implements View.OnClickListener{
        private DialogVO vo;


        /**
         * Stores the object and returns this only when it is non-null; onClick relies on vo having
         * been set through bind.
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
    public static class ProceedClickListener implements View.OnClickListener{
        private DialogVO vo;


        public ProceedClickListener bind(DialogVO vo) {
            this.vo = vo;
            return (vo == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            vo.proceedClick(arg0);
        }
    }
}
