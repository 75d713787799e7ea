/*
 * Gives a reply row's fifteen views as final fields set once in the constructor, plus three bound
 * values: the event listener, the reply model and a boolean. Each bound value pairs an abstract
 * setter with a getter, but the accessor names differ from the field names: getPresenter returns
 * mHandler and getShowDivider returns mHighlighted. The two inflate methods inflate
 * item_book_details_reply through inflateInternal, and the short one uses the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.model.books.BookDetails;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

/**
 * Abstract binding of item_book_details_reply: one reply under a book with its author, text,
 * nesting lines and the like, edit and delete buttons, whose clicks go to the event listener.
 */
public abstract class ReplyBaseBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier gives constrained views a shared edge that follows the furthest
     * of the views it references.
     */
    public final Barrier barrier;

    public final TextView content;

    public final TextView createdAt;

    public final MaterialButton editButton;

    public final TextView labelView;

    public final View nestingLine1;

    public final View nestingLine2;

    public final View nestingLine3;

    public final MaterialButton deleteButton;

    public final MaterialButton likeButton;

    public final ConstraintLayout rootLayout;

    public final TextView showFullText;

    public final MaterialButton showThread;

    public final ImageView avatarView;

    public final TextView nameView;

    protected BookDetailsEventListener mHandler;

    protected BookDetails.Reply mReplyItem;

    /**
     * Bound through setShowDivider and read through getShowDivider. Because it is a primitive
     * boolean, it reads false before any setter call, while the object fields start null.
     */
    protected boolean mHighlighted;

    protected ReplyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier,
            TextView content,
            TextView createdAt,
            MaterialButton editButton,
            TextView labelView,
            View nestingLine1,
            View nestingLine2,
            View nestingLine3,
            MaterialButton deleteButton,
            MaterialButton likeButton,
            ConstraintLayout rootLayout,
            TextView showFullText,
            MaterialButton showThread,
            ImageView avatarView,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.content = content;
        this.createdAt = createdAt;
        this.editButton = editButton;
        this.labelView = labelView;
        this.nestingLine1 = nestingLine1;
        this.nestingLine2 = nestingLine2;
        this.nestingLine3 = nestingLine3;
        this.deleteButton = deleteButton;
        this.likeButton = likeButton;
        this.rootLayout = rootLayout;
        this.showFullText = showFullText;
        this.showThread = showThread;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setPresenter(BookDetailsEventListener handler);

    public BookDetailsEventListener getPresenter() {
        return mHandler;
    }

    public abstract void setReply(BookDetails.Reply replyItem);

    public BookDetails.Reply getReply() {
        return mReplyItem;
    }

    public abstract void setShowDivider(boolean highlighted);

    public boolean getShowDivider() {
        return mHighlighted;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself; this is standard LayoutInflater behaviour.
     */
    public static ReplyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding is the subclass for this layout id, typed to ReplyBaseBinding by
        // the generic inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_reply, root, attachToRoot, component);
    }
}
