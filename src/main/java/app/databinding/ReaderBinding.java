/*
 * Binds the reader screen's views to a set of variables: book reader state, reader colours, app
 * settings, two ads, an ad callback and the screen's view model. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. Observed objects report property changes
 * through onFieldChange, which maps each changed field id to its own bit. executeBindings takes
 * and clears the flags under the lock, recomputes only the values whose bits are set, and pushes
 * them into views and into the two included child bindings. It then runs the children's pending
 * bindings. mDirtyFlags is the state shared by setters, change callbacks and the binding pass, and
 * every access to it is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.solranex.model.Ad;
import com.solranex.model.dto.Chapter;
import com.solranex.reader.viewObject.AdvertProviderVO;
import com.solranex.reader.viewObject.BookAdvertWidgetVO;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.viewmodel.viewObject.SettingsVO;

import ad.AdCallback;

import java.util.ArrayList;

public class ReaderBinding extends ReaderLayoutBinding {

    /**
     * Slots 1 and 8 host included layouts whose bindings land in slots 16 and 17. These are the
     * ads binding and the bottom menu binding the superclass receives.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to fixed slots 18 to 24 for views that mapBindings finds by id rather than by
     * a binding tag. Each slot is then cast and handed to the superclass constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        // The 25 must equal the slot count given to mapBindings in the public constructor, because
        // both describe the same bindings array.
        includes = new ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(1, new String[] {"fragment_my_advert"}, new int[] {16}, new int[] {com.solranex.R.layout.fragment_my_advert});
        includes.setIncludes(8, new String[] {"reader_my_bottom_menu"}, new int[] {17}, new int[] {com.solranex.R.layout.reader_my_bottom_menu});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solranex.R.id.feedbackContainer, 18);
        viewsWithIds.put(com.solranex.R.id.progressBar2, 19);
        viewsWithIds.put(com.solranex.R.id.tvNoContentFail, 20);
        viewsWithIds.put(com.solranex.R.id.tvBookNotActive, 21);
        viewsWithIds.put(com.solranex.R.id.menu_reader_container, 22);
        viewsWithIds.put(com.solranex.R.id.dialog_container, 23);
        viewsWithIds.put(com.solranex.R.id.audio_player_sheet, 24);
    }
    /**
     * These views are held only here, not in the superclass. executeBindings sets their
     * backgrounds, visibility, text or progress.
     */
    private final FrameLayout loadingView;
    private final LinearLayout repeatLayout;
    private final LinearLayout hiddenBookLayout;
    private final TextView chapterTitle;
    private final TextView chapterDropDown;
    private final LinearLayout bottomMenuContainer;
    private final AppCompatSeekBar progressSeekBar;
    /**
     * Created lazily the first time a book reader is bound, then reused on every later pass. The
     * same instance ends up on the chapter selector, the hidden-book button and the repeat button.
     */
    private BookClickListener bookClickListener;
    /**
     * Starts at -1 so all bits are dirty until the constructor's invalidateAll replaces it with
     * the full-refresh bit. Bits up to 0x20000000 record which inputs changed. Higher bits are set
     * only on the local copy inside executeBindings, to steer which dependent values are read
     * later in the same pass.
     */
    private long mDirtyFlags = -1;

    /**
     * The inflated root is scanned once by mapBindings, which fills a 25-slot array with views and
     * included bindings using the includes table and viewsWithIds.
     */
    public ReaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    /**
     * Slot positions are fixed, so the casts rely on the layout matching this table; for example,
     * slot 17 is the bottom menu binding and slot 16 the ads binding. The 9 passed up is the count
     * of local field ids, 0 through 8, that onFieldChange handles.
     */
    private ReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[3]
            , (FrameLayout) bindings[24]
            , (ReaderBottomBarBinding) bindings[17]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[18]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[22]
            , (ReaderAdsBinding) bindings[16]
            , (ProgressBar) bindings[19]
            , (Button) bindings[15]
            , (ViewPager2) bindings[2]
            , (Button) bindings[12]
            , (Toolbar) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            );
        // Clearing tags removes the markers mapBindings used to locate these views, so the views
        // carry no leftover binding tags.
        this.appBar.setTag(null);
        // Registers the included binding with this one, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.bottomMenu);
        this.chapterSelector.setTag(null);
        this.coordinator.setTag(null);
        this.advertContainer.setTag(null);
        this.loadingView = (FrameLayout) bindings[10];
        this.loadingView.setTag(null);
        this.repeatLayout = (LinearLayout) bindings[11];
        this.repeatLayout.setTag(null);
        this.hiddenBookLayout = (LinearLayout) bindings[13];
        this.hiddenBookLayout.setTag(null);
        this.chapterTitle = (TextView) bindings[6];
        this.chapterTitle.setTag(null);
        this.chapterDropDown = (TextView) bindings[7];
        this.chapterDropDown.setTag(null);
        this.bottomMenuContainer = (LinearLayout) bindings[8];
        this.bottomMenuContainer.setTag(null);
        this.progressSeekBar = (AppCompatSeekBar) bindings[9];
        this.progressSeekBar.setTag(null);
        setContainedBinding(this.contentProgress);
        this.hiddenBookButton.setTag(null);
        this.viewPager.setTag(null);
        this.repeatButton.setTag(null);
        this.toolbar.setTag(null);
        this.bookBlockedText.setTag(null);
        // Must come after every field is assigned, because invalidateAll schedules the first full
        // binding pass that reads these fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, setting only 0x20000000. Every mask tested in
     * executeBindings contains that bit, so the next pass recomputes and applies every value. The
     * children are invalidated as well so their own passes refresh all of their views.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and change callbacks that may run on other
        // threads.
        synchronized(this) {
                this.mDirtyFlags = 536870912L;
        }
        this.contentProgress.invalidateAll();
        this.bottomMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either child has its own. The
     * child checks run outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentProgress.hasPendingBindings()) {
            return true;
        }
        if (this.bottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded to both included bindings so that they observe under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentProgress.setLifecycleOwner(lifecycleOwner);
        this.bottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, the index used in updateRegistration. The ids are: 0 reader
     * settings; 1 the book reader registered for the current chapter; 2 the ad widget; 3 settings;
     * 4 the ad provider; 5 the book reader registered for the bottom bar; 6 the book reader
     * itself; 7 and 8 the included bindings. One BookReaderVO can be registered under ids 1, 5 and
     * 6 at once, each marking different bits. Returning true asks for a rebind, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReaderSettings((ReaderSettingsVO) object, fieldId);
            case 1 :
                return onChangeCurrentChapterBookReader((BookReaderVO) object, fieldId);
            case 2 :
                return onChangeAdvertWidget((BookAdvertWidgetVO) object, fieldId);
            case 3 :
                return onChangeSettings((SettingsVO) object, fieldId);
            case 4 :
                return onChangeAdvertProvider((AdvertProviderVO) object, fieldId);
            case 5 :
                return onChangeBottomBarBookReader((BookReaderVO) object, fieldId);
            case 6 :
                return onChangeBookReader((BookReaderVO) object, fieldId);
            case 7 :
                return onChangeBottomMenu((ReaderBottomBarBinding) object, fieldId);
            case 8 :
                return onChangeMyAdvert((ReaderAdsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, a whole-object change, marks 0x40, which every book-reader mask tests, so all
     * values derived from the book are recomputed. Every other listed field id marks only the bit
     * of the one value read from it. For example, 297 sets 0x800000, which masks 0x21800060,
     * 0x20800040 and 0x20800060 test, refreshing bottom bar visibility, seek bar progress and the
     * seek bar change listener. Field 10 marks 0x10, the same bit a whole ad provider change uses.
     */
    private boolean onChangeBookReader(BookReaderVO bookReader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change marks 0x10, which re-reads both the widget and the provider's show value.
     * Field 356 marks 0x4, the widget bit. Field 293 marks 0x20000, which only the show-ads mask
     * 0x20020050 and the provider lookup mask test.
     */
    private boolean onChangeAdvertProvider(AdvertProviderVO advertProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the widget count. They mark 0x4 so the widget is pushed again
     * to the ads binding.
     */
    private boolean onChangeAdvertWidget(BookAdvertWidgetVO advertWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under id 1 only while the book has a current chapter. The 0x2 bit it marks is in
     * mask 0x20100042, which re-reads the chapter and re-applies it to the pager, but not in the
     * title mask 0x20100040.
     */
    private boolean onChangeCurrentChapterBookReader(BookReaderVO bookReader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered under id 5 only while the bottom bar is shown. The 0x20 bit re-reads the bottom
     * bar flag and re-attaches the seek bar change listener through mask 0x20800060.
     */
    private boolean onChangeBottomBarBookReader(BookReaderVO bookReader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMenu(ReaderBottomBarBinding bottomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which only the mask that forwards settings to the bottom menu binding tests.
     */
    private boolean onChangeSettings(SettingsVO settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyAdvert(ReaderAdsBinding contentProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change marks 0x1, which every reader-settings mask contains. Field 174 marks 0x2000
     * for the menu background colour, 124 marks 0x4000 for the header colour, 197 marks 0x8000 for
     * night mode and 62 marks 0x10000 for the main background colour. A single colour change
     * therefore repaints only the views that use that colour.
     */
    private boolean onChangeReaderSettings(ReaderSettingsVO readerSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The ad values are not observed, so no registration is made. The setter stores the value,
     * marks 0x400, notifies variable id 5 and schedules a rebind that forwards the ad to the ads
     * binding.
     */
    @Override
    public void setTopAd(Ad topAd) {
        this.topAd = topAd;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x200 and variable id 6; the value ends up in the ads binding's bottom
     * ad.
     */
    @Override
    public void setBottomAd(Ad bottomAd) {
        this.bottomAd = bottomAd;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x800 limits the next pass to forwarding the callback to the ads binding.
     */
    @Override
    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the observer from the previous book reader to this one under local
     * id 6, before the field is stored. Later changes to the new object then arrive as
     * onFieldChange case 6, and a null argument simply drops the observation.
     */
    @Override
    public void setBookReader(BookReaderVO bookReader) {
        updateRegistration(6, bookReader);
        this.bookReader = bookReader;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Observed under local id 3, so later settings changes mark 0x8 through onChangeSettings.
     */
    @Override
    public void setSettings(SettingsVO settings) {
        updateRegistration(3, settings);
        this.settings = settings;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Observed under local id 0, so per-colour changes can later mark their own bits instead of
     * forcing a full colour refresh.
     */
    @Override
    public void setReaderSettings(ReaderSettingsVO readerSettings) {
        updateRegistration(0, readerSettings);
        this.readerSettings = readerSettings;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    /**
     * The view model is not observed. Only replacing it marks 0x1000, which forwards it to the
     * bottom menu binding.
     */
    @Override
    public void setUiState(ReaderViewModel uiState) {
        this.uiState = uiState;
        synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    /**
     * Reads and clears the dirty bits in one locked step, so changes arriving during the pass are
     * kept for the next one. Values are computed from local copies of the variables in dependency
     * order. A view is written only when its mask matches a changed bit or the full-refresh bit
     * 0x20000000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // From here on the pass reads these locals, so a setter changing a field mid-pass affects
        // only the next pass.
        ReaderSettingsVO readerSettings = this.readerSettings;
        Ad bottomAd = this.bottomAd;
        SettingsVO settings = this.settings;
        Ad topAd = this.topAd;
        AdCallback adCallback = this.adCallback;
        BookReaderVO bookReader = this.bookReader;
        ReaderViewModel uiState = this.uiState;
        // Stays false unless the ad provider exists and its show value is read further down.
        boolean showAds = false;
        int menuColorBackgroundNum;
        int colorBackgroundNum;
        boolean nightMode;
        int headerColorBackgroundNum;
        // 0x2001e001 combines the full-refresh bit, the whole reader-settings bit 0x1 and the four
        // per-colour bits 0x2000 to 0x10000. When none is set the defaults below are never
        // applied, because each colour's view update is guarded by its own narrower mask.
        if ((0x2001e001L & dirtyFlags) != 0L) {
            // With null reader settings the colour becomes 0 and night mode false, and these
            // defaults are still applied to the views.
            if ((dirtyFlags & 0x20002001L) != 0L && readerSettings != null) {
                menuColorBackgroundNum = readerSettings.getMenuColorBackgroundNum();
            } else {
                menuColorBackgroundNum = 0;
            }
            if ((dirtyFlags & 0x20004001L) != 0L && readerSettings != null) {
                headerColorBackgroundNum = readerSettings.getHeaderColorBackgroundNum();
            } else {
                headerColorBackgroundNum = 0;
            }
            if ((dirtyFlags & 0x20010001L) != 0L && readerSettings != null) {
                colorBackgroundNum = readerSettings.getColorBackgroundNum();
            } else {
                colorBackgroundNum = 0;
            }
            if ((dirtyFlags & 0x20008001L) != 0L && readerSettings != null) {
                nightMode = readerSettings.isNightMode();
            } else {
                nightMode = false;
            }
        } else {
            menuColorBackgroundNum = 0;
            headerColorBackgroundNum = 0;
            colorBackgroundNum = 0;
            nightMode = false;
        }
        int goneVisibility = View.GONE;
        BookClickListener clickListener;
        AdvertProviderVO advertProvider;
        int advertProviderNotNull;
        boolean showBottomBarFlag;
        Chapter currantChapter;
        int currantChapterNotNull;
        int currantChapterNull;
        boolean showAdAfterLastChapter;
        ArrayList<Chapter> chapterList;
        int chapterListNull;
        boolean bookBlocked;
        int repeatVisibility;
        boolean showAdAfterFirstChapter;
        int loadingVisibility;
        int toolbarVisibility;
        int bookHiddenVisibility;
        BookAdvertWidgetVO widget;
        int bottomMenuVisibility;
        // 0x3ffe0076 covers every input bit that affects book-derived values (0x2, 0x4, 0x10,
        // 0x20, 0x40 and 0x20000 through 0x10000000) plus the full-refresh bit. Outside it, none
        // of those values are read or applied.
        if ((dirtyFlags & 0x3ffe0076L) != 0L) {
            long bookHiddenDirty = dirtyFlags & 0x28000040L;
            if (bookHiddenDirty != 0L) {
                boolean bookHidden;
                if (bookReader != null) {
                    bookHidden = bookReader.getBookHidden();
                } else {
                    bookHidden = false;
                }
                if (bookHiddenDirty != 0L) {
                    // These high bits record which branch was taken, only on the local copy;
                    // mDirtyFlags never receives them.
                    dirtyFlags |= bookHidden ? 137438953472L : 68719476736L;
                }
                // A null book counts as not hidden, so the hidden-book layout is GONE.
                if (!bookHidden) {
                    bookHiddenVisibility = View.GONE;
                } else {
                    bookHiddenVisibility = View.VISIBLE;
                }
            } else {
                bookHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x30000040L) != 0L && bookReader != null) {
                bookBlocked = bookReader.getBookBlocked();
            } else {
                bookBlocked = false;
            }
            // The listener is rebuilt only on a whole book change or full refresh. With a null
            // book it stays null, which clears click handling on all three buttons.
            if ((dirtyFlags & 0x20000040L) != 0L && bookReader != null) {
                BookClickListener listener = this.bookClickListener;
                if (listener == null) {
                    listener = new BookClickListener();
                    this.bookClickListener = listener;
                }
                clickListener = listener.setBookReader(bookReader);
            } else {
                clickListener = null;
            }
            long loadedDirty = dirtyFlags & 0x22000040L;
            if (loadedDirty != 0L) {
                // A null book counts as not loaded, so the loading overlay becomes VISIBLE.
                boolean notLoaded = !(bookReader != null ? bookReader.isLoaded() : false);
                if (loadedDirty != 0L) {
                    dirtyFlags |= notLoaded ? 562949953421312L : 281474976710656L;
                }
                if (!notLoaded) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }
            long repeatDirty = dirtyFlags & 0x24000040L;
            if (repeatDirty != 0L) {
                boolean repeatButton;
                if (bookReader != null) {
                    repeatButton = bookReader.getRepeatButton();
                } else {
                    repeatButton = false;
                }
                if (repeatDirty != 0L) {
                    dirtyFlags |= repeatButton ? 2251799813685248L : 1125899906842624L;
                }
                // A null book gives false here, which hides the repeat layout.
                if (!repeatButton) {
                    repeatVisibility = View.GONE;
                } else {
                    repeatVisibility = View.VISIBLE;
                }
            } else {
                repeatVisibility = 0;
            }
            // 0x20020054 joins the book bit, the provider bits 0x10 and 0x4 and the provider's 293
            // bit. Re-registering id 4 moves the observer to whatever provider the book returns
            // now, and drops it when there is none.
            if ((dirtyFlags & 0x20020054L) != 0L) {
                if (bookReader != null) {
                    advertProvider = bookReader.getAdvertProvider();
                } else {
                    advertProvider = null;
                }
                updateRegistration(4, advertProvider);
                // The widget is re-read and re-registered only on whole provider or widget
                // changes, not for field 293 alone.
                if ((0x20000054L & dirtyFlags) != 0L) {
                    if (advertProvider != null) {
                        widget = advertProvider.getWidget();
                    } else {
                        widget = null;
                    }
                    updateRegistration(2, widget);
                } else {
                    widget = null;
                }
                // Bit 0x20000000000000 records a non-null provider, so the show value below is
                // read only when a provider exists.
                long advertDirty = dirtyFlags & 0x20020050L;
                if (advertDirty != 0L) {
                    if (advertProvider != null) {
                        advertProviderNotNull = 1;
                    } else {
                        advertProviderNotNull = 0;
                    }
                    if (advertDirty != 0L) {
                        if (advertProviderNotNull != 0) {
                            dirtyFlags |= 0x20000000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                } else {
                    advertProviderNotNull = 0;
                }
            } else {
                widget = null;
                advertProvider = null;
                advertProviderNotNull = 0;
            }
            // The mask includes 0x1000000, from field 239, because the progress shown on the seek
            // bar depends on this flag as well as on the progress value.
            if ((dirtyFlags & 0x21800060L) != 0L) {
                if (bookReader != null) {
                    showBottomBarFlag = bookReader.isShowBottomBarFlag();
                } else {
                    showBottomBarFlag = false;
                }
                // Three branch bits are set, one per consumer of the flag. Among them,
                // 8796093022208 (bit 43) is what later allows getProgress to be read.
                if ((dirtyFlags & 0x20800040L) != 0L) {
                    dirtyFlags |= showBottomBarFlag ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x21800040L) != 0L) {
                    dirtyFlags |= showBottomBarFlag ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x20800060L) != 0L) {
                    dirtyFlags |= showBottomBarFlag ? 140737488355328L : 70368744177664L;
                }
                // GONE only when the flag was evaluated and found false; otherwise the default is
                // VISIBLE.
                if ((dirtyFlags & 0x20800040L) != 0L && !showBottomBarFlag) {
                    bottomMenuVisibility = View.GONE;
                } else {
                    bottomMenuVisibility = View.VISIBLE;
                }
            } else {
                showBottomBarFlag = false;
                bottomMenuVisibility = 0;
            }
            // The chapter feeds the title through mask 0x20100040 and the pager through mask
            // 0x20100042. The second mask also reacts to 0x2 from the chapter-scoped registration.
            if ((dirtyFlags & 0x20100042L) != 0L) {
                if (bookReader != null) {
                    currantChapter = bookReader.getCurrantChapter();
                } else {
                    currantChapter = null;
                }
                long chapterDirty = dirtyFlags & 0x20100040L;
                if (chapterDirty != 0L) {
                    if (currantChapter != null) {
                        currantChapterNotNull = 1;
                    } else {
                        currantChapterNotNull = 0;
                    }
                    // Bit 0x80000000 marks a non-null chapter, so the title is fetched only when
                    // the chapter exists.
                    if (chapterDirty != 0L) {
                        if (currantChapterNotNull != 0) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                } else {
                    currantChapterNotNull = 0;
                }
                // A null chapter later gives the pager a null reader and removes the id 1
                // registration.
                if (currantChapter == null) {
                    currantChapterNull = 1;
                } else {
                    currantChapterNull = 0;
                }
                if ((dirtyFlags & 0x20100042L) != 0L) {
                    dirtyFlags |= currantChapterNull != 0 ? 34359738368L : 17179869184L;
                }
            } else {
                currantChapter = null;
                currantChapterNotNull = 0;
                currantChapterNull = 0;
            }
            if ((dirtyFlags & 0x20040040L) != 0L && bookReader != null) {
                showAdAfterFirstChapter = bookReader.isShowAdAfterFirstChapter();
            } else {
                showAdAfterFirstChapter = false;
            }
            showAdAfterLastChapter = (dirtyFlags & 0x20080040L) != 0L && bookReader != null ? bookReader.isShowAdAfterLastChapter() : false;
            // Only a non-null list sets bit 0x10000000000, which is what lets isEmpty be called
            // further down.
            long chapterListDirty = dirtyFlags & 0x20400040L;
            if (chapterListDirty != 0L) {
                if (bookReader != null) {
                    chapterList = bookReader.getChapterList();
                } else {
                    chapterList = null;
                }
                if (chapterList == null) {
                    chapterListNull = 1;
                } else {
                    chapterListNull = 0;
                }
                if (chapterListDirty != 0L) {
                    if (chapterListNull != 0) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                chapterList = null;
                chapterListNull = 0;
            }
            long toolbarDirty = dirtyFlags & 0x20200040L;
            if (toolbarDirty != 0L) {
                boolean showToolbarFlag;
                if (bookReader != null) {
                    showToolbarFlag = bookReader.isShowToolbarFlag();
                } else {
                    showToolbarFlag = false;
                }
                if (toolbarDirty != 0L) {
                    dirtyFlags |= showToolbarFlag ? 8589934592L : 4294967296L;
                }
                // A null book makes the flag false, so the app bar is hidden.
                toolbarVisibility = showToolbarFlag ? View.VISIBLE : View.GONE;
            } else {
                toolbarVisibility = 0;
            }
        } else {
            widget = null;
            showBottomBarFlag = false;
            bottomMenuVisibility = 0;
            toolbarVisibility = 0;
            repeatVisibility = 0;
            bookHiddenVisibility = 0;
            advertProvider = null;
            clickListener = null;
            showAdAfterFirstChapter = false;
            advertProviderNotNull = 0;
            loadingVisibility = 0;
            currantChapter = null;
            currantChapterNotNull = 0;
            currantChapterNull = 0;
            showAdAfterLastChapter = false;
            chapterList = null;
            chapterListNull = 0;
            bookBlocked = false;
        }
        // False for a null list here, but chapterListNull overrides it to true below.
        boolean chapterListEmpty = (dirtyFlags & 0x10000000000L) != 0L && chapterList != null ? chapterList.isEmpty() : false;
        BookReaderVO currentChapterBookReader;
        // Registering id 1 on the same book only while a chapter exists means its whole-object
        // changes also mark 0x2 and re-run setCurrentChapter. With no chapter the registration is
        // dropped.
        if ((dirtyFlags & 0x20100042L) != 0L) {
            if (currantChapterNull != 0) {
                currentChapterBookReader = null;
            } else {
                currentChapterBookReader = bookReader;
            }
            updateRegistration(1, currentChapterBookReader);
        } else {
            currentChapterBookReader = null;
        }
        boolean show;
        // This bit exists only when the provider was non-null in this pass, so isShow is never
        // called on null.
        if ((dirtyFlags & 0x20000000000000L) != 0L && advertProvider != null) {
            show = advertProvider.isShow();
        } else {
            show = false;
        }
        // The title is read only under the non-null chapter bit set earlier, otherwise null.
        String currantChapterTitle = (dirtyFlags & 0x80000000L) != 0L && currantChapter != null ? currantChapter.getTitle() : null;
        BookReaderVO bottomBarBookReader;
        // Registration under id 5 exists only while the bottom bar is shown, matching the reader
        // passed to the seek bar change listener below.
        if ((dirtyFlags & 0x20800060L) != 0L) {
            if (showBottomBarFlag) {
                bottomBarBookReader = bookReader;
            } else {
                bottomBarBookReader = null;
            }
            updateRegistration(5, bottomBarBookReader);
        } else {
            bottomBarBookReader = null;
        }
        int progress;
        // Bit 43 is set only when showBottomBarFlag is true under mask 0x21800040. For example, a
        // hidden bar leaves progress 0, and seekBarProgress becomes 0 as well.
        if ((dirtyFlags & 0x80000000000L) != 0L && bookReader != null) {
            progress = bookReader.getProgress();
        } else {
            progress = 0;
        }
        String chapterTitle;
        if ((dirtyFlags & 0x20100040L) != 0L) {
            chapterTitle = currantChapterNotNull != 0 ? currantChapterTitle : null;
        } else {
            chapterTitle = null;
        }
        long chapterListFlags = dirtyFlags & 0x20400040L;
        int chapterSelectorVisibility;
        // Example: a null list gives chapterListNull 1 and empty true, so the selector is GONE. A
        // list with two chapters gives empty false, so the selector is VISIBLE.
        if (chapterListFlags != 0L) {
            if (chapterListNull != 0) {
                chapterListEmpty = true;
            }
            if (chapterListFlags != 0L) {
                dirtyFlags |= chapterListEmpty ? 35184372088832L : 17592186044416L;
            }
            chapterSelectorVisibility = !chapterListEmpty ? View.VISIBLE : goneVisibility;
        } else {
            chapterSelectorVisibility = 0;
        }
        long progressFlags = dirtyFlags & 0x21800040L;
        int seekBarProgress;
        if (progressFlags != 0L) {
            seekBarProgress = !showBottomBarFlag ? 0 : progress;
        } else {
            seekBarProgress = 0;
        }
        long showAdsFlags = dirtyFlags & 0x20020050L;
        // Example: a null provider leaves showAds false, and false is still pushed to the ads
        // binding because showAdsFlags matched.
        if (showAdsFlags != 0L && advertProviderNotNull != 0) {
            showAds = show;
        }
        // Views are written only here, after every value is known. Each guard repeats the mask
        // used to compute the value it applies.
        if ((dirtyFlags & 0x20200040L) != 0L) {
            app.font.BindingAdapters.slideVisibility(this.appBar, toolbarVisibility, 2);
        }
        // One listener goes to all three buttons. It forwards each click, with the clicked view,
        // to the book reader's click method.
        if ((dirtyFlags & 0x20000040L) != 0L) {
            this.bottomMenu.setBookReader(bookReader);
            this.chapterSelector.setOnClickListener(clickListener);
            this.hiddenBookButton.setOnClickListener(clickListener);
            this.repeatButton.setOnClickListener(clickListener);
        }
        // Reader settings reach both child bindings together, so the menu and ads areas use the
        // same colours.
        if ((0x20000001L & dirtyFlags) != 0L) {
            this.bottomMenu.setReaderSettings(readerSettings);
            this.contentProgress.setReaderSettings(readerSettings);
        }
        if ((0x20000008L & dirtyFlags) != 0L) {
            this.bottomMenu.setSettings(settings);
        }
        if ((0x20001000L & dirtyFlags) != 0L) {
            this.bottomMenu.setReaderViewModel(uiState);
        }
        if ((dirtyFlags & 0x20400040L) != 0L) {
            this.chapterSelector.setVisibility(chapterSelectorVisibility);
        }
        if ((dirtyFlags & 0x20002001L) != 0L) {
            // The menu colour is used as the background for the advert container, the bottom menu
            // container and the seek bar alike.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.advertContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(menuColorBackgroundNum));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomMenuContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(menuColorBackgroundNum));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progressSeekBar, androidx.databinding.adapters.Converters.convertColorToDrawable(menuColorBackgroundNum));
        }
        // The main background colour fills the loading, repeat and hidden-book layouts, which all
        // use the same colour.
        if ((dirtyFlags & 0x20010001L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loadingView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundNum));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.repeatLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundNum));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hiddenBookLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundNum));
        }
        // The loading overlay changes visibility through an animated adapter instead of
        // setVisibility.
        if ((dirtyFlags & 0x22000040L) != 0L) {
            app.font.BindingAdapters.animateVisibility(this.loadingView, loadingVisibility, 0L, 250L);
        }
        if ((dirtyFlags & 0x24000040L) != 0L) {
            this.repeatLayout.setVisibility(repeatVisibility);
        }
        if ((dirtyFlags & 0x28000040L) != 0L) {
            this.hiddenBookLayout.setVisibility(bookHiddenVisibility);
        }
        if ((dirtyFlags & 0x20100040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTitle, chapterTitle);
        }
        // The drop-down arrow depends on no variable, so it is set only on a full refresh.
        if ((0x20000000L & dirtyFlags) != 0L) {
            TextView dropDown = this.chapterDropDown;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(dropDown, androidx.appcompat.content.res.AppCompatResources.getDrawable(dropDown.getContext(), com.solranex.R.drawable.ic_arrow_drop_down_white));
        }
        if ((dirtyFlags & 0x20800040L) != 0L) {
            app.font.BindingAdapters.slideVisibility(this.bottomMenuContainer, bottomMenuVisibility, 4);
        }
        if (progressFlags != 0L) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressSeekBar, seekBarProgress);
        }
        if ((dirtyFlags & 0x20800060L) != 0L) {
            // Receives null while the bottom bar is hidden.
            BookReaderVO.setChangeListener(this.progressSeekBar, bottomBarBookReader);
        }
        if ((0x20008001L & dirtyFlags) != 0L) {
            // With null reader settings, night mode is false here.
            BookReaderVO.seekColor(this.progressSeekBar, nightMode);
        }
        // Forwards a null widget when the book or the provider is missing.
        if ((0x20000054L & dirtyFlags) != 0L) {
            this.contentProgress.setAdvertWidget(widget);
        }
        if (showAdsFlags != 0L) {
            this.contentProgress.setShowAdsFlag(showAds);
        }
        if ((0x20000400L & dirtyFlags) != 0L) {
            this.contentProgress.setTopAd(topAd);
        }
        if ((0x20000200L & dirtyFlags) != 0L) {
            this.contentProgress.setBottomAd(bottomAd);
        }
        if ((0x20000800L & dirtyFlags) != 0L) {
            this.contentProgress.setAdCallback(adCallback);
        }
        if ((0x20040040L & dirtyFlags) != 0L) {
            this.contentProgress.setHideAdsFlag(showAdAfterFirstChapter);
        }
        if ((0x20080040L & dirtyFlags) != 0L) {
            this.contentProgress.setNightModeFlag(showAdAfterLastChapter);
        }
        // The pager receives a null reader when there is no current chapter.
        if ((dirtyFlags & 0x20100042L) != 0L) {
            BookReaderVO.setCurrentChapter(this.viewPager, currentChapterBookReader);
        }
        if ((dirtyFlags & 0x20004001L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(headerColorBackgroundNum));
        }
        if ((dirtyFlags & 0x30000040L) != 0L) {
            BindingAdaptersKt.setBookBlocked(this.bookBlockedText, bookBlocked);
        }
        // The children run their pending bindings last, after all the values above have been
        // pushed into them, so they bind the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.contentProgress);
        ViewDataBinding.executeBindingsOn(this.bottomMenu);
    }

    /**
     * Routes a variable id to its typed setter, using the same ids each setter notifies. A wrong
     * object type for a known id throws ClassCastException. Unknown ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (287 == variableId) {
            setReaderSettings((ReaderSettingsVO) variable);
        }
        else if (6 == variableId) {
            setBottomAd((Ad) variable);
        }
        else if (117 == variableId) {
            setSettings((SettingsVO) variable);
        }
        else if (5 == variableId) {
            setTopAd((Ad) variable);
        }
        else if (7 == variableId) {
            setAdCallback((AdCallback) variable);
        }
        else if (36 == variableId) {
            setBookReader((BookReaderVO) variable);
        }
        else if (349 == variableId) {
            setUiState((ReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Holds one book reader and forwards clicks from every view it is attached to. Because one
     * instance is reused, each setBookReader call switches all three buttons to the new book
     * together.
     */
    public static class BookClickListener implements View.OnClickListener {
        private BookReaderVO bookReader;

        // Returns null when there is no book, so that the click listener gets cleared.
        public BookClickListener setBookReader(BookReaderVO bookReader) {
            this.bookReader = bookReader;
            return (bookReader == null) ? null : this;
        }
        /**
         * The held reader is non-null whenever this listener is attached by executeBindings,
         * because a null reader yields no listener there.
         */
        @Override
        public void onClick(View view) {
            this.bookReader.click(view);
        }
    }
}
