/*
 * Binds a title, a subtitle, a number and an enabled flag to a book widget row made of five views,
 * and redraws only the views whose inputs changed. Each setter stores its value, ORs one bit into
 * dirtyFlags, notifies the property and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and re-runs only the matching blocks. setVariable sends generic
 * variable ids to the same setters, and bit 0x10 from invalidateAll makes every block run.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.R;
import com.solranex.util.BindingAdaptersKt;

public class BookWidgetBinding extends WidgetBookItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleView;
    /**
     * Bits are 0x1 title, 0x2 subtitle, 0x4 number, 0x8 enabledFlag and 0x10 full refresh.
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x10.
     */
    private long dirtyFlags = -1L;

    public BookWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root layout and fills five slots: 0 the root, 1 the icon, 2 the
        // number text, 3 the title, 4 the flag view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate each view, so the views carry no binding
        // tag afterwards.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.numberView.setTag(null);
        this.flagView.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: pending partial bits are replaced by 0x10, and
            // every mask in executeBindings includes 0x10.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the same one its setter passes to notifyPropertyChanged. An
        // unknown id returns false without changing state, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (328 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (216 == variableId) {
            setNumber((java.lang.Integer) variable);
        }
        else if (86 == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Example: with dirtyFlags at 0, setSubtitle leaves it at 0x2, so on the next pass
            // only the 0x12 block, which loads the icon image, runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setEnabledFlag(java.lang.Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setNumber(java.lang.Integer number) {
        this.number = number;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        java.lang.String numberPrimitiveViewAndroidStringWidgetBookNumberFormatNumber = null;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer number = this.number;
        java.lang.Boolean enabledFlag = this.enabledFlag;

        boolean numberNotZeroBoolean = false;
        boolean enabledFlagBoolean = false;

        // 0x14 is the number bit 0x4 plus the full-refresh bit 0x10. Example: setNumber(0) sets
        // 0x4, the text is formatted from widget_book_number_format, and safeUnbox gives 0, so
        // numberView is hidden; a null number also unboxes to 0 and hides it.
        if ((dirtyFlags & 0x14L) != 0) {
            Resources resourcesViewNumberViewGetResourcesObjectNumberObject = numberView.getResources();

            numberPrimitiveViewAndroidStringWidgetBookNumberFormatNumber = resourcesViewNumberViewGetResourcesObjectNumberObject.getString(R.string.widget_book_number_format, number);
            // the number is shown only when it is not zero
            numberNotZeroBoolean = ViewDataBinding.safeUnbox(number) != 0;
        }
        // safeUnbox turns a null enabledFlag into false, which hides flagView.
        if ((dirtyFlags & 0x18L) != 0) {
                // read ViewDataBinding.safeUnbox(enabledFlag)
                enabledFlagBoolean = ViewDataBinding.safeUnbox(enabledFlag);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The icon image is loaded from the subtitle string, and the two trailing arguments
            // are passed as null.
            BindingAdaptersKt.loadProfileImage(this.iconView, subtitle, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Text and visibility are applied in the same block, so numberView's text and whether
            // it shows always come from the same number.
            TextViewBindingAdapter.setText(this.numberView, numberPrimitiveViewAndroidStringWidgetBookNumberFormatNumber);
            BindingAdaptersKt.setVisibleOrGone(this.numberView, numberNotZeroBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.flagView, enabledFlagBoolean);
        }
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Title uses bit 0x1, which only the 0x11 block that sets titleView text tests.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
}
