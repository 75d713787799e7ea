/*
 * Holds the state of the comment input: the typed text and the comment being replied to. It turns
 * that state into a new comment when the user sends. Sending builds a Comment from the current
 * user, the commented object held by CommentsMainVO and the reply target. It inserts the comment
 * as an offline item into both the parents list and the thread list so it shows at once, and
 * clears the input. It then saves the comment through SaveComment, running on the io scheduler
 * with results on the main thread. The deprecated View overload sends through DataManager instead
 * and handles error code 402 by removing the placeholder.
 */
package com.solranex.viewmodel.viewObject.comments;

import android.view.View;
import android.widget.Toast;

import com.solranex.ActionRelay;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Comment;
import com.solranex.model.dto.HttpError;
import com.solranex.shared.domain.comments.SaveComment;
import com.solranex.shared.domain.comments.SaveCommentParameters;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import app.state.Result;

public class CommentSendVO extends BaseNetworkSubscriberVO {


    @Inject
    DataManager dataManager;
    @Inject
    SettingsVO settingsVO;
    @Inject
    public AuthVO authVO;
    @Inject
    SaveComment saveComment;

    /**
     * Collects the subscription of each SaveComment request.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private CommentItemVO replyComment;
    private String typedText;
    /**
     * Passed in by the constructor rather than injected; it supplies the commented object, the two
     * comment lists and the send view object.
     */
    private CommentsMainVO commentsMainVO;

    public CommentSendVO(CommentsMainVO commentsMainVO) {
        App.getAppComponent().inject(this);
        this.commentsMainVO = commentsMainVO;
    }

    @Override
    public void clear() {
        // The reply is reset before the text; setReplyComment may also clear the text, and the
        // following setTypedText("") leaves it empty in either case.
        setReplyComment(null);
        setTypedText("");
    }

    @Override
    protected void noContent() {

    }

    @Override
    protected void noContentFail(Throwable e) {

    }

    public CommentItemVO getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(CommentItemVO replyComment) {
        // The text is wiped only when the reply switches between none and some; moving from one
        // reply target to another keeps what was typed.
        if (this.replyComment == null && replyComment != null || this.replyComment != null && replyComment == null) {
            commentsMainVO.getCommentSendVO().setTypedText("");
        }

        this.replyComment = replyComment;
        notifyPropertyChanged(258);
    }

    public String getTypedText() {
        return typedText;
    }

    public void setTypedText(String typedText) {
        // Anonymous users still have their text stored, but the action for -45 is posted on every
        // change once the text reaches 5 characters. For example, typing "hello" posts it, and
        // each further keystroke posts it again.
        if (authVO.isAnonymous()) {
            ActionRelay.Action action = errorHelper.getActionWhenNoAllowed(-45);
            if (action != null && typedText.length() >= 5) {
                navigator.post(action);
            }
        }

        this.typedText = typedText;
        notifyPropertyChanged(331);
    }

    /**
     * A top-level comment gets parent 0, thread 0 and nesting level 1. A reply takes the target's
     * id and thread id, goes one level deeper, and prefixes the text with the target's user name
     * in bold. For example, replying to a level 2 comment gives level 3 and text "<b>name</b>, "
     * followed by the typed text. Both time fields get the current Unix time in seconds.
     */
    private Comment getTypingComment() {
        long parentId = 0;
        long threadId = 0;
        String reply = "";
        int level = 1;

        if (replyComment != null) {
            parentId = replyComment.getComment().getId();
            threadId = replyComment.getComment().getThreadId();
            reply = "<b>"+  replyComment.getComment().getUserName() + "</b>, ";
            level = replyComment.getComment().getNestingLevel()+ 1;
        }

        return new Comment(0L, authVO.getUser().getId(), commentsMainVO.getCommentedObjectVOInterface().getId(), commentsMainVO.getCommentedObjectVOInterface().getType(), parentId, threadId, reply + this.typedText, 0L, 0L, 0L, System.currentTimeMillis() / 1000, System.currentTimeMillis() / 1000, authVO.getUser().getName(), authVO.getUser().getAvatar(),null ,level);
    }

    /**
     * Converts to the model comment type that SaveComment accepts. Numeric ids become strings, the
     * language comes from the commented object, and removed is true only when getRemoved() is 1.
     */
    private com.solranex.model.comments.Comment mapLegacyComment(Comment comment){
        return new com.solranex.model.comments.Comment(
                String.valueOf(comment.getObjectType()),
                String.valueOf(comment.getObjectId()),
                String.valueOf(comment.getParentId()),
                String.valueOf(comment.getThreadId()),
                comment.getCreated(),
                this.commentsMainVO.getCommentedObjectVOInterface().getLanguage(),
                comment.getComment(),
                comment.getRemoved() == 1
        );
    }

    /**
     * The action for -46 is checked only when -45 gives no action; the first non-null action is
     * posted instead of sending.
     */
    public void onSendCommentClick() {
        ActionRelay.Action action = errorHelper.getActionWhenNoAllowed(-45);
        if (action == null)
            action = errorHelper.getActionWhenNoAllowed(-46);
        if (action == null) {
            // typedText starts as null, which counts as empty here.
            if (typedText != null && !typedText.isEmpty()) {
                sendComment();
            } else {
                Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.comment_empty), Toast.LENGTH_SHORT).show();
            }
        } else {
            navigator.post(action);
        }
    }

    public void sendComment() {
        final Comment savedComment = getTypingComment();
        // The new item is marked offline because it has not yet been saved on the server.
        final CommentItemVO commentItemVO = new CommentItemVO(savedComment).setStatus(CommentItemVO.COMMENT_OFFLINE);
        commentsMainVO.getParentsVO().getCommentsParentsList().insertComment(commentItemVO);
        commentsMainVO.getThreadVO().getCommentsThreadList().insertComment(commentItemVO);

        // clear runs after getTypingComment has captured the text and reply target, because it
        // resets both.
        clear();
        sendComment(mapLegacyComment(savedComment),savedComment, commentItemVO);
    }

    /**
     * Expects invoke to return Result.Success wrapping a Single; any other result would fail the
     * casts before a request is made.
     */
    private void sendComment(com.solranex.model.comments.Comment comment, Comment savedComment, CommentItemVO commentItemVO) {
        ((Single) ((Result.Success) saveComment.invoke(new SaveCommentParameters(comment))).getData())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<com.solranex.model.comments.Comment>() {
                    @Override
                    public void onSuccess(com.solranex.model.comments.Comment comment) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the item stays in both lists; the user gets a log entry and a
                        // toast.
                        timber.log.Timber.e(e);
                        Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.comment_error_offline), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the request's subscription in the shared container.
                        compositeDisposable.add(d);
                    }
                })
        ;
    }

    @Deprecated
    public void sendComment(View view) {
        ActionRelay.Action action = errorHelper.getActionWhenNoAllowed(-45);
        if (action == null)
            action = errorHelper.getActionWhenNoAllowed(-46);
        if (action == null) {
            if (typedText != null && !typedText.isEmpty()) {
                final Comment savedComment = getTypingComment();
                final CommentItemVO commentItemVO = new CommentItemVO(savedComment).setStatus(CommentItemVO.COMMENT_OFFLINE);
                commentsMainVO.getParentsVO().getCommentsParentsList().insertComment(commentItemVO);
                commentsMainVO.getThreadVO().getCommentsThreadList().insertComment(commentItemVO);
                clear();

                dataManager.addComment(savedComment.getObjectType(), savedComment.getObjectId(), savedComment.getComment(), savedComment.getParentId(), savedComment.getThreadId(), commentsMainVO.getCommentedObjectVOInterface().getLanguage()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Comment>() {


                    @Override

                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        HttpError error = errorHelper.getHttpError(e);
                        // The offline toast appears for every error except error code 402,
                        // including errors that are not HTTP errors at all.
                        if (error == null || error.getErrorCode() != 402) {

                            Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.comment_error_offline), Toast.LENGTH_SHORT).show();
                        }


                        if (error != null && error.getErrorCode() == 402) {
                            // On 402 the action -238 is posted, the placeholder is removed from
                            // both lists, and the freshest comment of the thread list is put back
                            // into the parents list as online.
                            navigator.post(new ActionRelay.Action(-238));
                            commentsMainVO.getParentsVO().getCommentsParentsList().removeComment(commentItemVO);
                            commentsMainVO.getThreadVO().getCommentsThreadList().removeComment(commentItemVO);
                            try {
                                CommentItemVO andInsertCommentItem = new CommentItemVO(commentsMainVO.getThreadVO().getCommentsThreadList().getFreshestComment()).setStatus(CommentItemVO.COMMENT_ONLINE);
                                commentsMainVO.getParentsVO().getCommentsParentsList().insertComment(andInsertCommentItem);
                            } catch (NullPointerException ignore) {
                                ignore.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(Comment comment) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
            } else {

                Toast.makeText(App.getInstance(), App.getInstance().getLocalizedContext().getString(R.string.comment_empty), Toast.LENGTH_SHORT).show();

            }
        } else {
            navigator.post(action);
        }
    }
}
