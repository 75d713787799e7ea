/*
 * Binds one library book card from an observable BookItemVO: the cover, audio badge, author line,
 * status icon, update date, discount text, title, new-page count, loyalty badge, and a click that
 * goes back to the item. setBookItem registers the item as observed field 0, so later property
 * changes arrive through onFieldChange and onItemChanged, which set one dirty bit per property.
 * executeBindings takes the bits under lock and reads only the parts of the item those bits cover.
 * It adds derived bits for publisher present, full text, teaser, frozen, purchased and
 * use-authors, which decide whether later steps run. Each view is written only when one of its
 * source bits is dirty.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Discount;
import com.solranex.viewmodel.viewObject.BookItemVO;
import com.solranex.util.BindingAdaptersKt;

public class ItemBookVerticalLibraryBindingV21Impl extends ItemBookVerticalLibraryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has an item, then reused; each later bind points it at the
     * current item.
     */
    private BookItemClickListener itemClickListener;
    // views
    private final ImageView coverImage;
    private final TextView authorView;
    private final TextView newPagesView;
    private final ImageView statusIcon;
    private final ConstraintLayout discountLayout;

    /**
     * Bits 0x1 to 0x10 stand for the item, its book, the new page count, the update date and the
     * discount; 0x20 is a full rebind. Higher bits are only ever set on the local copy inside
     * executeBindings, where they record derived results.
     */
    private long mDirtyFlags = -1L;

    public ItemBookVerticalLibraryBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemBookVerticalLibraryBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container and slots 1, 3, 6 and 9 go to the base class views. Slots
        // 2, 4, 5, 7 and 8 are kept in this class.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]);
        this.tvTitle.setTag(null);
        this.tvAuthor.setTag(null);
        this.ivCover.setTag(null);
        this.coverImage = ((ImageView) bindings[2]);
        this.coverImage.setTag(null);
        this.authorView = ((TextView) bindings[4]);
        this.authorView.setTag(null);
        this.newPagesView = ((TextView) bindings[5]);
        this.newPagesView.setTag(null);
        this.statusIcon = ((ImageView) bindings[7]);
        this.statusIcon.setTag(null);
        this.discountLayout = ((ConstraintLayout) bindings[8]);
        this.discountLayout.setTag(null);
        this.tvRating.setTag(null);
        this.rlContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps each observed property id of the item to its dirty bit and returns true so the change
     * schedules a rebind; any other id returns false and is ignored. Id 0 sets the same bit as
     * replacing the item, so everything that depends on the item is refreshed.
     */
    private boolean onItemChanged(com.solranex.viewmodel.viewObject.BookItemVO object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // book
            case 36: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // new page count
            case 195: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // update date
            case 334: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // discount
            case 87: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this single bit refreshes
            // every view and reattaches the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.solranex.viewmodel.viewObject.BookItemVO) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (144 == variableId) {
            setBookItem((com.solranex.viewmodel.viewObject.BookItemVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookItem(com.solranex.viewmodel.viewObject.BookItemVO bookItem) {
        // Observes the new item under local id 0 in place of the previous one; this is what routes
        // the item's property changes to onFieldChange.
        updateRegistration(0, bookItem);
        this.bookItem = bookItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItemVO item = this.bookItem;
        boolean inProcess = false;
        String newPagesText;
        int newPagesVisibility;
        Discount discount;
        String discountText;
        Book book;
        String title;
        String cover;
        Book.Publisher publisher;
        String status;
        boolean hasPublisher;
        boolean fullText;
        boolean useAuthors;
        boolean notPurchased;
        boolean hasAudio;
        String updateDate;
        BookItemClickListener clickListener;
        // When none of the six source bits is set, every value takes the defaults in the else
        // branch.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x25 covers three cases: item replaced, new page count changed, or full rebind.
            long newPagesFlags = dirtyFlags & 0x25L;
            if (newPagesFlags != 0) {
                int newPageCount;
                if (item != null) {
                    newPageCount = item.getNewPageCount();
                } else {
                    newPageCount = 0;
                }
                // For example, 3 new pages gives the formatted text with 3 and a visible view. A
                // count of 0, or a null item, still formats the text but sets the view to
                // INVISIBLE, which keeps its space in the layout.
                boolean hasNewPages = newPageCount > 0;
                newPagesText = newPagesView.getResources().getString(R.string.new_pages, Integer.valueOf(newPageCount));
                if (newPagesFlags != 0) {
                    dirtyFlags |= hasNewPages ? 0x80L : 0x40L;
                }
                newPagesVisibility = hasNewPages ? View.VISIBLE : View.INVISIBLE;
            } else {
                newPagesText = null;
                newPagesVisibility = View.VISIBLE;
            }
            // With no item the listener stays null, and setting null clears any click handler left
            // from an earlier item.
            if ((dirtyFlags & 0x21L) != 0 && item != null) {
                if (itemClickListener == null) {
                    itemClickListener = new BookItemClickListener();
                }
                clickListener = itemClickListener.bind(item);
            } else {
                clickListener = null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    discount = item.getDiscount();
                } else {
                    discount = null;
                }
                // A missing item or discount formats the percentage as 0.
                int discountPercent = discount != null ? discount.getDiscountInt() : 0;
                discountText = tvAuthor.getResources()
                        .getString(R.string.library_book_loyalty_discount_discount_format, Integer.valueOf(discountPercent));
            } else {
                discountText = null;
                discount = null;
            }
            // 0x33 adds the discount bit to the book bits, because the purchase state read here
            // also decides the loyalty badge.
            if ((dirtyFlags & 0x33L) != 0) {
                if (item != null) {
                    book = item.getBook();
                } else {
                    book = null;
                }
                // 0x23 covers the book views themselves, which refresh when the item or its book
                // changes or on a full rebind.
                long bookFlags = dirtyFlags & 0x23L;
                if (bookFlags != 0) {
                    if (book != null) {
                        title = book.getTitle();
                        cover = book.getCover();
                        publisher = book.getPublisher();
                        hasAudio = book.isHasAudio();
                        status = book.getStatus();
                    } else {
                        status = null;
                        title = null;
                        cover = null;
                        publisher = null;
                        hasAudio = false;
                    }
                    // Records 0x2000 when a publisher exists and 0x1000 otherwise. Only 0x2000
                    // lets the publisher's authors be read further down.
                    hasPublisher = publisher != null;
                    if (bookFlags != 0) {
                        dirtyFlags |= hasPublisher ? 0x2000L : 0x1000L;
                    }
                    // Only the exact status fulltext counts. A null or any other status records
                    // 0x40000, which enables the teaser check further down.
                    fullText = status != null ? status.equals("fulltext") : false;
                    if ((dirtyFlags & 0x23L) != 0) {
                        dirtyFlags |= fullText ? 0x80000L : 0x40000L;
                    }
                } else {
                    status = null;
                    title = null;
                    cover = null;
                    fullText = false;
                    publisher = null;
                    hasAudio = false;
                    hasPublisher = false;
                }
                // Not purchased records 0x200, which allows the loyalty flag to be read; purchased
                // records 0x100 and leaves the badge hidden.
                boolean purchased = book != null ? book.isPurchased() : false;
                // Starts true and is switched off below when there is no publisher or the
                // publisher's authors are null.
                useAuthors = true;
                notPurchased = !purchased;
                if ((dirtyFlags & 0x33L) != 0) {
                    dirtyFlags |= notPurchased ? 0x200L : 0x100L;
                }
            } else {
                useAuthors = true;
                status = null;
                book = null;
                title = null;
                cover = null;
                fullText = false;
                publisher = null;
                hasAudio = false;
                hasPublisher = false;
                notPurchased = false;
            }
            // 0x29 covers three cases: item replaced, update date changed, or full rebind.
            if ((dirtyFlags & 0x29L) != 0 && item != null) {
                updateDate = item.getUpdateDate();
            } else {
                updateDate = null;
            }
        } else {
            useAuthors = true;
            newPagesText = null;
            newPagesVisibility = View.VISIBLE;
            status = null;
            clickListener = null;
            discountText = null;
            book = null;
            title = null;
            cover = null;
            discount = null;
            fullText = false;
            publisher = null;
            hasPublisher = false;
            notPurchased = false;
            hasAudio = false;
            updateDate = null;
        }
        boolean loyaltyDiscount;
        boolean teaser;
        // 0x40200 means the book is not full text or not purchased; each of the two parts is then
        // evaluated under its own bit.
        if ((dirtyFlags & 0x40200L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                if (item != null) {
                    // When only the book bit is dirty, the discount block above was skipped, so
                    // the discount is read again here before its loyalty flag is checked.
                    discount = item.getDiscount();
                }
                if (discount != null) {
                    loyaltyDiscount = discount.isLoyaltyDiscount();
                } else {
                    loyaltyDiscount = false;
                }
            } else {
                loyaltyDiscount = false;
            }
            // The teaser check runs only when the book is not full text. A false result records
            // 0x100000, which enables the frozen check.
            long teaserFlags = dirtyFlags & 0x40000L;
            if (teaserFlags != 0) {
                if (item != null) {
                    book = item.getBook();
                }
                if (book != null) {
                    status = book.getStatus();
                }
                teaser = status != null ? status.equals("teaser") : false;
                if (teaserFlags != 0) {
                    dirtyFlags |= teaser ? 0x200000L : 0x100000L;
                }
            } else {
                teaser = false;
            }
        } else {
            teaser = false;
            loyaltyDiscount = false;
        }
        // the publisher's authors replace the author name when present
        String authors;
        // 0x2000 is set only when the book has a publisher; without one the book's own author name
        // is shown instead.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (publisher != null) {
                authors = publisher.getAuthors();
            } else {
                authors = null;
            }
            if (authors == null) {
                useAuthors = false;
            }
        } else {
            authors = null;
            useAuthors = false;
        }
        // the loyalty discount is only shown for books not yet purchased
        if ((dirtyFlags & 0x33L) == 0 || !notPurchased) {
            loyaltyDiscount = false;
        }
        // Settles the author source. A publisher with non-null authors records 0x800 and shows the
        // authors; anything else records 0x400 and shows getAuthorName. For example, a publisher
        // whose authors are null ends with 0x400.
        long publisherFlags = dirtyFlags & 0x23L;
        if (publisherFlags != 0) {
            if (!hasPublisher) {
                useAuthors = false;
            }
            if (publisherFlags != 0) {
                dirtyFlags |= useAuthors ? 0x800L : 0x400L;
            }
        } else {
            useAuthors = false;
        }
        String authorText;
        boolean frozen;
        // Entered when the status is neither full text nor teaser (0x100000), or when the author
        // name is needed (0x400); both cases need the book.
        if ((dirtyFlags & 0x100400L) != 0) {
            if (item != null) {
                book = item.getBook();
            }
            authorText = (dirtyFlags & 0x400L) != 0 && book != null ? book.getAuthorName() : null;
            long frozenFlags = dirtyFlags & 0x100000L;
            if (frozenFlags != 0) {
                if (book != null) {
                    status = book.getStatus();
                }
                // A false result records 0x4000, which enables the in-progress check.
                frozen = status != null ? status.equals("frozen") : false;
                if (frozenFlags != 0) {
                    dirtyFlags |= frozen ? 0x8000L : 0x4000L;
                }
            } else {
                frozen = false;
            }
        } else {
            authorText = null;
            frozen = false;
        }
        if ((dirtyFlags & 0x800L) != 0 && publisher != null) {
            authors = publisher.getAuthors();
        }
        // Replaces the author name with the authors string when 0x800 was chosen. With no book
        // bits dirty the text stays null, but it is not written in that case anyway.
        if ((dirtyFlags & 0x23L) != 0) {
            if (useAuthors) {
                authorText = authors;
            }
        } else {
            authorText = null;
        }
        // status icon: full text, else teaser, else frozen, else in progress
        long inProcessFlags = dirtyFlags & 0x4000L;
        // Worked example for status frozen: not full text gives 0x40000, not teaser gives 0x100000
        // and frozen gives 0x8000. The in-progress step is therefore skipped, the frozen icon is
        // set and kept, and the final choice falls through to it. A status matching none of the
        // four names leaves the icon null.
        Drawable statusDrawable;
        if (inProcessFlags != 0) {
            if (status != null) {
                inProcess = status.equals("in_process");
            }
            if (inProcessFlags != 0) {
                dirtyFlags |= inProcess ? 0x20000L : 0x10000L;
            }
            if (inProcess) {
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_in_progress);
            } else {
                statusDrawable = null;
            }
        } else {
            statusDrawable = null;
        }
        // Without 0x100000 the book is full text or teaser, or no book bits are dirty, so any
        // earlier icon is dropped before the teaser step.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (frozen) {
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_frozen);
            }
        } else {
            statusDrawable = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (teaser) {
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_teaser);
            }
        } else {
            statusDrawable = null;
        }
        long bindFlags = dirtyFlags & 0x23L;
        // The full-text icon wins over every other status icon. Outside a book refresh the
        // drawable is null, but it is not written then.
        Drawable bookStatusDrawable = bindFlags != 0
                ? fullText ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_full_text) : statusDrawable
                : null;
        if ((dirtyFlags & 0x29L) != 0) {
            // The update date is shown in tvTitle, the discount text in tvAuthor and the book
            // title in tvRating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, updateDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, discountText);
        }
        if (bindFlags != 0) {
            app.font.BindingAdapters.loadImageWithPlaceholder(this.ivCover, cover);
            // The audio badge follows hasAudio, which is false when there is no book.
            BindingAdaptersKt.setVisibleOrGone(this.coverImage, hasAudio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, authorText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, bookStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, title);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPagesView, newPagesText);
            app.font.BindingAdapters.setViewVisibility(this.newPagesView, newPagesVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The badge is shown only when the not-purchased bit was set and the discount's
            // loyalty flag was true. A null item or a null discount hides it.
            BindingAdaptersKt.setVisibleOrGone(this.discountLayout, loyaltyDiscount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.rlContainer.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * A single reusable click handler that forwards the click, with the clicked view, to the bound
     * item.
     */
    public static class BookItemClickListener implements View.OnClickListener {
        private BookItemVO item;

        /**
         * Returns null for a null item, so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public BookItemClickListener bind(BookItemVO item) {
            this.item = item;
            if (item == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View view) {
            item.click(view);
        }
    }
}
