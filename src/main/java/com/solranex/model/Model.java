/*
 * Gives the rest of the app one place to reach many HTTP-backed API objects, returning their
 * RxJava streams. The constructor first fills the injected fields from the app component, then
 * builds each API object around the one shared OkHttpClient, so injection has to finish before any
 * API object exists. Most methods have the same shape: call one API method, move subscription onto
 * the io scheduler, and on error log the throwable and pass it to the shared ErrorHelper, usually
 * with a flag saying whether the user should be notified. A few methods reshape results: search
 * filters become request parameters, book contents become one flat chapter list, and books become
 * library cells. Others return the API stream with no scheduler or error hook added.
 */
package com.solranex.model;

import com.solranex.App;
import com.solranex.model.api.ApiBlogInterfaceLit;
import com.solranex.model.api.ApiCommentsInterfaceLit;
import com.solranex.model.api.ApiContestInterfaceLit;
import com.solranex.model.api.ApiFeedBackInterfaceLit;
import com.solranex.model.api.ApiUserInterfaceLit;
import com.solranex.model.api.AuthorApi;
import com.solranex.model.api.BlogApi;
import com.solranex.model.api.BonusesApi;
import com.solranex.model.api.BookApi;
import com.solranex.model.api.BookmarksApi;
import com.solranex.model.api.CatalogApi;
import com.solranex.model.api.CommentApi;
import com.solranex.model.api.ContestApi;
import com.solranex.model.api.DiscountsApi;
import com.solranex.model.api.FeedBackApi;
import com.solranex.model.api.InformationApi;
import com.solranex.model.api.NoticesApi;
import com.solranex.model.api.StatisticsApi;
import com.solranex.model.api.SyncApi;
import com.solranex.model.api.UserApi;
import com.solranex.model.api.WalletApi;
import com.solranex.model.api.WidgetApi;
import com.solranex.model.dto.Blog;
import com.solranex.model.dto.Bonus;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.BookContents;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.Comment;
import com.solranex.model.dto.Contest;
import com.solranex.model.dto.Discount;
import com.solranex.model.dto.InfoMaterial;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.Notice;
import com.solranex.model.dto.Purchase;
import com.solranex.model.dto.Reward;
import com.solranex.model.dto.SearchFilter;
import com.solranex.model.dto.Session;
import com.solranex.model.dto.Widget;
import com.solranex.model.dto.offlineActions.OfflineActions;
import com.solranex.shared.data.library.LibraryApi;
import com.solranex.viewmodel.viewObject.SettingsVO;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import io.reactivex.schedulers.Schedulers;

import app.transform.BooksToLibraryCells;

@Singleton
public class Model {
    /**
     * Shared by every error hook in this class; its content language is set once in the
     * constructor, and nothing here updates it afterwards.
     */
    @Inject
    protected
    ErrorHelper errorHelper;
    /**
     * Read only in the constructor, both to build the bonuses API and to give the error helper the
     * user's content language.
     */
    @Inject
    SettingsVO settingsVO;

    /**
     * The single HTTP client handed to every API object built in the constructor; it is null until
     * the component injects this instance.
     */
    @Inject
    OkHttpClient okHttpClient;

    /**
     * Built by hand in the constructor rather than injected; several are typed by an interface,
     * with the concrete class chosen in the constructor.
     */
    private ApiCommentsInterfaceLit commentApi;
    private BookApi bookApi;
    private WidgetApi widgetApi;
    private NoticesApi noticeApi;
    private BookmarksApi bookmarksApi;
    private InformationApi infoApi;
    private CatalogApi catalogApi;
    private SyncApi syncApi;
    private ApiFeedBackInterfaceLit feedBackApi;
    private ApiBlogInterfaceLit blogApi;
    private ApiContestInterfaceLit contestApi;
    private ApiUserInterfaceLit userApi;
    private AuthorApi authorApi;
    private DiscountsApi discountsApi;
    private WalletApi walletApi;
    private StatisticsApi statisticsApi;
    private BonusesApi bonusesApi;

    /**
     * The only API object that comes from injection; getLibrary reads from it.
     */
    @Inject
    LibraryApi libraryApi;

    private Observable<List<com.solranex.model.dto.Bookmark>> contentsByIds;

    /**
     * Both marked for injection and calling inject itself, so the fields are filled by the app
     * component's inject call whether or not the injector built this instance.
     */
    @Inject
    public Model() {
        super();
        // Has to run before the API objects below are created, because they read okHttpClient and
        // settingsVO, which are null until this call fills them.
        App.getAppComponent().inject(this);

        commentApi = new CommentApi(okHttpClient);
        bookApi = new BookApi(okHttpClient);
        widgetApi = new WidgetApi(okHttpClient);
        noticeApi = new NoticesApi(okHttpClient);
        bookmarksApi = new BookmarksApi(okHttpClient);
        infoApi = new InformationApi(okHttpClient);
        catalogApi = new CatalogApi(okHttpClient);
        syncApi = new SyncApi(okHttpClient);
        feedBackApi = new FeedBackApi(okHttpClient);
        blogApi = new BlogApi(okHttpClient);
        contestApi = new ContestApi(okHttpClient);
        userApi = new UserApi(okHttpClient);
        authorApi = new AuthorApi(okHttpClient);
        discountsApi = new DiscountsApi(okHttpClient);
        walletApi = new WalletApi(okHttpClient);
        statisticsApi = new StatisticsApi(okHttpClient);
        // The bonuses API is the only one that also receives the settings object alongside the
        // shared client.
        bonusesApi = new BonusesApi(settingsVO, okHttpClient);

        // Copies the language once at construction, so the error helper keeps whatever language
        // the settings held when this singleton was built.
        errorHelper.setUserContentLanguage(settingsVO.getUserContentLanguage());
    }

    /**
     * Fetches recommended books for the given ids and turns them into library cells; shouldNotify
     * goes to the API call and also decides whether the error helper notifies the user.
     */
    public Observable<? extends List<LibraryCell>> getRecommendedBooks(List<Integer> ids, final boolean shouldNotify) {
        // The conversion to library cells is chained after the error hook, so the hook sees
        // failures from the request, but an exception thrown during the conversion reaches the
        // subscriber without going through errorHelper.
        return widgetApi.getRecommended(ids, shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                })
                .map(new BooksToLibraryCells(-2));
    }

    /**
     * Always reports failures to the error helper with notification off, so a failed similar-books
     * widget is logged but not shown to the user.
     */
    Observable<Widget> getSimilarBooks(final long bookId) {
        return widgetApi.getSimilarBooks(bookId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Same pattern as getSimilarBooks: one widget for the book, with failures reported silently.
     */
    Observable<Widget> getBookContest(final long bookId) {
        return widgetApi.getBookContest(bookId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Unlike the widget calls, failures here are reported with notification on, so the user is
     * told when book text cannot be loaded.
     */
    Observable<ResponseBody> getBookText(int bookId) {
        return bookApi.getBookText(bookId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, true);
                    }
                });

    }

    /**
     * Here the error hook comes before subscribeOn, which changes nothing about where the request
     * runs; it calls the one-argument error overload, so the notify choice is left to
     * ErrorHelper's default.
     */
    Observable<Blog> getBlog(int id) {
        return blogApi.get(id)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns only the ids of purchased books; the same flag drives both the API call and the
     * error notification.
     */
    Observable<List<Integer>> getPurchasedBookIds(final boolean shouldNotify) {
        return bookApi.getPurchasedBooks(shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Loads one book's chapter list; failures always notify the user.
     */
    Observable<ArrayList<Chapter>> getContents(int bookId) {
        return bookApi.contents(bookId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, true);
                    }
                });
    }

    /**
     * Copies the list into an Integer array sized to the list, so an empty list sends an empty
     * array and a null list throws before any request is made.
     */
    Observable<List<BookContents>> getContentsByIds(List<Integer> ids, final boolean shouldNotify) {
        return bookApi.contentsByIds(ids.toArray(new Integer[ids.size()]), shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Loads the contents of several books and merges all their chapters into one list, emitted
     * once as a Single when the upstream completes.
     */
    Single<List<Chapter>> getChaptersWithBooksIds(List<Integer> books) {
        // Passes false as the notify flag to the API call, and the error hook at the end also
        // reports without notification.
        return bookApi.contentsByIds(books.toArray(new Integer[books.size()]), false)
                .flatMapIterable(new Function<List<BookContents>, Iterable<BookContents>>() {
                    @Override
                    public Iterable<BookContents> apply(List<BookContents> bookContents) throws Exception {
                        // Splits each emitted list so that every BookContents travels downstream
                        // on its own.
                        return bookContents;
                    }
                })
                .map(new Function<BookContents, List<Chapter>>() {
                    @Override
                    public List<Chapter> apply(BookContents bookContents) throws Exception {
                        // Each book becomes its chapter list, and toList then gathers these lists
                        // into one list of lists once the request completes.
                        return bookContents.getChapters();
                    }
                })
                .toList()
                .map(new Function<List<List<Chapter>>, List<Chapter>>() {
                    @Override
                    public List<Chapter> apply(List<List<Chapter>> lists) throws Exception {
                        // Concatenates the per-book lists in arrival order; for example, books
                        // with chapters [a, b, c] and [d, e] give [a, b, c, d, e], and if nothing
                        // is emitted the result is an empty list.
                        List<Chapter> result = new ArrayList<>();
                        for (List<Chapter> list : lists) {
                            result.addAll(list);
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Returns the bonuses API stream as is, with no io scheduler and no error hook added here.
     */
    Observable<Bonus> getBonusForSpanishVersion() {
        return bonusesApi.getLibraryBonus();
    }

    /**
     * Passes the chosen type straight through; like getBonusForSpanishVersion, threading and error
     * handling are left to the API object or the caller.
     */
    Observable<Bonus.OnReceiveResult> receiveLibraryBonus(Bonus.Type gender) {
        return bonusesApi.receiveBonusForLibrary(gender);
    }

    /**
     * Checks the purchase state of one book and reports failures through the one-argument error
     * overload.
     */
    Observable<Purchase> isPurchased(int bookId) {
        return bookApi.isPurchased(bookId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable);
                    }
                });
    }

    /**
     * Loads one comment by id; failures notify the user.
     */
    Observable<Comment> getCommentById(long id) {
        return commentApi.getCommentById(id)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, true);
                    }
                });
    }

    /**
     * Forwards every argument unchanged to the comments API, including the nullable replyTo and
     * rateStar; failures are reported without notification.
     */
    Observable<Comment> addComment(String text, long parentType, String id, Long replyTo, Long rateStar, long bookId, String attachments) {
        return commentApi.add(text, parentType, id, replyTo, rateStar, bookId, attachments)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    Observable<ResponseBody> getChapters(List<Integer> ids, final boolean withRedirect) {
        // Logs the requested chapter ids under a fixed tag before the request is built, so the log
        // entry appears even if the stream is never subscribed.
        Timber.tag("ReaderPageVO").d("chapters were downloaded: %s", ids.toString());

        return bookApi.getChapters(ids, withRedirect)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        // The redirect flag also serves as the notify flag, so a request made with
                        // redirect on shows errors to the user and one made with it off does not.
                        errorHelper.doOnError(throwable, withRedirect);
                    }
                });
    }

    /**
     * Loads every comment in one thread; failures notify the user.
     */
    Observable<List<Comment>> getThreadComments(long threadId) {
        return commentApi.getThread(threadId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, true);
                    }
                });
    }

    /**
     * Genre-scoped widget; failures are reported without notification, as with the other widget
     * calls.
     */
    Observable<Widget> getHotBooksInGenre(long genreId) {
        return widgetApi.getHotNew(genreId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Widget of an author's recent books; failures are reported silently.
     */
    Observable<Widget> getLastAuthorBooks(long authorId) {
        return widgetApi.getLastAuthorBooks(authorId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Widget of popular books in a genre; failures are reported silently.
     */
    Observable<Widget> getPopularInGenre(long genreId) {
        return widgetApi.getPopular(genreId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * This method and the four that follow differ only in the fixed resource id they pass to
     * getInfoResource; each forwards the notify flag to both the request and the error helper.
     */
    Observable<InfoMaterial> getReadersInfo(final boolean shouldNotify) {
        return infoApi.getInfoResource(5, shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Same request shape as getReadersInfo, with a different fixed resource id.
     */
    Observable<InfoMaterial> getAboutApp(final boolean shouldNotify) {
        return infoApi.getInfoResource(26, shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Same request shape, with another fixed resource id.
     */
    Observable<InfoMaterial> getAuthorsInfo(final boolean shouldNotify) {
        return infoApi.getInfoResource(6, shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Same request shape, with another fixed resource id.
     */
    Observable<InfoMaterial> getUserAgreement(final boolean shouldNotify) {
        return infoApi.getInfoResource(25, shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Same request shape, with another fixed resource id.
     */
    Observable<InfoMaterial> getPrivacyPolicy(final boolean shouldNotify) {
        return infoApi.getInfoResource(36, shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Reads through the injected library API rather than one built in the constructor; the flag
     * only controls error notification, since getLibrary takes no arguments.
     */
    Observable<List<LibraryCell>> getLibrary(final boolean shouldNotify) {
        return libraryApi.getLibrary()
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Forwards the feedback fields unchanged; failures are reported without notification.
     */
    Observable<ResponseBody> sendFeedBack(String contactType, String subject, String body, int genreType, String name, String contact) {
        return feedBackApi.send(contactType, subject, body, genreType, name, contact)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Public and without an error hook, so failures reach the subscriber without being logged or
     * passed to errorHelper here.
     */
    public Observable<com.solranex.model.dto.User> getUser(int userId) {
        return userApi.get(userId)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Loads one contest; the error hook uses the one-argument overload and comes before
     * subscribeOn.
     */
    Observable<Contest> getContest(int id) {
        return contestApi.get(id)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Marks all notices for the user as read; failures are reported without notification.
     */
    Observable<ResponseBody> markReadAll(long userId) {
        return noticeApi.markReadAll(userId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Sends the collected sessions; the notify flag goes to both the request and the error helper.
     */
    Observable<ResponseBody> sendSessions(List<Session> sessions, final boolean shouldNotify) {
        return statisticsApi.sendSessions(sessions, shouldNotify)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the sync API's Completable directly; returnThrowable is only forwarded, and no
     * scheduler or error hook is added here.
     */
    Completable sendOfflineActions(OfflineActions offlineActions, boolean returnThrowable) {
        return syncApi.send(offlineActions, returnThrowable);
    }

    /**
     * Turns a search filter into catalog query parameters and loads one page of books.
     */
    Observable<List<Book>> searchBooks(SearchFilter filter, int page) {
        // Each optional selection becomes its id or type string, or stays null when nothing is
        // selected, so unset criteria go to the API as null.
        Integer genre = null;
        if (filter.getSelectedGenre() != null) {
            genre = filter.getSelectedGenre().getId();
        }

        Integer changeTime = null;
        if (filter.getSelectedUpdatePeriod() != null) {
            changeTime = filter.getSelectedUpdatePeriod().getId();
        }

        String status = null;
        if (filter.getSelectedType() != null) {
            status = filter.getSelectedType().getType();
        }

        Integer size = null;
        if (filter.getSelectedSize() != null) {
            size = filter.getSelectedSize().getId();
        }

        Integer commentsCount = null;
        if (filter.getSelectedCommentsSize() != null) {
            commentsCount = filter.getSelectedCommentsSize().getId();
        }

        Integer likeCount = null;
        if (filter.getSelectedLikesSize() != null) {
            likeCount = filter.getSelectedLikesSize().getId();
        }

        Integer addedTime = null;
        if (filter.getSelectedAddedInterval() != null) {
            addedTime = filter.getSelectedAddedInterval().getId();
        }

        // Boolean flags are sent as 0 or 1; for example, a filter with only finished-only set
        // gives finalOnly 1, demoOnly 0 and existenceMode 0.
        int finalOnly = 0;
        if (filter.isFinishedOnly()) {
            finalOnly = 1;
        }

        int demoOnly = 0;
        if (filter.isShowDemos()) {
            demoOnly = 1;
        }

        int existenceMode = 0;
        if (filter.isNotInLibrary()) {
            existenceMode = 1;
        }

        // Same 0 or 1 encoding, written as a conditional expression.
        int interestsBased = filter.isInterestsBased() ? 1 : 0;

        String sort = null;
        if (filter.getSort() != null) {
            sort = filter.getSort().getType();
        }

        String period = null;
        if (filter.getSortPeriod() != null) {
            period = filter.getSortPeriod().getType();
        }


        // Page size is fixed at 20, so page n covers results 20*(n-1)+1 through 20*n if pages
        // start at 1.
        int perPage = 20;

        // Argument order must match getBooks exactly; the second and third positions are always
        // null here, and the error hook uses the one-argument overload.
        return catalogApi.getBooks(genre, null, null, changeTime, status, size, commentsCount, likeCount, addedTime,
                finalOnly, existenceMode, demoOnly, sort, period, perPage, page, interestsBased)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Subscribes the user to an author; failures go through the one-argument error overload.
     */
    Observable<ResponseBody> subscribeToAuthor(int id) {
        return authorApi.subscribeToAuthor(id)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the genre and the not-in-library flag are taken from the filter; the other criteria are
     * ignored.
     */
    Observable<List<Book>> getRentalBooks(SearchFilter param, int page) {
        Integer genre_id = null;
        if (param.getSelectedGenre() != null) {
            genre_id = param.getSelectedGenre().getId();
        }

        int perPage = 20;

        // Unlike searchBooks, the flag is passed as a boolean rather than 0 or 1, and no scheduler
        // or error hook is added.
        return catalogApi.getRentalBooks(genre_id, param.isNotInLibrary(), perPage, page);
    }

    /**
     * Loads every wallet; the notify flag goes to both the request and the error helper.
     */
    Observable<List<com.solranex.model.dto.Wallet>> getWallets(final boolean shouldNotify) {
        return walletApi.getWallets(shouldNotify).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Timber.d(throwable);
                errorHelper.doOnError(throwable, shouldNotify);
            }
        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Loads the one wallet for the given currency code, with the same error handling as
     * getWallets.
     */
    Observable<com.solranex.model.dto.Wallet> getWallet(final boolean shouldNotify, String currencyCode) {
        return walletApi.getWallet(shouldNotify, currencyCode).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Timber.d(throwable);
                errorHelper.doOnError(throwable, shouldNotify);
            }
        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Loads discounts that are currently active; the notify flag goes to both the request and the
     * error helper.
     */
    Observable<List<Discount>> getCurrentDiscounts(final boolean shouldNotify) {
        return discountsApi.getCurrentDiscounts(shouldNotify).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Timber.d(throwable);
                errorHelper.doOnError(throwable, shouldNotify);
            }
        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Checks the reward state of one book; failures use the one-argument error overload.
     */
    Observable<Reward> isRewarded(int bookId) {
        return bookApi.isRewarded(bookId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable);
                    }
                });
    }


    /**
     * Loads the stored bookmarks; the notify flag goes to both the request and the error helper.
     */
    Observable<List<com.solranex.model.dto.Bookmark>> getBookmark(final boolean shouldNotify) {
        return bookmarksApi.get(shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Saves a reading position given by book, chapter, position in the chapter and time; failures
     * are reported without notification.
     */
    Observable<ResponseBody> setBookmark(int bookId, int chapID, int position, long time) {
        return bookmarksApi.set(bookId, chapID, position, time)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Counts comments newer than lastCommentId under the given parent; failures are reported
     * silently.
     */
    Observable<Integer> getNewCommentsCount(String parentType, long parentId, long lastCommentId) {
        return commentApi.getNewCommentsCount(parentType, parentId, lastCommentId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Uses the two-argument overload of getNewCommentsCount, which takes no parent type; failures
     * are reported silently.
     */
    Observable<Integer> getNewThreadCommentsCount(long parentId, long lastCommentId) {
        return commentApi.getNewCommentsCount(parentId, lastCommentId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Saves the chapter count for a book; both arguments are boxed, so null can reach the API.
     */
    Observable<ResponseBody> setLastChapterCount(Integer bookId, Integer chapterCount) {
        return bookApi.setLastChapterCount(bookId, chapterCount)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Records that a chapter was read at the given time; failures are reported without
     * notification.
     */
    Observable<ResponseBody> setReadStats(int bookId, int chapterId, long timestamp) {
        return bookApi.setReadStats(bookId, chapterId, timestamp)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, false);
                    }
                });
    }

    /**
     * Returns the API stream unchanged, with no scheduler or error hook added.
     */
    Observable<Boolean> isRewardsDialogAfterLikeVisible(int bookId) {
        return bookApi.isRewardsDialogAfterLikeVisible(bookId);
    }

    /**
     * Loads one page of notices of the given size; the notify flag goes to both the request and
     * the error helper.
     */
    Observable<List<Notice>> getNotice(int page, int countPerPage, final boolean shouldNotify) {
        return noticeApi.get(page, countPerPage, shouldNotify)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                });
    }

    /**
     * Loads the genre list; the error hook comes before subscribeOn, which does not change the
     * thread the request runs on.
     */
    Observable<List<com.solranex.model.dto.Genre>> getGenres(final boolean shouldNotify) {
        return catalogApi.getGenres(shouldNotify)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, shouldNotify);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Loads every showcase widget at once; unlike the single-widget calls, failures here notify
     * the user.
     */
    Observable<List<Widget>> getShowCase() {
        return widgetApi.getShowcase()
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, true);
                    }
                });
    }

    /**
     * Makes the same getBookText request as getBookText above, with the same scheduler and error
     * handling, under a different method name.
     */
    Observable<ResponseBody> getBookChapters(int bookId) {
        return bookApi.getBookText(bookId)
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.d(throwable);
                        errorHelper.doOnError(throwable, true);
                    }
                });
    }
}
