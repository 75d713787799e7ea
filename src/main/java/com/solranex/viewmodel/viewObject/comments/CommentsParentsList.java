/*
 * Holds the top-level comments shown in a list, along with the freshest and oldest comment seen,
 * and stores a DiffUtil.DiffResult for each change so a bound RecyclerView adapter can apply it.
 * Each mutator builds the new list beside allParentComments, diffs old against new, updates
 * allParentComments in place and only then calls notifyPropertyChanged(14), so the stored diff is
 * ready before observers read getDiffResult. Child comments live on their parent as its last
 * child: insertComment and removeComment route by parentId, and the child paths find the parent by
 * threadId. updateTimeFlags runs only for paged loads, tracking the freshest comment by created
 * time and the oldest by updated time.
 */
package com.solranex.viewmodel.viewObject.comments;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DiffUtil;

import com.solranex.model.dto.Comment;
import com.solranex.util.GenericListDiffCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CommentsParentsList extends BaseObservable {

    private Comment freshestComment; //самый свежий комментарий
    private Comment oldestComment; //самый старый комментарий
    /**
     * Sentinel returned by getOldestCommentDate while no oldest comment is set, so the first
     * loaded comment whose updated time is below Integer.MAX_VALUE becomes the oldest.
     */
    private int oldestDefaultTime = Integer.MAX_VALUE; //Далекое будущее
    /**
     * Diff of the last change; null after clear and before any change.
     */
    private DiffUtil.DiffResult diffResult;

    private List<CommentItemVO> allParentComments = new ArrayList<>(); //все комментарии

    /**
     * With clear, the diff runs from the current list to just the new page and the list is
     * replaced. Without it, the diff runs to the current list plus the page appended at the end.
     * Either way the time flags are updated first, from the new items only.
     */
    public void addNewComments(List<CommentItemVO> comments, boolean clear){
        updateTimeFlags(comments, this);
        if (clear){
            diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(allParentComments, comments), false);
            allParentComments.clear();
        } else {
            // Copy, so the diff compares the untouched current list with the appended one;
            // appending to allParentComments first would leave both sides of the diff equal.
            List<CommentItemVO> oldList = new ArrayList<>(allParentComments);
            oldList.addAll(comments);
            diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(allParentComments, oldList), false);
        }
        allParentComments.addAll(comments);
        notifyPropertyChanged(14);
    }

    //Автообновление dataBinding если список изменился
    public void addNewOfflineComments(List<CommentItemVO> comments) {
        // Offline items go in front of the loaded ones, with move detection on. This path leaves
        // the time flags as they are.
        List<CommentItemVO> newAllParentComments = new ArrayList<>(comments);
        newAllParentComments.addAll(allParentComments);
        diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(allParentComments, newAllParentComments), true);
        allParentComments.clear();
        allParentComments.addAll(newAllParentComments);
        notifyPropertyChanged(14);
    }

    /**
     * Resets the flags, diff and list but sends no property change notification; oldestDefaultTime
     * keeps its value.
     */
    public void clear() {
        setFreshestComment(null);
        setOldestComment(null);
        diffResult  = null;
        allParentComments.clear();
    }

    public List<CommentItemVO> getAllParentComments() {
        return allParentComments;
    }

    //Как только мы добавляем/удаляем в parentsList данные, происходит notify об изменении dataset
    //Получаем данный вызов здесь
    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }

    public Comment getFreshestComment() {
        return freshestComment;
    }

    /**
     * 0 when nothing is loaded, so any positive created time beats it in updateTimeFlags.
     */
    public long getFreshestCommentTime() {
        if (freshestComment == null) {
            return 0;
        }
        return freshestComment.getCreated();
    }

    public Comment getOldestComment() {
        return oldestComment;
    }

    /**
     * Reads updated, not created, from the stored comment, which may be a last child rather than
     * the parent whose time was compared in updateTimeFlags.
     */
    public long getOldestCommentDate(){
        if (oldestComment == null) {
            return oldestDefaultTime;
        }
        return oldestComment.getUpdated();
    }

    public int getOldestDefaultTime() {
        return oldestDefaultTime;
    }

    /**
     * Walks the list once, and each step compares against the value as updated so far. Example:
     * freshest unset (time 0), items created 100 and 200 give 100 then 200; if the second has a
     * last child created 250, that child becomes freshest. The oldest test uses the parent's
     * updated time but stores its last child when it has one.
     */
    private static void updateTimeFlags(List<CommentItemVO> list, CommentsParentsList commentsParentsList){
        if (list != null && !list.isEmpty()) {
            for (int i=0; i<list.size(); i++) {
                if (list.get(i).getComment().getCreated() > commentsParentsList.getFreshestCommentTime()){
                    commentsParentsList.setFreshestComment(list.get(i).getComment());
                }
                if (list.get(i).getComment().getLastChild() != null && list.get(i).getComment().getLastChild().getCreated() > commentsParentsList.getFreshestCommentTime()){
                    commentsParentsList.setFreshestComment(list.get(i).getComment().getLastChild());
                }
                if (list.get(i).getComment().getUpdated() < commentsParentsList.getOldestCommentDate()){
                    commentsParentsList.setOldestComment(list.get(i).getComment().getLastChild() != null ?
                            list.get(i).getComment().getLastChild() : list.get(i).getComment()
                    );
                }
            }
        }
    }

    public void setFreshestComment(Comment freshestComment) {
        this.freshestComment = freshestComment;
    }
    public void setOldestComment(Comment oldestComment) {
        this.oldestComment = oldestComment;
    }

    //вставляем новый коммент
    public void insertComment(CommentItemVO comment) {
        //Если нет parentId, то это коммент первого уровня
        if (comment.getComment().getParentId() != 0){
            insertNewChildComment(comment);
        } else {
            // New top-level comments go to the front; the diff is taken against a copy before
            // allParentComments itself changes.
            List<CommentItemVO> newAllParentComments = new ArrayList<>();
            newAllParentComments.addAll(allParentComments);
            newAllParentComments.add(0, comment);
            diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(allParentComments, newAllParentComments), true);
            allParentComments.add(0, comment);
            notifyPropertyChanged(14);
        }
    }

    //Вставка дочернего комментария.
    public void insertNewChildComment (CommentItemVO comment) {
        if (allParentComments != null) {
            int i = 0;
            while (allParentComments.size() > i) {
                // Only the first parent with the same threadId is considered. The method returns
                // after it whether or not anything changed, and does nothing if no parent matches.
                if (allParentComments.get(i).getComment().getThreadId() == comment.getComment().getThreadId()) {
                    // Skips when that parent's last child already has this id, so a repeated
                    // insert produces no diff or notification.
                    if (allParentComments.get(i).getComment().getLastChild() == null ||
                            allParentComments.get(i).getComment().getLastChild().getId() !=comment.getComment().getId()) {
                        // Each parent is wrapped in a new CommentItemVO so the old list does not
                        // hold the same objects that setCommentChild changes next; otherwise the
                        // diff would compare the changed items with themselves.
                        List<CommentItemVO> oldList = new ArrayList<>();
                        for (CommentItemVO parent : allParentComments) {
                            oldList.add(new CommentItemVO(parent));
                        }
                        allParentComments.get(i).setCommentChild(comment);
                        diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(oldList, allParentComments), true);
                        notifyPropertyChanged(14);
                    }
                    return;
                }
                ++i;
            }
        }
    }

    //Удаление дочернего комментария
    public void removeChildComment (CommentItemVO comment) {
        if (allParentComments != null) {
            int i = 0;
            while (allParentComments.size() > i) {

                if (allParentComments.get(i).getComment().getThreadId() == comment.getComment().getThreadId()) {
                    // Clears the child of a parent that has no last child, or whose last child has
                    // the same created time; the match is by created time, not id.
                    if (allParentComments.get(i).getComment().getLastChild() == null ||
                            allParentComments.get(i).getComment().getLastChild().getCreated() == comment.getComment().getCreated()) {
                        List<CommentItemVO> oldList = new ArrayList<>();
                        for (CommentItemVO parent : allParentComments) {
                            oldList.add(new CommentItemVO(parent));
                        }
                        allParentComments.get(i).setCommentChild(null);
                        diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(oldList, allParentComments), true);
                        notifyPropertyChanged(14);
                    }
                    return;
                }
                ++i;
            }
        }
    }

    public void removeComment(CommentItemVO comment) {
        //Если нет parentId, то это коммент первого уровня
        if (comment.getComment().getParentId() != 0){
            removeChildComment(comment);
        } else {
            List<CommentItemVO> newAllParentComments = new ArrayList<>();
            newAllParentComments.addAll(allParentComments);
            // remove uses CommentItemVO equality, so an item equal to none in the list leaves the
            // list unchanged, while a diff and notification still happen.
            newAllParentComments.remove(comment);
            diffResult = DiffUtil.calculateDiff(new GenericListDiffCallback<>(allParentComments, newAllParentComments), true);
            allParentComments.remove(comment);
            notifyPropertyChanged(14);
        }
    }


    /**
     * Looks up the top-level comment whose id equals threadId. Emits it followed by its last
     * child, or an empty list when there is no such comment.
     */
    public Observable<List<Comment>> getChildrenComments(final long threadId) {
        // Runs on the computation scheduler and reads allParentComments at subscribe time. It also
        // sets the last child's nesting level to 1 on the stored object, not on a copy.
        return Observable.<List<Comment>>create(emitter -> {
            if (!allParentComments.isEmpty()) {
                int position = -1;
                for (int i = 0; i < allParentComments.size(); i++) {
                    Comment comment = allParentComments.get(i).getComment();
                    if (comment.getId() == threadId) {
                        position = i;
                        List<Comment> parentAndChild = new ArrayList<>();
                        parentAndChild.add(comment);
                        if(comment.getLastChild() != null) {
                            comment.getLastChild().setNestingLevel(1);
                            parentAndChild.add(comment.getLastChild());
                        }
                        emitter.onNext(parentAndChild);
                        emitter.onComplete();
                        break;
                    }
                }
                // Exactly one list is emitted: the loop breaks after emitting, and this check
                // returns before the empty fallback.
                if (position != -1) {
                    return;
                }
            }
            emitter.onNext(new ArrayList<>());
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }
}
