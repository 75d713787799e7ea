/*
 * Wraps a single comment in a comment view item, with no null check or other processing.
 */
package app.transform;

import com.solranex.model.dto.Comment;
import com.solranex.viewmodel.viewObject.comments.CommentItemVO;

import io.reactivex.functions.Function;

public class CommentToItem implements Function<Comment, CommentItemVO > {

    @Override
    public CommentItemVO apply(Comment value) {
        return new CommentItemVO(value);
    }
}
