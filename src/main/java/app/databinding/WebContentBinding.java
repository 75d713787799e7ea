/*
 * Binds a single WebView to a video URL. setVideoUrl stores the string, marks bit 0x1 and requests
 * a rebind, and executeBindings passes the current URL to YoutubePlayerHelper.loadYoutubeVideo.
 * There are no listeners or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.ui.bookdetails.YoutubePlayerHelper;

public class WebContentBinding extends BookTrailerTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bits: 0x1 videoUrl, 0x2 full rebind
    private long mDirtyFlags = -1;

    public WebContentBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, because the root view itself is the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WebContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0,
                (WebView) bindings[0]);

        this.trailerWebView.setTag(null);


        setRootTag(view);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, so the first pass loads whatever URL is set, or null
            // if none is set yet.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 337 is handled. Other IDs return false.
        if (337 == variableId) {
            setVideoUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoUrl = this.videoUrl;

        // 0x3 is the URL bit or the full-rebind bit. Every pass that gets here loads the URL
        // again, even when it equals the previous one.
        if ((dirtyFlags & 0x3L) != 0) {

            YoutubePlayerHelper.loadYoutubeVideo(this.trailerWebView, videoUrl);
        }
    }
}
