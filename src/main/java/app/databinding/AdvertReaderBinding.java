/*
 * Binds the reader's advert screen. Nine setters store the reader settings, the advert widget, two
 * ads, an ad callback, three Boolean flags and a book reader. Each setter marks a bit in
 * dirtyFlags and requests a rebind, and the settings and widget objects are also observed so their
 * field changes add bits through onFieldChange. executeBindings takes and clears the flags under
 * the lock and derives values only for the groups whose bits are set. It then writes visibility,
 * backgrounds, title text and the list adapter, pushes ads and the callback into two included ad
 * layouts, and finally runs the pending work of all three contained bindings. Bit 0x20000 is the
 * invalidate-all bit and is part of every view mask, so a full invalidation rewrites every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ad.AdCallback;



import com.solranex.model.Ad;
import com.solranex.reader.view.AdvertisementFrame;
import com.solranex.reader.viewObject.BookAdvertWidgetVO;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.viewmodel.viewObject.BookItemVO;

import java.util.List;

public class AdvertReaderBinding extends ReaderAdsBinding {

    /**
     * Slots 15 and 16 hold the two layouts included under view 0, and slot 14 holds the one under
     * view 1. The private constructor casts those same bindings[] entries to their binding types,
     * so the indexes here and there must agree.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // 17 is the size of the array mapBindings fills, so every index the private constructor
        // casts (0 to 16) must stay below it.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[] {"layout_ad_fullscreen", "layout_ad_fullscreen_to_read"},
                        new int[] {15, 16}, new int[] {com.solranex.R.layout.layout_ad_fullscreen, com.solranex.R.layout.layout_ad_fullscreen_to_read});
        includes.setIncludes(1, new String[] {"fragment_my_advert_author"},
                        new int[] {14}, new int[] {com.solranex.R.layout.fragment_my_advert_author});
        // With no id table, mapBindings finds views only through their layout binding tags and the
        // include table above.
        viewsWithIds = null;
    }
    private final FrameLayout authorAdvertContainer;
    private final LinearLayout settingsPanel;
    private final View backgroundViewTop;
    private final LinearLayout pageModeLayout;
    private final View backgroundViewMiddle;
    private final LinearLayout subscriptionLayout;
    private final TextView titleText;
    private final LinearLayout advertBooksContainer;
    private final LinearLayout scrollSettingsLayout;
    private final View backgroundViewBottom;
    private final LinearLayout pageSettingsLayout;
    private final View backgroundViewExtra;
    /**
     * Starts at -1 (all bits set) until the constructor calls invalidateAll. Bits 0x1 to 0x10000
     * each mark one changed input or observed field. 0x20000 forces a full pass.
     */
    private long dirtyFlags = -1L;

    public AdvertReaderBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated tree into 17 slots and hands them to the private constructor, which
        // casts each slot to its view or binding type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, viewsWithIds));
    }
    private AdvertReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (LayoutAdFullscreenBinding) bindings[15]
                , (LayoutAdFullscreenToReadBinding) bindings[16]
                , (RecyclerView) bindings[4]
                , (FrameLayout) bindings[0]
                , (AdvertAuthorBinding) bindings[14]
                );
        this.setContainedBinding(addToLibraryBinding);
        this.setContainedBinding(readNowBinding);
        // setTag(null) drops the layout tag mapBindings used to find each view, so no view keeps
        // that tag after mapping.
        this.adList.setTag(null);
        this.authorAdvertContainer = (FrameLayout) bindings[1];
        this.authorAdvertContainer.setTag(null);
        this.settingsPanel = (LinearLayout) bindings[10];
        this.settingsPanel.setTag(null);
        this.backgroundViewTop = (View) bindings[11];
        this.backgroundViewTop.setTag(null);
        this.pageModeLayout = (LinearLayout) bindings[12];
        this.pageModeLayout.setTag(null);
        this.backgroundViewMiddle = (View) bindings[13];
        this.backgroundViewMiddle.setTag(null);
        this.subscriptionLayout = (LinearLayout) bindings[2];
        this.subscriptionLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.advertBooksContainer = (LinearLayout) bindings[5];
        this.advertBooksContainer.setTag(null);
        this.scrollSettingsLayout = (LinearLayout) bindings[6];
        this.scrollSettingsLayout.setTag(null);
        this.backgroundViewBottom = (View) bindings[7];
        this.backgroundViewBottom.setTag(null);
        this.pageSettingsLayout = (LinearLayout) bindings[8];
        this.pageSettingsLayout.setTag(null);
        this.backgroundViewExtra = (View) bindings[9];
        this.backgroundViewExtra.setTag(null);
        // root keeps a tag, taken from a string resource, in place of its binding tag.
        View tempView = this.root;
        tempView.setTag(tempView.getResources().getString(com.solranex.R.string.advert_fragment_tag));
        this.setContainedBinding(adBinding);
        // setRootTag stores the binding under the library's own tag key, so it does not overwrite
        // the string tag set just above.
        setRootTag(root);
        // Puts the full-pass bit in place so the first executeBindings writes every view and
        // forwards every value.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-pass bit alone is in every mask, so earlier
                // partial bits add nothing.
                this.dirtyFlags = 0x20000L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        // executeBindings only runs their pending work; it does not mark them dirty.
        adBinding.invalidateAll();
        addToLibraryBinding.invalidateAll();
        readNowBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each contained binding in turn, so
            // a pending change in any included layout also counts.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (adBinding.hasPendingBindings()) {
            return true;
        }
        if (addToLibraryBinding.hasPendingBindings()) {
            return true;
        }
        if (readNowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding.
        adBinding.setLifecycleOwner(lifecycleOwner);
        addToLibraryBinding.setLifecycleOwner(lifecycleOwner);
        readNowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known variable id goes to one setter and returns true. An unknown id returns false
        // so the caller knows this layout has no such variable, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (11 == variableId) {
            setReaderSettings((ReaderSettingsVO) variable);
        }
        else if (12 == variableId) {
            setAdvertWidget((BookAdvertWidgetVO) variable);
        }
        else if (163 == variableId) {
            setAdCallback((AdCallback) variable);
        }
        else if (295 == variableId) {
            setNightModeFlag((Boolean) variable);
        }
        else if (294 == variableId) {
            setHideAdsFlag((Boolean) variable);
        }
        else if (6 == variableId) {
            setBottomAd((Ad) variable);
        }
        else if (41 == variableId) {
            setBookReader((BookReaderVO) variable);
        }
        else if (293 == variableId) {
            setShowAdsFlag((Boolean) variable);
        }
        else if (5 == variableId) {
            setTopAd((Ad) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: setReaderSettings registers slot
        // 0 and setAdvertWidget slot 1. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onSettingsChanged((ReaderSettingsVO) object, fieldId);
            case 1 :
                return onAdvertWidgetChanged((BookAdvertWidgetVO) object, fieldId);
            case 2 :
                return onAdFullscreenChanged((LayoutAdFullscreenBinding) object, fieldId);
            case 3 :
                return onAdFullscreenToReadChanged((LayoutAdFullscreenToReadBinding) object, fieldId);
            case 4 :
                return onAdvertAuthorChanged((AdvertAuthorBinding) object, fieldId);
            case 5 :
                return onBookReaderChanged((BookReaderVO) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets the same bit as the setter. Fields 275 and
     * 62 set their own bits. Example: a change to field 275 sets 0x1000, which is in the
     * scroll-mode mask 0x21001 but not the background mask 0x22001, so only the scroll-dependent
     * layouts are rewritten. Any other field returns false.
     */
    private boolean onSettingsChanged(ReaderSettingsVO Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 sets 0x4000, which is in the masks for the book list adapter, the books container
     * and the author advert. Field 187 sets 0x8000, which also covers the subscription layout.
     * Field 328 sets 0x10000, which reaches only the title text (0x30002). Other fields return
     * false.
     */
    private boolean onAdvertWidgetChanged(BookAdvertWidgetVO AdvertWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field 0) sets a bit and asks for a rebind. Any other field id
     * returns false.
     */
    private boolean onAdFullscreenChanged(LayoutAdFullscreenBinding AdFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdFullscreenToReadChanged(LayoutAdFullscreenToReadBinding AdFullscreenToRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdvertAuthorChanged(AdvertAuthorBinding AdvertAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookReaderChanged(BookReaderVO BookReader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTopAd(Ad TopAd) {
        // A plain field with no observation, so only a new call to this setter marks 0x800 and
        // resends the ad to addToLibraryBinding.
        this.topAd = TopAd;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBottomAd(Ad BottomAd) {
        this.bottomAd = BottomAd;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReaderSettings(ReaderSettingsVO ReaderSettings) {
        // Slot 0 is re-registered before the value is stored, so the previous settings object
        // stops reporting to onFieldChange and the new one starts. A null argument leaves nothing
        // observed.
        this.updateRegistration(0, ReaderSettings);
        this.readerSettings = ReaderSettings;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdvertWidget(BookAdvertWidgetVO AdvertWidget) {
        // Same re-registration as for settings, on slot 1. A null widget makes executeBindings use
        // a null title and a null book list.
        this.updateRegistration(1, AdvertWidget);
        this.advertWidget = AdvertWidget;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdCallback(AdCallback AdCallback) {
        this.adCallback = AdCallback;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setShowAdsFlag(Boolean ShowAdsFlag) {
        // Stored as a Boolean. executeBindings unboxes it with safeUnbox, so null reads as false.
        this.showAdsFlag = ShowAdsFlag;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setHideAdsFlag(Boolean HideAdsFlag) {
        this.hideAdsFlag = HideAdsFlag;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setNightModeFlag(Boolean NightModeFlag) {
        this.nightModeFlag = NightModeFlag;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    public void setBookReader(BookReaderVO BookReader) {
        this.bookReader = BookReader;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Inputs are read once into locals so the whole pass works from one consistent set of
        // values.
        ReaderSettingsVO readerSettings = this.readerSettings;
        BookAdvertWidgetVO advertWidget = this.advertWidget;
        AdCallback adCallback = this.adCallback;
        Boolean nightModeFlag = this.nightModeFlag;
        Boolean hideAdsFlag = this.hideAdsFlag;
        Ad bottomAd = this.bottomAd;
        Boolean showAdsFlag = this.showAdsFlag;
        Ad topAd = this.topAd;
        int authorAdvertHiddenVisibility = View.GONE;
        int colorBackgroundNum;
        boolean scrollMode;
        int settingsPanelVisibility;
        int scrollSettingsVisibility;
        // bits above 0x20000 only record which branch each condition took
        if ((0x23001L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x22001L) != 0L && readerSettings != null) {
                colorBackgroundNum = readerSettings.getColorBackgroundNum();
            } else {
                colorBackgroundNum = 0;
            }
            long scrollModeDirty = dirtyFlags & 0x21001L;
            if (scrollModeDirty != 0L) {
                // Null settings counts as page mode: scrollMode false, so settingsPanel is VISIBLE
                // and scrollSettingsLayout is GONE.
                if (readerSettings != null) {
                    scrollMode = readerSettings.isScrollMode();
                } else {
                    scrollMode = false;
                }
                if (scrollModeDirty != 0L) {
                    if (scrollMode) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000L;
                    }
                }
                settingsPanelVisibility = scrollMode ? View.GONE : View.VISIBLE;
                scrollSettingsVisibility = scrollMode ? View.VISIBLE : View.GONE;
            } else {
                settingsPanelVisibility = 0;
                scrollMode = false;
                scrollSettingsVisibility = 0;
            }
        } else {
            colorBackgroundNum = 0;
            settingsPanelVisibility = 0;
            scrollMode = false;
            scrollSettingsVisibility = 0;
        }
        List<BookItemVO> advertBooks = null;
        boolean advertBooksEmpty;
        boolean hasAdvertBooks;
        boolean needSubscription;
        boolean subscriptionNotNeeded;
        String advertWidgetTitle;
        int subscriptionVisibility;
        // Runs for a full pass, a new widget, any of its three observed fields, or a new
        // showAdsFlag (0x400). showAdsFlag is included because the author advert visibility below
        // depends on these widget values.
        if ((dirtyFlags & 0x3c402L) != 0L) {
            if ((dirtyFlags & 0x30002L) != 0L && advertWidget != null) {
                advertWidgetTitle = advertWidget.getTitle();
            } else {
                advertWidgetTitle = null;
            }
            if ((dirtyFlags & 0x2c402L) != 0L) {
                if (advertWidget != null) {
                    advertBooks = advertWidget.getAdvertBooks();
                }
                // A null list counts as not empty. Example: a null widget gives advertBooksEmpty
                // false and hasAdvertBooks true, so the books container is hidden and the author
                // advert stays allowed.
                if (advertBooks != null) {
                    advertBooksEmpty = advertBooks.isEmpty();
                } else {
                    advertBooksEmpty = false;
                }
                if ((dirtyFlags & 0x2c002L) != 0L) {
                    if (advertBooksEmpty) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                hasAdvertBooks = !advertBooksEmpty;
                if ((dirtyFlags & 0x2c402L) != 0L) {
                    dirtyFlags |= hasAdvertBooks ? 8796093022208L : 4398046511104L;
                }
            } else {
                advertBooksEmpty = false;
                hasAdvertBooks = false;
            }
            long subscriptionDirty = dirtyFlags & 0x28002L;
            if (subscriptionDirty != 0L) {
                if (advertWidget != null) {
                    needSubscription = advertWidget.isNeedSubscription();
                } else {
                    needSubscription = false;
                }
                subscriptionNotNeeded = !needSubscription;
                if (subscriptionDirty != 0L) {
                    if (subscriptionNotNeeded) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // 0 and 8 are VISIBLE and GONE. The subscription layout is shown when
                // isNeedSubscription is false or the widget is null, and hidden when it is true.
                subscriptionVisibility = subscriptionNotNeeded ? 0 : 8;
            } else {
                needSubscription = false;
                subscriptionNotNeeded = false;
                subscriptionVisibility = 0;
            }
        } else {
            advertBooks = null;
            advertWidgetTitle = null;
            advertBooksEmpty = false;
            hasAdvertBooks = false;
            needSubscription = false;
            subscriptionNotNeeded = false;
            subscriptionVisibility = 0;
        }
        boolean authorAdvertAllowed = true;
        boolean nightModeOff;
        int bottomAdVisibility;
        if ((dirtyFlags & 0x21081L) != 0L) {
            // safeUnbox turns a null flag into false.
            boolean nightMode = ViewDataBinding.safeUnbox(nightModeFlag);
            if ((dirtyFlags & 0x20080L) != 0L) {
                dirtyFlags |= nightMode ? 536870912L : 268435456L;
            }
            // Inside its own mask, a false night flag makes the read-now layout GONE and a true
            // one makes it VISIBLE. Outside that mask the value is never written.
            bottomAdVisibility = (dirtyFlags & 0x20080L) != 0L && !nightMode ? View.GONE : View.VISIBLE;
            nightModeOff = !nightMode;
            if ((dirtyFlags & 0x21081L) != 0L) {
                if (nightModeOff) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L;
                }
            }
        } else {
            nightModeOff = false;
            bottomAdVisibility = 0;
        }
        long hideAdsDirty = dirtyFlags & 0x20100L;
        int topAdVisibility;
        if (hideAdsDirty != 0L) {
            // With hideAdsFlag false or null the add-to-library layout gets GONE (8); with true it
            // gets VISIBLE (0).
            boolean hideAds = ViewDataBinding.safeUnbox(hideAdsFlag);
            if (hideAdsDirty != 0L) {
                dirtyFlags |= hideAds ? 2097152L : 1048576L;
            }
            if (!hideAds) {
                topAdVisibility = 8;
            } else {
                topAdVisibility = 0;
            }
        } else {
            topAdVisibility = 0;
        }
        boolean pageModeShown;
        // Runs only when the night-mode step chose its off branch, which sets 0x80000000 and
        // 0x200000000. It reloads scrollMode so that page mode can be derived even when only the
        // night flag changed.
        if ((dirtyFlags & 0x280000000L) != 0L) {
            if (readerSettings != null) {
                scrollMode = readerSettings.isScrollMode();
            }
            if ((dirtyFlags & 0x21001L) != 0L) {
                if (scrollMode) {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                pageModeShown = !scrollMode;
            } else {
                pageModeShown = false;
            }
        } else {
            pageModeShown = false;
        }
        if ((0x42000000000L & dirtyFlags) != 0L) {
            if (advertWidget != null) {
                needSubscription = advertWidget.isNeedSubscription();
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                subscriptionNotNeeded = !needSubscription;
                if ((dirtyFlags & 0x28002L) != 0L) {
                    if (subscriptionNotNeeded) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        long pageLayoutsDirty = dirtyFlags & 0x21081L;
        int pageSettingsVisibility;
        int pageModeVisibility;
        // With night mode on, scrollMode and pageModeShown are both forced false, so
        // pageModeLayout and pageSettingsLayout are both GONE. Example: night flag false and
        // settings in scroll mode give pageSettingsLayout VISIBLE and pageModeLayout GONE.
        if (pageLayoutsDirty != 0L) {
            if (!nightModeOff) {
                scrollMode = false;
            }
            if (!nightModeOff) {
                pageModeShown = false;
            }
            if (pageLayoutsDirty != 0L) {
                dirtyFlags |= scrollMode ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x21081L) != 0L) {
                dirtyFlags |= pageModeShown ? 35184372088832L : 17592186044416L;
            }
            pageSettingsVisibility = scrollMode ? View.VISIBLE : View.GONE;
            pageModeVisibility = pageModeShown ? View.VISIBLE : View.GONE;
        } else {
            pageModeVisibility = 0;
            pageSettingsVisibility = 0;
        }
        long advertBooksDirty = dirtyFlags & 0x2c002L;
        int advertBooksVisibility;
        if (advertBooksDirty != 0L) {
            // A non-empty or null list hides the books container. An empty list shows it only when
            // isNeedSubscription was false, which the block at the 0x42000000000 mask re-read for
            // the empty case.
            if (!advertBooksEmpty) {
                subscriptionNotNeeded = false;
            }
            if (advertBooksDirty != 0L) {
                dirtyFlags |= subscriptionNotNeeded ? 33554432L : 16777216L;
            }
            if (!subscriptionNotNeeded) {
                advertBooksVisibility = 8;
            } else {
                advertBooksVisibility = 0;
            }
        } else {
            advertBooksVisibility = 0;
        }
        long authorAdvertDirty = dirtyFlags & 0x2c402L;
        if (authorAdvertDirty != 0L) {
            // The author advert is allowed whenever the list has books or is null. With an empty
            // list it is allowed only if the widget needs a subscription.
            if (!hasAdvertBooks) {
                authorAdvertAllowed = needSubscription;
            }
            if (authorAdvertDirty != 0L) {
                dirtyFlags |= authorAdvertAllowed ? 2199023255552L : 1099511627776L;
            }
        } else {
            authorAdvertAllowed = false;
        }
        boolean showAds;
        // showAdsFlag is unboxed only when the step above set 0x20000000000, meaning the author
        // advert is allowed. Otherwise showAds stays false.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            showAds = ViewDataBinding.safeUnbox(showAdsFlag);
        } else {
            showAds = false;
        }
        long authorAdvertVisibilityDirty = dirtyFlags & 0x2c402L;
        int authorAdvertVisibility;
        if (authorAdvertVisibilityDirty != 0L) {
            // The container is VISIBLE only when the advert is allowed and showAdsFlag is true.
            // Example: an empty list, a subscription needed and showAdsFlag true give VISIBLE,
            // while an empty list with no subscription needed gives GONE.
            if (!authorAdvertAllowed) {
                showAds = false;
            }
            if (authorAdvertVisibilityDirty != 0L) {
                dirtyFlags |= showAds ? 549755813888L : 274877906944L;
            }
            authorAdvertVisibility = showAds ? View.VISIBLE : authorAdvertHiddenVisibility;
        } else {
            authorAdvertVisibility = 0;
        }
        // batch binding
        if ((dirtyFlags & 0x20800L) != 0L) {
                this.addToLibraryBinding.setAd(topAd);
        }
        if ((dirtyFlags & 0x20100L) != 0L) {
                this.addToLibraryBinding.getRoot().setVisibility(topAdVisibility);
        }
        if ((0x20040L & dirtyFlags) != 0L) {
                this.addToLibraryBinding.setAdListener(adCallback);
                this.readNowBinding.setAdPresenter(adCallback);
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
                this.readNowBinding.getRoot().setVisibility(bottomAdVisibility);
        }
        if ((0x20200L & dirtyFlags) != 0L) {
                this.readNowBinding.setAd(bottomAd);
        }
        if ((0x24002L & dirtyFlags) != 0L) {
                // Rebound on a new widget or a field 9 change. A null widget or list passes null
                // to the adapter binder.
                AdvertisementFrame.bindAdapter(this.adList, advertBooks);
        }
        if ((dirtyFlags & 0x2c402L) != 0L) {
                app.font.BindingAdapters.setViewVisibility(this.authorAdvertContainer, authorAdvertVisibility);
        }
        if ((dirtyFlags & 0x21001L) != 0L) {
                this.settingsPanel.setVisibility(settingsPanelVisibility);
                this.scrollSettingsLayout.setVisibility(scrollSettingsVisibility);
        }
        if ((dirtyFlags & 0x22001L) != 0L) {
                // A null settings object leaves colorBackgroundNum at 0, and
                // convertColorToDrawable then wraps the transparent colour 0. All four background
                // views always get the same colour.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundViewTop, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundNum));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundViewMiddle, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundNum));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundViewBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundNum));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundViewExtra, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundNum));
        }
        if ((dirtyFlags & 0x21081L) != 0L) {
                this.pageModeLayout.setVisibility(pageModeVisibility);
                this.pageSettingsLayout.setVisibility(pageSettingsVisibility);
        }
        if ((dirtyFlags & 0x28002L) != 0L) {
                app.font.BindingAdapters.setViewVisibility(this.subscriptionLayout, subscriptionVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, advertWidgetTitle);
        }
        if ((dirtyFlags & 0x2c002L) != 0L) {
                app.font.BindingAdapters.setViewVisibility(this.advertBooksContainer, advertBooksVisibility);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
                // adBinding receives the widget only on a new widget object or a full pass; the
                // widget's own field changes do not resend it here.
                this.adBinding.setAdvertWidget(advertWidget);
        }
        // Included bindings run after this binding has pushed the new ads, callback and widget to
        // them, so they apply those values in this same pass.
        ViewDataBinding.executeBindingsOn(this.adBinding);
        ViewDataBinding.executeBindingsOn(this.addToLibraryBinding);
        ViewDataBinding.executeBindingsOn(this.readNowBinding);
    }
}
