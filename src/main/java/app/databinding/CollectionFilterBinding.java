/*
 * Binds a collection filter row: the collection's name goes into a text view, and a click on the
 * layout is forwarded to the drawer's filter handler along with the current collection. The
 * setters store a variable, set its bit in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views they affect. The drawer is registered as
 * an observable in slot 0, so its change events come back through onFieldChange. The listener is
 * attached once, on the initial bind, and the drawer and collection are looked up only when a
 * click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerImpl;

public class CollectionFilterBinding extends CollectionFilterBindingBase implements ClickListenerImpl.ClickCallback {


    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates every
     * view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: drawer, bit 1: collection, bit 2: initial binding
    private long dirtyFlags = -1L;
    /**
     * Created once in the constructor with source id 1, the only id this binding uses, so onClick
     * does not switch on sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CollectionFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root RelativeLayout and index 1 is the name
        // TextView, passed to the base in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CollectionFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, 0, that setDrawer registers.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // The tags were needed only so mapBindings could find these views; clearing them leaves
        // the views with no binding tag.
        this.collectionLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        // Sets the initial-binding bit, so the first executeBindings attaches the listener and
        // sets the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 0x4 is inside every mask executeBindings
            // tests (0x4 and 0x6), which forces all views to refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the drawer bit 0x1, which no view reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two handled returns false, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        if (92 == variableId) {
            setDrawer((com.solranex.viewmodel.viewObject.DrawerVO) variable);
        } else if (57 == variableId) {
            setCollection((com.solranex.model.dto.Collection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollection(@Nullable com.solranex.model.dto.Collection collection) {
        // The collection is not registered for change events, so only another call to this setter
        // refreshes the name.
        this.collection = collection;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setDrawer(@Nullable com.solranex.viewmodel.viewObject.DrawerVO Drawer) {
        // Registering in slot 0 means later property changes on this drawer arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Drawer);
        this.drawer = Drawer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every event goes to onDrawerChanged; any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onDrawerChanged((com.solranex.viewmodel.viewObject.DrawerVO) object, fieldId);
        }
        return false;
    }

    private boolean onDrawerChanged(com.solranex.viewmodel.viewObject.DrawerVO object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change handled, and it sets bit 0x1. No mask in
            // executeBindings tests that bit, because the drawer is read only when a click
            // arrives.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // drawer != null
        boolean drawerJavaLangObjectNull = false;
        // drawer
        com.solranex.viewmodel.viewObject.DrawerVO drawer = this.drawer;
        // collection
        com.solranex.model.dto.Collection collection = this.collection;


        // A null drawer drops the click, while the collection is passed on as it is, even when
        // null.
        drawerJavaLangObjectNull = (drawer) != (null);
        if (drawerJavaLangObjectNull) {


            drawer.onFilterByCollectionClick(collection);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by a setter during this pass stay
            // set for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // collection.name
        java.lang.String collectionName = null;
        // collection
        com.solranex.model.dto.Collection collection = this.collection;


        // Mask 0x6 means the collection was replaced (0x2) or this is the initial bind (0x4), so a
        // drawer-only change (0x1) skips the read. With no collection, the name stays null and the
        // text view receives null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (collection != null) {
                // read collection.name
                collectionName = collection.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the initial bind attaches the listener; because the listener resolves the
            // drawer at click time, later drawer changes need no re-attach.
            this.collectionLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, collectionName);
        }
    }
}
