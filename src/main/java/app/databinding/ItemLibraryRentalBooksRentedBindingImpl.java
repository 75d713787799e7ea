/*
 * Binds a rented-book library row from a RentedBookUiItem: availability text, a cover image,
 * progress text and a progress indicator. A tap on the row is sent to the LibraryViewModel's
 * onBookClick together with the current item. setHandler stores the item and setViewModel stores
 * the view model; neither is observed, so the views refresh only when a setter is called again.
 * executeBindings takes and clears the dirty bits, reads all four item values in one pass and
 * applies them together. The label and its icon are mapped by id and receive no binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerImpl;

public class ItemLibraryRentalBooksRentedBindingImpl extends ItemLibraryRentalBooksRentedBinding implements ClickListenerImpl.ClickCallback {


    /**
     * There are no included layouts; the views without a binding tag are the two listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // label and label_icon are found by id at indexes 5 and 6; they have no binding expression
        // and are only handed to the base.
        sViewsWithIds.put(com.solranex.R.id.label, 5);
        sViewsWithIds.put(com.solranex.R.id.label_icon, 6);
    }

    // bit 0: item, bit 1: viewModel, bit 2: initial binding
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemLibraryRentalBooksRentedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: 0 is the root, 1 the cover, 2 the progress text, 3 the
        // progress indicator, 4 the availability text, 5 the label and 6 the label icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLibraryRentalBooksRentedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        );
        this.availabilityView.setTag(null);
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        // One listener with source id 1 serves the whole row, so onClick ignores sourceId.
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks executeBindings tests (0x5 and 0x4), which forces every
            // view to refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 349 sets the view model and id 144 sets the item; any other id returns false.
        if (349 == variableId) {
            setViewModel((com.solranex.ui.library.LibraryViewModel) variable);
        } else if (144 == variableId) {
            setHandler((com.solranex.ui.library.RentedBookUiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solranex.ui.library.LibraryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is tested by no mask in executeBindings, because the view model is read only
            // when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.solranex.ui.library.RentedBookUiItem item) {
        // Stores the row's item, and bit 0x1 drives every view update except the listener.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // item
        com.solranex.ui.library.RentedBookUiItem item = this.item;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.solranex.ui.library.LibraryViewModel ViewModel = viewModel;


        // Only a null view model drops the tap; a null item is still passed to onBookClick.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.onBookClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item.getCoverUrl()
        java.lang.String itemCoverUrl = null;
        // item.progressText
        java.lang.String itemProgressText = null;
        // item
        com.solranex.ui.library.RentedBookUiItem item = this.item;
        // item.progress
        int itemProgress = 0;
        // item.availability
        java.lang.CharSequence itemAvailability = null;


        // 0x5 means the item changed or this is the initial bind. With no item, the texts and the
        // cover URL are null and progress stays 0, so the indicator is set to 0.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.progress
                itemProgress = item.getProgress();
                // read item.availability
                itemAvailability = item.getAvailability();
                // read item.progressText
                itemProgressText = item.getProgressText();
                // read item.getCoverUrl()
                itemCoverUrl = item.getCoverUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityView, itemAvailability);
            // The cover URL is passed to loadProfileImage with its last two arguments set to null.
            com.solranex.util.BindingAdaptersKt.loadProfileImage(this.cover, itemCoverUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, itemProgressText);
            this.progressIndicator.setProgress(itemProgress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener is attached only on the initial bind and reads the view model and
            // the item at tap time.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
}
