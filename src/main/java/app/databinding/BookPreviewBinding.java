/*
 * Connects a BookPreviewViewModel and two Boolean LiveData inputs, visible and loading, to a book
 * preview dialog. It fills the title, price, description, footer and read-button text, sets the
 * visibility of several views and attaches click handlers. Seven LiveData slots feed
 * onFieldChange, and each sets its own dirty bit; the view-model setter sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears the bits, re-registers only the
 * LiveData whose bits are dirty, and derives branch bits 0x200/0x400 and 0x800/0x1000. It then
 * updates only the views whose masks meet the taken bits. Clicks come back through
 * ClickListenerImpl into onClick, which dispatches to the view model by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solranex.util.BindingAdaptersKt;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.bookpreview2.BookPreviewViewModel;
import com.solranex.ui.bookpreview2.PreviewState;
import com.solranex.widget.ReadButton;

import callback.ClickListenerImpl;

public class BookPreviewBinding extends DialogBookPreviewBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag are the dialog layout, both guidelines and the progress
     * bar. They sit at indexes 11 to 14 of the 15-entry array mapBindings returns, and
     * executeBindings never touches them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog, 11);
        sViewsWithIds.put(R.id.guide_start, 12);
        sViewsWithIds.put(R.id.guide_end, 13);
        sViewsWithIds.put(R.id.book_preview_progressbar, 14);
    }

    private final ScrollView scrollView;
    private final FrameLayout frameLayout;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits 0x1 to 0x40 belong to LiveData slots 0 to 6: bookmark text, title, preview state,
     * visible, isLoading, loading and info text. 0x80 marks the view model and 0x100
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BookPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BookPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 gives the base class seven observable slots, matching localFieldId 0 to 6 in
        // onFieldChange. bindings[0] and bindings[10] are the root ScrollView and an inner
        // FrameLayout, which this class keeps itself.
        super(bindingComponent, root, 7, (MaterialButton) bindings[8], (TextView) bindings[2], (ProgressBar) bindings[14], (ImageButton) bindings[3], (MaterialButton) bindings[9], (ConstraintLayout) bindings[11], (TextView) bindings[4], (Guideline) bindings[13], (Guideline) bindings[12], (TextView) bindings[5], (MaterialButton) bindings[7], (ReadButton) bindings[6], (TextView) bindings[1]);
        this.previewButton.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.buyButton.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[10];
        this.frameLayout.setTag(null);
        this.shareButton.setTag(null);
        this.readButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Each callback calls onClick with its own source id. In executeBindings, 1 goes to the
        // close button, 2 the read button, 3 the share button, 4 the preview button and 5 the buy
        // button.
        this.mCallback4 = new ClickListenerImpl(this, 4);
        this.mCallback5 = new ClickListenerImpl(this, 5);
        this.mCallback1 = new ClickListenerImpl(this, 1);
        this.mCallback2 = new ClickListenerImpl(this, 2);
        this.mCallback3 = new ClickListenerImpl(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough because every mask tested in executeBindings includes it, so a
            // full rebind refreshes every view.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the registration indexes used in executeBindings and in the two
        // LiveData setters. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData) object, fieldId);
            case 1:
                return onChangeAuthor((LiveData) object, fieldId);
            case 2:
                return onChangeBookPreview((LiveData) object, fieldId);
            case 3:
                return onChangeOpen((LiveData) object, fieldId);
            case 4:
                return onChangeReadEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeLoading((LiveData) object, fieldId);
            case 6:
                return onChangeTextData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(LiveData<CharSequence> liveData, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false, so the base class
        // requests no rebind. The six handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAuthor(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBookPreview(LiveData<PreviewState> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOpen(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeReadEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeTextData(LiveData<CharSequence> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 156, 98 and 349 select the visible, loading and view-model setters. Any
        // other id returns false, telling the caller the variable was not taken.
        if (156 == variableId) {
            setVisible((LiveData) variable);
        } else if (98 == variableId) {
            setLoading((LiveData) variable);
        } else if (349 != variableId) {
            return false;
        } else {
            setViewModel((BookPreviewViewModel) variable);
        }
        return true;
    }

    @Override
    public void setVisible(LiveData<Boolean> visible) {
        // Observes the new LiveData at slot 3 in place of the old one, so its value changes set
        // bit 0x8.
        updateLiveDataRegistration(3, visible);
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLoading(LiveData<Boolean> loading) {
        // Slot 5 with bit 0x20, which feeds both the buy button and the frame layout's visibility.
        updateLiveDataRegistration(5, loading);
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BookPreviewViewModel viewModel) {
        // Unlike the LiveData setters, this registers nothing. The view model's own LiveData are
        // registered inside executeBindings when bit 0x80 is set.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass works from a single set of references.
        LiveData<Boolean> visibleData = this.visible;
        LiveData<Boolean> loadingData = this.loading;
        BookPreviewViewModel bookPreviewViewModel = this.viewModel;
        Boolean loadingValue;
        boolean buyButtonVisible;
        // 0x120 means invalidateAll or the loading slot. The loading value drives the buy button,
        // and a null LiveData or a null value unboxes to false.
        if ((dirtyFlags & 0x120L) != 0L) {
            if (loadingData != null) {
                loadingValue = loadingData.getValue();
            } else {
                loadingValue = null;
            }
            buyButtonVisible = safeUnbox(loadingValue);
        } else {
            loadingValue = null;
            buyButtonVisible = false;
        }
        CharSequence readText;
        String author;
        boolean icon2Visible;
        CharSequence price;
        boolean previewStateMissing;
        boolean contentShown;
        boolean contentVisible;
        CharSequence description;
        CharSequence title;
        // 0x1ff covers every input bit. When none is set, every derived value keeps its default
        // and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x181 means invalidateAll, the view model or slot 0. The bookmark-text LiveData is
            // fetched again and registered again, and its current value becomes the read button's
            // text.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<CharSequence> readTextData;
                if (bookPreviewViewModel != null) {
                    readTextData = bookPreviewViewModel.getBookmarkText();
                } else {
                    readTextData = null;
                }
                updateLiveDataRegistration(0, readTextData);
                if (readTextData != null) {
                    readText = readTextData.getValue();
                } else {
                    readText = null;
                }
            } else {
                readText = null;
            }
            // 0x182 applies the same pattern to the view model's title LiveData at slot 1, whose
            // value goes into footerText.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<String> authorData;
                if (bookPreviewViewModel != null) {
                    authorData = bookPreviewViewModel.getTitle();
                } else {
                    authorData = null;
                }
                updateLiveDataRegistration(1, authorData);
                if (authorData != null) {
                    author = authorData.getValue();
                } else {
                    author = null;
                }
            } else {
                author = null;
            }
            // 0x1a4 means invalidateAll, the view model, loading or the preview state. Loading is
            // included because the frame layout's visibility combines a missing preview state with
            // the loading value.
            long previewFlags = dirtyFlags & 0x1a4L;
            if (previewFlags != 0L) {
                LiveData<PreviewState> previewStateData;
                if (bookPreviewViewModel != null) {
                    previewStateData = bookPreviewViewModel.getPreviewState();
                } else {
                    previewStateData = null;
                }
                updateLiveDataRegistration(2, previewStateData);
                PreviewState previewState;
                if (previewStateData != null) {
                    previewState = previewStateData.getValue();
                } else {
                    previewState = null;
                }
                // Only 0x184 needs the state's contents. A loading change alone still comes
                // through here for the null check, but the texts keep their defaults and are not
                // applied.
                if ((dirtyFlags & 0x184L) != 0L && previewState != null) {
                    icon2Visible = previewState.getContainsAudio();
                    price = previewState.getGenres();
                    title = previewState.getAuthorsAndArtists();
                } else {
                    icon2Visible = false;
                    price = null;
                    title = null;
                }
                previewStateMissing = previewState == null;
                // 0x400 marks a missing preview state, 0x200 a present one
                if (previewFlags != 0L) {
                    if (previewStateMissing) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                previewStateMissing = false;
                icon2Visible = false;
                price = null;
                title = null;
            }
            // 0x198 means invalidateAll, the view model, isLoading or visible. The inverted
            // isLoading value gives contentShown, which both the content views and the preview
            // button depend on.
            long contentFlags = dirtyFlags & 0x198L;
            if (contentFlags != 0L) {
                LiveData<Boolean> contentHiddenData;
                if (bookPreviewViewModel != null) {
                    contentHiddenData = bookPreviewViewModel.isLoading();
                } else {
                    contentHiddenData = null;
                }
                updateLiveDataRegistration(4, contentHiddenData);
                // A missing LiveData or a null value unboxes to false, so content counts as shown.
                contentShown = !safeUnbox(contentHiddenData != null ? contentHiddenData.getValue() : null);
                // 0x1000 marks shown content, 0x800 hidden content
                if (contentFlags != 0L) {
                    if (contentShown) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0x190 leaves out visible, so a visible change alone recomputes only the preview
                // button, not the title, price, share and read views.
                if ((dirtyFlags & 0x190L) != 0L) {
                    contentVisible = safeUnbox(contentShown);
                } else {
                    contentVisible = false;
                }
            } else {
                contentShown = false;
                contentVisible = false;
            }
            // 0x1c0 means invalidateAll, the view model or slot 6. The info LiveData supplies the
            // description text.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<CharSequence> descriptionData;
                if (bookPreviewViewModel != null) {
                    descriptionData = bookPreviewViewModel.getInfoLiveData();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(6, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
        } else {
            contentShown = false;
            contentVisible = false;
            description = null;
            previewStateMissing = false;
            icon2Visible = false;
            price = null;
            title = null;
            readText = null;
            author = null;
        }
        // The preview button shows only when content is shown and visible is false. For example,
        // isLoading false with visible false or null gives true; isLoading true hides it whatever
        // visible holds.
        boolean previewButtonVisible = (dirtyFlags & 0x1000L) != 0L ? !safeUnbox(visibleData != null ? visibleData.getValue() : null) : false;
        boolean frameLayoutVisible;
        // With no preview state, the frame layout shows only while loading is false. For example,
        // state null and loading false makes frameLayoutVisible true, while loading true hides it.
        if ((dirtyFlags & 0x400L) != 0L) {
            buyButtonVisible = safeUnbox(loadingData != null ? loadingData.getValue() : loadingValue);
            frameLayoutVisible = !buyButtonVisible;
        } else {
            frameLayoutVisible = false;
        }
        long previewFlags = dirtyFlags & 0x1a4L;
        // Forces the flag off whenever the preview inputs were clean or a state exists, so the
        // frame layout appears only for a missing state.
        if (previewFlags == 0L || !previewStateMissing) {
            frameLayoutVisible = false;
        }
        long contentFlags = dirtyFlags & 0x198L;
        // The same guard for the preview button: clean content inputs or hidden content leave it
        // false.
        if (contentFlags == 0L || !contentShown) {
            previewButtonVisible = false;
        }
        // Visibility changes go through setVisibleOrGone only for views whose inputs were dirty;
        // the rest keep their last state.
        if (contentFlags != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.previewButton, previewButtonVisible);
        }
        // The callbacks never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.previewButton.setOnClickListener(this.mCallback4);
            this.closeButton.setOnClickListener(this.mCallback1);
            this.buyButton.setOnClickListener(this.mCallback5);
            this.shareButton.setOnClickListener(this.mCallback3);
            this.readButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.priceText, price);
            // Whether the preview state contains audio switches the read button's second icon.
            this.readButton.setRead_icon2Visible(icon2Visible);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.titleText, contentVisible);
            BindingAdaptersKt.setVisibleOrGone(this.priceText, contentVisible);
            BindingAdaptersKt.setVisibleOrGone(this.shareButton, contentVisible);
            BindingAdaptersKt.setVisibleOrGone(this.readButton, contentVisible);
        }
        // The buy button is visible exactly when loading is true.
        if ((0x120L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.buyButton, buyButtonVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // Uses the preview mask computed above, which includes loading, so the frame layout
        // updates when either input changes.
        if (previewFlags != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.frameLayout, frameLayoutVisible);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.readButton.setRead_text(readText);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, author);
        }
    }

    /**
     * Dispatches by the source id set for each ClickListenerImpl: 1 and 5 call close, 2
     * onReadClicked, 3 onListenClicked and 4 addToLibrary. If no view model is set, or the id is
     * unknown, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            BookPreviewViewModel bookPreviewViewModel = this.viewModel;
                            if (bookPreviewViewModel == null) {
                                z = false;
                            }
                            if (z) {
                                bookPreviewViewModel.close();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    BookPreviewViewModel bookPreviewViewModel2 = this.viewModel;
                    if (bookPreviewViewModel2 == null) {
                        z = false;
                    }
                    if (z) {
                        bookPreviewViewModel2.addToLibrary();
                        return;
                    }
                    return;
                }
                BookPreviewViewModel bookPreviewViewModel3 = this.viewModel;
                if (bookPreviewViewModel3 == null) {
                    z = false;
                }
                if (z) {
                    bookPreviewViewModel3.onListenClicked();
                    return;
                }
                return;
            }
            BookPreviewViewModel bookPreviewViewModel4 = this.viewModel;
            if (bookPreviewViewModel4 == null) {
                z = false;
            }
            if (z) {
                bookPreviewViewModel4.onReadClicked();
                return;
            }
            return;
        }
        BookPreviewViewModel bookPreviewViewModel5 = this.viewModel;
        if (bookPreviewViewModel5 == null) {
            z = false;
        }
        if (z) {
            bookPreviewViewModel5.close();
        }
    }
}
