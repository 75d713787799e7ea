/*
 * Binds a rental book row from a RentalBookUiItem and sends row clicks to a LibraryViewModel.
 * setHandler and setViewModel each store their value, set a dirty bit and request a rebind.
 * executeBindings reads the cover URL, title and discount from the handler, and attaches the click
 * listener on a full rebind. The view model is not read while binding. It is read only at click
 * time, when it receives the handler's book id as the scroll position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.R;
import com.solranex.ui.library.LibraryViewModel;
import com.solranex.ui.library.RentalBookUiItem;
import com.solranex.util.BindingAdaptersKt;

import callback.ClickListenerImpl;

public class ItemLibraryRentalBooksRentalBindingImpl extends ItemLibraryRentalBooksRentalBinding implements ClickListenerImpl.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The label view and its icon have ids but no bound values; they get slots 4 and 5 in the
     * mapped array so the base class receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.label_icon, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final TextView subtitleView;
    private final TextView titleView;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * The bits are: 0x1 handler changed, 0x2 view model changed, 0x4 full rebind. 0x2 appears in
     * no mask, so a new view model updates no views.
     */
    private long dirtyFlags = -1L;

    public ItemLibraryRentalBooksRentalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private ItemLibraryRentalBooksRentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 5 go to the base class; slots 0, 2 and 3 are kept in this class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]

        );
        this.cover.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.subtitleView = ((TextView) bindings[2]);
        this.subtitleView.setTag(null);
        this.titleView = ((TextView) bindings[3]);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickListenerImpl(this, 1);
        // Leaves only 0x4 set, so the first bind fills every view and attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (144 == variableId) {
            setHandler((RentalBookUiItem) variable);
        } else if (349 == variableId) {
            setViewModel((LibraryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(RentalBookUiItem handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LibraryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence handlerDiscount = null;
        String handlerCoverUrl = null;
        RentalBookUiItem handler = this.handler;
        CharSequence handlerTitle = null;
        // handler != null
        boolean handlerJavaLangObjectNotNull = false;


        handlerJavaLangObjectNotNull = (handler) != (null);
        // With a null handler the cover, title and discount are all set to null, which clears
        // values left from an earlier row.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handlerJavaLangObjectNotNull) {
                handlerDiscount = handler.getDiscount();
                handlerCoverUrl = handler.getCoverUrl();
                handlerTitle = handler.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setProfileImage(this.cover, handlerCoverUrl, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, handlerTitle);
            // The discount goes into titleView and the title into subtitleView.
            TextViewBindingAdapter.setText(this.titleView, handlerDiscount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }



    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RentalBookUiItem handler = this.handler;
        LibraryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        handlerJavaLangObjectNull = (handler) != (null);
        // The click does nothing until both the handler and the view model are set.
        if ((viewModelJavaLangObjectNull) && (handlerJavaLangObjectNull)) {


            viewModel.setScrollPosition(handler.getBookId());
        }
    }
}
