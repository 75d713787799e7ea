/*
 * Keeps the user's book library in SQLite and pushes every change to RxJava streams and callback
 * listeners. Each book is one row of table_books keyed by id, holding a numeric type, sort columns
 * and the whole LibraryCell stored as Gson JSON in the book column. On every full read, the cell's
 * save time is overwritten from the separate device_update_time column. Purchases and read
 * statistics live in table_purchased_books and table_statistic. Write methods store a row, then
 * call closeNotifyChange to re-query the list streams and notifyBookSubscribers or
 * notifyBookSubscribersAll to re-emit per-book streams.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.solranex.data.features.libraryrecords.LibraryRecordEntity;
import com.solranex.logging.LogUtils;
import com.solranex.model.book.BookTag;
import com.solranex.model.book.GainedTemporaryAccess;
import com.solranex.model.book.Publisher;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.BookGenre;
import com.solranex.model.dto.LibInfo;
import com.solranex.model.dto.LibraryCell;
import com.solranex.model.dto.Tag;
import com.solranex.viewmodel.viewObject.SettingsVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Injection shares one instance, so the emitter fields, the sort code and the listener map are
 * shared by every caller. Only the methods marked synchronized lock around bookSubscribers; the
 * other fields have no locking. ErrorReceiver lets an outside error be pushed to every open
 * per-book stream.
 */
@Singleton
public class LibrarySQL implements ErrorReceiver {

    @Inject
    SettingsVO settingsVO;

    /**
     * Every query and write goes through getWritableDatabase on this helper, reads included, so
     * all methods use the same database handle.
     */
    private MainSQLOH mainSQLOH;
    /**
     * Single slot: setOnUpdateListener replaces any earlier listener. addBook, moveBook,
     * deleteBook, the save methods and the model-book addOrUpdateBookToDB call it after their
     * change.
     */
    private OnUpdateListener onUpdateListener;
    private OnRefreshListener onRefreshListener;
    /**
     * Single slot fired by savePurchasedBook, savePurchasedBooks (once per id) and
     * setBookPurchased.
     */
    private OnPurchaseListener onPurchaseListener;
    /**
     * Maps a book id to the listeners that addOnUpdateListener registered for it. notifyListeners
     * reads it by id, and an id with no entry is skipped.
     */
    private Map<Integer, ArrayList<OnLibInfoUpdateListener>> listenersRegistry = new HashMap<>();
    /**
     * One Gson instance turns LibraryCell into the JSON of the book column and back for every read
     * and write except getSynchronizationBooksId.
     */
    private Gson gson = new Gson();
    /**
     * Created lazily by addSubscriber on the first getBook subscription. Each book id maps to
     * every emitter subscribed to it. Disposed emitters are not removed when they are disposed;
     * they are pruned only when a notify method walks the list and finds them disposed.
     */
    private HashMap<Integer, List<ObservableEmitter<? super Optional<LibraryCell>>>> bookSubscribers;
    /**
     * Holds only the latest subscriber of getLibraryWithSort. A new subscription overwrites it,
     * and the earlier subscriber then gets no more updates from closeNotifyChange or
     * resentLibrary.
     */
    private ObservableEmitter<? super List<LibraryCell>> libraryWithSortSubscriber;
    /**
     * closeNotifyChange pushes the 10 most recently updated books of types 0, 1 and 2 into this
     * emitter whenever it is set.
     */
    private ObservableEmitter<? super List<LibraryCell>> libLustUpdatedSubscriber;
    /**
     * Set by getRecommendedFromLibrary. closeNotifyChange refreshes it with every visible type -2
     * row, with no limit, whatever itemsCount the original subscription asked for.
     */
    private ObservableEmitter<? super List<LibraryCell>> recommendedSubscriber;
    /**
     * Set by getLastViewedFromLibrary. closeNotifyChange refreshes it with at most 10 visible type
     * -3 rows, whatever itemsCount the original subscription asked for.
     */
    private ObservableEmitter<? super List<LibraryCell>> lastViewedSubscriber;
    /**
     * Last sort code given to getLibraryWithSort. closeNotifyChange and resentLibrary reuse it. It
     * is set when the Observable is built, not when it is subscribed to.
     */
    private int sort;

    @Inject
    public LibrarySQL(MainSQLOH mainSQLOH) {
        this.mainSQLOH = mainSQLOH;
    }

    /**
     * Appends the emitter to the list for bookId and makes the map and the list on first use. The
     * same emitter is never checked for before adding. Being synchronized, it cannot run while a
     * synchronized notify method is iterating the same lists.
     */
    private synchronized void addSubscriber(int bookId, ObservableEmitter<Optional<LibraryCell>> subscriber) {
        if (bookSubscribers == null) {
            bookSubscribers = new HashMap<>();
        }

        List<ObservableEmitter<? super Optional<LibraryCell>>> library = bookSubscribers.get(bookId);

        if (library == null) {
            library = new ArrayList<>();
            library.add(subscriber);
            bookSubscribers.put(bookId, library);
        } else {
            library.add(subscriber);
        }
    }

    /**
     * Re-queries and pushes fresh lists to every list stream that has a subscriber. It runs
     * synchronously on the calling thread, so each write pays for up to four queries. An emitter
     * from Observable.create ignores onNext once disposed, so a stale subscriber here costs only
     * the query.
     */
    private void closeNotifyChange() {
        if (libraryWithSortSubscriber != null) {
            Timber.d("libraryWithSortSubscriber is NOT NULL");
            // Reuses the sort code of the last getLibraryWithSort call, so the pushed list keeps
            // the order that subscriber asked for.
            libraryWithSortSubscriber.onNext(getLibraryFromDBWithSort(sort, null));
        } else {
            Timber.d("libraryWithSortSubscriber is NULL");
        }
        if (recommendedSubscriber != null) {
            recommendedSubscriber.onNext(getLibraryFromDBByType(-2, null));
        }
        if (libLustUpdatedSubscriber != null) {
            // Sort code 1 orders by update_date, so this stream gets the 10 most recently updated
            // books of types 0, 1 and 2.
            libLustUpdatedSubscriber.onNext(getLibraryFromDBWithSort(1, 10));
        }
        if (lastViewedSubscriber != null) {
            lastViewedSubscriber.onNext(getLibraryFromDBByType(-3, 10));
        }
    }

    /**
     * Reads every row of table_books, whatever its type, including deleted (3), recommended (-2)
     * and last viewed (-3) rows. A row that throws IllegalStateException while being read is
     * skipped, so the list can be shorter than the table.
     */
    private List<LibraryCell> getAllLibrary() {
        List<LibraryCell> list = new ArrayList<>();

        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        // getColumnIndex returns -1 for a missing column, so these indexes are found once and then
        // reused for every row.
        int bookColIndex = cursor.getColumnIndex("book");
        int deviceUpdateTimeColIndex = cursor.getColumnIndex("device_update_time");

        if (cursor.moveToFirst()) {
            do {
                try {
                    LibraryCell libraryCell = gson.fromJson(cursor.getString(bookColIndex), LibraryCell.class);
                    long deviceUpdateTime = cursor.getLong(deviceUpdateTimeColIndex);
                    // device_update_time can change without the JSON being rewritten
                    // (updateBookSyncTime writes only that column), so the column is taken as the
                    // true save time.
                    libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
                    list.add(libraryCell);
                } catch (IllegalStateException e) {
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Returns only rows of type 0, 1 or 2, newest first by a column chosen from sort. A null
     * itemsCount passes a null limit, so there is no LIMIT. Example: sort 2 with itemsCount 10
     * runs ORDER BY date_add DESC LIMIT 10.
     */
    private List<LibraryCell> getLibraryFromDBWithSort(int sort, Integer itemsCount) {
        String itemsCountStr = itemsCount != null ? itemsCount.toString() : null;
        Cursor cursor;

        switch (sort) {
            case 2:
                cursor = mainSQLOH.getWritableDatabase().query("table_books", null, "type in (0,1,2)", null, null, null, "date_add DESC", itemsCountStr);
                break;
            case 1:
                cursor = mainSQLOH.getWritableDatabase().query("table_books", null, "type in (0,1,2)", null, null, null, "update_date DESC", itemsCountStr);
                break;
            default:
                // Sort 0 and any code other than 1 or 2 land here and order by last_read, which
                // markBookAsJustRead sets.
                cursor = mainSQLOH.getWritableDatabase().query("table_books", null, "type in (0,1,2)", null, null, null, "last_read DESC", itemsCountStr);
                break;
        }

        int bookColIndex = cursor.getColumnIndex("book");
        int deviceUpdateTimeColIndex = cursor.getColumnIndex("device_update_time");

        List<LibraryCell> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    LibraryCell libraryCell = gson.fromJson(cursor.getString(bookColIndex), LibraryCell.class);
                    long deviceUpdateTime = cursor.getLong(deviceUpdateTimeColIndex);
                    libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
                    list.add(libraryCell);
                } catch (IllegalStateException e) {
                }
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * True when a row with this id exists and its type is anything but -2, the type the
     * recommended methods read and remove.
     */
    private boolean isBookWithIdAndNotRecommendedExists(Integer bookId) {
        return isBookWithIdAndNotTypeExists(bookId, -2);
    }

    /**
     * Counts rows with this id whose type differs from the given one. COUNT(*) always returns one
     * row, so count is set from the query; the -1 start only matters if no row comes back.
     * Example: a stored row id 7 of type 0 gives false for type 0 and true for type 1.
     */
    private boolean isBookWithIdAndNotTypeExists(Integer bookId, Integer type) {
        Cursor cursor = null;
        int count = -1;

        boolean isExists = false;
        try {
            SQLiteDatabase writableDatabase = mainSQLOH.getWritableDatabase();

            cursor = writableDatabase.rawQuery(
                    "SELECT COUNT(*) FROM table_books WHERE id = ? AND type != ?",
                    new String[]{String.valueOf(bookId), String.valueOf(type)}
            );
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }

            if (count > 0) {
                isExists = true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return isExists;
    }

    /**
     * Reads the book's row only when some per-book subscriber exists, then emits it to that id's
     * emitters. A missing row goes out as Optional.absent. An id nobody subscribed to gives a null
     * list, which notifySubscribers ignores.
     */
    private synchronized void notifyBookSubscribers(int bookId) {
        if (bookSubscribers != null && !bookSubscribers.isEmpty()) {
            LibraryCell book = getBookFromDB(bookId);
            List<ObservableEmitter<? super Optional<LibraryCell>>> publeSubscribers = bookSubscribers.get(bookId);

            notifySubscribers(publeSubscribers, book);
        }
    }

    /**
     * Sends onError to every live emitter of every book, not only those of one id. Once it gets
     * onError, an emitter is finished and later shows as disposed, so the next notify pass removes
     * it.
     */
    private synchronized void notifyBookSubscribersError(Throwable error) {
        try {
            if (bookSubscribers != null && !bookSubscribers.isEmpty()) {
                Set<Map.Entry<Integer, List<ObservableEmitter<? super Optional<LibraryCell>>>>> entries = bookSubscribers.entrySet();
                for (Map.Entry<Integer, List<ObservableEmitter<? super Optional<LibraryCell>>>> entry : entries) {
                    List<ObservableEmitter<? super Optional<LibraryCell>>> publeSubscribers = entry.getValue();
                    for (Iterator<ObservableEmitter<? super Optional<LibraryCell>>> iterator = publeSubscribers.iterator(); iterator.hasNext(); ) {
                        ObservableEmitter<? super Optional<LibraryCell>> subscriber = iterator.next();
                        if (!subscriber.isDisposed()) {
                            subscriber.onError(error);
                        } else {
                            iterator.remove();
                        }
                    }
                }
            }
        } catch (ConcurrentModificationException e) {
        }
    }

    /**
     * Calls onUpdate on every listener registered for bookId, on the calling thread. It is not
     * synchronized, so a listener added or removed during the loop can throw
     * ConcurrentModificationException to the writer.
     */
    private void notifyListeners(int bookId, LibInfo libInfo) {
        List<OnLibInfoUpdateListener> onLibInfoUpdateListeners = listenersRegistry.get(bookId);
        if (onLibInfoUpdateListeners != null) {
            for (OnLibInfoUpdateListener listener : onLibInfoUpdateListeners) {
                listener.onUpdate(libInfo);
            }
        }
    }

    /**
     * Wraps the book with Optional.fromNullable, so a null book reaches subscribers as absent.
     * Null or disposed emitters are removed through the iterator, which is the only way to remove
     * while looping over an ArrayList.
     */
    private void notifySubscribers(List<ObservableEmitter<? super Optional<LibraryCell>>> publeSubscribers, LibraryCell book) {
        if (publeSubscribers != null && !publeSubscribers.isEmpty()) {
            for (Iterator<ObservableEmitter<? super Optional<LibraryCell>>> iterator = publeSubscribers.iterator(); iterator.hasNext(); ) {
                ObservableEmitter<? super Optional<LibraryCell>> subscriber = iterator.next();
                if (subscriber != null && !subscriber.isDisposed()) {
                    subscriber.onNext(Optional.fromNullable(book));
                } else {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Deletes every row of type 0, 2 and 1 with three separate deletes. saveAddedLibraryCells
     * calls it inside its transaction, so there the three deletes commit or roll back together
     * with the inserts.
     */
    private void removeAddedLibraryCells() {
        removeLibraryCellsWithType(0);
        removeLibraryCellsWithType(2);
        removeLibraryCellsWithType(1);
    }

    /**
     * Adds one table_statistic row pairing chapterId with the day value. If the insert throws
     * SQLException, the error is logged and false is returned.
     */
    private boolean setReadStats(Integer chapterId, long unixDay) {
        boolean updated = false;

        try {
            ContentValues values = new ContentValues();
            values.put("chapter_id", chapterId);
            values.put("date", unixDay);

            mainSQLOH.getWritableDatabase().insertOrThrow("table_statistic", null, values);

            updated = true;
        } catch (SQLException e) {
            Timber.e(e);
        }

        return updated;
    }

    /**
     * Uses the current time in whole seconds as the add date, for example 1700000000123 ms becomes
     * 1700000000.
     */
    public void addBook(int bookId, int type) {
        addBook(bookId, type, System.currentTimeMillis() / 1000);
    }

    /**
     * Creates the id's list on first use. The same listener can be added twice, and it then gets
     * each update twice.
     */
    public void addOnUpdateListener(int bookId, OnLibInfoUpdateListener listener) {
        if (!listenersRegistry.containsKey(bookId)) {
            listenersRegistry.put(bookId, new ArrayList<OnLibInfoUpdateListener>());
        }
        listenersRegistry.get(bookId).add(listener);
    }

    /**
     * For a stored id, keeps the stored LibInfo (type, add date, counters) and swaps in the new
     * Book. For a new id, pairs the Book with a fresh LibInfo. The row is then written whole with
     * REPLACE on conflict, and both kinds of stream are notified.
     */
    public void addOrUpdateBookToDB(Book book) {
        String[] projection = null;
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                projection,
                "id=" + book.getId(),
                null,
                null,
                null,
                null
        );

        LibraryCell libraryCell;
        if (cursor.moveToFirst()) {
            // The JSON holds the whole LibraryCell, so LibInfo comes back exactly as it was last
            // saved.
            String json = cursor.getString(cursor.getColumnIndex("book"));
            libraryCell = gson.fromJson(json, LibraryCell.class);
            libraryCell.setBook(book);
            long deviceUpdateTime = cursor.getLong(cursor.getColumnIndex("device_update_time"));
            libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);

        } else {
            // A book not yet stored gets whatever type, dates and save time LibInfo's constructor
            // gives.
            LibInfo libInfo = new LibInfo();
            libraryCell = new LibraryCell(libInfo, book);
        }
        cursor.close();

        ContentValues values = new ContentValues();
        values.put("id", libraryCell.getBook().getId());
        values.put("type", libraryCell.getLibInfo().getType());
        values.put("date_add", libraryCell.getLibInfo().getAddDate());
        values.put("update_date", libraryCell.getBook().getLastUpdate());
        values.put("device_update_time", libraryCell.getLibInfo().getSaveTime());
        values.put("book", gson.toJson(libraryCell));


        // CONFLICT_REPLACE swaps the row whose id matches, so calling this twice for the same book
        // keeps a single row.
        mainSQLOH.getWritableDatabase().insertWithOnConflict(
                "table_books",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        );

        // List streams are refreshed first, then only the per-book stream for this id, not every
        // book's stream.
        closeNotifyChange();
        notifyBookSubscribers(book.getId());
    }

    /**
     * Empties the books, statistics and purchases tables with three separate deletes and no
     * transaction. No stream or listener is told, so open streams keep showing their last list
     * until the next write.
     */
    public void clear() {
        mainSQLOH.getWritableDatabase().delete("table_books", null, null);
        mainSQLOH.getWritableDatabase().delete("table_statistic", null, null);
        mainSQLOH.getWritableDatabase().delete("table_purchased_books", null, null);
    }

    /**
     * Deletes every statistics row, whatever its date.
     */
    public void clearOldReadStats() {
        mainSQLOH.getWritableDatabase().delete("table_statistic", null, null);
    }

    /**
     * Stores the current time in whole seconds as the deleted row's date_add.
     */
    public void deleteBook(int bookId) {
        deleteBook(bookId, System.currentTimeMillis() / 1000);
    }

    public void deletePurchases() {
        mainSQLOH.getWritableDatabase().delete("table_purchased_books", null, null);
    }

    /**
     * Forwards the error to per-book streams only when at least one getBook subscription has
     * created the map.
     */
    @Override
    public void errorReceived(Throwable error) {
        if (bookSubscribers != null) {
            notifyBookSubscribersError(error);
        }
    }

    /**
     * Deferred: the query runs on each subscription, on the subscriber's thread. It returns ids of
     * type 0, -2 and -3 rows, so books of type 1, 2 or 3 are left out.
     */
    public Single<List<Integer>> getAddedLibraryBookIds() {
        return Single.fromCallable(() -> {
            Cursor cursor = mainSQLOH.getWritableDatabase().query(
                    "table_books",
                    new String[]{"id"},
                    "type in (0,-2,-3)",
                    null,
                    null,
                    null,
                    null,
                    null
            );
            List<Integer> list = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    try {
                        list.add(cursor.getInt(0));
                    } catch (IllegalStateException e) {
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        });
    }

    /**
     * Deferred: each subscription runs getAllLibrary once and emits a single list of every row,
     * then completes.
     */
    public Observable<List<LibraryCell>> getAllLibraryRx() {
        return Observable.fromCallable(this::getAllLibrary);
    }

    /**
     * Registers the emitter before emitting the current row, so a write landing right after the
     * first emit still reaches this subscriber. The stream never completes by itself; it stays in
     * bookSubscribers until it is seen disposed during a notify pass.
     */
    public Observable<Optional<LibraryCell>> getBook(int id) {
        return Observable.create(new ObservableOnSubscribe<Optional<LibraryCell>>() {
            @Override
            public void subscribe(ObservableEmitter<Optional<LibraryCell>> subscriber) {
                addSubscriber(id, subscriber);
                subscriber.onNext(Optional.fromNullable(getBookFromDB(id)));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Returns null when no row has this id. Only the first row is read, so the save time comes
     * from that row's device_update_time column.
     */
    public LibraryCell getBookFromDB(int bookId) {
        String selection = "id=" + bookId;
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                selection,
                null,
                null,
                null,
                null
        );
        LibraryCell libraryCell = null;
        int bookColIndex = cursor.getColumnIndex("book");
        int deviceUpdateTimeColIndex = cursor.getColumnIndex("device_update_time");

        if (cursor.moveToFirst()) {
            libraryCell = gson.fromJson(cursor.getString(bookColIndex), LibraryCell.class);
            long deviceUpdateTime = cursor.getLong(deviceUpdateTimeColIndex);
            libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
        }

        cursor.close();

        return libraryCell;
    }

    /**
     * Joins the ids into an IN list. For example [3, 5, 8] gives id IN (3, 5, 8). Rows come back
     * in database order, not input order, and a repeated id yields one row. These cells keep the
     * save time stored in their JSON, because device_update_time is not copied in.
     */
    public List<LibraryCell> getBooksFromDB(List<Integer> ids) {
        Cursor cursor;
        StringBuilder inPlaceholders = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            inPlaceholders.append(ids.get(i));
            if (i != ids.size() - 1) {
                inPlaceholders.append(", ");
            }
        }
        cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                "id IN (" + inPlaceholders.toString() + ")",
                null,
                null,
                null,
                null
        );
        // Despite its name, this is the index of the book JSON column.
        int deviceColIndex = cursor.getColumnIndex("book");

        List<LibraryCell> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                list.add(gson.fromJson(cursor.getString(deviceColIndex), LibraryCell.class));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Flattens the single library list into cells, keeps type 0 cells and those whose type equals
     * LibInfo.RECOMMENDED, and collects their cover URLs into one list.
     */
    public Single<List<String>> getCoversUrlsFromLibrary() {
        return getAllLibraryRx()
                .flatMapIterable(list -> list)
                .filter(libraryCell -> libraryCell.getLibInfo().getType() == 0 || libraryCell.getLibInfo().getType() == LibInfo.RECOMMENDED)
                .map(libraryCell -> libraryCell.getBook().getCover())
                .toList();
    }

    /**
     * Stores the emitter in the single last-viewed slot, so a later call replaces it, and emits up
     * to itemsCount visible type -3 rows on the io scheduler.
     */
    public Observable<List<LibraryCell>> getLastViewedFromLibrary(Integer itemsCount) {
        return Observable.create(new ObservableOnSubscribe<List<LibraryCell>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LibraryCell>> subscriber) {
                lastViewedSubscriber = subscriber;
                subscriber.onNext(getLibraryFromDBByType(-3, itemsCount));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Sort code 1, so the library is ordered by update_date, newest first.
     */
    public Observable<List<LibraryCell>> getLibrary() {
        return getLibraryWithSort(1);
    }

    /**
     * Returns rows of exactly this type. A null or non-positive itemsCount means no limit. There
     * is no ORDER BY, so order is whatever SQLite returns. Hidden books are dropped after the
     * LIMIT is applied, so limit 10 with 2 hidden rows yields 8 cells.
     */
    public List<LibraryCell> getLibraryFromDBByType(int type, Integer itemsCount) {
        String itemsCountStr = (itemsCount != null && itemsCount > 0) ? String.valueOf(itemsCount) : null;
        Cursor cursor = mainSQLOH.getWritableDatabase().query("table_books", null, "type is " + type, null, null, null, null, itemsCountStr);

        int deviceColIndex = cursor.getColumnIndex("book");
        int deviceUpdateTimeColIndex = cursor.getColumnIndex("device_update_time");

        List<LibraryCell> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                LibraryCell libraryCell = gson.fromJson(cursor.getString(deviceColIndex), LibraryCell.class);
                long deviceUpdateTime = cursor.getLong(deviceUpdateTimeColIndex);
                libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
                if (!libraryCell.getBook().isHidden()) {
                    list.add(libraryCell);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Deferred: each subscription reads full cells for types 0, -2 and -3 with their save times. A
     * row that throws IllegalStateException is skipped.
     */
    public Observable<List<LibraryCell>> getLibraryToSync() {
        return Observable.fromCallable(() -> {
            Cursor cursor = mainSQLOH.getWritableDatabase().query(
                    "table_books",
                    null,
                    "type in (0,-2,-3)",
                    null,
                    null,
                    null,
                    null
            );
            int bookColIndex = cursor.getColumnIndex("book");
            int deviceUpdateTimeColIndex = cursor.getColumnIndex("device_update_time");

            List<LibraryCell> list = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    try {
                        LibraryCell libraryCell = gson.fromJson(cursor.getString(bookColIndex), LibraryCell.class);
                        long deviceUpdateTime = cursor.getLong(deviceUpdateTimeColIndex);
                        libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
                        list.add(libraryCell);
                    } catch (IllegalStateException e) {
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        });
    }

    /**
     * Sets the shared sort code as soon as this is called, even if the Observable is never
     * subscribed. There is no subscribeOn, so the query runs on the subscriber's thread. Any
     * exception from the query is turned into an empty list rather than an error, and the stream
     * never completes.
     */
    public Observable<List<LibraryCell>> getLibraryWithSort(int sort) {
        this.sort = sort;

        return Observable.create(subscriber -> {

            Timber.d("Getting library");

            libraryWithSortSubscriber = subscriber;
            try {
                subscriber.onNext(getLibraryFromDBWithSort(sort, null));
            } catch (Exception e) {
                subscriber.onNext(Collections.emptyList());
            }
        });
    }

    /**
     * Returns every id in table_purchased_books, in database order.
     */
    public List<Integer> getPurchasedBooksId() {
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_purchased_books",
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        int idColIndex = cursor.getColumnIndex("id");

        List<Integer> ids = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getInt(idColIndex));
            } while (cursor.moveToNext());
        }
        cursor.close();

        LogUtils.logDefault();

        return ids;
    }

    /**
     * Stores the emitter in the single recommended slot, so a later call replaces it, and emits up
     * to itemsCount visible type -2 rows on the io scheduler.
     */
    public Observable<List<LibraryCell>> getRecommendedFromLibrary(Integer itemsCount) {
        return Observable.create(new ObservableOnSubscribe<List<LibraryCell>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LibraryCell>> subscriber) {
                recommendedSubscriber = subscriber;
                subscriber.onNext(getLibraryFromDBByType(-2, itemsCount));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Maps each id of a type 0 or -2 row to its cover URL. Unlike getLibraryToSync, type -3 rows
     * are left out. Because of the HashMap, order is lost.
     */
    public Map<Integer, String> getSynchronizationBooksId() {
        LogUtils.logDefault();
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                new String[]{"id", "book"},
                "type  in (0,-2)",
                null,
                null,
                null,
                null
        );
        int idColIndex = cursor.getColumnIndex("id");
        int bookColIndex = cursor.getColumnIndex("book");

        Gson parser = new Gson();

        Map<Integer, String> booksId = new HashMap<>();
        if (cursor.moveToFirst()) {
            do {
                LibraryCell libraryCell = parser.fromJson(cursor.getString(bookColIndex), LibraryCell.class);
                booksId.put(cursor.getInt(idColIndex), libraryCell.getBook().getCover());
            } while (cursor.moveToNext());
        }
        cursor.close();

        LogUtils.logDefault();

        return booksId;
    }

    /**
     * getAllLibraryRx emits one list, so any() is true only if that list holds a type 0, 1 or 2
     * cell whose book language is "ru". The loop stops at the first match.
     */
    public Single<Boolean> hasAnyRussianBooks() {
        return getAllLibraryRx().any(libraryCells -> {
            boolean hasBooks = false;
            for (LibraryCell libraryCell : libraryCells) {
                if ((libraryCell.getLibInfo().getType() == 1
                        || libraryCell.getLibInfo().getType() == 2
                        || libraryCell.getLibInfo().getType() == 0)
                        && libraryCell.getBook() != null && libraryCell.getBook().getLanguage().equals("ru")) {
                    hasBooks = true;
                }
                if (hasBooks) {
                    break;
                }
            }
            return hasBooks;
        });
    }

    /**
     * Throws at once when called on the main thread. Any row with this id counts, including
     * deleted (3), recommended (-2) and last viewed (-3) rows.
     */
    public boolean isBookExists(int bookId) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new RuntimeException("LibrarySQL methods should not called on UI thread");
        }

        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                "id = ?",
                new String[]{String.valueOf(bookId)},
                null,
                null,
                null
        );

        try {
            if (!cursor.moveToFirst())
                return false;
        } catch (Exception ignored) {
            return false;
        } finally {
            cursor.close();
        }

        return true;
    }
    
    /**
     * Looks only at table_purchased_books, not at the purchased flag inside the book JSON that
     * setBookPurchased changes. It throws at once when called on the main thread.
     */
    public boolean isBookPurchased(int bookId) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new RuntimeException("LibrarySQL.isBookPurchased method should not called on UI thread");
        }

        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_purchased_books",
                null,
                "id = ?",
                new String[]{String.valueOf(bookId)},
                null,
                null,
                null
        );

        // dumpCursor prints the matching rows to standard output and restores the cursor position,
        // so moveToFirst below still sees them.
        DatabaseUtils.dumpCursor(cursor);

        boolean isPurchased = false;
        if (cursor.moveToFirst()) {
            isPurchased = true;
            cursor.close();
        } else {
            cursor.close();
            LogUtils.logDefault();
        }

        return isPurchased;
    }

    /**
     * Deferred, so the main-thread check in isBookPurchased applies to whichever thread
     * subscribes.
     */
    public Observable<Boolean> isBookPurchasedObservable(int bookId) {
        return Observable.fromCallable(() -> isBookPurchased(bookId));
    }

    /**
     * Converts a model book into the stored Book. String ids become Integers through
     * Integer.valueOf, which throws NumberFormatException on a non-numeric id. Instants become
     * epoch seconds, and genres, tags and publisher are copied into their stored types. Several
     * positional arguments are fixed literals such as 0, false, null or "", so those fields of the
     * result never come from the model book.
     */
    public Book mapBook(com.solranex.model.book.Book book) {
        List<Tag> tags = new ArrayList<>(book.getTags().size());
        for (BookTag tag : book.getTags()) {
            tags.add(new Tag(Integer.valueOf(tag.getId()), tag.getName()));
        }

        List<BookGenre> bookGenres = new ArrayList<>(book.getGenres().size());
        for (com.solranex.model.book.BookGenre genre : book.getGenres()) {
            bookGenres.add(new BookGenre(Integer.valueOf(genre.getId()), genre.getName(), genre.getRatingPlace()));
        }

        Book.Publisher publisher =
                book.getPublisher() != null ?
                        new Book.Publisher(
                                book.getPublisher().getId(), book.getPublisher().getTitle(),
                                book.getPublisher().getImageUrl(), book.getPublisher().getAuthors()
                        ) : null;

        Integer coAuthorId =
                book.getCoAuthorId() != null ? Integer.valueOf(book.getCoAuthorId()) : null;

        // Only the finished date is optional; createdAt and updatedAt are read without a null
        // check.
        Long finishedAt = null;
        if (book.getFinishedAt() != null) {
            finishedAt = book.getFinishedAt().getEpochSecond();
        }

        return new Book(
                Integer.valueOf(book.getId()),
                book.getTitle(),
                Integer.valueOf(book.getAuthorId()),
                book.getAuthorName(),
                book.getAuthorAvatarUrl(),
                Integer.valueOf(book.getAuthorBooksCount()),
                book.getCoAuthorId(),
                book.getCoAuthorName(),
                book.getCoAuthorAvatarUrl(),
                Integer.valueOf(book.getCoAuthorBooksCount()),
                book.getCycleUrl(),
                book.getCyclePriority(),
                book.getBookTrailerUrl(),
                0,
                null,
                "",
                bookGenres,
                tags,
                book.getDescription(),
                book.getCoverUrl(),
                book.getCreatedAt().getEpochSecond(),
                finishedAt,
                book.getUpdatedAt().getEpochSecond(),
                book.isAdultOnly(),
                true,
                book.getFreeChaptersCount(),
                book.getRating(),
                book.getLikesCount(),
                book.getRewards(),
                book.getViewsCount(),
                0,
                book.getCommentsCount(),
                book.getAllowComments(),
                book.getTotalChrLength(),
                book.getPagesCount(),
                book.getPrice(),
                false,
                book.getUrl(),
                book.isLiked(),
                false,
                book.getStatus(),
                book.isPurchased(),
                book.getLanguage(),
                book.isSellingFrozen(),
                false,
                null,
                0.0f,
                false,
                book.getCurrencyCode(),
                publisher,
                book.getTextToSpeechAllowed()
        );
    }

    /**
     * Sets only the last_read column to the current second, which the default sort of
     * getLibraryFromDBWithSort orders by. The JSON is untouched and no stream is refreshed here.
     */
    public void markBookAsJustRead(int bookId) {
        long secondsFromEpoch = System.currentTimeMillis() / 1000;
        ContentValues values = new ContentValues();
        values.put("last_read", secondsFromEpoch);

        mainSQLOH.getWritableDatabase().update(
                "table_books",
                values,
                "id = " + bookId,
                null
        );
    }

    /**
     * Changes the type in both the type column and the JSON, keeping the dates and save time. A
     * missing id writes nothing and calls no listener, but the list streams and this id's stream
     * are still refreshed.
     */
    public void moveBook(int bookId, int newType) {
        LogUtils.logDefault();

        String selection = "id=" + bookId;
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                selection,
                null,
                null,
                null,
                null
        );
        LibraryCell libraryCell;
        if (cursor.moveToFirst()) {
            libraryCell = gson.fromJson(cursor.getString(cursor.getColumnIndex("book")), LibraryCell.class);
            long deviceUpdateTime = cursor.getLong(cursor.getColumnIndex("device_update_time"));
            libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
            libraryCell.getLibInfo().setType(newType);

            ContentValues values = new ContentValues();
            values.put("id", bookId);
            values.put("type", newType);
            values.put("update_date", libraryCell.getBook().getLastUpdate());
            values.put("date_add", libraryCell.getLibInfo().getAddDate());
            values.put("device_update_time", libraryCell.getLibInfo().getSaveTime());
            values.put("book", gson.toJson(libraryCell));
            // replace inserts the row, or swaps the existing one with the same id, in a single
            // statement.
            mainSQLOH.getWritableDatabase().replace("table_books", null, values);

            if (onUpdateListener != null) {
                onUpdateListener.onUpdate(libraryCell);
            }

            notifyListeners(bookId, libraryCell.getLibInfo());
        }

        LogUtils.logDefault();
        cursor.close();
        closeNotifyChange();
        notifyBookSubscribers(bookId);
    }

    /**
     * Reads each subscribed book's row once and emits it to that book's live emitters, removing
     * disposed ones. Unlike notifySubscribers, a book with no row gets nothing rather than
     * Optional.absent. Each subscribed id costs one query, whichever book changed.
     */
    public synchronized void notifyBookSubscribersAll() {
        if (bookSubscribers != null && !bookSubscribers.isEmpty()) {
            Set<Map.Entry<Integer, List<ObservableEmitter<? super Optional<LibraryCell>>>>> entries = bookSubscribers.entrySet();
            for (Map.Entry<Integer, List<ObservableEmitter<? super Optional<LibraryCell>>>> entry : entries) {
                List<ObservableEmitter<? super Optional<LibraryCell>>> publeSubscribers = entry.getValue();
                LibraryCell book = getBookFromDB(entry.getKey());
                for (Iterator<ObservableEmitter<? super Optional<LibraryCell>>> iterator = publeSubscribers.iterator(); iterator.hasNext(); ) {
                    ObservableEmitter<? super Optional<LibraryCell>> subscriber = iterator.next();
                    if (!subscriber.isDisposed()) {
                        if (book != null) {
                            subscriber.onNext(Optional.of(book));
                        }
                    } else {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Deletes every type -3 row. No stream is refreshed.
     */
    public void removeLastViewedLibraryCells() {
        removeLibraryCellsWithType(-3);
    }

    /**
     * Deletes every row of the given type, passed as a bound argument. No stream is refreshed.
     */
    public void removeLibraryCellsWithType(Integer type) {
        mainSQLOH.getWritableDatabase().delete(
                "table_books",
                "type = ?",
                new String[]{String.valueOf(type)}
        );
    }

    /**
     * Clears the slot whatever listener is passed.
     */
    public void removeOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = null;
    }

    /**
     * Removes the first equal occurrence only. An emptied list stays in the map.
     */
    public void removeOnUpdateListener(int bookId, OnLibInfoUpdateListener listener) {
        if (listenersRegistry.containsKey(bookId)) {
            listenersRegistry.get(bookId).remove(listener);
        }
    }

    public void removeRecommendedLibraryCells() {
        removeLibraryCellsWithType(-2);
    }

    /**
     * Re-emits only the sorted library list, using the last sort code. The other streams are not
     * touched.
     */
    public void resentLibrary() {
        LogUtils.logDefault();
        if (libraryWithSortSubscriber != null) {
            libraryWithSortSubscriber.onNext(getLibraryFromDBWithSort(sort, null));
        }
    }

    /**
     * Replaces the whole set of type 0, 1 and 2 rows with the given cells in one transaction. An
     * exception is logged and the transaction ends without being marked successful, so the deletes
     * and inserts roll back. The returned list and the listener calls already made still cover the
     * cells handled before the failure.
     */
    public List<LibraryCell> saveAddedLibraryCells(List<LibraryCell> cells) {
        List<LibraryCell> newCells = new ArrayList<>();

        // One ContentValues is reused. Each cell puts the same five keys, so nothing from an
        // earlier cell carries over.
        ContentValues values = new ContentValues();
        try {
            mainSQLOH.getWritableDatabase().beginTransaction();

            removeAddedLibraryCells();

            for (LibraryCell libraryCell : cells) {
                values.put("id", libraryCell.getBook().getId());
                values.put("date_add", libraryCell.getLibInfo().getAddDate());
                values.put("update_date", libraryCell.getBook().getLastUpdate());
                values.put("type", libraryCell.getLibInfo().getType());
                values.put("book", gson.toJson(libraryCell));
                mainSQLOH.getWritableDatabase().insertWithOnConflict(
                        "table_books",
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE
                );
                newCells.add(libraryCell);

                // Per-book listeners hear about each cell inside the transaction, before it
                // commits.
                notifyListeners(libraryCell.getBook().getId(), libraryCell.getLibInfo());
            }
            mainSQLOH.getWritableDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            Timber.d(e, "Exception while saving library cells");
        } finally {
            mainSQLOH.getWritableDatabase().endTransaction();
        }

        // Streams refresh after the transaction ends, so subscribers see the committed result, or
        // the rolled-back one on failure.
        closeNotifyChange();
        notifyBookSubscribersAll();

        if (onUpdateListener != null) {
            onUpdateListener.onUpdate(newCells);
        }

        return newCells;
    }

    /**
     * Stores each last-viewed cell only when no row with its id exists yet. Together the three
     * checks skip any existing row: a type 0 row fails the first check but passes the second, and
     * a type -3 row passes the first. A stored insert that fails anyway falls back to an update by
     * id.
     */
    public void saveLastViewedLibraryCells(List<? extends LibraryCell> cells) {
        for (LibraryCell libraryCell : cells) {
            try {
                if (isBookWithIdAndNotTypeExists(libraryCell.getBook().getId(), 0)) {
                    continue;
                }
                if (isBookWithIdAndNotTypeExists(libraryCell.getBook().getId(), 1)) {
                    continue;
                }
                if (isBookWithIdAndNotTypeExists(libraryCell.getBook().getId(), 2)) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("id", libraryCell.getBook().getId());
                values.put("date_add", libraryCell.getLibInfo().getAddDate());
                values.put("update_date", libraryCell.getBook().getLastUpdate());
                values.put("type", libraryCell.getLibInfo().getType());
                values.put("book", gson.toJson(libraryCell));
                try {
                    mainSQLOH.getWritableDatabase().insertOrThrow(
                            "table_books",
                            null,
                            values
                    );
                } catch (SQLException e) {
                    Timber.d(e, "Exception while saving last viewed book: %s", libraryCell.getBook().getTitle());
                    mainSQLOH.getWritableDatabase().update(
                            "table_books",
                            values,
                            "id = " + libraryCell.getBook().getId(),
                            null
                    );
                }
                // Both kinds of stream are refreshed once per stored cell, so saving N new cells
                // runs N rounds of re-queries.
                closeNotifyChange();
                notifyBookSubscribersAll();
            } catch (SQLException e) {
                Timber.d(e, "Exception while saving last viewed book: %s", libraryCell.getBook().getTitle());
            }
        }
    }

    /**
     * Inserts the cell, or when the insert throws SQLException, overwrites the row with the same
     * id. This write does not set device_update_time. The single-cell listener, per-book listeners
     * and all streams are then notified, in that order.
     */
    public void saveLibraryCell(LibraryCell libraryCell) {
        ContentValues values = new ContentValues();
        values.put("id", libraryCell.getBook().getId());
        values.put("date_add", libraryCell.getLibInfo().getAddDate());
        values.put("update_date", libraryCell.getBook().getLastUpdate());
        values.put("type", libraryCell.getLibInfo().getType());
        values.put("book", gson.toJson(libraryCell));
        try {
            mainSQLOH.getWritableDatabase().insertOrThrow(
                    "table_books",
                    null,
                    values
            );
        } catch (SQLException e) {
            mainSQLOH.getWritableDatabase().update(
                    "table_books",
                    values,
                    "id = " + libraryCell.getBook().getId(),
                    null
            );
        }

        if (onUpdateListener != null) {
            onUpdateListener.onUpdate(libraryCell);
        }

        notifyListeners(libraryCell.getBook().getId(), libraryCell.getLibInfo());
        closeNotifyChange();
        notifyBookSubscribersAll();
    }

    /**
     * Upserts every cell in one transaction without deleting other rows. Unlike
     * saveAddedLibraryCells, per-book listeners are not called. On an exception the writes roll
     * back, but the returned list still holds the cells processed before it.
     */
    public List<LibraryCell> saveLibraryCells(List<LibraryCell> cells) {
        List<LibraryCell> newCells = new ArrayList<>();

        ContentValues values = new ContentValues();
        try {
            mainSQLOH.getWritableDatabase().beginTransaction();

            for (LibraryCell libraryCell : cells) {
                values.put("id", libraryCell.getBook().getId());
                values.put("date_add", libraryCell.getLibInfo().getAddDate());
                values.put("update_date", libraryCell.getBook().getLastUpdate());
                values.put("type", libraryCell.getLibInfo().getType());
                values.put("book", gson.toJson(libraryCell));
                mainSQLOH.getWritableDatabase().insertWithOnConflict(
                        "table_books",
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE
                );
                newCells.add(libraryCell);
            }
            mainSQLOH.getWritableDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            Timber.d(e, "Exception while saving library cells");
        } finally {
            mainSQLOH.getWritableDatabase().endTransaction();
        }

        closeNotifyChange();
        notifyBookSubscribersAll();

        if (onUpdateListener != null) {
            onUpdateListener.onUpdate(newCells);
        }

        return newCells;
    }

    /**
     * CONFLICT_IGNORE makes a repeated id a no-op, so marking the same book twice keeps one row.
     * This sets only the purchases table, not the purchased flag in the book JSON.
     */
    public void savePurchasedBook(int bookId) {
        ContentValues values = new ContentValues();
        values.put("id", bookId);
        mainSQLOH.getWritableDatabase().insertWithOnConflict(
                "table_purchased_books",
                null,
                values,
                SQLiteDatabase.CONFLICT_IGNORE
        );

        if (onPurchaseListener != null) {
            onPurchaseListener.onPurchased(bookId);
        }
        closeNotifyChange();
        notifyBookSubscribersAll();
    }

    /**
     * The listener fires before each id's insert. All streams are refreshed once after the loop,
     * not per id.
     */
    public void savePurchasedBooks(List<Integer> ids) {
        ContentValues values = new ContentValues();
        for (Integer id : ids) {
            if (onPurchaseListener != null) {
                onPurchaseListener.onPurchased(id);
            }
            values.put("id", id);
            mainSQLOH.getWritableDatabase().insertWithOnConflict(
                    "table_purchased_books",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_IGNORE
            );
        }

        LogUtils.logDefault();
        closeNotifyChange();
        notifyBookSubscribersAll();
    }

    /**
     * Stores a recommended cell only when its id has no row of another type, so a recommendation
     * never overwrites a library, last-viewed or deleted row. An existing type -2 row is updated
     * in place when the insert throws. An SQLException from the existence check ends the method
     * without writing.
     */
    public void saveRecommendedLibraryCell(LibraryCell libraryCell) {
        try {
            if (isBookWithIdAndNotRecommendedExists(libraryCell.getBook().getId())) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("id", libraryCell.getBook().getId());
            values.put("date_add", libraryCell.getLibInfo().getAddDate());
            values.put("update_date", libraryCell.getBook().getLastUpdate());
            values.put("type", libraryCell.getLibInfo().getType());
            values.put("book", gson.toJson(libraryCell));

            try {
                mainSQLOH.getWritableDatabase().insertOrThrow(
                        "table_books",
                        null,
                        values
                );
            } catch (SQLException e) {
                mainSQLOH.getWritableDatabase().update(
                        "table_books",
                        values,
                        "id = " + libraryCell.getBook().getId(),
                        null
                );
            }
            closeNotifyChange();
            notifyBookSubscribersAll();
        } catch (SQLException e) {
        }
    }

    /**
     * Fires the purchase listener first, even if the book has no row. It then sets the purchased
     * flag inside the stored JSON, leaving other columns and table_purchased_books unchanged. Any
     * exception ends the method without further notification.
     */
    public void setBookPurchased(int bookId) {
        if (onPurchaseListener != null) {
            onPurchaseListener.onPurchased(bookId);
        }
        try {
            Cursor cursor = mainSQLOH.getWritableDatabase().query(
                    "table_books",
                    new String[]{"book"},
                    "id=" + bookId,
                    null,
                    null,
                    null,
                    null
            );
            if (cursor.moveToFirst()) {
                LibraryCell libraryCell = gson.fromJson(cursor.getString(cursor.getColumnIndex("book")), LibraryCell.class);
                libraryCell.getBook().setPurchased(true);

                ContentValues values = new ContentValues();
                values.put("book", gson.toJson(libraryCell));
                mainSQLOH.getWritableDatabase().update(
                        "table_books",
                        values,
                        "id=" + bookId,
                        null
                );
            }
            cursor.close();
            LogUtils.logDefault();
            closeNotifyChange();
            notifyBookSubscribers(bookId);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when the stored count differs and a new row was written. Example: stored
     * 1200 and a call with 1200 writes nothing and returns false; a call with 1500 rewrites the
     * row and returns true. Streams are refreshed in both cases.
     */
    public boolean setLastChrCount(int bookId, int chrCount) {
        String selection = "id=" + bookId;
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                selection,
                null,
                null,
                null,
                null
        );
        boolean isUpdated = false;
        if (cursor.moveToFirst()) {
            LibraryCell libraryCell = gson.fromJson(cursor.getString(cursor.getColumnIndex("book")), LibraryCell.class);
            int curChrCount = libraryCell.getLibInfo().getLastChrCount();
            if (curChrCount != chrCount) {
                long deviceUpdateTime = cursor.getLong(cursor.getColumnIndex("device_update_time"));
                libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
                libraryCell.getLibInfo().setLastChrCount(chrCount);

                ContentValues values = new ContentValues();
                values.put("id", bookId);
                values.put("type", libraryCell.getLibInfo().getType());
                values.put("date_add", libraryCell.getLibInfo().getAddDate());
                values.put("update_date", libraryCell.getBook().getLastUpdate());
                values.put("device_update_time", libraryCell.getLibInfo().getSaveTime());
                values.put("book", gson.toJson(libraryCell));
                mainSQLOH.getWritableDatabase().replace("table_books", null, values);
                isUpdated = true;
            }
        }
        LogUtils.logDefault();
        cursor.close();
        closeNotifyChange();
        notifyBookSubscribers(bookId);

        return isUpdated;
    }

    /**
     * Sets the liked flag and moves the like count by one on every call without reading the old
     * flag. Two calls with true therefore raise the count by two. Only the book JSON changes.
     */
    public void setLiked(int bookId, boolean isLiked) {
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                new String[]{"book"},
                "id=" + bookId,
                null,
                null,
                null,
                null
        );
        if (cursor.moveToFirst()) {
            LibraryCell libraryCell = gson.fromJson(cursor.getString(cursor.getColumnIndex("book")), LibraryCell.class);
            libraryCell.getBook().setLiked(isLiked);

            if (isLiked)
                libraryCell.getBook().setLikes(libraryCell.getBook().getLikes() + 1);
            else
                libraryCell.getBook().setLikes(libraryCell.getBook().getLikes() - 1);

            ContentValues values = new ContentValues();
            values.put("book", gson.toJson(libraryCell));
            mainSQLOH.getWritableDatabase().update(
                    "table_books",
                    values,
                    "id=" + bookId,
                    null
            );
        }
        cursor.close();
        LogUtils.logDefault();
        closeNotifyChange();
        notifyBookSubscribers(bookId);
    }

    public void setOnPurchaseListener(OnPurchaseListener listener) {
        this.onPurchaseListener = listener;
    }

    /**
     * Replaces the single slot; bookId does not key it.
     */
    public void setOnRefreshListener(int bookId, OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.onUpdateListener = listener;
    }

    /**
     * Deferred: the insert runs on the subscriber's thread, and the Single emits whether it
     * succeeded.
     */
    public Single<Boolean> setReadStatsSingle(int id, long unixDay) {
        return Single.fromCallable(() -> setReadStats(id, unixDay));
    }

    /**
     * Sets device_update_time for the listed ids, or for every other id when ignoreList is true.
     * Arrays.toString of [4, 9] is "[4, 9]", and swapping the brackets gives (4, 9). With
     * includeNotSync false, only rows whose column is already non-null change. The JSON is
     * untouched, and readers pick the new time up from the column.
     */
    public void updateBookSyncTime(List<Integer> ids, Long timeMills, boolean includeNotSync, boolean ignoreList) {
        String mutedIncludeLinked = includeNotSync ? "" : " AND device_update_time IS NOT null";
        String notId = ignoreList ? " NOT IN " : " IN ";
        ContentValues values = new ContentValues();
        values.put("device_update_time", timeMills);
        mainSQLOH.getWritableDatabase().update("table_books", values, "id" + notId + Arrays.toString(ids.toArray()).replace('[', '(').replace(']', ')') + mutedIncludeLinked, null);
    }

    // Empties the given list and refills it with those ids that are stored in the library and not recommended.
    public List<Integer> verifyBooksInLibrary(List<Integer> booksId) {
        StringBuilder ids = new StringBuilder();

        Iterator<Integer> iterId = booksId.iterator();
        while (iterId.hasNext()) {
            Integer id = iterId.next();
            // Each id is removed before the size check, so size counts the ids still to come, and
            // ", " is appended only when another follows. Example: [3, 5] gives "3, 5" and leaves
            // the list empty for refilling.
            iterId.remove();

            ids.append(id);
            if (booksId.size() > 0)
                ids.append(", ");
        }

        // type != -2 keeps deleted (3) and last viewed (-3) rows too. The refilled list follows
        // database order, and ids repeated in the input come back once.
        Cursor cursor = mainSQLOH.getWritableDatabase().rawQuery("SELECT id FROM table_books WHERE id IN (" + ids + ") AND type != -2", null);
        if (cursor.moveToFirst()) {
            do {
                booksId.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return booksId;
    }

    /**
     * Changes only a book that already has a row. It sets the type and add date, and raises the
     * book's library count by one on each call, so adding the same book twice counts it twice. A
     * missing id writes nothing, but streams are still refreshed.
     */
    public void addBook(int bookId, int type, long time) {
        LogUtils.logDefault();
        String selection = "id=" + bookId;
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                selection,
                null,
                null,
                null,
                null
        );
        if (cursor.moveToFirst()) {
            LibraryCell libraryCell = gson.fromJson(cursor.getString(cursor.getColumnIndex("book")), LibraryCell.class);
            long deviceUpdateTime = cursor.getLong(cursor.getColumnIndex("device_update_time"));
            libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
            libraryCell.getLibInfo().setType(type);
            libraryCell.getBook().setInLibraries(libraryCell.getBook().getInLibraries() + 1);
            // time becomes the new add date. addBook(int, int) passes System.currentTimeMillis()
            // / 1000, which is in seconds.
            libraryCell.getLibInfo().setAddDate(time);

            ContentValues values = new ContentValues();
            values.put("id", bookId);
            values.put("type", type);
            values.put("date_add", time);
            values.put("update_date", libraryCell.getBook().getLastUpdate());
            values.put("device_update_time", libraryCell.getLibInfo().getSaveTime());
            values.put("book", gson.toJson(libraryCell));
            mainSQLOH.getWritableDatabase().insertWithOnConflict(
                    "table_books",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE
            );

            if (onUpdateListener != null) {
                onUpdateListener.onUpdate(libraryCell);
            }
            notifyListeners(libraryCell.getBook().getId(), libraryCell.getLibInfo());
        }
        LogUtils.logDefault();
        cursor.close();
        closeNotifyChange();
        notifyBookSubscribers(bookId);
    }

    /**
     * Keeps the row but gives it type 3, so isBookExists still finds it while sorted library
     * lists, which take types 0 to 2, drop it. The library count falls by one on each call.
     * onRemove fires before the row is even read, so it fires for an id with no row as well.
     */
    public void deleteBook(int bookId, long time) {
        if (onUpdateListener != null) {
            onUpdateListener.onRemove(bookId);
        }

        LogUtils.logDefault();
        String selection = "id=" + bookId;
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                null,
                selection,
                null,
                null,
                null,
                null
        );
        if (cursor.moveToFirst()) {
            LibraryCell libraryCell = gson.fromJson(cursor.getString(cursor.getColumnIndex("book")), LibraryCell.class);
            long deviceUpdateTime = cursor.getLong(cursor.getColumnIndex("device_update_time"));
            libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);
            libraryCell.getLibInfo().setType(3);
            libraryCell.getBook().setInLibraries(libraryCell.getBook().getInLibraries() - 1);

            ContentValues values = new ContentValues();
            values.put("id", bookId);
            values.put("type", 3);
            // time is written into the date_add column, not into the JSON's add date.
            values.put("date_add", time);
            values.put("update_date", libraryCell.getBook().getLastUpdate());
            values.put("device_update_time", libraryCell.getLibInfo().getSaveTime());
            values.put("book", gson.toJson(libraryCell));
            mainSQLOH.getWritableDatabase().insertWithOnConflict(
                    "table_books",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE
            );
            if (libraryCell != null) {
                notifyListeners(libraryCell.getBook().getId(), libraryCell.getLibInfo());
            }
        }
        LogUtils.logDefault();
        cursor.close();
        closeNotifyChange();
        notifyBookSubscribers(bookId);
    }

    /**
     * Integer.parseInt runs when this method is called, so a non-numeric id throws at once rather
     * than through the Single. The cell's Book is converted back to the model book. An absent cell
     * becomes an error, and firstElement takes the current state, then disposes the per-book
     * emitter.
     */
    public Single<com.solranex.model.book.Book> getBook(String bookId) {
        return getBook(Integer.parseInt(bookId))
                .map(new Function<Optional<LibraryCell>, com.solranex.model.book.Book>() {
                    @Override
                    public com.solranex.model.book.Book apply(Optional<LibraryCell> optionalCell) throws Exception {

                        if (!optionalCell.isPresent()) {
                            throw new Exception("There is no any book with this bookId");
                        }

                        List<BookTag> bookTags = new ArrayList<>(optionalCell.get().getBook().getTags().size());
                        for (Tag tag : optionalCell.get().getBook().getTags()) {
                            bookTags.add(new BookTag(String.valueOf(tag.getId()), tag.getName()));
                        }
                        List<com.solranex.model.book.BookGenre> bookGenres = new ArrayList<>(optionalCell.get().getBook().getBookGenres().size());
                        for (BookGenre bookGenre : optionalCell.get().getBook().getBookGenres()) {
                            bookGenres.add(new com.solranex.model.book.BookGenre(String.valueOf(bookGenre.getId()), bookGenre.getName(), bookGenre.getRatingPlace()));
                        }

                        GainedTemporaryAccess gainedTemporaryAccess;
                        if (optionalCell.get().getBook().getGainedTemporaryAccess() != null) {
                            gainedTemporaryAccess = new GainedTemporaryAccess(
                                    optionalCell.get().getBook().getGainedTemporaryAccess().getStartDateAsLocalDateTime(),
                                    optionalCell.get().getBook().getGainedTemporaryAccess().getEndDateAsLocalDateTime()
                            );
                        } else {
                            gainedTemporaryAccess = null;
                        }

                        Publisher publisher = null;
                        if (optionalCell.get().getBook().getPublisher() != null) {
                            publisher = new Publisher(
                                    optionalCell.get().getBook().getPublisher().getId(),
                                    optionalCell.get().getBook().getPublisher().getTitle(),
                                    optionalCell.get().getBook().getPublisher().getImageUrl(),
                                    optionalCell.get().getBook().getPublisher().getAuthors()
                            );
                        }

                        // Stored epoch seconds become an Instant only when the finished date is
                        // present.
                        org.threeten.bp.Instant finishedAt  = null;
                        if (optionalCell.get().getBook().getFinishedAt() != null) {
                            finishedAt = org.threeten.bp.Instant.ofEpochSecond(optionalCell.get().getBook().getFinishedAt());
                        }

                        return new com.solranex.model.book.Book(
                                String.valueOf(optionalCell.get().getBook().getId()),
                                optionalCell.get().getBook().getTitle(),
                                optionalCell.get().getBook().getCover(),
                                optionalCell.get().getBook().getPrice(),
                                optionalCell.get().getBook().getUrl(),
                                String.valueOf(optionalCell.get().getBook().getAuthorId()),
                                optionalCell.get().getBook().getAuthorName(),
                                optionalCell.get().getBook().getAuthorImageUrl(),
                                optionalCell.get().getBook().getAuthorBooksCount(),
                                optionalCell.get().getBook().getAdultOnly(),
                                optionalCell.get().getBook().getLikes(),
                                optionalCell.get().getBook().isLiked(),
                                optionalCell.get().getBook().getViews(),
                                optionalCell.get().getBook().getComments(),
                                optionalCell.get().getBook().getPages(),
                                optionalCell.get().getBook().getFreeChapters(),
                                bookGenres,
                                bookTags,
                                optionalCell.get().getBook().isPurchased(),
                                optionalCell.get().getBook().getBookTrailerUrl(),
                                optionalCell.get().getBook().getAnnotation(),
                                org.threeten.bp.Instant.ofEpochSecond(optionalCell.get().getBook().getLastUpdate()),
                                org.threeten.bp.Instant.ofEpochSecond(optionalCell.get().getBook().getCreatedAt()),
                                finishedAt,
                                optionalCell.get().getBook().getCurrency(),
                                optionalCell.get().getBook().getCoAuthorId(),
                                optionalCell.get().getBook().getCoAuthorName(),
                                optionalCell.get().getBook().getCoAuthorImageUrl(),
                                optionalCell.get().getBook().getCoAuthorBooksCount(),
                                optionalCell.get().getBook().getAllowComments(),
                                optionalCell.get().getBook().isSellingFrozen(),
                                optionalCell.get().getBook().getLanguage(),
                                optionalCell.get().getBook().getStatus(),
                                optionalCell.get().getBook().getTotalChrLength(),
                                optionalCell.get().getBook().getSeriesId(),
                                optionalCell.get().getBook().getSeriesPosition(),
                                optionalCell.get().getBook().getRating(),
                                gainedTemporaryAccess,
                                publisher,
                                optionalCell.get().getBook().getTextToSpeechAllowed(),
                                optionalCell.get().getBook().isBlocked(),
                                optionalCell.get().getBook().isHidden(),
                                optionalCell.get().getBook().getRewards(),
                                optionalCell.get().getBook().isHasAudio()
                        );
                    }
                })
                .firstElement().toSingle();
    }

    private void removeAddedLibraryCells(List<Integer> addedCellsIds) {
        mainSQLOH.getWritableDatabase().delete(
                "table_books",
                "id"
                        + " NOT IN "
                        + Arrays.toString(addedCellsIds.toArray())
                        .replace('[', '(')
                        .replace(']', ')')
                        + " AND type NOT IN [0, 1, 2]",
                null
        );
    }

    /**
     * Maps the model book and stores it as a type 0 row added now, keeping a stored save time.
     * Listeners are called before the row is written, so a listener that queries the database
     * still sees the old row. Streams are refreshed after the write.
     */
    public void addOrUpdateBookToDB(com.solranex.model.book.Book modelBook) {
        Book book = mapBook(modelBook);

        String[] projection = null;
        Cursor cursor = mainSQLOH.getWritableDatabase().query(
                "table_books",
                projection,
                "id=" + book.getId(),
                null,
                null,
                null,
                null
        );

        LibraryCell libraryCell;
        if (cursor.moveToFirst()) {
            String json = cursor.getString(cursor.getColumnIndex("book"));
            libraryCell = gson.fromJson(json, LibraryCell.class);
            libraryCell.setBook(book);
            long deviceUpdateTime = cursor.getLong(cursor.getColumnIndex("device_update_time"));
            libraryCell.getLibInfo().setSaveTime(deviceUpdateTime);

        } else {
            LibInfo libInfo = new LibInfo();
            libraryCell = new LibraryCell(libInfo, book);
        }
        // Type 0 is forced whether the book was stored as recommended, last viewed or deleted.
        libraryCell.getLibInfo().setType(0);

        libraryCell.getLibInfo().setAddDate(System.currentTimeMillis() / 1000);

        if (onUpdateListener != null) {
            onUpdateListener.onUpdate(libraryCell);
        }
        notifyListeners(book.getId(), libraryCell.getLibInfo());

        cursor.close();

        ContentValues values = new ContentValues();
        values.put("id", libraryCell.getBook().getId());
        values.put("type", libraryCell.getLibInfo().getType());
        values.put("date_add", libraryCell.getLibInfo().getAddDate());
        values.put("update_date", libraryCell.getBook().getLastUpdate());
        values.put("device_update_time", libraryCell.getLibInfo().getSaveTime());
        values.put("book", gson.toJson(libraryCell));


        mainSQLOH.getWritableDatabase().insertWithOnConflict(
                "table_books",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        );

        closeNotifyChange();
        notifyBookSubscribers(book.getId());
    }

    /**
     * onUpdate with one cell comes from single-book writes, onUpdate with a list from the batch
     * saves, and onRemove from deleteBook.
     */
    public interface OnUpdateListener {
        void onUpdate(LibraryCell libraryCell);

        void onUpdate(List<LibraryCell> libraryCells);

        void onRemove(int id);
    }

    public interface OnPurchaseListener {
        void onPurchased(int id);
    }

    public interface OnRefreshListener {
        void onLibInfo(List<LibraryRecordEntity> libInfo);
    }

    /**
     * notifyListeners calls only onUpdate, passing the book's LibInfo after the change.
     */
    public interface OnLibInfoUpdateListener {
        void onUpdate(LibInfo updatedLibInfo);

        void onRemove(LibInfo updatedLibInfo);
    }
}
