/*
 * Binds the account section that the home menu includes. Six rows each get their own
 * OnClickListener with a source id from 1 to 6. These listeners call a MenuNavigator that the
 * parent menu binding pushes in through setViewModel. Listeners are set only on a full rebind, and
 * the navigator is read when a click arrives, so swapping it takes effect without rebinding. Eight
 * further views are located by id through sViewsWithIds and passed to the parent type, but nothing
 * is bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solranex.ui.home.menu.HomeMenuViewModel;
import com.solranex.ui.home.menu.MenuNavigator;

import callback.OnClickListener;

/**
 * Binds fragment_home_menu_account, the account section of the home menu: each of its six rows goes
 * to the menu navigator, the one variable the home menu's binding hands this include.
 */
public class FragmentHomeMenuAccountBinding extends HomeMenuBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take slots 7 to 14, after the root and the six tagged rows at slots 0
        // to 6. Each slot must match the index read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.profile_icon, 7);
        sViewsWithIds.put(com.solranex.R.id.profile_title, 8);
        sViewsWithIds.put(com.solranex.R.id.library_icon, 9);
        sViewsWithIds.put(com.solranex.R.id.shelf_icon, 10);
        sViewsWithIds.put(com.solranex.R.id.store_icon, 11);
        sViewsWithIds.put(com.solranex.R.id.settings_icon, 12);
        sViewsWithIds.put(com.solranex.R.id.logout_icon, 13);
        sViewsWithIds.put(com.solranex.R.id.logout_title, 14);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    /**
     * Dirty bits: 0x1 signedIn, 0x2 item, 0x4 menuViewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeMenuAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size and covers the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMenuAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, which is the case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[2]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[11]
                , (TextView) bindings[4]
                , (ImageView) bindings[12]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views found by tag, so they are free for other use once
        // held.
        this.profileLayout.setTag(null);
        this.libraryTitle.setTag(null);
        this.shelfTitle.setTag(null);
        this.storeTitle.setTag(null);
        this.settingsTitle.setTag(null);
        this.logoutLayout.setTag(null);
        setRootTag(root);
        // Source ids follow the row order from profileLayout (1) to logoutLayout (6) and must
        // match the cases in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit executeBindings tests, so this assignment is what attaches the
            // listeners.
            mDirtyFlags = 0x8L;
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
        // Id 3 delivers the MenuNavigator and id 349 the HomeMenuViewModel. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setViewModel((MenuNavigator) variable);
        }
        else if (349 == variableId) {
            setMenuViewModel((HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MenuNavigator item) {
        this.item = item;
        synchronized(this) {
            // No mask tests bit 0x2, so it only schedules a pass. Clicks read item directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMenuViewModel(HomeMenuViewModel menuViewModel) {
        this.menuViewModel = menuViewModel;
        synchronized(this) {
            // Like 0x2, bit 0x4 only schedules a pass and changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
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
        // item is read when the click arrives. With no navigator set, every click is a no-op.
        MenuNavigator item = this.item;
        switch (sourceId) {
            case 1: {
                if (item != null) item.onAccountClicked();
                break;
            }
            case 2: {
                if (item != null) item.onSignInClicked();
                break;
            }
            case 3: {
                if (item != null) item.onBooksClicked();
                break;
            }
            case 4: {
                if (item != null) item.onWalletClicked();
                break;
            }
            case 5: {
                if (item != null) item.onMessagesClicked();
                break;
            }
            case 6: {
                if (item != null) item.onSearchClicked();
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
        // Only a full rebind attaches the listeners, and the same six instances are reused each
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.profileLayout.setOnClickListener(mCallback1);
            this.libraryTitle.setOnClickListener(mCallback2);
            this.shelfTitle.setOnClickListener(mCallback3);
            this.storeTitle.setOnClickListener(mCallback4);
            this.settingsTitle.setOnClickListener(mCallback5);
            this.logoutLayout.setOnClickListener(mCallback6);
        }
    }
}
