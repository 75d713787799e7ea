/*
 * Maps a list of books one-to-one, in order, to book view items; a null list yields null rather
 * than an empty list.
 */
package app.transform;

import com.solranex.model.dto.Book;
import com.solranex.viewmodel.viewObject.BookItemVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class BooksToBookItems implements Function<List<Book>, List<BookItemVO>> {

    @Override
    public List<BookItemVO> apply(List<Book> value) {

        if (value == null) return null;
        else {
            // A new list is built, so the input list itself is not modified.
            List<BookItemVO> list = new ArrayList<>();

            for (Book b:value) {
                list.add(new BookItemVO(b));
            }

            return list;
        }

    }
}
