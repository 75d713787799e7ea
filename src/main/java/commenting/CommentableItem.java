package commenting;

import io.reactivex.Observer;

/**
 * The object a comment thread belongs to (a book, a blog, an author or a contest), as the comments
 * screen sees it: its type and id address the thread, its language goes with each new comment, and
 * canLoadComments tells the given observer whether its comments may be loaded.
 */
public interface CommentableItem {

    String getType();

    int getId();

    String getLanguage();

    void canLoadComments(Observer<Boolean> observer);
}
