/*
 * Binds an AuthorsInfoVO to a web view and observes the object so its changes re-render the page.
 * setAuthorsInfo registers the object as observed field 0, stores it, sets bit 0x1 and requests a
 * rebind; later changes reported through onFieldChange set the same bit. executeBindings takes and
 * clears the flags under the lock and, when bit 0x1 or the full-rebind bit 0x2 is set, passes the
 * text to AuthorsInfoVO.showContent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthorsInfoVO;

/**
 * Binds fragment_authors_info: the web view shows AuthorsInfoVO's text, refreshed whenever the text
 * arrives.
 */
public class FragmentAuthorsInfoBindingImpl extends FragmentAuthorsInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed: only two slots are mapped, the root at 0 and the web view at 1.
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 authorsInfo, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuthorsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAuthorsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the slot setAuthorsInfo fills through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (WebView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The web view's tag is cleared as well, since it also carried a binding marker.
        this.webView.setTag(null);
        setRootTag(root);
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
        if (27 == variableId) {
            setAuthorsInfo((AuthorsInfoVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthorsInfo(AuthorsInfoVO authorsInfo) {
        // updateRegistration moves the observer in slot 0 from any earlier object to this one;
        // passing null only drops the earlier registration.
        updateRegistration(0, authorsInfo);
        this.mAuthorsInfo = authorsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
                // Returning true tells the base class the change matters, so it schedules another
                // executeBindings.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthorsInfoVO authorsInfo = this.mAuthorsInfo;
        // Mask 0x3 covers the authorsInfo bit and the full-rebind bit; after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass renders even before a value is
        // set, passing null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null authorsInfo yields null text here rather than a NullPointerException.
            com.solranex.viewmodel.viewObject.AuthorsInfoVO.showContent(this.webView, authorsInfo != null ? authorsInfo.getAuthorsInfoText() : null);
        }
    }
}
