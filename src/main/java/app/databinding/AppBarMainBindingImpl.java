/*
 * Keeps the main app bar's views in step with several view objects and forwards the bar's clicks
 * to a DrawerVO. Setters store an object, register it for change callbacks under a slot number,
 * set a bit in dirtyFlags and request a rebind. Change callbacks arrive through onFieldChange,
 * which routes by slot to a method that sets that object's bit. executeBindings takes and clears
 * the bits under the same lock, then updates only the views whose masks overlap them. The bits are
 * 0x1 settings, 0x2 notice, 0x4 auth, 0x8 search, 0x10 sync, 0x20 drawer, 0x40 bonus LiveData,
 * 0x80 notice property 207 and 0x100 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DrawerVO;
import com.solranex.viewmodel.viewObject.NoticeVO;
import com.solranex.viewmodel.viewObject.SearchVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import callback.ClickListenerImpl;

/**
 * Each ClickListenerImpl created here carries a source id from 1 to 5, which onClick maps to a
 * DrawerVO action.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding implements ClickListenerImpl.ClickCallback {
    /**
     * No included layouts are declared, so mapBindings gets null here; the view at bindings[10] is
     * bound to ContainerBinding by hand in the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no expressions to fixed indexes 11 to 18 of the bindings
     * array. These indexes must agree with the casts passed to super in the constructor; for
     * example, app_bar_layout at 11 is cast to AppBarLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solranex.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.solranex.R.id.toolbar, 12);
        sViewsWithIds.put(com.solranex.R.id.library_icon, 13);
        sViewsWithIds.put(com.solranex.R.id.notification_icon, 14);
        sViewsWithIds.put(com.solranex.R.id.iv_search, 15);
        sViewsWithIds.put(com.solranex.R.id.iv_menu, 16);
        sViewsWithIds.put(com.solranex.R.id.book_container, 17);
        sViewsWithIds.put(com.solranex.R.id.log_out_frame_layout, 18);
    }

    /**
     * Shows NoticeVO's unread count as text and is hidden when that count is 0.
     */
    private final TextView notificationBadge;

    /**
     * Receives the icon chosen from SettingsVO and the click listener with source id 1.
     */
    private final ImageView menuIcon;

    /**
     * The five click listeners are built once in the constructor and are attached only when
     * executeBindings sees bit 0x100, because they don't depend on any bound value.
     */
    private final View.OnClickListener menuClickListener;

    private final View.OnClickListener bonusesClickListener;

    private final View.OnClickListener notificationsClickListener;

    private final View.OnClickListener solranexClickListener;

    private final View.OnClickListener libraryClickListener;

    /**
     * Null when the layout gives no view at bindings[10].
     */
    private final ContainerBinding includedHeaderBinding;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x100.
     */
    private long dirtyFlags = -1;

    /**
     * Created lazily on the first search binding and reused afterwards; on later bindings only its
     * SearchVO is swapped.
     */
    private SearchClickListener searchClickListener;

    public AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, which covers indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, and it must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 7, (AppBarLayout) bindings[11], (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[17], (FrameLayout) bindings[9], (FrameLayout) bindings[8], (ImageView) bindings[16], (ImageView) bindings[15], (FrameLayout) bindings[5], (ImageView) bindings[13], (FrameLayout) bindings[18], (CoordinatorLayout) bindings[0], (ImageView) bindings[14], (Toolbar) bindings[12], (FrameLayout) bindings[6]);
        // Clears the tags the layout used to locate these views, now that they are mapped.
        this.flBonuses.setTag(null);
        this.ivNoBonuses.setTag(null);
        this.ivBonuses.setTag(null);
        this.flMenu.setTag(null);
        this.flSearch.setTag(null);
        this.flLibrary.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.includedHeaderBinding = (bindings[10] != null) ? ContainerBinding.bind((View) bindings[10]) : null;
        this.menuIcon = (ImageView) bindings[1];
        this.menuIcon.setTag(null);
        this.notificationBadge = (TextView) bindings[7];
        this.notificationBadge.setTag(null);
        this.flNotifications.setTag(null);
        setRootTag(root);
        // Source ids must match the cases in onClick: 1 solranex, 2 bonuses, 3 library, 4
        // notifications, 5 menu. menuIcon is given id 1 while flMenu is given id 5.
        this.solranexClickListener = new ClickListenerImpl(this, 1);
        this.menuClickListener = new ClickListenerImpl(this, 5);
        this.libraryClickListener = new ClickListenerImpl(this, 3);
        this.bonusesClickListener = new ClickListenerImpl(this, 2);
        this.notificationsClickListener = new ClickListenerImpl(this, 4);
        // Schedules the first full binding, which attaches the click listeners and fills every
        // view.
        invalidateAll();
    }

    // Marks every binding as dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x100 alone. 0x100 is part of every mask tested in
            // executeBindings(), so this one bit re-applies everything.
            dirtyFlags = 0x100L;
        }
        // Called outside the lock, so the rebind request doesn't hold this object's monitor.
        requestRebind();
    }

    // Whether any binding is still waiting to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed. Notifications for single properties of SettingsVO
     * are ignored and cause no rebind.
     */
    private boolean onChangeSettingsVo(SettingsVO ObjectVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoticeVo(NoticeVO ObjectVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthVo(AuthVO ObjectVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchVo(SearchVO ObjectVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSyncVo(SyncVO ObjectVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDrawerVo(DrawerVO ObjectVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered by executeBindings from SettingsVO's isAnyBonusExists, not by a setter,
     * so it follows whichever LiveData the current SettingsVO holds.
     */
    private boolean onChangeBonusExists(LiveData<Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Dispatches a change of an observed object by its local field id.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration and
        // updateLiveDataRegistration. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0:
                return onChangeSettingsVo((SettingsVO) object, fieldId);
            case 1:
                return onChangeNoticeVo((NoticeVO) object, fieldId);
            case 2:
                return onChangeAuthVo((AuthVO) object, fieldId);
            case 3:
                return onChangeSearchVo((SearchVO) object, fieldId);
            case 4:
                return onChangeSyncVo((SyncVO) object, fieldId);
            case 5:
                return onChangeDrawerVo((DrawerVO) object, fieldId);
            case 6:
                return onChangeBonusExists((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // Sets a binding variable by its variable id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only these six ids are accepted; any other id returns false and nothing changes. The
        // casts throw ClassCastException if the id and the value's type don't agree.
        if (288 == variableId) {
            setSettingsVo((SettingsVO) variable);
        } else if (215 == variableId) {
            setNoticeVo((NoticeVO) variable);
        } else if (178 == variableId) {
            setAuthVo((AuthVO) variable);
        } else if (276 == variableId) {
            setSearchVo((SearchVO) variable);
        } else if (316 == variableId) {
            setSyncVo((SyncVO) variable);
        } else if (95 == variableId) {
            setDrawerVo((DrawerVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsVo(SettingsVO settingsVo) {
        // Slot 0 here must match case 0 in onFieldChange and bit 0x1 in executeBindings().
        updateRegistration(0, settingsVo);
        this.settingsVo = settingsVo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 288 is the same id that setVariable maps to this property.
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public void setNoticeVo(NoticeVO noticeVo) {
        // Slot 1 and bit 0x2 pair with case 1 in onFieldChange and with mask 0x182 in
        // executeBindings.
        updateRegistration(1, noticeVo);
        this.noticeVo = noticeVo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setAuthVo(AuthVO authVo) {
        // Stores the value only: no slot is registered and no rebind is requested, and
        // executeBindings never reads authVo.
        this.authVo = authVo;
    }

    @Override
    public void setSearchVo(SearchVO searchVo) {
        // Slot 3 and bit 0x8 pair with case 3 in onFieldChange and with mask 0x108 in
        // executeBindings.
        updateRegistration(3, searchVo);
        this.searchVo = searchVo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    public void setSyncVo(SyncVO syncVo) {
        // As with authVo, the value is only stored; executeBindings never reads syncVo.
        this.syncVo = syncVo;
    }

    @Override
    public void setDrawerVo(DrawerVO drawerVo) {
        // executeBindings doesn't read drawerVo. onClick reads the field at click time, so a new
        // DrawerVO takes effect on the next click.
        updateRegistration(5, drawerVo);
        this.drawerVo = drawerVo;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    // Applies the pending dirty flags to the bound views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String notReadNoticeCount = null;
        Boolean isAnyBonusExists = null;
        SearchClickListener searchListener = null;
        boolean isAnyBonusExists1 = false;
        int notReadCount = 0;
        boolean visibleOrGoneUtils = false;
        SettingsVO settingsVo = this.settingsVo;
        NoticeVO noticeVo = this.noticeVo;
        SearchVO searchVo = this.searchVo;
        boolean isNullValue = false;
        LiveData<Boolean> liveData = null;
        // 0x141 is settings 0x1, bonus LiveData 0x40 and full 0x100, so both a new SettingsVO and
        // a new LiveData value lead into this block.
        long dirtyFlags2 = dirtyFlags & 0x141L;
        if (dirtyFlags2 != 0L) {
            if (settingsVo != null) {
                liveData = settingsVo.isAnyBonusExists;
            }
            // With a null SettingsVO, liveData is null and slot 6 is cleared, so an earlier
            // LiveData no longer triggers rebinds.
            updateLiveDataRegistration(6, liveData);
            if (liveData != null) {
                isAnyBonusExists = liveData.getValue();
            }
            // safeUnbox turns null into false. A missing SettingsVO or a LiveData with no value
            // therefore shows ivNoBonuses and hides ivBonuses.
            isAnyBonusExists1 = ViewDataBinding.safeUnbox(isAnyBonusExists);
            isNullValue = !isAnyBonusExists1;
        }
        // 0x182 is notice 0x2, property 207 0x80 and full 0x100. For example, a count of 3 gives
        // the text "3" and a visible badge; a count of 0, or a null NoticeVO, gives "0" and a
        // hidden badge.
        long noticeVoNotReadCount = dirtyFlags & 0x182L;
        if (noticeVoNotReadCount != 0L) {
            if (noticeVo != null) {
                notReadCount = noticeVo.getNotReadCount();
            }
            notReadNoticeCount = String.valueOf(notReadCount);
            if (notReadCount != 0) {
                visibleOrGoneUtils = true;
            }
        }
        // 0x108 is search 0x8 plus full 0x100.
        long searchVoVar5 = dirtyFlags & 0x108L;
        if (searchVoVar5 != 0L) {
            if (searchVo != null) {
                SearchClickListener searchClickListener = this.searchClickListener;
                if (searchClickListener == null) {
                    searchClickListener = new SearchClickListener();
                    this.searchClickListener = searchClickListener;
                }
                // Only reached with a non-null SearchVO, so this returns the shared listener. With
                // a null SearchVO, searchListener stays null and the search frame's listener is
                // cleared below.
                searchListener = searchClickListener.withSearchVo(searchVo);
            }
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            this.flBonuses.setOnClickListener(this.bonusesClickListener);
            this.flMenu.setOnClickListener(this.menuClickListener);
            this.flLibrary.setOnClickListener(this.libraryClickListener);
            this.menuIcon.setOnClickListener(this.solranexClickListener);
            this.flNotifications.setOnClickListener(this.notificationsClickListener);
        }
        if (dirtyFlags2 != 0L) {
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.ivNoBonuses, isNullValue);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.ivBonuses, isAnyBonusExists1);
        }
        if (searchVoVar5 != 0L) {
            this.flSearch.setOnClickListener(searchListener);
        }
        // 0x101 leaves out 0x40, so a change in the bonus LiveData alone does not redraw the menu
        // icon; only a new SettingsVO or a full rebind does.
        if ((dirtyFlags & 0x101L) != 0L) {
            com.solranex.util.BindingAdaptersKt.setAppBarIcon(this.menuIcon, settingsVo);
        }
        if (noticeVoNotReadCount != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationBadge, notReadNoticeCount);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.notificationBadge, visibleOrGoneUtils);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean mVoOpenMenuClickJavaLangObjectNull = false;
        boolean mVoOpenBonusesClickJavaLangObject = false;
        boolean mVoOpenNotificationsClickJavaLangObject = false;
        boolean mVoOpenLibraryClickJavaLangObject = false;
        boolean mVoSolranexClickJavaLangObject = false;
        DrawerVO vo = null;
        switch (sourceId) {
            case 1: {
                vo = this.drawerVo;
                mVoSolranexClickJavaLangObject = vo != null;
                if (mVoSolranexClickJavaLangObject) {
                    vo.onSolranexClick();
                }
                break;
            }
            case 2: {
                vo = this.drawerVo;
                mVoOpenBonusesClickJavaLangObject = vo != null;
                if (mVoOpenBonusesClickJavaLangObject) {
                    vo.onOpenBonusesClick();
                }
                break;
            }
            case 3: {
                vo = this.drawerVo;
                mVoOpenLibraryClickJavaLangObject = vo != null;
                if (mVoOpenLibraryClickJavaLangObject) {
                    vo.onOpenLibraryClick();
                }
                break;
            }
            case 4: {
                vo = this.drawerVo;
                mVoOpenNotificationsClickJavaLangObject = vo != null;
                if (mVoOpenNotificationsClickJavaLangObject) {
                    vo.onOpenNotificationsClick();
                }
                break;
            }
            case 5: {
                vo = this.drawerVo;
                mVoOpenMenuClickJavaLangObjectNull = vo != null;
                if (mVoOpenMenuClickJavaLangObjectNull) {
                    vo.onOpenMenuClick();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class SearchClickListener implements View.OnClickListener {
        /**
         * Set by withSearchVo on each search binding, so every click goes to the SearchVO set most
         * recently.
         */
        private SearchVO searchVo;

        public SearchClickListener withSearchVo(SearchVO searchVo) {
            this.searchVo = searchVo;
            // Returning null for a null SearchVO lets the caller clear the view's listener instead
            // of installing one with nothing to call.
            return (searchVo == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Passes the clicked view on to the SearchVO.
            this.searchVo.openSearchDialog(v);
        }
    }
}
