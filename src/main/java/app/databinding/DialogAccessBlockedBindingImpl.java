/*
 * Binds a dialog that shows a formatted message and dismisses through one click listener shared by
 * the OK button and the container. setVo registers the DialogVO as an observable in slot 0, so its
 * changes come back through onFieldChange, which sets the dirty bits that executeBindings
 * consumes. The message is the dialog_access_blocked_descr resource string formatted with the
 * DialogVO's error body. A single DismissClickListener is cached, reused across binds and rebound
 * to the current DialogVO. When there is no DialogVO, both views get a null listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.DialogVO;

public class DialogAccessBlockedBindingImpl extends DialogAccessBlockedBinding {

    /**
     * There are no included layouts and no views found by id alone, so every view is located
     * through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView messageView;
    private final FrameLayout container;
    /**
     * Created lazily in executeBindings the first time a DialogVO is present, then reused and
     * rebound on later passes.
     */
    private DismissClickListener listener;
    // bit 0: vo, bit 1: vo field 99, bit 2: initial binding
    private long dirtyFlags;

    public DialogAccessBlockedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views: index 0 is the container, 1 is the message view and 2 is
        // the OK button handed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAccessBlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[2]
        );
        // Every bit is set until invalidateAll below replaces them with the initial-binding bit
        // 0x4.
        dirtyFlags = -1;
        okButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 marks the whole DialogVO dirty (0x1), which refreshes the listeners and the
     * message. Field id 99 sets 0x2, which falls only in mask 0x7 and so rebuilds the message
     * alone. Any other id returns false and causes no rebind.
     */
    private boolean onViewModelChanged(DialogVO object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 99: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks executeBindings uses (0x5 and 0x7), so the first pass sets
            // the listeners and the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 84 is accepted; any other id returns false.
        boolean variableSet = true;
        if (84 == variableId) {
            setVo((DialogVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable DialogVO Vo) {
        // Registering before storing means property changes from this DialogVO arrive in
        // onFieldChange under slot 0.
        updateRegistration(0, Vo);
        this.vo = Vo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((DialogVO) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogVO ViewModel = vo;
        String messageViewResourcesGetStringDialogAccessBlockedDescrErrorBody = null;
        DialogAccessBlockedBindingImpl.DismissClickListener ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding = null;
        DialogAccessBlockedBindingImpl.DismissClickListener ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding1 = null;
        // 0x7 covers every bit. Only 0x5 (the DialogVO replaced, or the initial bind) touches the
        // listeners, while the message is rebuilt for a field 99 change as well.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (ViewModel != null) {
                    ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding = listener;
                    // The listener is cached in the field, so repeated binds rebind one object
                    // instead of allocating a new one.
                    if (ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding == null) {
                        ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding = new DialogAccessBlockedBindingImpl.DismissClickListener();
                        this.listener = ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding;
                    }
                    // bind returns null only for a null DialogVO, and this branch already requires
                    // one, so here it yields the cached listener.
                    ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding1 = ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding.bind(ViewModel);
                }
            }
            if (ViewModel != null) {
                // With no DialogVO the error body stays null, and it is still passed to getString
                // as the format argument.
                messageViewResourcesGetStringDialogAccessBlockedDescrErrorBody = ViewModel.getErrorBody();
            }

            // Formats the resource string with the error body; this runs whenever any of the three
            // bits is set.
            messageViewResourcesGetStringDialogAccessBlockedDescrErrorBody = this.messageView.getResources().getString(R.string.dialog_access_blocked_descr, messageViewResourcesGetStringDialogAccessBlockedDescrErrorBody);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both views receive the same listener, so tapping the button or the container has the
            // same effect. With no DialogVO, both receive null.
            this.okButton.setOnClickListener(ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding1);
            this.container.setOnClickListener(ViewModelDismissClickAndroidxDatabindingViewDataBindingNullCallbackBinding1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageViewResourcesGetStringDialogAccessBlockedDescrErrorBody);
        }
    }

    public static class DismissClickListener implements View.OnClickListener {
        private DialogVO value;

        /**
         * Stores the DialogVO and returns this, or returns null when the DialogVO is null, so the
         * views get no listener instead of one that has no target.
         */
        public DialogAccessBlockedBindingImpl.DismissClickListener bind(DialogVO value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the DialogVO that was bound most recently.
            this.value.dismissClick(arg0);
        }
    }
}
