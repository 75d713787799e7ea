/*
 * Binds a book-details rating item. The Button and the root ConstraintLayout each get their own
 * click listener once, on the first full pass, and both clicks end in onRatingClick on the current
 * handler. setHandler marks a bit and requests a rebind, but executeBindings never reads the
 * handler; onClick fetches it at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;

import com.solranex.R;
import com.solranex.model.books.Rating;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

public class ItemBookDetailsRatingBindingImpl extends ItemBookDetailsRatingBinding implements ClickListenerImpl.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the portrait, title and subtitle ids to slots 2, 3 and 4 of the five-slot array. The
     * constructor casts slot 2 to ImageView and slots 3 and 4 to TextView, so these numbers and
     * those casts must match.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.portrait, 2);
        viewIds.put(com.solranex.R.id.title, 3);
        viewIds.put(R.id.subtitle, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener portraitClickListener;
    private final View.OnClickListener subtitleClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public ItemBookDetailsRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ItemBookDetailsRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        portraitClickListener = new ClickListenerImpl(this, 2);
        // Each listener is made with its own id, 2 and 1, which match the case labels in onClick.
        // The 2 listener goes on the button and the 1 listener on the root layout.
        subtitleClickListener = new ClickListenerImpl(this, 1);
        // Replaces the starting -1 with 0x4, the only bit executeBindings tests, so the first pass
        // attaches both listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 163 takes a BookDetailsEventListener and 243 a Rating. Any other id returns false.
        if (163 == variableId) {
            setHandler((BookDetailsEventListener) variable);
        }
        else if (243 == variableId) {
            setRating((Rating) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable slots, so nothing ever arrives here.
        return false;
    }

    @Override
    public void setHandler(BookDetailsEventListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 is outside the 0x4 mask, so a new handler causes a pass that writes nothing.
            // The listeners pick the new handler up when clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setRating(Rating Rating) {
        this.rating = Rating;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch binding
        if ((dirtyFlags & 0x4L) != 0) {
                // Both listeners are fixed objects, so they are attached only on a full
                // invalidation and never again when the handler changes.
                this.button.setOnClickListener(portraitClickListener);
                this.rootLayout.setOnClickListener(subtitleClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Both ids open the book's rankings when a handler is set. A null handler drops the click.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull;
                // handler
                BookDetailsEventListener handler = this.handler;

                // The field is read into a local once, so the null check and the call use the same
                // handler even if setHandler runs in between.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onRatingClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull;
                // handler
                BookDetailsEventListener handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onRatingClick();
                }
                break;
            }
        }
    }
}
