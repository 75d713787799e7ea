/*
 * Shows an AgreementVO's user agreement text in a WebView, on a white CoordinatorLayout
 * background. The AgreementVO is observed as local field 0. setAgreement, its change events and
 * invalidateAll set bits in dirtyFlags, and executeBindings re-reads the text and passes it, with
 * the WebView, to ReadersInfoVO.showContent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.AgreementVO;
import com.solranex.viewmodel.viewObject.ReadersInfoVO;

public class FragmentAgreementBindingImpl extends FragmentAgreementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout root;

    /**
     * Bit 0x1 means the agreement was set or field 0 changed, 0x2 means property 340 changed, and
     * 0x4 means a full rebind, which is the only case that sets the background. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onDataChanged(AgreementVO data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 340 gets its own bit. The 0x7 mask in executeBindings() still re-reads the text for it
            // like any other change.
            case 340: {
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onDataChanged((AgreementVO) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setAgreement((AgreementVO) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAgreement(AgreementVO agreement) {
        // Registering first lets the new AgreementVO's change events reach onDataChanged through
        // onFieldChange.
        updateRegistration(0, agreement);
        this.agreement = agreement;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String agreementUserAgreementText = null;
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AgreementVO agreement = this.agreement;
        // With no agreement the text stays null, and null is still passed to showContent below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (agreement != null) {
                agreementUserAgreementText = agreement.getUserAgreementText();
            }
        }
        // The background colour does not depend on the agreement, so it is set only on a full
        // rebind, as requested by the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.root, R.color.white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {


            ReadersInfoVO.showContent(this.webView, agreementUserAgreementText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The WebView comes from slot 1 of the two-slot array filled by mapBindings, and the root from
     * slot 0.
     */
    private FragmentAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.webkit.WebView) bindings[1]);
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
