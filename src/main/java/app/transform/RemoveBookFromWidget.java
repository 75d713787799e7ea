/*
 * Removes from a widget's own book list the first book whose id equals the id of the book given at
 * construction, then mutates and returns the widget.
 */
package app.transform;

import com.solranex.model.dto.Book;
import com.solranex.model.dto.Widget;

import io.reactivex.functions.Function;

public class RemoveBookFromWidget implements Function<Widget,Widget> {

    private Book book;

    public RemoveBookFromWidget(Book book) {
        this.book=book;
    }

    @Override
    public Widget apply(Widget value) {

        if (value==null || value.getBooks()==null) return value;

        for (Book b: value.getBooks()) {
            if (b.getId() == book.getId()){
                value.getBooks().remove(b);
                // Leaving the loop right after the removal avoids going on to iterate a list that
                // has just changed.
                break;
            }
        }

        return value;
    }
}
