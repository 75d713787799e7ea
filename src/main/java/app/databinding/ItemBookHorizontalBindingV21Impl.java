/*
 * Binds a LibraryBookItemVO to a horizontal book card: it holds the layout's views, records which
 * parts of the item changed in a bit mask, and on each rebind recomputes only the texts, icons,
 * click listeners and visibilities those bits cover. setBookItem or setVariable stores the item
 * and registers it for change callbacks, and onFieldChange turns each reported field id into a
 * dirty bit. executeBindings takes and clears the mask under the object lock, derives display
 * values from the item, its Book and its Discount, and writes them to the views. Bit 0x100 marks a
 * full rebind; invalidateAll sets it, and the constructor calls invalidateAll so the first pass
 * fills every view.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solranex.model.dto.Book;
import com.solranex.model.dto.Discount;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.viewmodel.viewObject.LibraryBookItemVO;

/**
 * Each numbered mboundView field and each inherited view field is filled from one slot of the
 * array that mapBindings builds; the slot number matches the digits in the field name where there
 * are any.
 */
public class ItemBookHorizontalBindingV21Impl extends ItemBookHorizontalBinding {

    /**
     * No included layouts are declared, so mapBindings receives null and finds every view either
     * by id or by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry real ids, label and label_icon, to bindings slots 26 and 27;
     * the superclass constructor receives them in those positions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.label, 26);
        sViewsWithIds.put(com.solranex.R.id.label_icon, 27);
    }
    
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the new-pages text; its visibility also depends on the item being in the library and
     * having new pages.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the tags icon, or no drawable when the tags string is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shows the already-bought or already-rented text; it is visible when the book is purchased or
     * temporary access is still active.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visible only for a teaser-status book that is not purchased.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Visible only for a free, not purchased, non-teaser book.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Holds the buy controls: visible only for a paid, not purchased, non-teaser book whose
     * temporary access is missing or expired.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows the subscription label when finishedAt is 0 and the price label otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the price joined with the currency, in the currency font, and only when the item has
     * no Discount.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the discounted price string, in the currency font, and only when the item has a
     * Discount.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows the Book's temporary-access discount string.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Visible only when the Book reports audio.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Holds the more-vertical icon, set once per full rebind; it is visible only for books in the
     * library.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows authorsNames, falling back to authorName when authorsNames is null.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Holds the star icon, set once per full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Shows the rating as a decimal string.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the item's status icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private LibraryBookItemClickListener mOldViewModelClickAndroidViewViewOnClickListener;
    /**
     * Dirty mask guarded by synchronized(this): 0x1 is the whole item, 0x2 to 0x80 are single item
     * fields, and 0x100 is a full rebind. It starts with all bits set, and the constructor's
     * invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 28-slot array, indices 0 to 27, using sViewsWithIds
     * for the two id-based slots.
     */
    public ItemBookHorizontalBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed objects; it matches the single registration
     * slot 0 that setBookItem uses.
     */
    private ItemBookHorizontalBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Each view taken from the array has its tag cleared, so the tag is free for other code
        // once binding has located the view.
        this.titleView.setTag(null);
        this.coverFrame.setTag(null);
        this.coverImage.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        this.authorView.setTag(null);
        this.genreView.setTag(null);
        this.cardView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so every view gets a defined value even before any item is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x100 instead of OR-ing it in. Nothing pending is lost, because
     * every write block in executeBindings tests a mask that includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the layout has no nested bindings that
     * would also need checking.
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
     * Only variable id 144 is accepted. Any other id returns false so the caller knows the
     * variable is not handled here. A value of the wrong type for 144 fails with
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (144 == variableId) {
            setBookItem((LibraryBookItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observation in slot 0 to the new item, so its later field
     * changes reach onFieldChange with localFieldId 0. A null item is allowed: every value then
     * falls back to its null default and the card is set to GONE. Bit 0x1 marks every item-derived
     * value as stale before the rebind is requested.
     */
    @Override
    public void setBookItem(@Nullable LibraryBookItemVO BookItem) {
        updateRegistration(0, BookItem);
        this.bookItem = BookItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * Only slot 0, the book item, is observed; other slots return false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVo((LibraryBookItemVO) object, fieldId);
        }
        return false;
    }
    /**
     * Converts a changed field id into a dirty bit: 0 gives 0x1, 72 gives 0x2, 133 gives 0x4, 313
     * gives 0x8, 242 gives 0x10, 75 gives 0x20, 87 gives 0x40 and 235 gives 0x80. Returning true
     * asks for a rebind; unknown ids return false and cause none.
     */
    private boolean onChangeVo(LibraryBookItemVO Vo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives during this pass sets
     * fresh bits and schedules another pass. The local copy then gains higher bits that record
     * which side of each condition was taken. Later stages test those bits to decide which extra
     * values to read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LibraryBookItemVO bookItem = this.bookItem;
        // Cached only for the buy-controls visibility at the end of the method.
        int viewGone = View.GONE;
        Discount bookItemDiscount;
        Book bookItemBook;
        boolean temporaryAccessDiscountNull;
        boolean hasGainedTemporaryAccess;
        Book.GainedTemporaryAccess gainedTemporaryAccess;
        boolean statusIsTeaser;
        Drawable statusIcon;
        int cardVisibility;
        SpannableStringBuilder priceDiscountString;
        java.lang.String coverUrl;
        boolean hasTemporaryAccessDiscount;
        java.lang.String loyaltyDiscountText;
        java.lang.String pagesText;
        boolean hasAudio;
        java.lang.String tags;
        boolean isFree;
        boolean inLibrary;
        LibraryBookItemClickListener clickListener;
        boolean hasAuthorsNames;
        boolean purchased;
        java.lang.String priceWithCurrency;
        java.lang.String newPagesText;
        boolean hasNewPages;
        java.lang.String authorsNames;
        java.lang.String title;
        boolean isPaid;
        int noDiscountVisibility;
        java.lang.String temporaryAccessDiscountString;
        Drawable tagsIcon;
        java.lang.String priceLabel;
        int discountVisibility;
        java.lang.String ratingText;
        int inLibraryVisibility;

        // 0x1ff covers all nine stored bits, so this first stage runs whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x105 combines the whole-item bit, bit 0x4 from field 133 and the full-rebind bit.
            long newPagesDirty = dirtyFlags & 0x105L;
            if (newPagesDirty != 0L) {
                int newPageCount;
                if (bookItem != null) {
                    // read bookItem.newPageCount
                    newPageCount = bookItem.getNewPageCount();
                    // read bookItem.isInLibrary
                    inLibrary = bookItem.isInLibrary();
                } else {
                    // With no item, the count is 0 and inLibrary is false, so the new-pages and
                    // in-library views end up GONE.
                    newPageCount = 0;
                    inLibrary = false;
                }
                if (newPagesDirty != 0L) {
                    dirtyFlags |= inLibrary ? 68719476736L : 34359738368L;
                }
                // Only a strictly positive count counts as having new pages; a negative count
                // behaves like 0.
                hasNewPages = newPageCount > 0;
                inLibraryVisibility = inLibrary ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x105L) != 0L) {
                    dirtyFlags |= hasNewPages ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    // Formats the count into the new_pages string; for example, a count of 3 is
                    // passed as Integer 3.
                    newPagesText = this.mboundView11.getResources().getString(com.solranex.R.string.new_pages, Integer.valueOf(newPageCount));
                } else {
                    newPagesText = null;
                }
            } else {
                // These defaults are never written to a view, because each write block tests the
                // same bits that would have computed the real value.
                newPagesText = null;
                inLibrary = false;
                hasNewPages = false;
                inLibraryVisibility = 0;
            }

            // 0x101 is set only by a whole-item change or a full rebind; title, rating, tags,
            // authors and the click listener have no finer bit.
            long itemDirty = dirtyFlags & 0x101L;
            if (itemDirty != 0L) {
                long finishedAt;
                int rating;
                if (bookItem != null) {
                    // One listener instance is created lazily and then reused on every rebind,
                    // with only its target item replaced.
                    LibraryBookItemClickListener listener = this.mOldViewModelClickAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new LibraryBookItemClickListener();
                        this.mOldViewModelClickAndroidViewViewOnClickListener = listener;
                    }
                    // setValue returns null for a null item, so the views below get a null
                    // listener.
                    clickListener = listener.setValue(bookItem);
                    finishedAt = bookItem.getFinishedAt();
                    title = bookItem.getTitle();
                    rating = bookItem.getRating();
                    tags = bookItem.getTags();
                    authorsNames = bookItem.getAuthorsNames();
                } else {
                    finishedAt = 0L;
                    clickListener = null;
                    title = null;
                    rating = 0;
                    tags = null;
                    authorsNames = null;
                }
                boolean bookItemNull = bookItem == null;
                if (itemDirty != 0L) {
                    dirtyFlags |= bookItemNull ? 16384L : 8192L;
                }
                // A finishedAt of 0 selects the subscription label; any other value, including a
                // negative one, selects the price label.
                boolean notFinished = finishedAt == 0L;
                // A missing item gives rating 0, shown as "0".
                ratingText = java.lang.String.valueOf(rating);
                hasAuthorsNames = authorsNames != null;
                // The whole card is hidden when no item is bound.
                cardVisibility = bookItemNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= notFinished ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    if (hasAuthorsNames) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // A null tags string counts as length 0, so a null string and an empty string both
                // clear the tags icon.
                int tagsLength = tags != null ? tags.length() : 0;
                priceLabel = notFinished ? this.mboundView18.getResources().getString(com.solranex.R.string.book_card_subscription)
                        : this.mboundView18.getResources().getString(com.solranex.R.string.book_card_price);
                boolean hasTags = tagsLength > 0;
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= hasTags ? 17592186044416L : 8796093022208L;
                }
                // The icon is looked up through AppCompatResources on every item rebind that has
                // tags.
                tagsIcon = hasTags ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), com.solranex.R.drawable.ic_style_grey_24dp) : null;
            } else {
                priceLabel = null;
                clickListener = null;
                title = null;
                tagsIcon = null;
                ratingText = null;
                hasAuthorsNames = false;
                cardVisibility = 0;
                tags = null;
                authorsNames = null;
            }

            // read bookItem.currency
            java.lang.String currency = (dirtyFlags & 0x121L) != 0L && bookItem != null ? bookItem.getCurrency() : null;

            // 0x111 adds bit 0x10 from field 242; purchase state, price and status are recomputed
            // together under it.
            long priceDirty = dirtyFlags & 0x111L;
            if (priceDirty != 0L) {
                Double price;
                if (bookItem != null) {
                    purchased = bookItem.isPurchased();
                    price = bookItem.getPrice();
                } else {
                    purchased = false;
                    price = null;
                }
                if (priceDirty != 0L) {
                    if (purchased) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // safeUnbox turns a null price into 0.0, so a missing price counts as free. For
                // example, a price of 4.99 gives isPaid true and isFree false, while a negative
                // price is neither free nor paid.
                double priceValue = ViewDataBinding.safeUnbox(price);
                isFree = priceValue == 0.0;
                isPaid = priceValue > 0.0;
                if ((dirtyFlags & 0x111L) != 0L) {
                    dirtyFlags |= isFree ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x111L) != 0L) {
                    dirtyFlags |= isPaid ? 1048576L : 524288L;
                }
            } else {
                isPaid = false;
                purchased = false;
                isFree = false;
            }

            // The discounted price string is re-read under 0x181, which adds bit 0x80 from field
            // 235.
            if ((dirtyFlags & 0x181L) != 0L && bookItem != null) {
                priceDiscountString = bookItem.getPriceDiscountString();
            } else {
                priceDiscountString = null;
            }
            // The cover URL is re-read under 0x103, which adds bit 0x2 from field 72.
            if ((dirtyFlags & 0x103L) != 0L && bookItem != null) {
                coverUrl = bookItem.getCoverUrl();
            } else {
                coverUrl = null;
            }

            // 0x141 adds bit 0x40 from field 87; the Discount object and everything derived from
            // it is refreshed under it.
            long discountDirty = dirtyFlags & 0x141L;
            if (discountDirty != 0L) {
                if (bookItem != null) {
                    bookItemDiscount = bookItem.getDiscount();
                } else {
                    bookItemDiscount = null;
                }
                // With no Discount the format still receives 0, but the loyalty view stays hidden
                // unless the later loyalty checks pass.
                int discountInt = bookItemDiscount != null ? bookItemDiscount.getDiscountInt() : 0;
                boolean hasDiscount = bookItemDiscount != null;
                if (discountDirty != 0L) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 4503599627370496L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 2251799813685248L;
                    }
                }
                loyaltyDiscountText = this.titleView.getResources()
                        .getString(com.solranex.R.string.library_book_loyalty_discount_discount_format,
                        Integer.valueOf(discountInt));
                // The two price views are kept mutually exclusive: one is VISIBLE exactly when the
                // other is GONE.
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                noDiscountVisibility = hasDiscount ? View.GONE : View.VISIBLE;
            } else {
                loyaltyDiscountText = null;
                discountVisibility = 0;
                noDiscountVisibility = 0;
                bookItemDiscount = null;
            }

            // The status icon is re-read under 0x109, which adds bit 0x8 from field 313.
            if ((dirtyFlags & 0x109L) != 0L && bookItem != null) {
                statusIcon = bookItem.getStatusIcon();
            } else {
                statusIcon = null;
            }

            // 0x171 is the union of the masks that need the item's Book: 0x141, 0x121, 0x111 and
            // 0x101.
            if ((dirtyFlags & 0x171L) != 0L) {
                // read bookItem.book
                if (bookItem != null) {
                    bookItemBook = bookItem.getBook();
                } else {
                    bookItemBook = null;
                }
                long temporaryAccessDirty = dirtyFlags & 0x141L;
                if (temporaryAccessDirty != 0L) {
                    if (bookItemBook != null) {
                        temporaryAccessDiscountString = bookItemBook.getTemporaryAccessDiscountString();
                    } else {
                        temporaryAccessDiscountString = null;
                    }
                    temporaryAccessDiscountNull = temporaryAccessDiscountString == null;
                    if (temporaryAccessDirty != 0L) {
                        if (temporaryAccessDiscountNull) {
                            dirtyFlags |= 0x400000000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000000L;
                        }
                    }
                    // This is true only in a pass that also has 0x101 or 0x100 set. contentLayout
                    // is written only under 0x101, so the false computed when only 0x40 is dirty
                    // never reaches a view.
                    hasTemporaryAccessDiscount = (dirtyFlags & 0x101L) != 0L && temporaryAccessDiscountString != null;
                } else {
                    temporaryAccessDiscountString = null;
                    temporaryAccessDiscountNull = false;
                    hasTemporaryAccessDiscount = false;
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    java.lang.String priceString;
                    if (bookItemBook != null) {
                        priceString = bookItemBook.getPriceString();
                    } else {
                        priceString = null;
                    }
                    // Uses string concatenation, so a null part is appended as the text null. For
                    // example, a price string of "4.99" and a currency of "USD" give "4.99USD".
                    priceWithCurrency = priceString + currency;
                } else {
                    priceWithCurrency = null;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    int pages;
                    if (bookItemBook != null) {
                        gainedTemporaryAccess = bookItemBook.getGainedTemporaryAccess();
                        hasAudio = bookItemBook.isHasAudio();
                        pages = bookItemBook.getPages();
                    } else {
                        gainedTemporaryAccess = null;
                        hasAudio = false;
                        pages = 0;
                    }
                    // Only a non-null GainedTemporaryAccess counts as having access here; whether
                    // it has expired is checked later.
                    hasGainedTemporaryAccess = gainedTemporaryAccess != null;
                    // Formats the page count into the pages string; a missing Book gives 0 pages.
                    pagesText = this.mboundView10.getResources().getString(com.solranex.R.string.pages, Integer.valueOf(pages));
                    // 0x800101 adds the not-purchased bit set earlier, so this access branch is
                    // recorded for unpurchased items.
                    if ((dirtyFlags & 0x800101L) != 0L) {
                        if (hasGainedTemporaryAccess) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                } else {
                    pagesText = null;
                    gainedTemporaryAccess = null;
                    hasAudio = false;
                    hasGainedTemporaryAccess = false;
                }
                // Status is compared with "teaser" case-sensitively; a null status or a null Book
                // is treated as not a teaser.
                long statusDirty = dirtyFlags & 0x111L;
                if (statusDirty != 0L) {
                    java.lang.String status;
                    if (bookItemBook != null) {
                        status = bookItemBook.getStatus();
                    } else {
                        status = null;
                    }
                    if (status != null) {
                        statusIsTeaser = status.equals("teaser");
                    } else {
                        statusIsTeaser = false;
                    }
                    if (statusDirty != 0L) {
                        dirtyFlags |= statusIsTeaser ? 1073741824L : 536870912L;
                    }
                } else {
                    statusIsTeaser = false;
                }
            } else {
                statusIsTeaser = false;
                pagesText = null;
                hasAudio = false;
                bookItemBook = null;
                temporaryAccessDiscountNull = false;
                hasGainedTemporaryAccess = false;
                gainedTemporaryAccess = null;
                hasTemporaryAccessDiscount = false;
                priceWithCurrency = null;
                temporaryAccessDiscountString = null;
            }
        } else {
            statusIsTeaser = false;
            loyaltyDiscountText = null;
            pagesText = null;
            ratingText = null;
            discountVisibility = 0;
            newPagesText = null;
            noDiscountVisibility = 0;
            priceLabel = null;
            clickListener = null;
            temporaryAccessDiscountString = null;
            tagsIcon = null;
            hasAudio = false;
            isPaid = false;
            inLibrary = false;
            hasNewPages = false;
            priceWithCurrency = null;
            inLibraryVisibility = 0;
            hasAuthorsNames = false;
            title = null;
            authorsNames = null;
            purchased = false;
            isFree = false;
            tags = null;
            bookItemDiscount = null;
            bookItemBook = null;
            temporaryAccessDiscountNull = false;
            hasGainedTemporaryAccess = false;
            gainedTemporaryAccess = null;
            statusIcon = null;
            cardVisibility = 0;
            priceDiscountString = null;
            coverUrl = null;
            hasTemporaryAccessDiscount = false;
        }

        java.lang.String authorName;
        boolean bookNotPurchased;
        // This second stage reads values only when an earlier branch bit needs them: 0x800 means
        // authorsNames was null, 0x400000000000000 means the temporary-access discount string was
        // null, and 0x800000 means the item is not purchased.
        if ((dirtyFlags & 0x400000000800800L) != 0L) {
            // The single authorName is fetched only as a fallback for a null authorsNames.
            authorName = (dirtyFlags & 0x800L) != 0L && bookItem != null ? bookItem.getAuthorName() : null;
            if ((dirtyFlags & 0x400000000800000L) != 0L) {
                if (bookItem != null) {
                    bookItemBook = bookItem.getBook();
                }
                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    // A null Book is treated as not purchased, so bookNotPurchased becomes true.
                    bookNotPurchased = !(bookItemBook != null ? bookItemBook.isPurchased() : false);
                } else {
                    bookNotPurchased = false;
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    if (bookItemBook != null) {
                        gainedTemporaryAccess = bookItemBook.getGainedTemporaryAccess();
                    }
                    // Recomputed here for unpurchased items, because the first stage fills it only
                    // under 0x101.
                    hasGainedTemporaryAccess = gainedTemporaryAccess != null;
                    if ((dirtyFlags & 0x800101L) != 0L) {
                        if (hasGainedTemporaryAccess) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                }
            } else {
                bookNotPurchased = false;
            }
        } else {
            bookNotPurchased = false;
            authorName = null;
        }

        // Narrows inLibrary to in library and with new pages. For example, an item in the library
        // with 0 new pages hides the new-pages view but still shows the in-library views.
        long newPagesVisibilityDirty = dirtyFlags & 0x105L;
        int newPagesVisibility;
        if (newPagesVisibilityDirty != 0L) {
            // new pages are shown only for books in the library that have them
            if (!hasNewPages) {
                inLibrary = false;
            }
            if (newPagesVisibilityDirty != 0L) {
                dirtyFlags |= inLibrary ? 67108864L : 33554432L;
            }
            newPagesVisibility = inLibrary ? View.VISIBLE : View.GONE;
        } else {
            newPagesVisibility = 0;
        }

        boolean notPurchased;
        // The mask holds the isFree-true, statusIsTeaser-true and isPaid-true branch bits;
        // !purchased is needed only when one of them was taken.
        if ((dirtyFlags & 0x10040100000L) != 0L) {
            notPurchased = !purchased;
        } else {
            notPurchased = false;
        }

        java.lang.String authorText;
        if ((dirtyFlags & 0x101L) != 0L) {
            // Prefers the joined authorsNames and falls back to the single authorName only when
            // authorsNames is null.
            authorText = !hasAuthorsNames ? authorName : authorsNames;
        } else {
            authorText = null;
        }

        long priceVisibilityDirty = dirtyFlags & 0x111L;
        boolean paidNotPurchased;
        int teaserVisibility;
        if (priceVisibilityDirty != 0L) {
            // A paid and a teaser book each need notPurchased as well; after this line
            // notPurchased keeps only the free-and-not-purchased case, which the free-visibility
            // stage relies on.
            paidNotPurchased = isPaid ? notPurchased : false;
            boolean teaserNotPurchased = statusIsTeaser ? notPurchased : false;
            // from here on: free and not purchased
            if (!isFree) {
                notPurchased = false;
            }
            if (priceVisibilityDirty != 0L) {
                if (paidNotPurchased) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x111L) != 0L) {
                dirtyFlags |= teaserNotPurchased ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x111L) != 0L) {
                if (notPurchased) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            teaserVisibility = teaserNotPurchased ? View.VISIBLE : View.GONE;
        } else {
            notPurchased = false;
            paidNotPurchased = false;
            teaserVisibility = 0;
        }

        // Leaves bookNotPurchased true only when the Book has no temporary-access discount string
        // and is not purchased; only then is the loyalty flag read from the Discount.
        long loyaltyDirty = dirtyFlags & 0x141L;
        if (loyaltyDirty != 0L) {
            if (!temporaryAccessDiscountNull) {
                bookNotPurchased = false;
            }
            if (loyaltyDirty != 0L) {
                if (bookNotPurchased) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            bookNotPurchased = false;
        }

        boolean accessActive;
        boolean accessMissing;
        boolean expired;
        // The mask holds the paid-and-not-purchased bit and the has-temporary-access bit; each
        // needs the GainedTemporaryAccess object re-read.
        if ((dirtyFlags & 0x4000400000L) != 0L) {
            if (bookItem != null) {
                bookItemBook = bookItem.getBook();
            }
            if (bookItemBook != null) {
                gainedTemporaryAccess = bookItemBook.getGainedTemporaryAccess();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (gainedTemporaryAccess != null) {
                    expired = gainedTemporaryAccess.isExpired();
                } else {
                    expired = false;
                }
                // Access counts as active whenever it is not expired; a missing access object
                // gives expired false here, and the has-access check below corrects for that.
                accessActive = !expired;
            } else {
                expired = false;
                accessActive = false;
            }
            long accessDirty = dirtyFlags & 0x4000000000L;
            if (accessDirty != 0L) {
                // Only evaluated for a paid, not purchased book, where missing access means the
                // buy controls may be shown.
                accessMissing = gainedTemporaryAccess == null;
                if (accessDirty != 0L) {
                    dirtyFlags |= accessMissing ? 70368744177664L : 35184372088832L;
                }
            } else {
                accessMissing = false;
            }
        } else {
            expired = false;
            accessActive = false;
            accessMissing = false;
        }

        boolean notTeaser;
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            notTeaser = !statusIsTeaser;
        } else {
            notTeaser = false;
        }
        // The Discount's loyalty flag is read only when the not-purchased, no-temporary-discount
        // branch was taken.
        boolean loyaltyDiscount = (dirtyFlags & 0x10000000L) != 0L && bookItemDiscount != null ? bookItemDiscount.isLoyaltyDiscount() : false;

        java.lang.String purchasedText;
        if ((dirtyFlags & 0x800101L) != 0L) {
            // accessActive becomes has temporary access and not expired, which selects the rent
            // text over the buy text.
            if (!hasGainedTemporaryAccess) {
                accessActive = false;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                dirtyFlags |= accessActive ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                Resources resources;
                int textId;
                // For example, a not purchased book with unexpired temporary access shows
                // alreadyRent; a purchased book without access shows alreadyBuy.
                if (accessActive) {
                    resources = this.mboundView14.getResources();
                    textId = com.solranex.R.string.alreadyRent;
                } else {
                    resources = this.mboundView14.getResources();
                    textId = com.solranex.R.string.alreadyBuy;
                }
                purchasedText = resources.getString(textId);
            } else {
                purchasedText = null;
            }
        } else {
            purchasedText = null;
            accessActive = false;
        }

        boolean showLoyaltyDiscount;
        if ((dirtyFlags & 0x141L) != 0L) {
            // The loyalty line is shown only for a not purchased book that has no temporary-access
            // discount and whose Discount is a loyalty discount.
            showLoyaltyDiscount = !bookNotPurchased ? false : loyaltyDiscount;
        } else {
            showLoyaltyDiscount = false;
        }

        long freeDirty = dirtyFlags & 0x111L;
        int freeVisibility;
        if (freeDirty != 0L) {
            boolean showFree;
            // Shows the free view only for a free, not purchased book that is not a teaser.
            if (notPurchased) {
                showFree = notTeaser;
            } else {
                showFree = false;
            }
            if (freeDirty != 0L) {
                dirtyFlags |= showFree ? 4398046511104L : 2199023255552L;
            }
            freeVisibility = showFree ? View.VISIBLE : View.GONE;
        } else {
            freeVisibility = 0;
        }

        long purchasedDirty = dirtyFlags & 0x111L;
        int purchasedVisibility;
        if (purchasedDirty != 0L) {
            // The purchased view is shown for a purchased book or for any active temporary access,
            // so a rented book also shows it.
            if (purchased) {
                accessActive = true;
            }
            if (purchasedDirty != 0L) {
                dirtyFlags |= accessActive ? 18014398509481984L : 9007199254740992L;
            }
            purchasedVisibility = accessActive ? View.VISIBLE : View.GONE;
        } else {
            purchasedVisibility = 0;
        }

        // 0x200000000000 is the branch where the access object exists, so its expiry is read again
        // for the buy check.
        if ((dirtyFlags & 0x200000000000L) != 0L && gainedTemporaryAccess != null) {
            expired = gainedTemporaryAccess.isExpired();
        }
        // For a paid, not purchased book, a missing access object is treated like expired access;
        // outside that branch expired is reset.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (accessMissing) {
                expired = true;
            }
        } else {
            expired = false;
        }
        long buyDirty = dirtyFlags & 0x111L;
        if (buyDirty != 0L) {
            // expired now means paid, not purchased, and with access missing or expired.
            if (!paidNotPurchased) {
                expired = false;
            }
            if (buyDirty != 0L) {
                dirtyFlags |= expired ? 262144L : 131072L;
            }
        } else {
            expired = false;
        }
        // 0x40000 is the expired-true branch; notTeaser is taken again from the status for the buy
        // decision.
        if ((dirtyFlags & 0x40000L) != 0L) {
            notTeaser = !statusIsTeaser;
        }
        long buyVisibilityDirty = dirtyFlags & 0x111L;
        int buyVisibility;
        if (buyVisibilityDirty != 0L) {
            // Buy controls need all of paid, not purchased, access missing or expired, and not a
            // teaser. For example, a 4.99 book with no temporary access and a non-teaser status
            // shows them.
            if (!expired) {
                notTeaser = false;
            }
            if (buyVisibilityDirty != 0L) {
                dirtyFlags |= notTeaser ? 4294967296L : 2147483648L;
            }
            buyVisibility = notTeaser ? View.VISIBLE : viewGone;
        } else {
            buyVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x141L) != 0L) {
            // Discount-dependent views are written together under 0x141: the loyalty text, the
            // loyalty layout and the two mutually exclusive price views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, loyaltyDiscountText);
            BindingAdaptersKt.setVisibleOrGone(this.itemLayout, showLoyaltyDiscount);
            app.font.BindingAdapters.setViewVisibility(this.mboundView19, noDiscountVisibility);
            app.font.BindingAdapters.setViewVisibility(this.mboundView20, discountVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            // The same listener goes on coverFrame and divider; a null item sets a null listener,
            // which leaves neither view with a click handler from this binding.
            this.coverFrame.setOnClickListener(clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, pagesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, newPagesText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, tagsIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, purchasedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, temporaryAccessDiscountString);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView3, hasAudio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, authorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ratingText);
            this.divider.setOnClickListener(clickListener);
            BindingAdaptersKt.setVisibleOrGone(this.contentLayout, hasTemporaryAccessDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, tags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreView, title);
            app.font.BindingAdapters.setViewVisibility(this.cardView, cardVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            // The cover image is loaded from the URL, with a placeholder, whenever the whole item,
            // field 72 or a full rebind is dirty.
            app.font.BindingAdapters.loadImageWithPlaceholder(this.coverImage, coverUrl);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            // The in-library visibility is shared by the more icon and the divider.
            app.font.BindingAdapters.setViewVisibility(this.mboundView11, newPagesVisibility);
            app.font.BindingAdapters.setViewVisibility(this.mboundView5, inLibraryVisibility);
            this.divider.setVisibility(inLibraryVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            // The four purchase-state views are written together, because all four depend on
            // price, purchase and status under 0x111.
            app.font.BindingAdapters.setViewVisibility(this.mboundView14, purchasedVisibility);
            app.font.BindingAdapters.setViewVisibility(this.mboundView15, teaserVisibility);
            app.font.BindingAdapters.setViewVisibility(this.mboundView16, freeVisibility);
            app.font.BindingAdapters.setViewVisibility(this.mboundView17, buyVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            // Written under 0x121, so a currency change from field 75 refreshes the price text
            // without a whole-item rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, priceWithCurrency);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Fonts and the static icons do not depend on the item, so they are set only on a full
            // rebind.
            app.font.BindingAdapters.setFontAsset(this.mboundView19, "roboto_currency.ttf");
            app.font.BindingAdapters.setFontAsset(this.mboundView20, "roboto_currency.ttf");
            android.widget.ImageView moreIcon = this.mboundView5;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(moreIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(moreIcon.getContext(), com.solranex.R.drawable.ic_more_vert_black_24dp));
            android.widget.ImageView ratingIcon = this.mboundView7;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ratingIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(ratingIcon.getContext(), com.solranex.R.drawable.ic_star_grey_24dp));
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The discounted price text refreshes on field 235 alone through the 0x181 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, priceDiscountString);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            // The status icon refreshes on field 313 alone through the 0x109 mask.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, statusIcon);
        }
    }

    /**
     * Click listener bound to a single item; the binding keeps one instance and retargets it
     * through setValue on each item rebind.
     */
    public static class LibraryBookItemClickListener implements android.view.View.OnClickListener {
        private LibraryBookItemVO value;
        /**
         * Returns null for a null item, so callers attach no listener instead of one with no
         * target.
         */
        public LibraryBookItemClickListener setValue(LibraryBookItemVO value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                value.click(arg0);
        }
    }
}
