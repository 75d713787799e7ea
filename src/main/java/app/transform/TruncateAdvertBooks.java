/*
 * Caps a widget's advert book list at maxCount entries, keeping the first ones; shorter lists and
 * a null widget pass through unchanged.
 */
package app.transform;

import com.solranex.reader.viewObject.BookAdvertWidgetVO;

import io.reactivex.functions.Function;

public class TruncateAdvertBooks implements Function<BookAdvertWidgetVO, BookAdvertWidgetVO> {

    private int maxCount;

    public TruncateAdvertBooks(int maxCount) {
        this.maxCount=maxCount;
    }

    @Override
    public BookAdvertWidgetVO apply(BookAdvertWidgetVO value) {
        if (value!=null && value.getAdvertBooks().size()>maxCount){
            // subList returns a view backed by the original list; for example, 5 books with a
            // maxCount of 3 keep the first 3.
            value.setAdvertBooks(value.getAdvertBooks().subList(0,maxCount));
        }
        return value;
    }
}
