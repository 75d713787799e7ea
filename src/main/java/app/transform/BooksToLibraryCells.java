/*
 * Turns each book into a library cell whose library info carries the library type fixed at
 * construction, keeping the input order.
 */
package app.transform;

import com.solranex.model.dto.Book;
import com.solranex.model.dto.LibInfo;
import com.solranex.model.dto.LibraryCell;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class BooksToLibraryCells implements Function<List<Book>, List<LibraryCell>> {

    private int libraryType;

    public BooksToLibraryCells(int libraryType) {
        this.libraryType = libraryType;
    }

    @Override
    public List<LibraryCell> apply(List<Book> from) throws Exception {

        List<LibraryCell> cells = new ArrayList<>();

        // There is no null check here, so the input list must not be null.
        for (Book b:from) {
            // Besides the type, every library info gets 0L and 0 for its first two arguments.
            cells.add(new LibraryCell(new LibInfo(0L,0,libraryType),b));
        }

        return cells;

    }
}
