/*
 * Maps comments one-to-one, in order, to comment view items; a null list returns null, while an
 * empty list returns an empty one.
 */
package app.transform;

import com.solranex.model.dto.Comment;
import com.solranex.viewmodel.viewObject.comments.CommentItemVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class CommentsToItems implements Function<List<Comment>, List<CommentItemVO>> {

    @Override
    public List<CommentItemVO> apply(List<Comment> value) {

        if (value==null) return null;
        List<CommentItemVO> list = new ArrayList<>();

        for (Comment c : value) {
            list.add(new CommentItemVO(c));
        }

        return list;
    }
}
