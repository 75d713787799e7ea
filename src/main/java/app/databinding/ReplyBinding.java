/*
 * Binds a BookDetails.Reply to a reply row: avatar, name, a label, up to three nesting lines, and
 * like, edit and delete buttons. It routes taps on these to a BookDetailsEventListener. Setters
 * store the listener, the reply or the highlight flag, set dirty bit 1, 2 or 4 and request a
 * rebind; invalidateAll sets bit 8. executeBindings takes and clears the bits under the object's
 * lock, derives visibility and text from the reply, and applies only the groups whose bits are
 * set. Taps arrive at _internalCallbackOnClick with one source id per view and use the reply and
 * listener current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;
import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.model.books.BookDetails;
import com.solranex.ui.bookdetails.BookDetailsEventListener;
import com.solranex.util.BindingAdaptersKt;
import com.solranex.util.ImageBindingsKt;

public class ReplyBinding extends ReplyBaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These five views carry no binding expressions, so they are located by view id into slots
        // 10 to 14; the ten bound views fill slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.created_at, 11);
        sViewsWithIds.put(com.solranex.R.id.content, 12);
        sViewsWithIds.put(R.id.show_full_text, 13);
        sViewsWithIds.put(R.id.show_replies_button, 14);
    }

    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    private long mDirtyFlags = -1L;

    public ReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: ten bound views plus the five listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ten bound views get their tags cleared below. The barrier, content, created-at,
        // show-full-text and show-replies views from the id table are only handed to the
        // superclass.
        super(bindingComponent, root, 0, (Barrier) bindings[10], (TextView) bindings[12], (TextView) bindings[11], (MaterialButton) bindings[8], (TextView) bindings[6], (View) bindings[1], (View) bindings[2], (View) bindings[3], (MaterialButton) bindings[9], (MaterialButton) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[13], (MaterialButton) bindings[14], (ImageView) bindings[4], (TextView) bindings[5]);
        this.editButton.setTag(null);
        this.labelView.setTag(null);
        this.nestingLine1.setTag(null);
        this.nestingLine2.setTag(null);
        this.nestingLine3.setTag(null);
        this.deleteButton.setTag(null);
        this.likeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(root);
        // Source ids: 1 avatar (mCallback11), 2 name (mCallback13), 3 like (mCallback12), 4 edit
        // (mCallback15), 5 delete (mCallback14), matching how executeBindings attaches them.
        this.mCallback14 = new OnClickListener(this, 5);
        this.mCallback12 = new OnClickListener(this, 3);
        this.mCallback11 = new OnClickListener(this, 1);
        this.mCallback15 = new OnClickListener(this, 4);
        this.mCallback13 = new OnClickListener(this, 2);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit that attaches click listeners, so it must be set before the
            // first executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (163 == variableId) {
            this.setPresenter((BookDetailsEventListener) variable);
        } else if (256 == variableId) {
            this.setReply((BookDetails.Reply) variable);
        } else if (257 == variableId) {
            // The Boolean is unboxed for setShowDivider, so passing null for id 257 throws
            // NullPointerException.
            this.setShowDivider((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BookDetailsEventListener handler) {
        // Bit 1 is not tested in executeBindings; the listener is read at tap time, so replacing
        // it changes no view.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReply(@Nullable BookDetails.Reply replyItem) {
        this.mReplyItem = replyItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(boolean highlighted) {
        // The value lands in mHighlighted and bit 4, and only the like button's visibility depends
        // on it.
        this.mHighlighted = highlighted;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean handlerNotNull;
        BookDetails.Reply replyItem;
        BookDetailsEventListener handler;
        // Every case needs a listener and a reply. Ids 1 and 2 also need the reply's user and both
        // open that user's profile, so a tap on the avatar or the name does the same.
        switch (sourceId) {
            case 1:
                replyItem = this.mReplyItem;
                handler = this.mHandler;
                handlerNotNull = false;

                if (handler != null) {
                    handlerNotNull = true;
                }

                if (handlerNotNull) {
                    if (replyItem != null) {
                        BookDetails.User user = replyItem.getUser();
                        if (user != null) {
                            handler.onUserProfileClick(user.getId());
                        }
                    }

                }
                break;
            case 2:
                replyItem = this.mReplyItem;
                handler = this.mHandler;
                handlerNotNull = false;

                if (handler != null) {
                    handlerNotNull = true;
                }

                if (handlerNotNull) {
                    if (replyItem != null) {
                        BookDetails.User user = replyItem.getUser();
                        if (user != null) {
                            handler.onUserProfileClick(user.getId());
                        }
                    }

                }
                break;
            case 3:
                replyItem = this.mReplyItem;
                handler = this.mHandler;
                handlerNotNull = false;

                if (handler != null) {
                    handlerNotNull = true;
                }

                if (handlerNotNull) {
                    if (replyItem != null) {
                        handler.onReplyLiked(replyItem.getId());
                    }

                }
                break;
            case 4:
                replyItem = this.mReplyItem;
                handler = this.mHandler;
                handlerNotNull = false;

                if (handler != null) {
                    handlerNotNull = true;
                }

                if (handlerNotNull) {
                    if (replyItem != null) {
                        // The edit action receives the reply's id, its text and the value of
                        // getRepliedTo.
                        handler.onReplyAction(replyItem.getId(), replyItem.getText(), replyItem.getRepliedTo());
                    }

                }
                break;
            case 5:
                replyItem = this.mReplyItem;
                handler = this.mHandler;
                handlerNotNull = false;

                if (handler != null) {
                    handlerNotNull = true;
                }

                if (handlerNotNull) {
                    if (replyItem != null) {
                        handler.deleteReply(replyItem.getId());
                    }

                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a setter running during binding sets fresh
        // bits and requests another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BookDetails.Reply reply = this.mReplyItem;
        boolean highlighted = this.mHighlighted;
        // Mask 14 is reply bit 2, highlight bit 4 and full bit 8; only the listener bit 1 falls
        // outside it.
        long replyOrHighlightDirty = dirtyFlags & 14L;
        boolean removable;
        boolean labelVisible;
        boolean showNestingLine3;
        boolean showNestingLine1;
        String name;
        boolean notRemoved;
        String portraitUrl;
        boolean editable;
        boolean showNestingLine2;
        if (replyOrHighlightDirty != 0L) {
            // Mask 10 is reply plus full. A highlight-only change skips reading the reply's fields
            // here, and the block that applies them uses the same mask.
            if ((dirtyFlags & 10L) != 0L) {
                BookDetails.User user;
                int nesting;
                // A null reply hides the label, the edit and delete buttons and all nesting lines,
                // and passes null for avatar and name.
                if (reply != null) {
                    removable = reply.getRemovable();
                    labelVisible = reply.getLabelVisible();
                    editable = reply.getEditable();
                    nesting = reply.getNesting();
                    user = reply.getUser();
                } else {
                    removable = false;
                    labelVisible = false;
                    nesting = 0;
                    editable = false;
                    user = null;
                }

                showNestingLine2 = nesting > 1;
                showNestingLine3 = nesting > 2;
                showNestingLine1 = nesting > 0;
                if (user != null) {
                    portraitUrl = user.getPortraitUrl();
                    name = user.getName();
                } else {
                    name = null;
                    portraitUrl = null;
                }
            } else {
                removable = false;
                labelVisible = false;
                showNestingLine3 = false;
                showNestingLine1 = false;
                name = null;
                portraitUrl = null;
                editable = false;
                showNestingLine2 = false;
            }

            // A null reply counts as not removed, so notRemoved is true and the like button then
            // follows the highlight flag alone.
            notRemoved = !(reply != null ? reply.getRemoved() : false);
            if (replyOrHighlightDirty != 0L) {
                dirtyFlags |= notRemoved ? 32L : 16L;
            }
        } else {
            notRemoved = false;
            removable = false;
            labelVisible = false;
            showNestingLine3 = false;
            showNestingLine1 = false;
            portraitUrl = null;
            name = null;
            editable = false;
            showNestingLine2 = false;
        }

        // Example: highlighted true on a reply whose getRemoved is false keeps the like button
        // visible; if getRemoved is true, highlighted becomes false and the button is hidden.
        long likeButtonDirty = 14L & dirtyFlags;
        // the like button is shown only for a highlighted reply that is not removed
        if (likeButtonDirty == 0L || !notRemoved) {
            highlighted = false;
        }

        // Listeners are attached only on a full invalidation; the reply and listener they use are
        // read at tap time.
        if ((dirtyFlags & 8L) != 0L) {
            this.editButton.setOnClickListener(this.mCallback15);
            this.deleteButton.setOnClickListener(this.mCallback14);
            this.likeButton.setOnClickListener(this.mCallback12);
            this.avatarView.setOnClickListener(this.mCallback11);
            this.nameView.setOnClickListener(this.mCallback13);
        }

        if ((dirtyFlags & 10L) != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.editButton, editable);
            BindingAdaptersKt.setVisibleOrGone(this.labelView, labelVisible);
            BindingAdaptersKt.setVisibleOrGone(this.nestingLine1, showNestingLine1);
            BindingAdaptersKt.setVisibleOrGone(this.nestingLine2, showNestingLine2);
            BindingAdaptersKt.setVisibleOrGone(this.nestingLine3, showNestingLine3);
            BindingAdaptersKt.setVisibleOrGone(this.deleteButton, removable);
            // A missing user passes null to both loadCircleAvatar and setText.
            ImageBindingsKt.loadCircleAvatar(this.avatarView, portraitUrl);
            TextViewBindingAdapter.setText(this.nameView, name);
        }

        // Runs when the reply, the highlight flag or a full invalidation changed, using the
        // highlighted value adjusted above.
        if (likeButtonDirty != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.likeButton, highlighted);
        }

    }
}
