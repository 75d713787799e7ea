/*
 * Shows the about text of an AboutVO in a WebView. setVo registers the object in observable slot
 * 0, marks bit 0x1 and requests a rebind, and any later property change of that object reaches
 * onFieldChange and marks the same bit. executeBindings then hands the current text to
 * ReadersInfoVO.showContent, and passes null when no object is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AboutVO;

/**
 * Binds fragment_about_app: the web view shows the "about the app" text of AboutVO, refreshed
 * whenever the text arrives.
 */
public class FragmentAboutAppBinding extends AboutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 vo, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutAppBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 holds the root FrameLayout and index 1 the WebView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setVo uses for the AboutVO.
        super(bindingComponent, root, 1
                , (WebView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 252 is the id this binding routes to setVo; any other id returns false, so the caller
        // learns the variable is not handled here.
        if (252 == variableId) {
            setVo((AboutVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(AboutVO vo) {
        // Registering before the field is stored moves the listener off the previous object, so
        // changes from an object that is no longer bound do not mark this binding dirty.
        updateRegistration(0, vo);
        this.vo = vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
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
        AboutVO vo = this.vo;
        // The mask 0x3 covers the object bit and the full-rebind bit, so either one reloads the
        // web view. For example, a property change sets 0x1; 0x1 & 0x3 is nonzero, so showContent
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solranex.viewmodel.viewObject.ReadersInfoVO.showContent(this.webView, vo != null ? vo.getAboutApp() : null);
        }
    }
}
