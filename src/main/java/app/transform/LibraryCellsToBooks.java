/*
 * Extracts the book from each library cell, in order, into a new list; the input list must not be
 * null.
 */
package app.transform;

import com.solranex.model.dto.Book;
import com.solranex.model.dto.LibraryCell;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class LibraryCellsToBooks implements Function<List<LibraryCell>, List<Book>> {

    @Override
    public List<Book> apply(List<LibraryCell> value) {

        List<Book> list = new ArrayList<>();

        for (LibraryCell l : value) {
            list.add(l.getBook());
        }

        return list;
    }
}
