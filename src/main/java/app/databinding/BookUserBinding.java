/*
 * Shows one user from a book's details in a row: an icon, a type-and-count title, a name and a
 * subscribe button. It also sends two kinds of click to a BookDetailsEventListener. setUser and
 * setPresenter each store their value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and writes only the views the bits cover. Both
 * click listeners are built once in the constructor and attached on the first full bind; onClick
 * reads the current user and presenter when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solranex.model.books.BookDetails;
import com.solranex.ui.bookdetails.BookDetailsEventListener;
import com.solranex.ui.bookdetails.UserBindings;
import com.solranex.util.BindingAdaptersKt;

import callback.ClickListenerImpl;

/**
 * Binds a BookDetails.User into the row. Clicks come back through onClick with the source id
 * given to each ClickListenerImpl.
 */
public class BookUserBinding extends BookDetailsUserBinding implements ClickListenerImpl.ClickCallback {

    /**
     * Neither included layouts nor an extra id map is passed to mapBindings, which fills the
     * five-slot array that the private constructor unpacks.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener followClickListener;
    private final View.OnClickListener readClickListener;

    /**
     * Starts at -1, meaning all bits set, but the constructor's invalidateAll replaces it with 0x4
     * at once. The bits are: 0x1 user changed, 0x2 presenter changed, 0x4 full rebind.
     */
    private  long mDirtyFlags = -1L;

    public BookUserBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 of the mapped array become the button, icon and two text views held by the
        // base class. Slot 0, the root layout, is kept in this class.
        super(bindingComponent, root, 0 ,(android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.button.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        // listeners
        this.followClickListener = new ClickListenerImpl(this, 1);
        // Ids 1 and 2 select the cases in onClick.
        this.readClickListener = new ClickListenerImpl(this, 2);
        // Leaves only the full-rebind bit 0x4 set, so the first bind writes every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is part of every mask tested in
            // executeBindings (0x5 and 0x4), so no other bit adds anything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (339 == variableId) {
            setUser((com.solranex.model.books.BookDetails.User) variable);
        }
        else if (101 == variableId) {
            setPresenter((com.solranex.ui.bookdetails.BookDetailsEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.solranex.ui.bookdetails.BookDetailsEventListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask in executeBindings includes 0x2. onClick reads the presenter field at
            // click time, so a new presenter needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setUser(com.solranex.model.books.BookDetails.User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new user refreshes the button state, icon,
            // title and subtitle on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(339);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the bind sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookDetails.User user = this.user;
        boolean subscribed = false;
        String userName = null;
        BookDetails.User.Type type = null;
        String portraitUrl = null;
        int countBook = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null user every view gets the defaults declared above: not subscribed, no
            // name, no type, no portrait and a book count of 0.
            if (user != null) {
                countBook = user.getBooks();
                subscribed = user.getFollowed();
                userName = user.getName();
                type = user.getType();
                portraitUrl = user.getPortraitUrl();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            UserBindings.setSubscribeButtonState(this.button, subscribed);
            BindingAdaptersKt.setProfileImage(this.icon, portraitUrl, null, Boolean.TRUE);
            UserBindings.setUserTypeText(this.titleView, type, countBook);
            TextViewBindingAdapter.setText(this.subtitleView, userName);
        }
        // Only a full rebind attaches the listeners; later user or presenter changes leave them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(readClickListener);
            this.rootLayout.setOnClickListener(followClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to the listener on the root layout and passes the user's id to
            // onUserProfileClick.
            case 1: {
                // localize variables for thread safety
                BookDetails.User user = this.user;
                BookDetailsEventListener presenter = this.presenter;
                // The click is dropped while either the user or the presenter is still null.
                if (presenter != null && user != null) {
                    presenter.onUserProfileClick(user.getId());
                }
                break;
            }
            // Id 2 belongs to the listener on the button and passes the user's id to
            // onReplyReport.
            case 2: {
                // localize variables for thread safety
                BookDetails.User user = this.user;
                BookDetailsEventListener presenter = this.presenter;
                if (presenter != null && user != null) {
                    presenter.onReplyReport(user.getId());
                }
                break;
            }
        }
    }
}
