/*
 * Fills each widget view object with one of three book lists supplied at construction, chosen by
 * the widget's type string.
 */
package app.transform;

import com.solranex.viewmodel.viewObject.BookItemVO;
import com.solranex.viewmodel.viewObject.main_page.WidgetVO;

import java.util.List;

import io.reactivex.functions.Function;

public class WidgetBooksAssigner implements Function<List<WidgetVO>, List<WidgetVO>> {

    private List<BookItemVO> recommendedBooks;
    private List<BookItemVO> libraryBooks;
    private List<BookItemVO> lastViewedBooks;

    public WidgetBooksAssigner(List<BookItemVO> recommendedBooks, List<BookItemVO> libraryBooks, List<BookItemVO> lastViewedBooks) {
        this.recommendedBooks = recommendedBooks;
        this.libraryBooks = libraryBooks;
        this.lastViewedBooks = lastViewedBooks;
    }

    @Override
    public List<WidgetVO> apply(List<WidgetVO> value) {
        // Matching is exact and case-sensitive. Widgets of any other type keep their books, and
        // all widgets of the same type receive the same list instance.
        for (WidgetVO vo:value) {
            if (vo.getType().equals("RECOMMENDED")) vo.setBooks(recommendedBooks);
            if (vo.getType().equals("LIBRARY")) vo.setBooks(libraryBooks);
            if (vo.getType().equals("LastViewed")) vo.setBooks(lastViewedBooks);
        }
        return value;
    }
}
