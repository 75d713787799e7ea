/*
 * Flattens a comment tree into display order: each top-level comment (parent id 0) is followed by
 * its replies, depth first, and every comment gets its nesting depth.
 */
package app.transform;

import com.solranex.model.dto.Comment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class NestedCommentsSorter implements Function<List<Comment>,List<Comment>> {


    /**
     * Example: A (id 1, parent 0), B (id 2, parent 1) and C (id 3, parent 0) yield A at level 0,
     * then B at level 1, then C at level 0.
     */
    private synchronized List<Comment> collectReplies(List<Comment> comments,long  parentId, int nestingLevel){

        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.getParentId() == parentId){
                c.setNestingLevel(nestingLevel);
                list.add(c);
                // Skipping the recursion when there are no replies only saves a call, since the
                // recursion would return an empty list anyway.
                if (hasReplies(comments,c.getId())){
                    list.addAll(collectReplies(comments, c.getId(), nestingLevel+1));
                }
            }
        }

        return list;
    }

    private boolean hasReplies(List<Comment> comments, long  id){

        for (Comment c:comments) {
            if (c.getParentId() == id) return true;
        }

        return false;

    }


    @Override
    public List<Comment> apply(List<Comment> value) {

        List<Comment> commonList = new ArrayList<>();
        commonList.addAll(value);

        List<Comment> list = new ArrayList<>();

        // Comments whose parent chain never reaches 0 are left out of the result.
        list.addAll(collectReplies(value,0L,0));

        commonList.removeAll(list);

        return list;


    }
}
