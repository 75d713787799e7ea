/*
 * Shows the advert widget's title in a text view and routes clicks on the open button to the
 * widget. setAdvertWidget registers the widget in observable slot 0, marks bit 0x1 and requests a
 * rebind. onFieldChange marks the same bit for any property change of that widget. executeBindings
 * rewrites the title whenever the widget bit or the full-rebind bit is set. The click listener is
 * attached only on a full rebind, because the listener object never changes and looks up the
 * current widget at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.BookAdvertWidgetVO;

import callback.OnClickListener;

/**
 * Binds fragment_my_advert_author (layout): the title follows the advert widget and the open button
 * goes to its click.
 */
public class FragmentMyAdvertAuthorBinding extends AdvertAuthorBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null: there are no included layouts, and the root, title and button are
        // all found through binding tags. These are the three slots mapped below.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 advertWidget, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyAdvertAuthorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyAdvertAuthorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (Button) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.openButton.setTag(null);
        setRootTag(root);
        // Created once with source id 1, which _internalCallbackOnClick dispatches on. It is built
        // before invalidateAll requests the first pass, which attaches it.
        mCallback1 = new OnClickListener(this, 1);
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
        if (12 == variableId) {
            setAdvertWidget((BookAdvertWidgetVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvertWidget(BookAdvertWidgetVO advertWidget) {
        updateRegistration(0, advertWidget);
        this.mAdvertWidget = advertWidget;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BookAdvertWidgetVO advertWidget = this.mAdvertWidget;
        switch (sourceId) {
            case 1: {
                // The widget is read at click time, so a widget set after binding still receives
                // clicks. With no widget, the click does nothing.
                if (advertWidget != null) advertWidget.click(callbackArg_0);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookAdvertWidgetVO advertWidget = this.mAdvertWidget;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null widget clears the title by setting null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, advertWidget != null ? advertWidget.getTitle() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only bit 0x2 attaches the listener. A new widget needs no new listener, because each
            // click fetches the current widget.
            this.openButton.setOnClickListener(mCallback1);
        }
    }
}
