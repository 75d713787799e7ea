/*
 * Binds one book list item to its card views. A BookItemVO is set through setBookItem, or through
 * setVariable with id 144. Its property changes are observed, and each change marks bits in a
 * shared dirty mask. executeBindings snapshots and clears that mask, then derives texts,
 * visibilities, a status icon and a click listener from the item and its Book. It writes only to
 * views whose inputs were marked. Bits 0x1 to 0x40 stand for the item and its observed properties
 * and 0x80 for a full rebind, while higher bits record during a pass which side of each condition
 * holds, so later steps evaluate only the branch they need.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Discount;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.viewmodel.viewObject.BookItemVO;

/**
 * Holds as final fields the views that the superclass does not expose. advertisingLabel,
 * bookAuthor, bookCover, bookLabels, bookReading, bookTitle and mainLayout are inherited from
 * ItemBookVerticalBinding and reach it through the superclass constructor.
 */
public class ItemBookVerticalBindingV21Impl extends ItemBookVerticalBinding {

    /**
     * Both this and sViewsWithIds are null, so mapBindings in the public constructor finds the
     * bound views by their tags alone, with no included layouts and no id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Forwards a click to the bound item's click method. One instance is cached in
     * mItemClickListener and re-pointed at the current item on each bind rather than allocated
     * again.
     */
    public static class BookItemClickListener implements android.view.View.OnClickListener {
        private BookItemVO value;

        /**
         * Returns null for a null item, so the layout gets no listener instead of one whose
         * onClick would call click on null.
         */
        public BookItemClickListener withItem(BookItemVO value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Only instances returned by a non-null withItem are ever installed on a view, so value is
         * set whenever this runs.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.click(arg0);
        }
    }

    /**
     * Created lazily on the first bind that has a non-null item, then reused.
     */
    private BookItemClickListener mItemClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x80. Every read and write of this mask takes the instance
     * lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Set once in the private constructor from the mapped bindings array, and never reassigned.
     */
    private final TextView ratingContainer;
    private final TextView ratingText;
    private final ImageView statusIcon;
    private final ConstraintLayout cardLayout;
    private final ImageView audioIcon;
    private final TextView authorText;
    private final RelativeLayout priceLayout;
    private final TextView priceText;
    private final TextView discountText;
    private final TextView rentStatusText;

    /**
     * Replaces the whole mask with 0x80. That bit is part of every view-writing mask in
     * executeBindings and is the only trigger for the font and star-drawable setup, so the next
     * pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 144, the book item, belongs to this layout. Any other id returns false so
     * the caller knows the value was not taken. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (144 == variableId) {
            setBookItem((BookItemVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookItem(@Nullable BookItemVO BookItem) {
        // Registers the item as observed local field 0, which is the slot the constructor
        // reserved. Its later property changes therefore arrive in onFieldChange with localFieldId
        // 0.
        updateRegistration(0, BookItem);
        this.mBookItem = BookItem;
        // Bit 0x1 means the whole item changed. It appears in every item-dependent mask in
        // executeBindings, so replacing the item recomputes everything except the one-time font
        // setup.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells outer observers of this binding that variable 144 changed. The rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * Dispatches observable callbacks by local field id. Slot 0 is the only one registered, so any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((BookItemVO) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id of the item to its own dirty bit. Id 0, meaning all properties
     * changed, maps to 0x1 like a replaced item, and 141, 36, 242, 75, 87 and 235 map to 0x2
     * through 0x40 in that order. Returning true tells the caller a rebind is needed. Unknown ids
     * return false and are ignored.
     */
    private boolean onFieldChange(BookItemVO BookItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 141: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 242: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 235: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in stages. The first block reads the item and its Book for whichever low bits are set.
     * The middle blocks combine those results, each adding a branch bit that later blocks test.
     * The last blocks write to views, each guarded by the mask of low bits its inputs depend on. A
     * value not needed this pass keeps a default of null, false or 0, and the same mask skips its
     * view setter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A property change arriving while the views
        // are being written sets fresh bits that are kept for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setBookItem during this pass only affects the next pass.
        BookItemVO bookItem = mBookItem;
        // GONE stays as the label visibility unless the teaser check below switches it to
        // INVISIBLE.
        int teaserVisibility = View.GONE;
        boolean statusInProcess = false;
        boolean itemPurchased;
        Discount bookDiscount;
        Book book;
        Book.GainedTemporaryAccess gainedTemporaryAccess;
        Book.Publisher publisher;
        boolean hasPublisher;
        String pagesString;
        boolean statusFulltext;
        String priceLabel;
        boolean bookNotPurchased;
        boolean priceIsZero;
        boolean priceIsPositive;
        String ratingString;
        BookItemClickListener clickListener;
        String cover;
        SpannableStringBuilder priceDiscountString;
        boolean itemVisible;
        boolean hasAudio;
        boolean hasTemporaryAccess;
        String priceWithCurrency;
        int discountVisibility;
        int priceVisibility;
        String loyaltyDiscountString;
        String title;
        String status;

        // If no low bit is set, every value takes its default in the final else branch. Every view
        // setter at the end is then skipped, because each of their masks lies within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {
            // The listener depends only on the item itself (0x1) or a full rebind (0x80). A null
            // item leaves clickListener null, so the layout's listener is cleared.
            if ((dirtyFlags & 0x81L) != 0 && bookItem != null) {
                if (mItemClickListener == null) {
                    mItemClickListener = new BookItemClickListener();
                }
                clickListener = mItemClickListener.withItem(bookItem);
            } else {
                clickListener = null;
            }

            // The currency feeds only the price text, so it is read on item, property 36, property
            // 75 or full-rebind changes (0x95).
            String currency = (dirtyFlags & 0x95L) != 0 && bookItem != null ? bookItem.getCurrency() : null;

            if ((dirtyFlags & 0x8dL) != 0) {
                itemPurchased = bookItem != null ? bookItem.isPurchased() : false;
                // Records which side holds: 0x80000 for purchased, 0x40000 for not purchased. Only
                // the not-purchased side later rereads temporary access and widens the rent-status
                // mask.
                dirtyFlags |= itemPurchased ? 0x80000L : 0x40000L;
            } else {
                itemPurchased = false;
            }

            // The card is hidden when the item says it should be. A null item counts as visible
            // here, although its other views bind to empty values.
            if ((dirtyFlags & 0x83L) != 0) {
                itemVisible = !(bookItem != null ? bookItem.getIsShouldBeHidden() : false);
            } else {
                itemVisible = false;
            }

            if ((dirtyFlags & 0xc1L) != 0 && bookItem != null) {
                priceDiscountString = bookItem.getPriceDiscountString();
            } else {
                priceDiscountString = null;
            }

            // Recomputed on item, property 87 or full-rebind changes. A null discount gives
            // percent 0, so the loyalty format still runs, with discountVisibility GONE and
            // priceVisibility VISIBLE. For example, a discount whose getDiscountInt is 15 formats
            // 15 and shows the discount text instead of the price text.
            if ((dirtyFlags & 0xa1L) != 0) {
                bookDiscount = bookItem != null ? bookItem.getDiscount() : null;
                int discountPercent = bookDiscount != null ? bookDiscount.getDiscountInt() : 0;
                boolean hasDiscount = bookDiscount != null;
                if (hasDiscount) {
                    dirtyFlags |= 0x8000000L | 0x800000000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x400000000000L;
                }
                loyaltyDiscountString = bookAuthor.getResources()
                        .getString(R.string.library_book_loyalty_discount_discount_format, Integer.valueOf(discountPercent));
                // a discount shows the discount text instead of the plain price
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                priceVisibility = hasDiscount ? View.GONE : View.VISIBLE;
            } else {
                loyaltyDiscountString = null;
                discountVisibility = 0;
                priceVisibility = 0;
                bookDiscount = null;
            }

            // The Book is loaded only if a step inside this block needs it. 0xbd is the union of
            // the masks tested inside: 0x85, 0xa5, 0x95 and 0x8d.
            if ((dirtyFlags & 0xbdL) != 0) {
                book = bookItem != null ? bookItem.getBook() : null;

                // Display fields depend on the item, property 36 or a full rebind. With a null
                // Book, every text is null, the audio flag is false and pages is 0, which still
                // formats the pages string with 0.
                if ((dirtyFlags & 0x85L) != 0) {
                    Integer rating;
                    int pages;
                    Long finishedAt;
                    if (book != null) {
                        title = book.getTitle();
                        gainedTemporaryAccess = book.getGainedTemporaryAccess();
                        rating = book.getRating();
                        cover = book.getCover();
                        publisher = book.getPublisher();
                        hasAudio = book.isHasAudio();
                        pages = book.getPages();
                        finishedAt = book.getFinishedAt();
                        status = book.getStatus();
                    } else {
                        status = null;
                        title = null;
                        gainedTemporaryAccess = null;
                        rating = null;
                        cover = null;
                        publisher = null;
                        hasAudio = false;
                        pages = 0;
                        finishedAt = null;
                    }
                    hasTemporaryAccess = gainedTemporaryAccess != null;
                    // safeUnbox turns a null rating into 0, which is shown as "0". A null
                    // finishedAt becomes 0 too, so a missing finish time counts as not finished
                    // below.
                    int ratingValue = safeUnbox(rating);
                    hasPublisher = publisher != null;
                    pagesString = advertisingLabel.getResources().getString(R.string.pages, Integer.valueOf(pages));
                    long finishedAtValue = safeUnbox(finishedAt);
                    // Branch bits recorded here: 0x8000/0x4000 for temporary access present or
                    // absent, 0x8000000000/0x4000000000 for publisher present or absent, and
                    // 0x800000000/0x400000000 for status "fulltext" or not.
                    dirtyFlags |= hasTemporaryAccess ? 0x8000L : 0x4000L;
                    dirtyFlags |= hasPublisher ? 0x8000000000L : 0x4000000000L;
                    statusFulltext = status != null ? status.equals("fulltext") : false;
                    dirtyFlags |= statusFulltext ? 0x800000000L : 0x400000000L;
                    ratingString = String.valueOf(ratingValue);
                    // a book that is not finished yet is sold by subscription
                    boolean notFinished = finishedAtValue == 0L;
                    dirtyFlags |= notFinished ? 0x200000L : 0x100000L;
                    priceLabel = bookLabels.getResources()
                            .getString(notFinished ? R.string.book_card_subscription : R.string.book_card_price);
                } else {
                    pagesString = null;
                    statusFulltext = false;
                    priceLabel = null;
                    status = null;
                    hasTemporaryAccess = false;
                    title = null;
                    gainedTemporaryAccess = null;
                    ratingString = null;
                    cover = null;
                    publisher = null;
                    hasAudio = false;
                    hasPublisher = false;
                }

                // Purchase state is read from the Book here, while itemPurchased above reads it
                // from the item. Loyalty visibility uses this one; price and rent status use the
                // other. 0x2000 marks not purchased, which makes the next stage load the loyalty
                // flag.
                if ((dirtyFlags & 0xa5L) != 0) {
                    bookNotPurchased = !(book != null ? book.isPurchased() : false);
                    dirtyFlags |= bookNotPurchased ? 0x2000L : 0x1000L;
                } else {
                    bookNotPurchased = false;
                }

                // Plain concatenation with no separator. A price string "199" and currency "USD"
                // give "199USD".
                if ((dirtyFlags & 0x95L) != 0) {
                    priceWithCurrency = (book != null ? book.getPriceString() : null) + currency;
                } else {
                    priceWithCurrency = null;
                }

                // A null price unboxes to 0.0 and so counts as free. 0x200000000/0x100000000
                // record zero or non-zero, and 0x200/0x100 record positive or not. A negative
                // price sets neither the zero bit nor the positive bit.
                if ((dirtyFlags & 0x8dL) != 0) {
                    double price = safeUnbox(book != null ? book.getPrice() : null);
                    priceIsZero = price == 0.0;
                    priceIsPositive = price > 0.0;
                    dirtyFlags |= priceIsZero ? 0x200000000L : 0x100000000L;
                    dirtyFlags |= priceIsPositive ? 0x200L : 0x100L;
                } else {
                    priceIsPositive = false;
                    priceIsZero = false;
                }
            } else {
                pagesString = null;
                statusFulltext = false;
                cover = null;
                priceWithCurrency = null;
                ratingString = null;
                priceLabel = null;
                priceIsPositive = false;
                hasAudio = false;
                title = null;
                status = null;
                hasTemporaryAccess = false;
                book = null;
                gainedTemporaryAccess = null;
                publisher = null;
                bookNotPurchased = false;
                hasPublisher = false;
                priceIsZero = false;
            }
        } else {
            pagesString = null;
            statusFulltext = false;
            cover = null;
            priceWithCurrency = null;
            loyaltyDiscountString = null;
            discountVisibility = 0;
            ratingString = null;
            priceVisibility = 0;
            priceLabel = null;
            priceIsPositive = false;
            hasAudio = false;
            title = null;
            itemPurchased = false;
            status = null;
            hasTemporaryAccess = false;
            bookDiscount = null;
            book = null;
            itemVisible = false;
            gainedTemporaryAccess = null;
            clickListener = null;
            priceDiscountString = null;
            publisher = null;
            bookNotPurchased = false;
            hasPublisher = false;
            priceIsZero = false;
        }

        boolean loyaltyDiscount;
        boolean statusTeaser;
        // Rereads values the first block may have skipped. The loyalty flag loads when the Book is
        // not purchased (0x2000), temporary access when the item is not purchased (0x40000), and
        // the teaser test when status is not fulltext (0x400000000). A pass marked only by
        // property 242 (0x8) loads the Book but skips the 0x85 detail block, so these values must
        // be fetched again here.
        if ((dirtyFlags & 0x400042000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (bookItem != null) {
                    bookDiscount = bookItem.getDiscount();
                }
                loyaltyDiscount = bookDiscount != null ? bookDiscount.isLoyaltyDiscount() : false;
            } else {
                loyaltyDiscount = false;
            }
            if ((dirtyFlags & 0x400040000L) != 0) {
                if (bookItem != null) {
                    book = bookItem.getBook();
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (book != null) {
                        gainedTemporaryAccess = book.getGainedTemporaryAccess();
                    }
                    hasTemporaryAccess = gainedTemporaryAccess != null;
                    dirtyFlags |= hasTemporaryAccess ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (book != null) {
                        status = book.getStatus();
                    }
                    statusTeaser = status != null ? status.equals("teaser") : false;
                    if ((dirtyFlags & 0x400000L) != 0) {
                        dirtyFlags |= statusTeaser ? 0x800L : 0x400L;
                    }
                    dirtyFlags |= statusTeaser ? 0x20000000L : 0x10000000L;
                } else {
                    statusTeaser = false;
                }
            } else {
                statusTeaser = false;
            }
        } else {
            statusTeaser = false;
            loyaltyDiscount = false;
        }

        // Authors are read only when the publisher exists, which is branch bit 0x8000000000.
        boolean hasAuthors;
        String authors;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            authors = publisher != null ? publisher.getAuthors() : null;
            hasAuthors = authors != null;
        } else {
            authors = null;
            hasAuthors = false;
        }

        // Computed only after the price tests set 0x200 or 0x200000000, that is when the price is
        // positive or zero.
        boolean notPurchased;
        if ((dirtyFlags & 0x200000200L) != 0) {
            notPurchased = !itemPurchased;
        } else {
            notPurchased = false;
        }

        int priceLayoutVisibility;
        // The price layout shows only for a positive price that is not purchased. Price 199.0 with
        // itemPurchased false gives VISIBLE; price 0.0, or any purchased book, gives GONE. The
        // narrowed notPurchased is recorded as 0x200000000000 or 0x100000000000, and it gates the
        // access checks below.
        if ((dirtyFlags & 0x8dL) != 0) {
            boolean showPrice = priceIsPositive ? notPurchased : false;
            // from here on: a free book that is not purchased
            if (!priceIsZero) {
                notPurchased = false;
            }
            dirtyFlags |= showPrice ? 0x80000000L : 0x40000000L;
            dirtyFlags |= notPurchased ? 0x200000000000L : 0x100000000000L;
            priceLayoutVisibility = showPrice ? View.VISIBLE : View.GONE;
        } else {
            priceLayoutVisibility = 0;
            notPurchased = false;
        }

        boolean loyaltyVisible;
        // The loyalty card shows only when the Book is not purchased and its discount is flagged
        // as a loyalty discount. A null discount counts as no loyalty.
        if ((dirtyFlags & 0xa5L) != 0) {
            loyaltyVisible = bookNotPurchased && loyaltyDiscount;
        } else {
            loyaltyVisible = false;
        }

        // Authors count only with a publisher present. Bit 0x20000 selects the publisher's authors
        // below, and 0x10000 selects the Book's author name.
        if ((dirtyFlags & 0x85L) != 0) {
            if (!hasPublisher) {
                hasAuthors = false;
            }
            dirtyFlags |= hasAuthors ? 0x20000L : 0x10000L;
        } else {
            hasAuthors = false;
        }

        boolean expired;
        boolean noTemporaryAccess;
        String authorName;
        boolean accessActive;
        // Rereads the Book and temporary access for three consumers: expiry when access exists
        // (0x8000), the no-access test for a free unpurchased book (0x200000000000), and the
        // author name when there are no publisher authors (0x10000).
        if ((dirtyFlags & 0x200000018000L) != 0) {
            if (bookItem != null) {
                book = bookItem.getBook();
            }
            if ((dirtyFlags & 0x200000008000L) != 0) {
                if (book != null) {
                    gainedTemporaryAccess = book.getGainedTemporaryAccess();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    // accessActive becomes true only for temporary access that exists and has not
                    // expired.
                    expired = gainedTemporaryAccess != null ? gainedTemporaryAccess.isExpired() : false;
                    accessActive = !expired;
                } else {
                    expired = false;
                    accessActive = false;
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    // Records 0x2000000000 for no temporary access and 0x1000000000 otherwise. The
                    // second case loads the access's expiry below.
                    noTemporaryAccess = gainedTemporaryAccess == null;
                    dirtyFlags |= noTemporaryAccess ? 0x2000000000L : 0x1000000000L;
                } else {
                    noTemporaryAccess = false;
                }
            } else {
                expired = false;
                accessActive = false;
                noTemporaryAccess = false;
            }
            authorName = (dirtyFlags & 0x10000L) != 0 && book != null ? book.getAuthorName() : null;
        } else {
            expired = false;
            accessActive = false;
            authorName = null;
            noTemporaryAccess = false;
        }

        if ((dirtyFlags & 0x20000L) != 0 && publisher != null) {
            authors = publisher.getAuthors();
        }

        String rentStatusString;
        // Chooses alreadyRent for active temporary access and alreadyBuy otherwise. Access present
        // with isExpired false gives alreadyRent. No access, or expired access, gives alreadyBuy.
        if ((dirtyFlags & 0x40085L) != 0) {
            if (!hasTemporaryAccess) {
                accessActive = false;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                dirtyFlags |= accessActive ? 0x20000000000L : 0x10000000000L;
                rentStatusString = rentStatusText.getResources()
                        .getString(accessActive ? R.string.alreadyRent : R.string.alreadyBuy);
            } else {
                rentStatusString = null;
            }
        } else {
            rentStatusString = null;
            accessActive = false;
        }

        String authorLine;
        // A publisher with non-null authors shows those authors. A missing publisher, or null
        // authors, falls back to the Book's author name.
        if ((dirtyFlags & 0x85L) != 0) {
            authorLine = hasAuthors ? authors : authorName;
        } else {
            authorLine = null;
        }

        int rentStatusVisibility;
        // The rent status view shows when the item is purchased or a rental is active, and is GONE
        // otherwise. The result is recorded as 0x2000000000000/0x1000000000000.
        if ((dirtyFlags & 0x8dL) != 0) {
            if (itemPurchased) {
                accessActive = true;
            }
            dirtyFlags |= accessActive ? 0x2000000000000L : 0x1000000000000L;
            rentStatusVisibility = accessActive ? View.VISIBLE : View.GONE;
        } else {
            rentStatusVisibility = 0;
        }

        // Ends with expired true only for a free, unpurchased book that has no temporary access or
        // whose access has expired. For example, price 0.0, not purchased and no access make
        // noTemporaryAccess, and so expired, true. Every other case resets it to false before bit
        // 0x8000000000000 records the result.
        if ((dirtyFlags & 0x1000000000L) != 0 && gainedTemporaryAccess != null) {
            expired = gainedTemporaryAccess.isExpired();
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (noTemporaryAccess) {
                expired = true;
            }
        } else {
            expired = false;
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            if (!notPurchased) {
                expired = false;
            }
            dirtyFlags |= expired ? 0x8000000000000L : 0x4000000000000L;
        } else {
            expired = false;
        }

        // The teaser test is needed here only when expired is true, because notTeaser also
        // requires it.
        boolean notTeaser;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (bookItem != null) {
                book = bookItem.getBook();
            }
            if (book != null) {
                status = book.getStatus();
            }
            if (status != null) {
                statusTeaser = status.equals("teaser");
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= statusTeaser ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= statusTeaser ? 0x20000000L : 0x10000000L;
            }
            notTeaser = !statusTeaser;
        } else {
            notTeaser = false;
        }
        // notTeaser ends true only for a free, unpurchased book without live access that is not a
        // teaser. It is recorded as 0x800000 or 0x400000.
        if ((dirtyFlags & 0x8dL) != 0) {
            if (!expired) {
                notTeaser = false;
            }
            dirtyFlags |= notTeaser ? 0x800000L : 0x400000L;
        } else {
            notTeaser = false;
        }

        // Runs when notTeaser is false. Only a "teaser" status changes the label from its GONE
        // default.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (bookItem != null) {
                book = bookItem.getBook();
            }
            if (book != null) {
                status = book.getStatus();
            }
            if (status != null) {
                statusTeaser = status.equals("teaser");
            }
            dirtyFlags |= statusTeaser ? 0x800L : 0x400L;
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= statusTeaser ? 0x20000000L : 0x10000000L;
            }
            // a teaser keeps the label's space but hides it
            if (statusTeaser) {
                teaserVisibility = View.INVISIBLE;
            }
        } else {
            teaserVisibility = 0;
        }

        // Applies to ratingContainer: VISIBLE when notTeaser holds, otherwise INVISIBLE for a
        // teaser or GONE.
        int labelVisibility = (dirtyFlags & 0x8dL) != 0 ? (notTeaser ? View.VISIBLE : teaserVisibility) : 0;

        // The frozen test runs only when status is neither fulltext nor teaser (0x10000000). If
        // the Book is null, status keeps the value already loaded.
        boolean statusFrozen;
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (bookItem != null) {
                book = bookItem.getBook();
            }
            status = book != null ? book.getStatus() : status;
            statusFrozen = status != null ? status.equals("frozen") : false;
            dirtyFlags |= statusFrozen ? 0x80000000000L : 0x40000000000L;
        } else {
            statusFrozen = false;
        }

        // Picks the icon by status, with each later check overwriting an earlier one when it
        // matches: in_process, then frozen, teaser and fulltext. Any other status leaves null. For
        // "frozen", the in_process check is skipped, frozen sets its icon, and the teaser and
        // fulltext checks fail, so the frozen icon remains. An else branch nulls the drawable only
        // when a status later in the order matched or nothing was evaluated.
        Drawable statusDrawable;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (status != null) {
                statusInProcess = status.equals("in_process");
            }
            dirtyFlags |= statusInProcess ? 0x2000000L : 0x1000000L;
            if (statusInProcess) {
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_in_progress);
            } else {
                statusDrawable = null;
            }
        } else {
            statusDrawable = null;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (statusFrozen) {
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_frozen);
            }
        } else {
            statusDrawable = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (statusTeaser) {
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_teaser);
            }
        } else {
            statusDrawable = null;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            if (statusFulltext) {
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_book_card_full_text);
            }
        } else {
            statusDrawable = null;
        }

        // These views change together on item, property 36 or full-rebind changes. The status icon
        // belongs here because statusFulltext and the status chain start only under 0x85.
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advertisingLabel, pagesString);
            app.font.BindingAdapters.loadImageWithPlaceholder(this.bookCover, cover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ratingString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            BindingAdaptersKt.setVisibleOrGone(this.audioIcon, hasAudio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, authorLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentStatusText, rentStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookLabels, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, title);
        }
        // Discount-dependent views: the loyalty format text and the mutually exclusive price and
        // discount visibilities.
        if ((dirtyFlags & (0xa1L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookAuthor, loyaltyDiscountString);
            app.font.BindingAdapters.setViewVisibility(this.priceText, priceVisibility);
            app.font.BindingAdapters.setViewVisibility(this.discountText, discountVisibility);
        }
        // The label, price layout and rent-status visibilities all derive from purchase and price
        // state, so they share mask 0x8d.
        if ((dirtyFlags & (0x8dL)) != 0) {
            app.font.BindingAdapters.setViewVisibility(this.ratingContainer, labelVisibility);
            app.font.BindingAdapters.setViewVisibility(this.priceLayout, priceLayoutVisibility);
            app.font.BindingAdapters.setViewVisibility(this.rentStatusText, rentStatusVisibility);
        }
        if ((dirtyFlags & (0xa5L)) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.cardLayout, loyaltyVisible);
        }
        if ((dirtyFlags & (0x95L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceWithCurrency);
        }
        // Only invalidateAll sets 0x80. The currency font and the grey star depend on no item data
        // and are applied once per full rebind.
        if ((dirtyFlags & (0x80L)) != 0) {
            app.font.BindingAdapters.setFontAsset(this.priceText, "roboto_currency.ttf");
            app.font.BindingAdapters.setFontAsset(this.discountText, "roboto_currency.ttf");
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookReading, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookReading.getContext(), R.drawable.ic_star_grey_24dp));
        }
        if ((dirtyFlags & (0xc1L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, priceDiscountString);
        }
        // The listener changes only when the item itself is replaced or on a full rebind. Setting
        // null removes any earlier listener.
        if ((dirtyFlags & (0x81L)) != 0) {
            this.mainLayout.setOnClickListener(clickListener);
        }
        // Property 141 (0x2) drives only this hide flag.
        if ((dirtyFlags & (0x83L)) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.mainLayout, itemVisible);
        }
    }

    /**
     * Maps the 17 tagged views, indices 0 to 16, from the inflated root into an array.
     */
    public ItemBookVerticalBindingV21Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 reserves one observed-field slot, matching local field id 0 in setBookItem and
     * onFieldChange. Seven views go to the superclass, and ten others are cast into this class's
     * fields.
     */
    private ItemBookVerticalBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate each view, both inherited and own.
        this.advertisingLabel.setTag(null);
        this.bookAuthor.setTag(null);
        this.bookCover.setTag(null);
        this.ratingContainer = (android.widget.TextView) bindings[10];
        this.ratingContainer.setTag(null);
        this.ratingText = (android.widget.TextView) bindings[12];
        this.ratingText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[14];
        this.statusIcon.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.cardLayout.setTag(null);
        this.audioIcon = (android.widget.ImageView) bindings[2];
        this.audioIcon.setTag(null);
        this.authorText = (android.widget.TextView) bindings[4];
        this.authorText.setTag(null);
        this.priceLayout = (android.widget.RelativeLayout) bindings[5];
        this.priceLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[8];
        this.discountText.setTag(null);
        this.rentStatusText = (android.widget.TextView) bindings[9];
        this.rentStatusText.setTag(null);
        this.bookLabels.setTag(null);
        this.bookReading.setTag(null);
        this.bookTitle.setTag(null);
        this.mainLayout.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x80 and schedules the first full bind.
        invalidateAll();
    }

}
