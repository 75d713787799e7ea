/*
 * Binds a book-complaint screen to a BookComplaintViewModel. The book's author and title fill two
 * header texts, and the comment field stays in two-way sync with complaintText. commentError and
 * reasonError go to BookComplaintUtilsKt.showFieldError on their layouts. Each of the four
 * LiveData sources is observed in its own local slot, and a change sets one bit in mDirtyFlags;
 * executeBindings then reads and clears those bits and refreshes only the views whose mask they
 * hit. The close, confirm and send buttons hold ClickListenerImpl instances that route back
 * through onClick by source id to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solranex.R;
import com.solranex.model.books.Author;
import com.solranex.model.books.Book;
import com.solranex.ui.booknewcomplaint.BookComplaintUtilsKt;
import com.solranex.ui.booknewcomplaint.BookComplaintViewModel;
import callback.ClickListenerImpl;

public class BookComplaintBinding extends NewComplaintBinding implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 9 to 19 of the array that mapBindings fills; slots 0 to 8
        // are the views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.guideline_toolbar_bottom, 11);
        sViewsWithIds.put(com.solranex.R.id.title, 12);
        sViewsWithIds.put(R.id.caption, 13);
        sViewsWithIds.put(R.id.cover, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.complaint_type_caption, 16);
        sViewsWithIds.put(R.id.complaint_type_dropdown, 17);
        sViewsWithIds.put(R.id.comment_caption, 18);
        sViewsWithIds.put(R.id.fragment_container, 19);
    }
    // Writes edits of the comment field back into viewModel.complaintText
    @NonNull
    private InverseBindingListener complaintTextCallback = new InverseBindingListener() {
        // Runs on each edit through the text watcher installed in executeBindings; with no view
        // model or no complaintText LiveData bound, the edit is dropped silently.
        @Override
        public void onChange() {
            String complaintTextValue = TextViewBindingAdapter.getTextString(commentInput);
            BookComplaintViewModel viewModel = BookComplaintBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComplaintText = viewModel.getComplaintText();
                if (viewModelComplaintText != null) {
                    viewModelComplaintText.setValue(complaintTextValue);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 book, 0x2 commentError, 0x4 complaintText, 0x8 reasonError, 0x10
     * the viewModel variable, 0x20 a full rebind. It starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x20. Guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ScrollView scrollView;
    @NonNull
    private final View.OnClickListener firstClickListener;
    @NonNull
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final View.OnClickListener thirdClickListener;

    /**
     * mapBindings walks the root and returns a 20-slot array of views, which the private
     * constructor unpacks into the base-class fields by index.
     */
    public BookComplaintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BookComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, one for each LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageButton) bindings[1]
            , (TextInputEditText) bindings[6]
            , (AppCompatTextView) bindings[18]
            , (TextInputLayout) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (AutoCompleteTextView) bindings[17]
            , (TextInputLayout) bindings[4]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[19]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (View) bindings[15]
            , (MaterialButton) bindings[7]
            , (AppCompatTextView) bindings[12]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.sendButton.setTag(null);
        this.closeButton.setTag(null);
        this.commentInput.setTag(null);
        this.commentLayout.setTag(null);
        this.reasonLayout.setTag(null);
        // Slot 0 is the root of the layout and is held here rather than in the base class.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListenerImpl(this, 1);
        secondClickListener = new ClickListenerImpl(this, 2);
        thirdClickListener = new ClickListenerImpl(this, 3);
        // Schedules the first full bind, so the listeners and the text watcher get installed even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here, and every mask in executeBindings includes it, so the
                // next pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 349 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and reports false.
        if (349 == variableId) {
            setViewModel((BookComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookComplaintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of all four LiveData masks, so a new view model re-reads book, both
            // errors and complaintText and re-registers observers on its LiveData. The click
            // listeners are not reattached, because 0x20 stays clear.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 book,
        // 1 commentError, 2 complaintText, 3 reasonError); returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBook((LiveData<Book>) object, fieldId);
            case 1 :
                return onChangeCommentError((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeComplaintText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeReasonError((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBook(LiveData<Book> ViewModelBook, int fieldId) {
        // fieldId 0 is the LiveData's own value change; it sets only the book bit, so the next
        // pass touches just the two header texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentError(LiveData<Integer> ViewModelCommentError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComplaintText(MutableLiveData<String> ViewModelComplaintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasonError(LiveData<Integer> ViewModelReasonError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBookTitle = null;
        Integer viewModelReasonErrorValue = null;
        String viewModelBookAuthorName = null;
        String viewModelComplaintTextValue = null;
        Integer viewModelCommentErrorValue = null;
        LiveData<Book> viewModelBook = null;
        LiveData<Integer> viewModelReasonError = null;
        BookComplaintViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelComplaintText = null;
        LiveData<Integer> viewModelCommentError = null;
        Author viewModelBookAuthor = null;
        Book viewModelBookValue = null;

        // 0x3f is the union of all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs on a book change, a viewModel change or a full rebind. For example, flags 0x1
            // match 0x31 but none of 0x32, 0x34 or 0x38, so only the header texts are refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.book
                    viewModelBook = viewModel.getBook();
                }
                // Called even when viewModel is null, so the slot drops its old LiveData; a new
                // LiveData starts being observed and reports through onChangeBook.
                updateLiveDataRegistration(0, viewModelBook);

                if (viewModelBook != null) {
                    // read viewModel.book.value
                    viewModelBookValue = viewModelBook.getValue();
                }

                // A null book or author leaves the strings null, which clears the header texts
                // rather than keeping stale values.
                if (viewModelBookValue != null) {
                    // read viewModel.book.author
                    viewModelBookAuthor = viewModelBookValue.getAuthor();
                    // read viewModel.book.title
                    viewModelBookTitle = viewModelBookValue.getTitle();
                }

                if (viewModelBookAuthor != null) {
                    // read viewModel.book.author.name
                    viewModelBookAuthorName = viewModelBookAuthor.getName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentError
                    viewModelCommentError = viewModel.getCommentError();
                }
                updateLiveDataRegistration(1, viewModelCommentError);

                if (viewModelCommentError != null) {
                    // read viewModel.commentError.value
                    viewModelCommentErrorValue = viewModelCommentError.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.complaintText
                    viewModelComplaintText = viewModel.getComplaintText();
                }
                updateLiveDataRegistration(2, viewModelComplaintText);

                if (viewModelComplaintText != null) {
                    // read viewModel.complaintText.value
                    viewModelComplaintTextValue = viewModelComplaintText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reasonError
                    viewModelReasonError = viewModel.getReasonError();
                }
                updateLiveDataRegistration(3, viewModelReasonError);

                if (viewModelReasonError != null) {
                    // read viewModel.reasonError.value
                    viewModelReasonErrorValue = viewModelReasonError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelBookAuthorName);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBookTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.sendButton.setOnClickListener(this.thirdClickListener);
            this.closeButton.setOnClickListener(this.firstClickListener);
            // Installed only on a full rebind; after each change to the comment input the watcher
            // runs complaintTextCallback.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, complaintTextCallback);
            this.confirmButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing a value that came from complaintTextCallback does not loop back into it.
            TextViewBindingAdapter.setText(this.commentInput, viewModelComplaintTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The error value is null when no LiveData or no value is present, and showFieldError
            // receives it as is.
            BookComplaintUtilsKt.showFieldError(this.commentLayout, viewModelCommentErrorValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BookComplaintUtilsKt.showFieldError(this.reasonLayout, viewModelReasonErrorValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        BookComplaintViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.onConfirmClick();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
}
