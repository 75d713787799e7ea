/*
 * Binds a LibraryBook and a LibraryActions handler to a library list item. setBook and setListener
 * each record a dirty bit and request a rebind. executeBindings copies the book's fields into
 * locals and hands them to text, image-loading, visibility and formatting binding adapters. A
 * single ClickListenerImpl on the container routes clicks to onClick, which passes the book's id
 * to the handler's onPageSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;

public class ItemLibraryBookBindingImpl extends ItemLibraryBookBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 10 to 15 of the bindings array are filled by view id through this map: guidelines,
     * divider, label views and the menu view.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.solranex.R.id.guide_start_text, 10);
        viewIdMap.put(com.solranex.R.id.guide_content_end, 11);
        viewIdMap.put(com.solranex.R.id.title_divider, 12);
        viewIdMap.put(com.solranex.R.id.label, 13);
        viewIdMap.put(com.solranex.R.id.label_icon, 14);
        viewIdMap.put(com.solranex.R.id.more_item_menu, 15);
    }
    private final android.widget.ImageView coverImage;
    private final android.widget.TextView tagsText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView rentalDiscountText;
    private final android.view.View.OnClickListener clickListener;

    public ItemLibraryBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a sixteen-slot array that the private constructor unpacks by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private ItemLibraryBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes as fields. Slots 2, 6, 7 and 9 are kept in
        // private fields here, since only this class binds them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.authorsText.setTag(null);
        this.coverImageView.setTag(null);
        this.container.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.tagsText = (android.widget.TextView) bindings[6];
        this.tagsText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.rentalDiscountText = (android.widget.TextView) bindings[9];
        this.rentalDiscountText.setTag(null);
        this.discountBadge.setTag(null);
        this.statsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id; onClick ignores it because only the container is clickable.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, replacing the all-ones initial value, so the first
            // pass attaches the listener and, through the 0x5 mask, fills every view.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // The accepted ids match those passed to notifyPropertyChanged by setBook and setListener;
        // any other id returns false.
        boolean variableSet = true;
        if (144 == variableId) {
            setBook((com.solranex.model.LibraryBook) variable);
        }
        else if (163 == variableId) {
            setListener((com.solranex.ui.library.LibraryActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both handler and book must be set at click time; if either is null the click is dropped.
        // The id is read from the book current at the moment of the click.
        com.solranex.model.LibraryBook book = mBook;
        com.solranex.ui.library.LibraryActions clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        boolean bookJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            bookJavaLangObjectNull = (book) != (null);
            if (bookJavaLangObjectNull) {

                clickHandler.onPageSelected(book.getId());
            }
        }
    }
    @Override
    public void setBook(com.solranex.model.LibraryBook Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setListener(com.solranex.ui.library.LibraryActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookAuthors = null;
        boolean bookHasAudio = false;
        com.solranex.model.books.Book.Status bookStatus = null;
        int bookRating = 0;
        com.solranex.model.LibraryBook book = mBook;
        java.lang.String bookCoverUrl = null;
        boolean bookHasRentalDiscount = false;
        java.lang.Float bookDiscountedPrice = null;
        float bookPrice = 0f;
        java.lang.String bookCurrency = null;
        java.lang.Integer bookRentalDiscount = null;
        boolean bookRented = false;
        java.util.List<java.lang.String> bookTagNames = null;
        java.lang.String bookTitle = null;
        int bookNewPageCount = 0;
        boolean bookPurchased = false;
        int bookPageCount = 0;

        // 0x5 is book plus full rebind. Setting only the handler gives flags 0x2, 0x2 & 0x5 is 0,
        // and no view changes, because the handler is used only on click.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null book every local keeps its default of null, false or 0, and the
                // adapters receive these; for example, setVisibleOrGone gets false for both
                // coverImage and discountBadge.
                if (book != null) {
                    bookAuthors = book.getAuthors();
                    bookHasAudio = book.getHasAudio();
                    bookStatus = book.getStatus();
                    bookRating = book.getRating();
                    bookCoverUrl = book.getCoverUrl();
                    bookHasRentalDiscount = book.getHasRentalDiscount();
                    bookDiscountedPrice = book.getDiscountedPrice();
                    bookPrice = book.getPrice();
                    bookCurrency = book.getCurrency();
                    bookRentalDiscount = book.getRentalDiscount();
                    bookRented = book.getRented();
                    bookTagNames = book.getTagNames();
                    bookTitle = book.getTitle();
                    bookNewPageCount = book.getNewPageCount();
                    bookPurchased = book.getPurchased();
                    bookPageCount = book.getPageCount();
                }
        }
        // All views are refreshed together on any book change, because several adapters take more
        // than one field; the price text, for instance, uses purchase state, price, currency,
        // status, discounted price and rental state.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorsText, bookAuthors);
            app.font.BindingAdapters.loadImage(this.coverImageView, bookCoverUrl);
            // coverImage is not loaded with a picture here; its visibility follows getHasAudio.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.coverImage, bookHasAudio);
            com.solranex.ui.library.LibraryTextUtilsKt.setTagsText(this.tagsText, bookTagNames);
            com.solranex.ui.library.LibraryTextUtilsKt.setBookPriceText(this.priceText, bookPurchased, bookPrice, bookCurrency, bookStatus, bookDiscountedPrice, bookRented);
            com.solranex.ui.library.LibraryTextUtilsKt.setRentalDiscountText(this.rentalDiscountText, bookRentalDiscount);
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.discountBadge, bookHasRentalDiscount);
            com.solranex.ui.library.LibraryTextUtilsKt.setBookStatsText(this.statsText, bookRating, bookPageCount, bookNewPageCount, bookStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookTitle);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }
    }
    /* dirty flags:
        0x1L: book
        0x2L: clickHandler
        0x4L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
