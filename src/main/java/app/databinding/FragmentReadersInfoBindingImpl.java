/*
 * Binds a ReadersInfoVO to a layout whose root is a CoordinatorLayout holding a WebView, passing
 * the object's readersInfoText to ReadersInfoVO.showContent. A change can arrive in three ways:
 * setReadersInfo replaces the object, onFieldChange reports a property change on the observed
 * object, or invalidateAll forces a full pass. Each sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears the bits and updates only what they call for,
 * applying the white background only on a full pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public class FragmentReadersInfoBindingImpl extends FragmentReadersInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. The bits
     * are 0x1 for readersInfo replaced or any of its properties changed, 0x2 for readersInfoText
     * changed and 0x4 for a full rebind.
     */
    private long dirtyFlags = -1L;

    
    public FragmentReadersInfoBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the CoordinatorLayout root and index 1 is
        // the WebView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentReadersInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setReadersInfo uses slot 0 to watch the
        // ReadersInfoVO.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings needed these tags only to locate the views, so they are cleared once the
        // references are held.
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full pass already updates everything that
                // per-field bits would.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the same id that setReadersInfo announces through notifyPropertyChanged; any
        // other id returns false and stores nothing.
        if (247 == variableId) {
            setReadersInfo((com.solranex.viewmodel.viewObject.ReadersInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadersInfo(@androidx.annotation.Nullable com.solranex.viewmodel.viewObject.ReadersInfoVO readersInfo) {
        // Points slot 0 at the new object so that its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, readersInfo);
        this.mReadersInfo = readersInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoChanged((com.solranex.viewmodel.viewObject.ReadersInfoVO) object, fieldId);
        }
        return false;
    }
    private boolean onVoChanged(com.solranex.viewmodel.viewObject.ReadersInfoVO Vo, int fieldId) {
        if (fieldId == 0) {
            // any property
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            // readersInfoText
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String readersInfoText = null;
        com.solranex.viewmodel.viewObject.ReadersInfoVO readersInfo = this.mReadersInfo;

        // 0x7 covers all three bits, so the text is re-read whatever caused the pass. For example,
        // after setReadersInfo only 0x1 is set: 0x1 & 0x7 is non-zero, so showContent runs, while
        // 0x1 & 0x4 is zero, so the background is left as it is. A null readersInfo sends null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (readersInfo != null) {
                    // read readersInfo.readersInfoText
                    readersInfoText = readersInfo.getReadersInfoText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    dirtyFlags |= 0x8L;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // read @color/white
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.solranex.viewmodel.viewObject.ReadersInfoVO.showContent(this.webView, readersInfoText);
        }
    }
}
