/*
 * Picks a source for a recommendation widget from a mode string and the current book, and returns
 * it as an Observable of Widget. The recommended and fallback modes wrap a list of books in a
 * widget obtained from widgetFactory. The other modes return the data manager's widget stream
 * unchanged. Both fields are injected in the constructor, so an instance can be used as soon as it
 * is built.
 */
package com.solranex.reader.advert;

import com.solranex.App;
import com.solranex.AppDataProvider;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Widget;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class RecommendationLoader {

    @Inject protected DataManager dataManager;
    @Inject protected AppDataProvider widgetFactory;
    /**
     * Each list of books gets a fresh widget from the factory, with the books set on it.
     */
    private Function<List<Book>, Widget> toWidget = new Function<List<Book>, Widget>() {
        @Override
        public Widget apply(List<Book> books) {
            Widget widget = widgetFactory.getRecommendedWidget();
            widget.setBooks(books);
            return widget;
        }
    };

    public RecommendationLoader() {
        App.getAppComponent().inject(this);
    }


    /**
     * count only affects the offline recommended list; a null mode makes the switch throw a
     * NullPointerException.
     */
    public Observable<Widget> loadWidgets(Book book, int count, String mode) {
        switch (mode){
            case "ADV_CONTEST":
                return dataManager.getBookContest(book.getId());
            case "ADV_POPULAR_IN_GENRE":
                // Uses the book's first genre, so a book with no genres makes get(0) throw.
                return dataManager.getPopularInGenre(book.getBookGenres().get(0).getId());
            case "ADV_HOT_NEW_IN_GENRE":
                return dataManager.getHotNewInGenre(book.getBookGenres().get(0).getId());
            case "ADV_AUTHOR":
                return dataManager.getLastAuthorBooks(book.getAuthorId());
            case "ADV_READ_WITH":
                return dataManager.getSimilarBooks(book.getId());
            case "ADV_RECOMMENDED":
                return dataManager.getOfflineRecommended(count).map(toWidget);
            // Unknown modes load the same offline list as the recommended mode.
            default:
                return dataManager.getOfflineRecommended(count).map(toWidget);

        }
    }
}
