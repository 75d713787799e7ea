/*
 * Turns the user's locally stored comments into comment view items. Each one is rebuilt as a full
 * comment that uses the signed-in user's id, name and avatar, and every item is marked with a
 * fixed status.
 */
package app.transform;

import com.solranex.App;
import com.solranex.model.dto.Comment;
import com.solranex.model.dto.offlineActions.MyComment;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.comments.CommentItemVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Function;

public class MyCommentsToItems implements Function<List<MyComment>,List<CommentItemVO>> {

    @Inject
    AuthVO auth;


    public MyCommentsToItems() {
        // Auth must be injected here because apply reads the current user from it for every
        // comment.
        App.getAppComponent().injectMyCommentsToItems(this);
    }

    @Override
    public List<CommentItemVO> apply(List<MyComment> value) {


        if (value==null) return null;

        List<CommentItemVO> list = new ArrayList<>();

        for (MyComment c : value) {

            // Missing parent or thread ids become 0L, the creation time fills both date arguments,
            // and the numeric fields that the stored comment lacks are set to zero.
            Comment refactored = new Comment(0L,auth.getUser().getId().intValue(),null,null,c.getParentId()==null?0L:c.getParentId().longValue(),c.getThreadId()==null?0L:c.getThreadId().longValue(),c.getText(),0L,0L,0L,c.getCreatedAt(),c.getCreatedAt(),auth.getUser().getName(),auth.getUser().getAvatar(),null,0);
            CommentItemVO item = new CommentItemVO(refactored);
            // status of the user's own sent comment
            item.setStatus(-124);

            list.add(item);

        }

        return list;

    }

}
