/*
 * Keeps the flat list of comments in one thread, tracks the freshest of them by created time, and
 * stores a DiffUtil.DiffResult for each change before notifying observers with property id 15.
 * Loading replaces the whole list, while insertComment and removeComment edit it in place against
 * a snapshot so the diff has an old side. findItemByIdInList is a static helper that searches any
 * such list and pairs the match with its index.
 */
package com.solranex.viewmodel.viewObject.comments;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DiffUtil;

import com.solranex.model.dto.Comment;
import com.solranex.util.GenericListDiffCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class CommentsThreadList extends BaseObservable {

    private Comment freshestComment; //самый свежий комментарий
    private DiffUtil.DiffResult diffResult;

    private List<CommentItemVO> allThreadComments = new ArrayList<>();

    /**
     * A null list is ignored. The freshest comment is updated before the list is replaced and only
     * moves forward: a reload with older comments keeps the earlier freshest one.
     */
    public void addNewComments(List<CommentItemVO> comments){
        if (comments!= null) {
            updateTimeFlags(comments, this);
            // Move detection is off for full reloads.
            diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(allThreadComments, comments), false);
            allThreadComments.clear();
            allThreadComments.addAll(comments);
            notifyPropertyChanged(15);
        }
    }

    /**
     * Sends no property change notification.
     */
    public void clear() {
        setFreshestComment(null);
        diffResult = null;
        allThreadComments.clear();
    }

    public List<CommentItemVO> getAllThreadComments() {
        return allThreadComments;
    }

    //Как только мы добавляем/удаляем в список данные, происходит notify об измении dataset
    //Получаем данный вызов здесь
    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }

    public Comment getFreshestComment() {
        return freshestComment;
    }

    public long getFreshestCommentTime() {
        if (freshestComment == null) {
            return 0;
        }
        return freshestComment.getCreated();
    }

    private static void updateTimeFlags(List<CommentItemVO> list, CommentsThreadList commentsThreadList){
        if (list != null && !list.isEmpty()) {
            for (int i=0; i< list.size(); i++) {
                if (list.get(i).getComment().getCreated() > commentsThreadList.getFreshestCommentTime()){
                    commentsThreadList.setFreshestComment(list.get(i).getComment());
                }
            }
        }
    }

    public void setFreshestComment(Comment freshestComment) {
        this.freshestComment = freshestComment;
    }

    /**
     * A reply goes directly after the first item whose id equals its parentId; with no such item
     * nothing changes. Example: list [A, B, C] with a reply to B gives [A, B, reply, C]. The
     * freshest comment is not updated here.
     */
    public void insertComment(CommentItemVO comment) {
        if (allThreadComments != null) {
            int i = 0;
            while (allThreadComments.size() > i) {
                if (allThreadComments.get(i).getComment().getId() == comment.getComment().getParentId()){
                    // Snapshot taken before the insert so the diff sees the old order.
                    List<CommentItemVO> oldList = new ArrayList<>(allThreadComments);
                    allThreadComments.add(i + 1, comment);
                    diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(oldList, allThreadComments), true);
                    notifyPropertyChanged(15);
                    return;
                }
                ++i;
            }
        }
    }

    public void removeComment(CommentItemVO comment) {
        if (allThreadComments != null) {
            int i = 0;
            while (allThreadComments.size() > i) {
                // Located by id, but the removal itself uses CommentItemVO equality.
                if (allThreadComments.get(i).getComment().getId() == comment.getComment().getId()){
                    List<CommentItemVO> oldList = new ArrayList<>(allThreadComments);
                    allThreadComments.remove(comment);
                    diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(oldList, allThreadComments), true);
                    notifyPropertyChanged(15);
                    return;
                }
                ++i;
            }
        }
    }

    /**
     * Emits the first item with the given id and its index, or completes empty when none matches.
     */
    public static Observable<CommentItemVOWithPosition> findItemByIdInList(List<CommentItemVO> list, final long id){
        // Searches synchronously on the subscribing thread, reading the list as it is at subscribe
        // time.
        return Observable.create(new ObservableOnSubscribe<CommentItemVOWithPosition>() {
            @Override
            public void subscribe(ObservableEmitter<CommentItemVOWithPosition> emitter) {
                for (int i=0; i< list.size(); i++){
                    if (list.get(i).getComment().getId() == id) {
                        emitter.onNext(new CommentItemVOWithPosition(list.get(i), i));
                        return;
                    }
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Pairs a found item with its index in the searched list.
     */
    static class CommentItemVOWithPosition{
        private CommentItemVO commentItemVO;
        private int position;

        public CommentItemVOWithPosition(CommentItemVO commentItemVO, int position){
            this.commentItemVO = commentItemVO;
            this.position = position;
        }

        public CommentItemVO getCommentItemVO() {
            return commentItemVO;
        }

        public int getPosition() {
            return position;
        }
    }

}
