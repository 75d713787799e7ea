/*
 * Keeps a browser screen's views in step with one observable BrowserVO: the progress overlay's
 * visibility and value, a failure panel that swaps places with the WebView, a retry button, and
 * the page loaded into the WebView. setVo registers the vo in observer slot 0, so each later
 * property change reaches onVoFieldChange, which sets one bit in dirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears those bits, and re-reads and re-applies only
 * the properties whose bits are set, or all of them when the vo or full-invalidate bit is set.
 * Every read and write of dirtyFlags holds synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.viewmodel.viewObject.BrowserVO;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvNoContentFail is placed by its view id into slot 6 of the seven-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoContentFail, 6);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final FrameLayout progressContainer;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout noContentLayout;
    @NonNull
    private final Button retryButton;
    // listeners
    private BrowserRetryListener retryListener;

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array. Slot 0 is the root content layout, slots 1 to 5 are
        // the WebView, progress container, progress bar, no-content layout and retry button, and
        // slot 6 is the text view mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observer slots, and slot 0 holds the vo that setVo registers. Slots 6
        // and 1 are handed to the base class, which keeps them as fields; webView is one of them.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (WebView) bindings[1]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // The tags that mapBindings read to locate each view are cleared once the view is held in
        // a field.
        this.contentLayout.setTag(null);
        this.progressContainer = (FrameLayout) bindings[2];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.noContentLayout = (LinearLayout) bindings[4];
        this.noContentLayout.setTag(null);
        this.retryButton = (Button) bindings[5];
        this.retryButton.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every view state even
        // before any vo is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so all five sections run on the next pass. The other bits are 0x1
                // vo, 0x2 noContentFail, 0x4 currentUrl, 0x8 progress and 0x10 progressValue.
                // dirtyFlags starts as -1, with every bit set, until this assignment replaces it.
                this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is this binding's variable id for vo. Any other id is left unset and reported with
        // false.
        if (46 == variableId) {
            setVo((BrowserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable BrowserVO Vo) {
        // Moves observer slot 0 to the new vo, so only the current vo's property changes reach
        // onFieldChange. A null vo just empties the slot.
        this.updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 means the whole vo changed, and every section mask in executeBindings
            // contains it.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vo variable changed. This is separate from
        // scheduling the rebind on the next line.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observer slot, filled by setVo. Changes reported for any other slot
        // are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onVoFieldChange((BrowserVO) object, fieldId);
        }
        return false;
    }
    private boolean onVoFieldChange(BrowserVO Vo, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that all of the vo's properties changed, so it is treated like a
            // new vo and sets bit 0x1.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // noContentFail
            case 201: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // currentUrl
            case 79: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // progress
            case 239: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // progressValue
            case 240: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Properties this layout does not display return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String voCurrentUrl = null;
        com.solranex.viewmodel.viewObject.BrowserVO vo = mVo;
        boolean voNoContentFail = false;
        boolean voProgress = false;
        int voNoContentFailViewVISIBLEViewGONE = 0;
        int voProgressBooleanTrueViewVISIBLEViewGONE = 0;
        int vProgressValue = 0;
        BrowserRetryListener voRetryListener = null;
        boolean voNoContentFailBooleanFalse = false;
        int voNoContentFailBooleanFalseViewVISIBLEViewGONE = 0;

        // When vo is null the reads below are skipped, and the derived values come out as follows:
        // progress overlay GONE, progress 0, failure panel GONE, WebView VISIBLE (from !false), no
        // retry listener and a null URL.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x21 combines the vo bit and the full-invalidate bit, because the listener depends
            // only on which vo is set, not on any single property.
            if ((dirtyFlags & 0x21L) != 0) {
                if (vo != null) {
                    // One BrowserRetryListener is created lazily and reused on later passes; setVo
                    // points it at the current vo.
                    voRetryListener = ((retryListener == null) ? (retryListener = new BrowserRetryListener()) : retryListener).setVo(vo);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vo != null) {
                    // read vo.progressValue
                    vProgressValue = vo.getProgressValue();
                }
            }
            // Example: when only progress changes, dirtyFlags is 0x8. 0x8 & 0x29 is nonzero, so
            // visibility is recomputed, while 0x8 & 0x31 is zero, so setProgress is skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vo != null) {
                    // read vo.progress
                    voProgress = vo.isProgress();
                }
                // Bits 0x400 and 0x800 record, in the local copy only, which branch of the
                // progress condition was taken.
                if((dirtyFlags & 0x29L) != 0) {
                    if(voProgress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vo.progress ? View.VISIBLE : View.GONE
                    voProgressBooleanTrueViewVISIBLEViewGONE = ((voProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (vo != null) {
                    // read vo.noContentFail
                    voNoContentFail = vo.isNoContentFail();
                }
                // Bits 0x100 and 0x200 likewise record the noContentFail branch in the local copy.
                if((dirtyFlags & 0x23L) != 0) {
                    if(voNoContentFail) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vo.noContentFail ? View.VISIBLE : View.GONE
                    voNoContentFailViewVISIBLEViewGONE = ((voNoContentFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !vo.noContentFail
                    voNoContentFailBooleanFalse = !voNoContentFail;
                // The WebView's visibility is the inverse of the failure panel's, so exactly one
                // of them shows. For example, noContentFail true gives the panel VISIBLE and the
                // WebView GONE.
                if((dirtyFlags & 0x23L) != 0) {
                    if(voNoContentFailBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !vo.noContentFail ? View.VISIBLE : View.GONE
                    voNoContentFailBooleanFalseViewVISIBLEViewGONE = ((voNoContentFailBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 is the currentUrl bit plus the vo and full-invalidate bits.
            if ((dirtyFlags & 0x25L) != 0) {
                if (vo != null) {
                    // read vo.currentUrl
                    voCurrentUrl = vo.getCurrentUrl();
                }
            }
        }

        // The container and the bar get the same visibility, both set through the app's
        // BindingAdapters helper.
        if ((dirtyFlags & 0x29L) != 0) {
                // read vo.progress ? View.VISIBLE : View.GONE
            app.font.BindingAdapters.setViewVisibility(this.progressContainer, voProgressBooleanTrueViewVISIBLEViewGONE);
            app.font.BindingAdapters.setViewVisibility(this.progressBar, voProgressBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // read vo.progressValue
            this.progressBar.setProgress(vProgressValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // read vo.noContentFail ? View.VISIBLE : View.GONE
            app.font.BindingAdapters.setViewVisibility(this.noContentLayout, voNoContentFailViewVISIBLEViewGONE);

                // read !vo.noContentFail ? View.VISIBLE : View.GONE
            app.font.BindingAdapters.setViewVisibility(this.webView, voNoContentFailBooleanFalseViewVISIBLEViewGONE);
        }
        // When vo is null the listener is null, and setting it removes any earlier click handler
        // from the retry button.
        if ((dirtyFlags & 0x21L) != 0) {
            this.retryButton.setOnClickListener(voRetryListener);
        }
        // setWebPage receives the WebView, the URL and the vo itself. It runs when the URL, the vo
        // or everything is dirty, with a null URL when vo is null.
        if ((dirtyFlags & 0x25L) != 0) {
                // read vo.currentUrl
            com.solranex.viewmodel.viewObject.BrowserVO.setWebPage(this.webView, voCurrentUrl, vo, null);
        }
    }
    // Listener Stub Implementations
    public static class BrowserRetryListener implements android.view.View.OnClickListener{
        private com.solranex.viewmodel.viewObject.BrowserVO browserVo;
        /**
         * Returns null for a null vo, so the caller installs no listener rather than one with
         * nothing to delegate to.
         */
        public BrowserRetryListener setVo(com.solranex.viewmodel.viewObject.BrowserVO browserVo) {
            this.browserVo = browserVo;
            return (browserVo == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the vo's retry handler. The listener is only installed
            // while its vo is non-null.
            this.browserVo.retryableRetry(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
}
