/*
 * Binds an Ad and an AdCallback to a full-screen layout made of a FrameLayout, an image and a
 * read-now button, and turns clicks into callback calls. The two setters only store their value,
 * set a bit and request a rebind. executeBindings does work only on a full pass, where it attaches
 * two ClickListenerImpl instances. onClick switches on the source id each listener carries and
 * reads ad and adPresenter at click time, so values set after the listeners were attached still
 * take effect.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ad.AdCallback;
import callback.ClickListenerImpl;

public class LayoutAdFullscreenToReadBindingImpl extends LayoutAdFullscreenToReadBinding implements ClickListenerImpl.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * The bits are 0x1 for adPresenter set, 0x2 for ad set and 0x4 for a full rebind. Only 0x4
     * changes views; the other two just keep hasPendingBindings true until the next pass.
     */
    private long dirtyFlags = -1L;

    
    private final android.view.View.OnClickListener secondaryClickListener;
    private final android.view.View.OnClickListener primaryClickListener;

    public LayoutAdFullscreenToReadBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 mapped views: the frame at 0, the image at 1 and the readNowButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAdFullscreenToReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots neither variable is watched for property changes, which is
        // why onFieldChange never returns true.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.readNowButton.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new ClickListenerImpl(this, 2);
        primaryClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (163 == variableId) {
            // Ids 163 and 5 match the ones each setter passes to notifyPropertyChanged; an unknown
            // id returns false.
            setAdPresenter((AdCallback) variable);
        }
        else if (5 == variableId) {
            setAd((com.solranex.model.Ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAd(@androidx.annotation.Nullable com.solranex.model.Ad ad) {
        // Setting the ad changes no view, because executeBindings never tests its bit 0x2. The
        // next click picks up the new value because onClick reads this field directly.
        this.ad = ad;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdPresenter(@androidx.annotation.Nullable AdCallback adPresenter) {
        this.adPresenter = adPresenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The image takes the primary click and the readNowButton the secondary one. Both are
            // attached only on a full rebind.
            this.imageView.setOnClickListener(primaryClickListener);
            this.readNowButton.setOnClickListener(secondaryClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance field block
        com.solranex.model.Ad viewObjad = null;
        AdCallback viewObjadPresenter = null;
        boolean viewObjadPresenterNullViewObjad = false;
        viewObjad = ad;
        viewObjadPresenter = adPresenter;
        switch(sourceId) {
            case 1: {

                // A null presenter makes the click do nothing; when a presenter exists, a null ad
                // is still passed to onAdClick.
                viewObjadPresenterNullViewObjad = (viewObjadPresenter) != (null);
                if (viewObjadPresenterNullViewObjad) {



                    viewObjadPresenter.onAdClick(viewObjad);
                }
                break;
            }
            // Source id 2 belongs to the readNowButton's listener and goes to onReadNowClick with
            // the same null handling as case 1.
            case 2: {

                viewObjadPresenterNullViewObjad = (viewObjadPresenter) != (null);
                if (viewObjadPresenterNullViewObjad) {



                    viewObjadPresenter.onReadNowClick(viewObjad);
                }
                break;
            }
        }
    }
}
