/*
 * Wraps one Comment for data binding and pairs it with a status value: online, offline or
 * selected. Views are told about changes through fixed property ids. Instances built from a
 * Comment get their dependencies from the app component. The copying constructor takes
 * dependencies and status from another instance and copies its Comment through Comment's own copy
 * constructor. Equality depends on the wrapped Comment alone, so two wrappers with different
 * status compare equal.
 */
package com.solranex.viewmodel.viewObject.comments;

import com.solranex.App;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Comment;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseVO;

import javax.inject.Inject;

public class CommentItemVO extends BaseVO {

    /**
     * Status codes are negative constants; a new item starts as COMMENT_ONLINE.
     */
    public static final int COMMENT_ONLINE = -123;
    public static final int COMMENT_OFFLINE = -124;
    public static final int COMMENT_SELECT = -125;
    @Inject
    public AuthVO authVO;
    @Inject
    CommentsMainVO commentsMainVO;


    @Inject
    DataManager dataManager;

    private Comment comment;
    private CommentItemVO child;

    private int status = COMMENT_ONLINE;

    /**
     * Injection runs before setComment, so the injected fields are set before the first property
     * change is raised.
     */
    public CommentItemVO(Comment comment) {
        super();
        App.getAppComponent().inject(this);
        setComment(comment);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentItemVO)) return false;
        CommentItemVO that = (CommentItemVO) o;
        // Delegates to Comment.equals, so this wrapper's comment must not be null.
        return getComment().equals(that.getComment());
    }

    @Override
    protected void clear() {

    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
        notifyPropertyChanged(63);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns this so the status can be chained onto construction, as CommentSendVO does.
     */
    public CommentItemVO setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(310);
        return this;
    }


    /**
     * A non-null child appends its Comment as the last child of this comment; null removes the
     * current last child, whichever it is.
     */
    public void setCommentChild(CommentItemVO child) {
        if (child != null) {
            getComment().addLastChild(child.getComment());
        } else {
            getComment().removeLastChild();
        }
        this.child = child;
    }

    /**
     * Unlike the Comment constructor, this does not go through the app component; it shares the
     * other item's injected managers and copies its flags.
     */
    public CommentItemVO(CommentItemVO commentItemVO) {
        super();
        dataManager = commentItemVO.dataManager;
        commentsMainVO = commentItemVO.commentsMainVO;
        status = commentItemVO.status;
        comment = new Comment(commentItemVO.comment);
        isInThread = commentItemVO.isInThread;
    }

    private boolean isInThread = false;
}
