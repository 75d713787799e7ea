package commentable;

import com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO;
import com.solranex.viewmodel.viewObject.comments.CommentedBlogVO;
import com.solranex.viewmodel.viewObject.comments.CommentedBookVO;
import com.solranex.viewmodel.viewObject.comments.CommentedContestVO;

import commenting.CommentableItem;

/**
 * Makes the view object of a commented object from its type name ("book", "blog", "author",
 * "contest"); each loads its object by id. An unknown type gives null.
 */
public final class CommentedObjectFactory {

    private CommentedObjectFactory() {
    }

    public static CommentableItem create(int objectId, String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case CommentedBookVO.type:
                return new CommentedBookVO(objectId);
            case CommentedBlogVO.type:
                return new CommentedBlogVO(objectId);
            case CommentedAuthorVO.type:
                return new CommentedAuthorVO(objectId);
            case CommentedContestVO.type:
                return new CommentedContestVO(objectId);
            default:
                return null;
        }
    }
}
