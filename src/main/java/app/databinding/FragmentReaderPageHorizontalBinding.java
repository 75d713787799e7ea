/*
 * Binds a reader page laid out horizontally. The settings object and the page object are the only
 * observed variables. A setter or a field change on either sets a dirty bit, and the root's
 * background and the web view's text size and content are then applied together in one
 * executeBindings pass. The view model and book reader are stored and marked dirty when set, but
 * their fields are not observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.reader.view.MyHorizontalWebView;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderPageVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;

/**
 * Binds fragment_reader_page_horizontal: the page's background takes the reader's background
 * colour, and its web view the page's text at the reader's text size, as the vertical page does.
 * The frames are driven by ReaderPageFragment.
 */
public class FragmentReaderPageHorizontalBinding extends ReaderPageHorizontalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is left for the root
        // frame, which mapBindings fills without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.reader_fragment_web, 1);
        sViewsWithIds.put(com.solranex.R.id.chapter_title_reader_horizontal, 2);
        sViewsWithIds.put(com.solranex.R.id.chapter_bottom_reader_horizontal, 3);
    }

    /**
     * The root frame, which receives the settings background colour in executeBindings.
     */
    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 settings, 0x2 viewModel, 0x4 readerPage, 0x8 bookReader, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentReaderPageHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root at 0 plus the three id-mapped views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentReaderPageHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: settings uses slot 0 and readerPage slot 1,
        // matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (MyHorizontalWebView) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10 and schedules the first pass, so every view is bound
        // once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, whether from a setter, a field change or invalidation, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that this layout does not declare the
        // variable.
        if (349 == variableId) {
            setViewModel((ReaderViewModel) variable);
        }
        else if (220 == variableId) {
            setReaderPage((ReaderPageVO) variable);
        }
        else if (287 == variableId) {
            setSettings((ReaderSettingsVO) variable);
        }
        else if (36 == variableId) {
            setBookReader((BookReaderVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReaderViewModel viewModel) {
        // Not registered for observation, so only a call to this setter marks the view model
        // dirty.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setReaderPage(ReaderPageVO readerPage) {
        // Moves observation to the new object before storing it; a field change on it then reaches
        // onFieldChange as local id 1 and sets 0x4.
        updateRegistration(1, readerPage);
        this.mReaderPage = readerPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setSettings(ReaderSettingsVO settings) {
        // Observed as local id 0, so a field change on it sets 0x1 through onFieldChange.
        updateRegistration(0, settings);
        this.mSettings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public void setBookReader(BookReaderVO bookReader) {
        this.mBookReader = bookReader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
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
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Ids other than the two registered slots cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding leaves fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReaderViewModel viewModel = this.mViewModel;
        ReaderPageVO readerPage = this.mReaderPage;
        ReaderSettingsVO settings = this.mSettings;
        BookReaderVO bookReader = this.mBookReader;
        // 0x1f covers all five bits, and any one of them reruns all three setters. For example, a
        // settings change that sets only 0x1 also re-applies the page text.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With null settings the background and text size calls are skipped, and the views
            // keep what they last had.
            if (settings != null) com.solranex.reader.viewObject.BookReaderVO.setViewBackground(this.mboundView0, settings.getColorBackgroundNum());
            if (settings != null) ReaderPageVO.setTextSize(this.readerFragmentWeb, settings.getTextZoom());
            // Text size is applied before the text. The page object is also passed whole,
            // alongside its content and reversed flag.
            if (readerPage != null) ReaderPageVO.setText(this.readerFragmentWeb, readerPage.getContent(), readerPage.isReversed(), readerPage);
        }
    }
}
