/*
 * Binds the book details action row, which has a purchase button, a temporary-access button and a
 * read button. ButtonsState supplies the book status, the audio flag, the bookmark flag and a
 * composite pricing, whose text, audio and temporary-access parts drive the buttons through binder
 * functions. The temporary-access button is visible only when that pricing part exists. Clicks
 * reach onClick with a source id and are forwarded to the BookDetailsEventListener, which is read
 * at click time. Neither variable is observed, so the views refresh only when a setter is called
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerImpl;

public class ItemBookDetailsButtonsBindingImpl extends ItemBookDetailsButtonsBinding implements ClickListenerImpl.ClickCallback {


    /**
     * There are no included layouts and no views found by id alone, so every view is located
     * through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: viewModel, bit 1: bookViewModel, bit 2: initial binding
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public ItemBookDetailsButtonsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 the read button, 2 the
        // purchase button and 3 the temporary-access button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because neither setter registers its variable for change events.
        super(bindingComponent, root, 0
            , (com.solranex.widget.PurchaseButton2) bindings[2]
            , (com.solranex.widget.PurchaseButton2) bindings[3]
            , (com.solranex.widget.ReadButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.purchaseButton.setTag(null);
        this.temporaryAccessButton.setTag(null);
        this.readButton.setTag(null);
        setRootTag(root);
        // Source ids used by onClick: 2 is purchase (onBuyClick), 3 is temporary access
        // (onBuyTemporaryAccessClick), 1 is read (onOpenTabs). They are created once and attached
        // only on the initial bind.
        clickListener2 = new ClickListenerImpl(this, 2);
        clickListener3 = new ClickListenerImpl(this, 3);
        clickListener1 = new ClickListenerImpl(this, 1);
        // Sets the initial-binding bit, so the first pass attaches all three listeners and binds
        // every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks executeBindings uses (0x4 and 0x5), so it forces a full
                // refresh.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47 and 163 are accepted; any other id returns false.
        if (47 == variableId) {
            setViewModel((com.solranex.ui.bookdetails.ButtonsState) variable);
        }
        else if (163 == variableId) {
            setBookViewModel((com.solranex.ui.bookdetails.BookDetailsEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solranex.ui.bookdetails.ButtonsState ViewModel) {
        // Bit 0x1 is the only bit, apart from the initial one, that rebinds the buttons.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setBookViewModel(@Nullable com.solranex.ui.bookdetails.BookDetailsEventListener BookViewModel) {
        // Sets bit 0x2, which no mask in executeBindings tests, because the listener is read only
        // when a click arrives and replacing it needs no view update.
        this.bookViewModel = BookViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.solranex.ui.bookdetails.BookDetailsEventListener BookViewModel = bookViewModel;
        boolean BookViewModelBookDetailsEventListenerJavaLangObjectNull = false;



        // Each case checks the listener separately, and a null listener drops the click. An
        // unmatched source id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                BookViewModelBookDetailsEventListenerJavaLangObjectNull = (BookViewModel) != (null);
                if (BookViewModelBookDetailsEventListenerJavaLangObjectNull) {




                    BookViewModel.onBuyClick();
                }
                break;
            }
            case 1: {
                BookViewModelBookDetailsEventListenerJavaLangObjectNull = (BookViewModel) != (null);
                if (BookViewModelBookDetailsEventListenerJavaLangObjectNull) {




                    BookViewModel.onOpenTabs();
                }
                break;
            }
            case 3: {
                BookViewModelBookDetailsEventListenerJavaLangObjectNull = (BookViewModel) != (null);
                if (BookViewModelBookDetailsEventListenerJavaLangObjectNull) {




                    BookViewModel.onBuyTemporaryAccessClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // ViewModel
        com.solranex.ui.bookdetails.ButtonsState ViewModel = viewModel;
        // ViewModel.userHasBookmark
        boolean ViewModelUserHasBookmark = false;
        // ViewModel.pricing.textPricing
        com.solranex.model.books.BookDetails.Pricing ViewModelPricingTextPricing = null;
        // ViewModel.bookStatus
        com.solranex.model.books.Book.Status ViewModelBookStatus = null;
        // ViewModel.pricing.audioPricing
        com.solranex.model.books.BookDetails.Pricing ViewModelPricingAudioPricing = null;
        // ViewModel.bookHasAudio
        boolean ViewModelBookHasAudio = false;
        // ViewModel.pricing
        com.solranex.model.books.BookDetails.CompositePricing ViewModelPricing = null;
        // ViewModel.pricing.temporaryAccess
        com.solranex.model.books.BookDetails.Pricing ViewModelPricingTemporaryAccess = null;
        // ViewModel.pricing.temporaryAccess != null
        boolean ViewModelPricingTemporaryAccessJavaLangObjectNull =

                false;

        // 0x5 means the state changed (0x1) or this is the initial bind (0x4). A null state leaves
        // pricing null, so all three pricing parts stay null and both flags stay false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.userHasBookmark
                    ViewModelUserHasBookmark = ViewModel.getUserHasBookmark();
                    // read ViewModel.pricing
                    ViewModelPricing = ViewModel.getPricing();
                    // read ViewModel.bookStatus
                    ViewModelBookStatus = ViewModel.getBookStatus();
                    // read ViewModel.bookHasAudio
                    ViewModelBookHasAudio = ViewModel.getBookHasAudio();
                }


                // Pricing can be null even when a state exists; then the temporary-access part
                // stays null and that button is set to gone.
                if (ViewModelPricing != null) {
                    // read ViewModel.pricing.textPricing
                    ViewModelPricingTextPricing = ViewModelPricing.getTextPricing();
                    // read ViewModel.pricing.audioPricing
                    ViewModelPricingAudioPricing = ViewModelPricing.getAudioPricing();
                    // read ViewModel.pricing.temporaryAccess
                    ViewModelPricingTemporaryAccess = ViewModelPricing.getTemporaryAccess();
                }


            // read ViewModel.pricing.temporaryAccess != null
            ViewModelPricingTemporaryAccessJavaLangObjectNull = (ViewModelPricingTemporaryAccess) != (null);
        }
        // Listeners are attached only on the initial bind. The purchase and temporary-access
        // buttons take theirs through setPricing_onClick, while the read button uses the standard
        // View listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.purchaseButton.setPricing_onClick(this.clickListener2);
            this.temporaryAccessButton.setPricing_onClick(this.clickListener3);
            this.readButton.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The purchase button receives the status, the audio flag, and both the text and the
            // audio pricing.
            com.solranex.ui.bookdetails.BookDetailsBinderKt.bindPurchaseButton(this.purchaseButton, ViewModelBookStatus, ViewModelBookHasAudio, ViewModelPricingTextPricing, ViewModelPricingAudioPricing);
            // Visibility follows whether a temporary-access price exists. The labels are still
            // bound on the next line, receiving null when the price is absent.
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.temporaryAccessButton, ViewModelPricingTemporaryAccessJavaLangObjectNull);
            com.solranex.ui.bookdetails.BookDetailsBinderKt.bindPurchaseLabels(this.temporaryAccessButton, ViewModelBookHasAudio, ViewModelPricingTemporaryAccess);
            // The read button depends only on the audio flag and the bookmark flag.
            com.solranex.ui.bookdetails.BookDetailsBinderKt.bindReadButton(this.readButton, ViewModelBookHasAudio, ViewModelUserHasBookmark);
        }
    }
}
