/*
 * Flags, in place, each book whose id appears in the locally stored list of purchased book ids,
 * and returns the same list.
 */
package app.transform;

import com.solranex.model.DataManager;
import com.solranex.model.dto.Book;

import java.util.List;

import io.reactivex.functions.Function;

public class MarkPurchasedBooks implements Function<List<Book> , List<Book>> {

    private DataManager dataManager;

    public MarkPurchasedBooks(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public List<Book> apply(List<Book> from) {
        // Null or empty input skips the database read entirely and is returned unchanged.
        if (from!=null && !from.isEmpty()) {
            List<Integer> booksIds = dataManager.librarySQL.getPurchasedBooksId();
            for (Book b : from) {
                // Books not found keep their existing purchased flag, because the flag is only
                // ever set to true here and never cleared.
                if (booksIds.contains(b.getId()))
                    b.setPurchased(true);
            }
        }

        return from;
    }


}
