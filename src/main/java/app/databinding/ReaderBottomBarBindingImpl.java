/*
 * Binds the reader's bottom bar: three action views for comment, like and share, with counts and
 * icons, three labels and one shared click handler. Setting the book reader or reader settings ORs
 * bits into dirtyFlags and requests a rebind. So do property changes that onFieldChange receives
 * from those objects or from the book reader's nested description. executeBindings later takes and
 * clears the bits, recomputes only values whose input masks are hit, and writes only the views
 * those values feed. Every update to dirtyFlags after construction happens under a lock on this
 * object.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.ui.reader.ReaderViewModel;
import com.solranex.viewmodel.viewObject.BookDescriptionBase;
import com.solranex.viewmodel.viewObject.BookDescriptionReader;
import com.solranex.viewmodel.viewObject.SettingsVO;

public class ReaderBottomBarBindingImpl extends ReaderBottomBarBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    /**
     * These are the labels beside the action views. They stay private because only the color step
     * of executeBindings writes to them.
     */
    private final LinearLayout bottomBar;
    private final TextView commentLabel;
    private final TextView likeLabel;
    private final TextView shareLabel;
    /**
     * The listener is created on the first pass that has a book reader and then reused; later
     * passes only change the book it points at.
     */
    private ReaderClickListener clickListener;

    // One bit per variable or observed property that changed since the last binding pass.
    private long dirtyFlags = -1;
    public ReaderBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of views mapBindings collects from this layout; the private constructor
        // splits the resulting array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private ReaderBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: slot 0 book reader, 1 reader settings, 2 settings, 3 the nested book
        // description. The slots match the cases in onFieldChange().
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Indexes 0, 2, 4 and 6 are the container and the three labels. Indexes 1, 3 and 5 were
        // passed to the base class as likeView, commentView and shareView.
        this.bottomBar = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view in the
        // layout.
        this.bottomBar.setTag(null);
        this.commentLabel = (android.widget.TextView) bindings[2];
        this.commentLabel.setTag(null);
        this.likeLabel = (android.widget.TextView) bindings[4];
        this.likeLabel.setTag(null);
        this.shareLabel = (android.widget.TextView) bindings[6];
        this.shareLabel.setTag(null);
        this.commentView.setTag(null);
        this.likeView.setTag(null);
        this.shareView.setTag(null);
        setRootTag(root);
        // This call comes last, after every view field is assigned, because it schedules the first
        // full pass that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. Every input mask tested in executeBindings() includes it, so the
                // first pass writes every view.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending work, including the 0x200 set by invalidateAll in
            // the constructor.
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, telling the caller this layout has no such variable. 44 and
        // 45 are the same ids that setBookReader and setReaderSettings pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (44 == variableId) {
            setBookReader((BookReaderVO) variable);
        }
        else if (45 == variableId) {
            setReaderSettings((ReaderSettingsVO) variable);
        }
        else if (288 == variableId) {
            setSettings((SettingsVO) variable);
        }
        else if (349 == variableId) {
            setReaderViewModel((ReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookReader(BookReaderVO BookReader) {
        // Registering slot 0 before storing moves observation from the old book reader to the new
        // one, so its later property changes reach onChangeBookReader.
        updateRegistration(0, BookReader);
        this.mBookReader = BookReader;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setReaderSettings(ReaderSettingsVO ReaderSettings) {
        // Slot 1 works the same way for reader settings; its changes come back through
        // onChangeReaderSettings and set bit 0x2.
        updateRegistration(1, ReaderSettings);
        this.mReaderSettings = ReaderSettings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSettings(SettingsVO Settings) {
        // This setter only stores the value. Unlike the two setters above, it sets no bit and
        // requests no rebind.
        this.mSettings = Settings;
    }
    @Override
    public void setReaderViewModel(ReaderViewModel ReaderViewModel) {
        this.mReaderViewModel = ReaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls: 0 and 1 in the setters, 3 in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeBookReader((BookReaderVO) object, fieldId);
            case 1 :
                return onChangeReaderSettings((ReaderSettingsVO) object, fieldId);
            case 2 :
                return onChangeSettings((SettingsVO) object, fieldId);
            case 3 :
                return onChangeBookDescription((BookDescriptionReader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookReader(BookReaderVO BookReader, int fieldId) {
        // fieldId 0 means the whole object changed and reuses the setter's 0x1 bit. Field 297 sets
        // 0x20, which appears only in the masks for the bottom-bar flag, colors and icons (0x3eb,
        // 0x26b, 0x223).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderSettings(ReaderSettingsVO ReaderSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettings(SettingsVO Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookDescription(BookDescriptionReader BookDescription, int fieldId) {
        // 0x8 reruns every derived value. Field 157 sets 0x40, which reaches the liked state and
        // like icon through 0x26b. Field 158 sets 0x80, which reaches the likes count through
        // 0x289. Field 66 sets 0x100, which reaches the comments count through 0x309.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookReaderVO bookReader = mBookReader;
        ReaderSettingsVO readerSettings = mReaderSettings;
        int readerSettingsBottomBarIconTextColor = 0;
        boolean bookReaderShowBottomBarFlag;
        ReaderClickListener bookReaderClickListener;
        boolean commentsMissing;
        int likes;
        boolean likesMissing;
        int comments;
        boolean bookDescriptionIsLiked;

        // 0x3eb joins the book reader, reader settings, bottom-bar field, description bits and
        // full-rebind bit. When none is set, the else branch gives every derived value a default.
        if ((dirtyFlags & 0x3ebL) != 0) {
            if ((dirtyFlags & 0x26bL) != 0 && bookReader != null) {
                bookReaderShowBottomBarFlag = bookReader.isShowBottomBarFlag();
            } else {
                bookReaderShowBottomBarFlag = false;
            }
            // With a null book reader, setBook is not called and null is bound below, which
            // removes the click handlers from all three views.
            if ((dirtyFlags & 0x201L) != 0 && bookReader != null) {
                ReaderClickListener listener = clickListener;
                if (listener == null) {
                    listener = new ReaderClickListener();
                    clickListener = listener;
                }
                // setBook returns null for a null book and otherwise the same reused instance.
                bookReaderClickListener = listener.setBook(bookReader);
            } else {
                bookReaderClickListener = null;
            }
            BookDescriptionBase bookDescription;
            if (bookReader != null) {
                bookDescription = bookReader.getBookDescriptionReader();
            } else {
                bookDescription = null;
            }
            // Slot 3 is re-registered on every pass through this block, so observation follows
            // whichever description the current book reader returns. When there is no book reader,
            // the description is null.
            updateRegistration(3, bookDescription);
            commentsMissing = true;
            // -1 means no count. Likes of -1 set 0x800, and the like text is cleared. Likes of 12
            // set 0x400 and later become "12". A null description unboxes to 0 through safeUnbox
            // and shows "0".
            long likesDirty = dirtyFlags & 0x289L;
            if (likesDirty != 0) {
                likes = ViewDataBinding.safeUnbox(bookDescription != null ? bookDescription.getLikes() : null);
                likesMissing = likes == -1;
                if (likesDirty != 0) {
                    if (likesMissing) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                likes = 0;
                likesMissing = false;
            }
            // Comments follow the same scheme under 0x309. commentsMissing starts true and is
            // cleared only when the count is not -1, which chooses 0x1000 over 0x2000.
            long commentsDirty = dirtyFlags & 0x309L;
            if (commentsDirty != 0) {
                comments = ViewDataBinding.safeUnbox(bookDescription != null ? bookDescription.getComments() : null);
                if (comments != -1) {
                    commentsMissing = false;
                }
                if (commentsDirty != 0) {
                    if (commentsMissing) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                comments = 0;
                commentsMissing = false;
            }
            // The liked state is read only under 0x26b. It is false when there is no description,
            // and it feeds only the like icon.
            bookDescriptionIsLiked = (dirtyFlags & 0x26bL) != 0 && bookDescription != null ? bookDescription.isLiked() : false;
        } else {
            bookReaderClickListener = null;
            bookDescriptionIsLiked = false;
            bookReaderShowBottomBarFlag = false;
            comments = 0;
            likes = 0;
            likesMissing = false;
            commentsMissing = false;
        }
        // The like icon is recomputed under 0x26b, which includes the liked-state bit 0x40. Colors
        // and the other icons also require 0x223, so a change to field 157 alone redraws only the
        // like icon.
        long likeIconDirty = dirtyFlags & 0x26bL;
        Drawable readerSettingsShareIcon;
        int readerSettingsBottomBarTextColor;
        Drawable readerSettingsLikeIcon;
        Drawable readerSettingsCommentIcon;
        if (likeIconDirty != 0) {
            if ((dirtyFlags & 0x223L) != 0 && readerSettings != null) {
                // Every value here takes the bottom-bar flag. That flag is false when bookReader
                // is null, so the settings then choose their non-flag variants.
                readerSettingsBottomBarIconTextColor = readerSettings.getBottomBarIconTextColor(bookReaderShowBottomBarFlag);
                readerSettingsShareIcon = readerSettings.getShareIcon(bookReaderShowBottomBarFlag);
                readerSettingsBottomBarTextColor = readerSettings.getBottomBarTextColor(bookReaderShowBottomBarFlag);
                readerSettingsCommentIcon = readerSettings.getCommentIcon(bookReaderShowBottomBarFlag);
            } else {
                readerSettingsShareIcon = null;
                readerSettingsCommentIcon = null;
                readerSettingsBottomBarTextColor = 0;
            }
            if (readerSettings != null) {
                readerSettingsLikeIcon = readerSettings.getLikeIcon(bookDescriptionIsLiked, bookReaderShowBottomBarFlag);
            } else {
                readerSettingsLikeIcon = null;
            }
        } else {
            readerSettingsLikeIcon = null;
            readerSettingsCommentIcon = null;
            readerSettingsShareIcon = null;
            readerSettingsBottomBarIconTextColor = 0;
            readerSettingsBottomBarTextColor = 0;
        }
        // 0x400 and 0x1000 were set above only for counts other than -1, so a string is built only
        // when its count is present.
        String bookReaderCommentsString = (dirtyFlags & 0x1000L) != 0 ? String.valueOf(comments) : null;
        String bookReaderLikesString = (dirtyFlags & 0x400L) != 0 ? String.valueOf(likes) : null;
        long likesTextDirty = dirtyFlags & 0x289L;
        // When likes were not recomputed, or the count is -1, the text is null. In the -1 case,
        // the setText below clears the like view's text.
        if (likesTextDirty == 0 || likesMissing) {
            bookReaderLikesString = null;
        }
        long commentsTextDirty = dirtyFlags & 0x309L;
        String commentsText = commentsTextDirty != 0 && !commentsMissing ? bookReaderCommentsString : null;
        // Colors and the comment and share icons are rewritten only when the book reader, reader
        // settings or book reader field 297 changed, or on a full rebind.
        if ((dirtyFlags & 0x223L) != 0) {
            this.commentLabel.setTextColor(readerSettingsBottomBarTextColor);
            this.likeLabel.setTextColor(readerSettingsBottomBarTextColor);
            this.shareLabel.setTextColor(readerSettingsBottomBarTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.commentView, readerSettingsCommentIcon);
            this.commentView.setTextColor(readerSettingsBottomBarIconTextColor);
            this.likeView.setTextColor(readerSettingsBottomBarIconTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.shareView, readerSettingsShareIcon);
            this.shareView.setTextColor(readerSettingsBottomBarIconTextColor);
        }
        // A book reader change rebinds the same listener instance on all three views, or null when
        // there is no book reader.
        if ((dirtyFlags & 0x201L) != 0) {
            this.commentView.setOnClickListener(bookReaderClickListener);
            this.likeView.setOnClickListener(bookReaderClickListener);
            this.shareView.setOnClickListener(bookReaderClickListener);
        }
        if (commentsTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, commentsText);
        }
        // The like icon is written on its own mask, so a liked-state change does not rewrite the
        // other icons or the colors.
        if (likeIconDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likeView, readerSettingsLikeIcon);
        }
        if (likesTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, bookReaderLikesString);
        }
    }
    /**
     * A single reusable click listener is shared by the comment, like and share views. Each click
     * passes the clicked view to the stored book reader's click method.
     */
    public static class ReaderClickListener implements android.view.View.OnClickListener{
        private BookReaderVO value;
        public ReaderClickListener setBook(BookReaderVO value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.click(view);
        }
    }
}
