/*
 * Binds the reader screen layout to five inputs, namely settings, the current page, the book,
 * reader settings and a ReaderViewModel, and to two included layouts, a bottom menu and a buy
 * panel. Setters and observed field changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, derives each value only when a bit it
 * depends on is set, and pushes the values into views and into the included bindings. Last, it
 * runs the included bindings' own passes. Bit 0x20000 means a full rebind and is part of every
 * mask.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListenerImpl;
import com.solranex.ActionRelay;
import com.solranex.R;
import com.solranex.model.dto.Chapter;
import com.solranex.reader.view.MyVerticalNewWebView;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.viewmodel.viewObject.SettingsVO;

public class ReaderFragmentBinding extends ReaderFragmentBindingBase implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the layout in slot 0 includes fragment_reader_buy in slot 12, and the view in
        // slot 8 includes reader_my_bottom_menu in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_reader_buy"},
            new int[] {12},
            new int[] {R.layout.fragment_reader_buy});
        sIncludes.setIncludes(8, 
            new String[] {"reader_my_bottom_menu"},
            new int[] {11},
            new int[] {R.layout.reader_my_bottom_menu});
        // Views that have ids but no expressions take slots 13 to 16, after the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapter_title_reader_horizontal, 13);
        sViewsWithIds.put(R.id.chapter_bottom_reader_horizontal, 14);
        sViewsWithIds.put(R.id.bottom_controls, 15);
        sViewsWithIds.put(R.id.progressBar_page, 16);
    }
    /**
     * Created once and reused across rebinds; each pass only changes the book that it forwards
     * clicks to.
     */
    private OnClickListenerImpl3 mBookClickListener;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x20 mark a new settings, page, book, reader settings or view
     * model, and 0x10 marks the bottom menu object. Bits 0x40 to 0x10000 each mark one field of
     * the page, book or reader settings, and 0x20000 marks a full rebind. Starting at -1 keeps
     * every bit dirty until the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held only in this class, which forwards invalidation, pending checks, the lifecycle owner
     * and binding passes to it.
     */
    private final ReaderFragmentBuyBinding readerBuy;
    // views
    private final TextView mboundView2;
    private final Button mboundView6;
    private final LinearLayout mboundView8;
    private final View mboundView9;
    /**
     * The only ClickListenerImpl here, so onClick does not look at sourceId.
     */
    private final View.OnClickListener mCallback4;

    public ReaderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReaderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 5 gives registration slots 0 to 4, the same slots
            // onFieldChange switches on: settings, page, book, reader settings and the bottom menu
            // binding.
            super(bindingComponent, root, 5
            , (FrameLayout) bindings[15]
            , (ReaderBottomBarBinding) bindings[11]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[10]
            , (ProgressBar) bindings[16]
            , (MyVerticalNewWebView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatSeekBar) bindings[7]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.bottomMenu);
        this.readerBuy = (ReaderFragmentBuyBinding) bindings[12];
        setContainedBinding(this.readerBuy);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        View readerPageView = this.readerPage;
        // Unlike the other views, readerPage is not cleared: its tag becomes the text of
        // R.string.reader_page_tag, read from the view's own resources.
        readerPageView.setTag(readerPageView.getResources().getString(R.string.reader_page_tag));
        this.readerContainer.setTag(null);
        this.webView.setTag(null);
        this.rentLayout.setTag(null);
        this.rentText.setTag(null);
        this.rentCaption.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single full-rebind bit, which every mask includes, and
     * invalidates both included bindings before requesting the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        bottomMenu.invalidateAll();
        readerBuy.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either included binding still has dirty bits; the lock covers
     * only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomMenu.hasPendingBindings()) {
            return true;
        }
        if (readerBuy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded so that observers inside the included layouts follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        bottomMenu.setLifecycleOwner(owner);
        readerBuy.setLifecycleOwner(owner);
    }

    /**
     * Routes variable ids 117, 220, 221, 222 and 349 to their setters. Any other id returns false,
     * which tells the caller the variable is not in this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setSettings((SettingsVO) variable);
        }
        else if (220 == variableId) {
            setReaderPage((ReaderPageVO) variable);
        }
        else if (221 == variableId) {
            setBookReader((BookReaderVO) variable);
        }
        else if (222 == variableId) {
            setReaderSettings((ReaderSettingsVO) variable);
        }
        else if (349 == variableId) {
            setViewModel((ReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observable setter first moves its registration slot to the new object, so that object's
     * field changes reach onFieldChange. It then marks its own bit, notifies listeners of this
     * binding and requests a rebind.
     */
    public void setSettings(SettingsVO settings) {
        updateRegistration(0, settings);
        this.mSettings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setReaderPage(ReaderPageVO page) {
        updateRegistration(1, page);
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setBookReader(BookReaderVO book) {
        updateRegistration(2, book);
        this.mBook = book;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setReaderSettings(ReaderSettingsVO readerSettings) {
        updateRegistration(3, readerSettings);
        this.mReaderSettings = readerSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    /**
     * The view model is not registered, so changes inside it never trigger a rebind; only
     * replacing it sets bit 0x20, which passes it on to the bottom menu.
     */
    @Override
    public void setViewModel(ReaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot 0 to 4 to the handler for that object; returning true
     * makes the library schedule a rebind, and false drops the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((SettingsVO) object, fieldId);
            case 1 :
                return onChangePage((ReaderPageVO) object, fieldId);
            case 2 :
                return onChangeBook((BookReaderVO) object, fieldId);
            case 3 :
                return onChangeReaderSettings((ReaderSettingsVO) object, fieldId);
            case 4 :
                return onChangeBottomMenu((ReaderBottomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the library's id for a change to all properties, so it sets the same bit as
     * replacing the object; any other settings field is ignored.
     */
    private boolean onChangeSettings(SettingsVO settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Each known field id sets its own bit, so executeBindings recomputes only what depends on it.
     * For example, field 355 sets 0x200, which only the 0x20202 mask tests, so only the reader
     * container's visibility is redone. Unknown ids return false.
     */
    private boolean onChangePage(ReaderPageVO page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 254 sets 0x1000, which both masks 0x21106 and 0x21004 include, so the rent layout's
     * visibility and the rent text are both recomputed.
     */
    private boolean onChangeBook(BookReaderVO book, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Example: field 325 sets 0x8000. Mask 0x28008 includes it, so the three text views are
     * recolored; mask 0x30008 does not, so the bottom-bar visibilities stay as they were.
     */
    private boolean onChangeReaderSettings(ReaderSettingsVO readerSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change of the bottom menu binding is recorded, as bit 0x10.
     */
    private boolean onChangeBottomMenu(ReaderBottomBarBinding bottomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Values whose bits are clean fall back to null, false, 0 or VISIBLE. Each view is written
     * only under the same mask that computed its value, so those defaults are never written to
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsVO settings = mSettings;
        ReaderPageVO page = mPage;
        BookReaderVO book = mBook;
        ReaderSettingsVO readerSettings = mReaderSettings;
        ReaderViewModel viewModel = mViewModel;
        int bottomMenuVisibility = View.GONE;
        OnClickListenerImpl3 bookClickListener = null;
        boolean lastChapter;
        String title;
        String content;
        boolean reversed;
        int readerContainerVisibility;

        // 0x213c6 is the union of the page masks below (0x21106, 0x20002, 0x200c2 and 0x20202), so
        // the whole page group is skipped when none of them is dirty.
        if ((dirtyFlags & 0x213c6L) != 0L) {
            if ((dirtyFlags & 0x21106L) != 0L) {
                // A null page counts as not being the last chapter.
                lastChapter = page != null && page.isLastChapter();
                if (lastChapter) {
                        // Records which branch was taken; only 0x800000 is read later, to decide
                        // whether the rent date is worth reading.
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            else {
                lastChapter = false;
            }
            if ((dirtyFlags & 0x20002L) != 0L) {
                Chapter chapter = page != null ? page.getChapter() : null;
                title = chapter != null ? chapter.getTitle() : null;
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 0x200c2L) != 0L && page != null) {
                content = page.getContent();
                reversed = page.isReversed();
            }
            else {
                content = null;
                reversed = false;
            }
            if ((dirtyFlags & 0x20202L) != 0L) {
                // Example: a loaded web view makes the reader container GONE, while a null or
                // unloaded page leaves it VISIBLE; the value is applied below through
                // animateVisibility.
                boolean webViewLoaded = page != null && page.isWebViewLoaded();
                dirtyFlags |= webViewLoaded ? 0x80000L : 0x40000L;
                readerContainerVisibility = webViewLoaded ? View.GONE : View.VISIBLE;
            }
            else {
                readerContainerVisibility = View.VISIBLE;
            }
        }
        else {
            title = null;
            content = null;
            lastChapter = false;
            reversed = false;
            readerContainerVisibility = View.VISIBLE;
        }

        ActionRelay navigator;
        int seekBarProgress;
        boolean up;
        String rentAccessDate;
        // 0x21c04 is the union of the book masks 0x21004, 0x20804, 0x20404 and 0x20004.
        if ((dirtyFlags & 0x21c04L) != 0L) {
            if ((dirtyFlags & 0x21004L) != 0L) {
                String rentExpiringAt = book != null ? book.getRentExpiringAt() : null;
                // The string is built even when the book or its expiry is null, with a null format
                // argument.
                rentAccessDate = rentText.getResources().getString(R.string.reader_rent_access_date, rentExpiringAt);
            }
            else {
                rentAccessDate = null;
            }
            up = (dirtyFlags & 0x20804L) != 0L && book != null && book.isUp();
            // The listener and navigator need a book. Without one, bookClickListener stays null,
            // so the container's click listener is cleared and the touch listener gets a null
            // navigator.
            if ((dirtyFlags & 0x20004L) != 0L && book != null) {
                OnClickListenerImpl3 listener = mBookClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl3();
                    mBookClickListener = listener;
                }
                bookClickListener = listener.setValue(book);
                navigator = book.getNavigator();
            }
            else {
                navigator = null;
            }
            if ((dirtyFlags & 0x20404L) != 0L && book != null) {
                seekBarProgress = book.getSeekBarProgress();
            }
            else {
                seekBarProgress = 0;
            }
        }
        else {
            rentAccessDate = null;
            navigator = null;
            up = false;
            seekBarProgress = 0;
        }

        int textColorNum;
        int dividerVisibility;
        int seekBarVisibility;
        int textZoom;
        int colorBackgroundNum;
        // 0x3e008 is the union of the reader-settings masks 0x28008, 0x30008, 0x24008 and 0x22008.
        if ((dirtyFlags & 0x3e008L) != 0L) {
            textColorNum = (dirtyFlags & 0x28008L) != 0L && readerSettings != null ? readerSettings.getTextColorNum() : 0;
            if ((dirtyFlags & 0x30008L) != 0L) {
                // Example: a full-size bar gives bottom menu VISIBLE, divider GONE and seek bar
                // INVISIBLE. Otherwise, including when settings are null, the bottom menu keeps
                // its GONE default, the divider is VISIBLE and the seek bar is GONE.
                boolean fullSizeBottomBar = readerSettings != null && readerSettings.isFullSizeBottomBar();
                if (fullSizeBottomBar) {
                        dirtyFlags |= 0x200000L | 0x2000000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x4000000L;
                }
                dividerVisibility = fullSizeBottomBar ? View.GONE : View.VISIBLE;
                seekBarVisibility = fullSizeBottomBar ? View.INVISIBLE : View.GONE;
                if (fullSizeBottomBar) {
                    bottomMenuVisibility = View.VISIBLE;
                }
            }
            else {
                bottomMenuVisibility = View.VISIBLE;
                dividerVisibility = View.VISIBLE;
                seekBarVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x24008L) != 0L && readerSettings != null) {
                textZoom = readerSettings.getTextZoom();
            }
            else {
                textZoom = 0;
            }
            if ((dirtyFlags & 0x22008L) != 0L && readerSettings != null) {
                colorBackgroundNum = readerSettings.getColorBackgroundNum();
            }
            else {
                colorBackgroundNum = 0;
            }
        }
        else {
            seekBarVisibility = View.VISIBLE;
            bottomMenuVisibility = View.VISIBLE;
            textColorNum = 0;
            dividerVisibility = View.VISIBLE;
            textZoom = 0;
            colorBackgroundNum = 0;
        }

        // True only when this pass found the last chapter, which set 0x800000, and the book's rent
        // expiry is non-null.
        boolean rentExpiringAtNotNull = (dirtyFlags & 0x800000L) != 0L && (book != null ? book.getRentExpiringAt() : null) != null;
        // The same mask as the lastChapter branch, so the rent layout is written only in a pass
        // that actually computed lastChapter.
        long rentLayoutFlags = dirtyFlags & 0x21106L;
        // the rent block is shown only on the last chapter of a book with a rent expiry date
        boolean rentLayoutVisible = rentLayoutFlags != 0L && lastChapter && rentExpiringAtNotNull;

        if ((dirtyFlags & 0x30008L) != 0L) {
            this.bottomMenu.getRoot().setVisibility(bottomMenuVisibility);
            this.mboundView9.setVisibility(dividerVisibility);
            this.seekBar.setVisibility(seekBarVisibility);
        }
        // A new book goes to both included bindings and rewires the container's click and touch
        // handling in the same step.
        if ((dirtyFlags & 0x20004L) != 0L) {
            this.bottomMenu.setBookReader(book);
            this.readerBuy.setBookReader(book);
            this.readerContainer.setOnClickListener(bookClickListener);
            ReaderPageVO.setTouchListener(this.readerContainer, navigator);
        }
        if ((dirtyFlags & 0x20020L) != 0L) {
            this.bottomMenu.setReaderViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20008L) != 0L) {
            this.bottomMenu.setReaderSettings(readerSettings);
            this.readerBuy.setReaderSettings(readerSettings);
        }
        if ((dirtyFlags & 0x20001L) != 0L) {
            this.bottomMenu.setSettings(settings);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            this.readerBuy.setPage(page);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x28008L) != 0L) {
            this.mboundView2.setTextColor(textColorNum);
            this.rentText.setTextColor(textColorNum);
            this.rentCaption.setTextColor(textColorNum);
        }
        // Attached only on a full rebind; it needs no refresh because onClick reads the book at
        // click time.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x22008L) != 0L) {
            BookReaderVO.setViewBackground(this.readerPage, colorBackgroundNum);
            BookReaderVO.setViewBackground(this.readerContainer, colorBackgroundNum);
            BookReaderVO.setViewBackground(this.webView, colorBackgroundNum);
        }
        if ((dirtyFlags & 0x20202L) != 0L) {
            app.font.BindingAdapters.animateVisibility(this.readerContainer, readerContainerVisibility, 0L, 250L);
        }
        if ((dirtyFlags & 0x20804L) != 0L) {
            ReaderPageVO.setScrollToPageAction(this.webView, up);
        }
        if ((dirtyFlags & 0x24008L) != 0L) {
            ReaderPageVO.setTextSize(this.webView, textZoom);
        }
        if ((dirtyFlags & 0x200c2L) != 0L) {
            ReaderPageVO.setText(this.webView, content, reversed, page);
        }
        if ((dirtyFlags & 0x20404L) != 0L) {
            ReaderPageVO.setScrollBySeekBar(this.webView, seekBarProgress, book);
        }
        if (rentLayoutFlags != 0L) {
            BindingAdaptersKt.setVisible(this.rentLayout, rentLayoutVisible);
        }
        if ((dirtyFlags & 0x21004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentText, rentAccessDate);
        }
        // Runs the included bindings' pending passes after this pass has pushed its values into
        // them, so their views reflect those values.
        executeBindingsOn(bottomMenu);
        executeBindingsOn(readerBuy);
    }

    /**
     * Shows the finish-rent dialog of the current book; if no book is set, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        BookReaderVO book = mBook;
        if (book != null) {
            book.showFinishRentDialog();
        }
    }

    /**
     * Click adapter for one BookReaderVO. setValue returns null for a null book, so no listener is
     * installed that would call click on null.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private BookReaderVO value;
        public OnClickListenerImpl3 setValue(BookReaderVO value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the stored book's click method.
         */
        @Override
        public void onClick(View arg0) {
            this.value.click(arg0);
        }
    }
}
