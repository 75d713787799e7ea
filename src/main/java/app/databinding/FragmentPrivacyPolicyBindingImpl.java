/*
 * Binds a privacy-policy view object to a layout made of a coordinator root and a web view. The
 * object is observed, so its changes set bits in a shared dirty mask. Setters and change callbacks
 * only record bits and request a rebind. executeBindings later takes and clears the mask under the
 * lock and hands the policy text to ReadersInfoVO.showContent for the web view. The white
 * background is applied only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.PrivacyPolicyVO;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    private final CoordinatorLayout layout;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-rebind bit 0x4; bit 0x1 marks a replaced or wholly changed object, and 0x2 marks a
     * change to field id 238.
     */
    private long dirtyFlags = -1L;

    public FragmentPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    /**
     * Called for the object observed under local id 0, where field id 0 means the whole object
     * changed; returns true only when it set a bit, so any other field id leaves the mask
     * untouched.
     */
    private boolean onChangeVo(PrivacyPolicyVO vo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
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
            case 0:
                return onChangeVo((PrivacyPolicyVO) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (232 == variableId) {
            setPrivacyPolicy((PrivacyPolicyVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setPrivacyPolicy(PrivacyPolicyVO PrivacyPolicy) {
        updateRegistration(0, PrivacyPolicy);
        this.mPrivacyPolicy = PrivacyPolicy;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared mask in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmPrivacyPolicy = null;
        PrivacyPolicyVO vm = this.mPrivacyPolicy;
        // read vm.privacyPolicy
        vmPrivacyPolicy = null;

        // Mask 0x7 covers both change bits and the full-rebind bit; with a null object the text
        // stays null and is still passed to showContent below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.privacyPolicy
                    vmPrivacyPolicy = vm.getPrivacyPolicy();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            dirtyFlags |= 0x8L;
        }
        // The background depends on nothing observed, so it is written only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.layout, R.color.white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.solranex.viewmodel.viewObject.ReadersInfoVO.showContent(this.policyWebView, vmPrivacyPolicy);
        }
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

    private FragmentPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves the single observable slot, the one setPrivacyPolicy fills under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.layout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to locate these views in the
        // inflated layout.
        this.layout.setTag(null);
        this.policyWebView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
