/*
 * Wraps each book of a list in an advert view item that carries the advert type given at
 * construction and the book's 1-based position; a null list maps to null rather than to an empty
 * list.
 */
package app.transform;

import com.solranex.model.dto.Book;
import com.solranex.viewmodel.viewObject.BookItemAdvertVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class BooksToAdvertItems implements Function<List<Book>,List<BookItemAdvertVO>> {

    private String advertType;

    public BooksToAdvertItems(String advertType) {
        this.advertType = advertType;
    }

    @Override
    public List<BookItemAdvertVO> apply(List<Book> value) {
        if (value==null) return null;
        else{
            List<BookItemAdvertVO> list = new ArrayList<>();
            int index=0;
            for (Book b:value){
                // The counter is incremented before use, so the first book gets position 1, the
                // second gets 2, and so on.
                index++;
                list.add(new BookItemAdvertVO(b,advertType,index));
            }
            return list;
        }

    }
}
