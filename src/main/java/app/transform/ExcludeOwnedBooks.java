/*
 * Drops from a widget the books that the local library reports as already present, using one batch
 * lookup of all the widget's book ids.
 */
package app.transform;

import com.solranex.model.DataManager;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Widget;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class ExcludeOwnedBooks implements Function<Widget, Widget> {

    private DataManager dataManager;

    public ExcludeOwnedBooks(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Widget apply(Widget value) {
        // A null widget, or one without a book list, is returned as is without querying the
        // library.
        if (value==null || value.getBooks()==null) return value;
        List<Integer> bookIds = new ArrayList<>();
        List<Book> filteredBooks = new ArrayList<>();
        for (Book b:value.getBooks()) {
            bookIds.add(b.getId());
        }

        // Example: ids [5, 7, 9] with the lookup returning [7] leave books 5 and 9 in the widget.
        List<Integer> libraryBookIds = dataManager.librarySQL.verifyBooksInLibrary(bookIds);
        for (Book b: value.getBooks()) {
            if (!libraryBookIds.contains(b.getId())){
                filteredBooks.add(b);
            }
        }

        // The widget is mutated and receives a new list; the old book list object itself is not
        // changed.
        value.setBooks(filteredBooks);

        return  value;
    }
}
