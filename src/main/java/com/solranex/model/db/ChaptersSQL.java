/*
 * Keeps book chapters in SQLite through MainSQLOH, in a main chapters table that views read and a
 * queue table that holds newly fetched chapters waiting to be compared. Each row stores the whole
 * chapter as Gson JSON in "chapter", next to book_id, chapter_id, last_update, priority and access
 * columns used for filtering and ordering. The queue methods fit a sequence: addToQueue fills it,
 * analysisChaptersQueue flags changed rows, getBookIdsNeedUpdateQueue picks books, and
 * refreshUploadBooks copies them over. Two stored emitters, for a contents view and a reader, get
 * fresh lists through closeNotifyChange after writes touch their book.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.solranex.logging.LogUtils;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.SyncBook;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChaptersSQL implements ErrorReceiver {

    private MainSQLOH mainSQLOH;
    private Gson gson = new Gson();
    /**
     * Only the latest emitter of each kind is held; a new subscription overwrites the earlier one,
     * which then gets no further pushes.
     */
    private ObservableEmitter<? super ArrayList<Chapter>> contentsSubscriber, contentsSubscriberReader;
    private int contentsSubscriberBookId, contentsSubscriberReaderBookId;
    /**
     * One flag shared by both emitters; isIdObserve sets it and closeNotifyChange clears it after
     * pushing.
     */
    private boolean contentsSubscriberNeedToUpdate = false;

    @Inject
    public ChaptersSQL(MainSQLOH mainSQLOH) {
        this.mainSQLOH = mainSQLOH;
    }

    public void setOnContentsUpdateListener(OnContentsUpdateListener onContentsUpdateListener) {
    }

    /**
     * The queue is emptied before the main table, so both tables end up empty.
     */
    public void clear() {
        clearQueue();
        mainSQLOH.getWritableDatabase().delete("table_chapters", null, null);
    }

    public void clearQueue() {
        mainSQLOH.getWritableDatabase().delete("table_queue_chapters", null, null);
    }

    /**
     * The boolean is concatenated into the SQL, and every chapter row of the book gets the same
     * access value.
     */
    public void setAccess(int bookId, boolean isPurchased) {
        String query = ("UPDATE table_chapters" +
                " SET access = " + isPurchased +
                " WHERE book_id = " + bookId);
        mainSQLOH.getWritableDatabase().execSQL(query);
    }

    // Marks a pending update when a subscriber is watching the given book.
    private void isIdObserve(int id) {
        // Either emitter watching the id sets the same flag, so the next closeNotifyChange
        // refreshes both emitters, not only the one that matched.
        if (contentsSubscriber != null && contentsSubscriberBookId == id)
            contentsSubscriberNeedToUpdate = true;
        if (contentsSubscriberReader != null && contentsSubscriberReaderBookId == id)
            contentsSubscriberNeedToUpdate = true;
    }

    // Replaces all stored chapters of the books present in the list.
    public List<Chapter> addChapters(List<Chapter> chapterList) {
        ContentValues c = new ContentValues();
        Set<Integer> bookIds = new HashSet<>();
        for (Chapter chapter : chapterList)
            bookIds.add(chapter.getBookId());
        // Example: books {3, 7} give "[3, 7]" from Arrays.toString, and the bracket swap turns
        // that into "(3, 7)" for the IN clause.
        Integer[] valuesForQuery = bookIds.toArray(new Integer[bookIds.size()]);
        // The delete runs before the inserts so chapters of these books that are missing from the
        // new list disappear instead of lingering.
        mainSQLOH.getWritableDatabase().delete("table_chapters", "book_id IN "
                + Arrays.toString(valuesForQuery).replace('[', '(').replace(']', ')'), null);
        for (Chapter chapter : chapterList) {
            c.clear();
            // Once the flag is set, isIdObserve can only set it again, so the check is skipped.
            if (!contentsSubscriberNeedToUpdate)
                isIdObserve(chapter.getBookId());
            c.put("book_id", chapter.getBookId());
            c.put("chapter_id", chapter.getId());
            c.put("last_update", chapter.getLastUpdate());
            c.put("priority", chapter.getPriority());
            c.put("access", chapter.isAccess());
            c.put("chapter", gson.toJson(chapter));
            // On a constraint conflict the existing row is replaced, so a repeated chapter in the
            // list ends with its last occurrence.
            mainSQLOH.getWritableDatabase().insertWithOnConflict("table_chapters", null, c, SQLiteDatabase.CONFLICT_REPLACE);
        }
        // Passing false means emitters are refreshed only when an inserted chapter belongs to a
        // watched book.
        closeNotifyChange(false);
        return chapterList;
    }

    /**
     * Unlike addChapters, nothing is deleted first, and chapters with access set are skipped, so
     * stored rows of those books stay.
     */
    public void addChaptersWithNoAccess(List<Chapter> chapterList) {
        ContentValues c = new ContentValues();
        for (Chapter chapter : chapterList) {
            if (!chapter.isAccess()) {
                c.clear();
                if (!contentsSubscriberNeedToUpdate)
                    isIdObserve(chapter.getBookId());
                c.put("book_id", chapter.getBookId());
                c.put("chapter_id", chapter.getId());
                c.put("last_update", chapter.getLastUpdate());
                c.put("priority", chapter.getPriority());
                c.put("access", chapter.isAccess());
                c.put("chapter", gson.toJson(chapter));
                mainSQLOH.getWritableDatabase().insertWithOnConflict("table_chapters", null, c, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        // Forces a push to both emitters even when no watched book was touched.
        closeNotifyChange(true);
    }

    /**
     * Writes to the queue only; need_update starts false until analysisChaptersQueue marks it, and
     * no emitter is notified.
     */
    public void addToQueue(List<Chapter> chapterList) {
        ContentValues c = new ContentValues();
        for (Chapter chapter : chapterList) {
            c.clear();
            c.put("book_id", chapter.getBookId());
            c.put("chapter_id", chapter.getId());
            c.put("last_update", chapter.getLastUpdate());
            c.put("priority", chapter.getPriority());
            c.put("access", chapter.isAccess());
            c.put("need_update", false);
            c.put("chapter", gson.toJson(chapter));
            mainSQLOH.getWritableDatabase().insertWithOnConflict("table_queue_chapters", null, c, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Ids come out ordered by book_id, and the list is empty rather than null when the queue is
     * empty.
     */
    public List<Integer> getChaptersQueueIdsList() {
        Cursor cursor = mainSQLOH.getWritableDatabase().query("table_queue_chapters",
                null, null, null, null, null, "book_id", null);
        int idColumn = cursor.getColumnIndex("chapter_id");

        List<Integer> ids = new ArrayList<>();

        try {
            if (cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getInt(idColumn));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /**
     * Returns null, not an empty list, when the table has no rows, so callers must check.
     */
    public List<Chapter> getChapters() {
        Cursor cursor = mainSQLOH.getWritableDatabase().query("table_chapters", new String[]{"chapter"}, null, null, null, null, null);
        int cursorColumn = cursor.getColumnIndex("chapter");
        ArrayList<Chapter> list = null;
        if (cursor.moveToFirst()) {
            list = new ArrayList<>();
            do {
                list.add(gson.fromJson(cursor.getString(cursorColumn), Chapter.class));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Like getChapters, an empty queue yields null.
     */
    public ArrayList<Chapter> getChaptersFromQueue() {
        Cursor cursor = mainSQLOH.getWritableDatabase().query("table_queue_chapters", new String[]{"chapter"}, null, null, null, null, null);
        int cursorColumn = cursor.getColumnIndex("chapter");
        ArrayList<Chapter> list = null;
        if (cursor.moveToFirst()) {
            list = new ArrayList<>();
            do {
                list.add(gson.fromJson(cursor.getString(cursorColumn), Chapter.class));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    // Groups queued chapter ids by book; stops once more than the limit of accessible chapters is collected.
    public LinkedList<SyncBook> getChaptersIdsFromQueue(int limit) {
        // Rows are sorted by book_id, so each book forms one consecutive run and a new SyncBook
        // starts whenever the id changes.
        LinkedList<SyncBook> list = new LinkedList<>();
        int count = 0;
        Cursor cursor = mainSQLOH.getWritableDatabase().query("table_queue_chapters", null, null, null, null, null, "book_id", null);
        int chapterIdColumn = cursor.getColumnIndex("chapter_id");
        int bookIdColumn = cursor.getColumnIndex("book_id");
        int accessColumn = cursor.getColumnIndex("access");
        if (cursor.moveToFirst()) {
            do {
                // Every queued book gets an entry, even one whose rows all lack access.
                if (list.size() == 0 || list.getLast().getId() != cursor.getInt(bookIdColumn)) {
                    list.addLast(new SyncBook(cursor.getInt(bookIdColumn)));
                }
                if (cursor.getInt(accessColumn) == 1) {
                    list.getLast().addChapterId(cursor.getInt(chapterIdColumn));
                    count++;
                }
                // The book that pushed count past the limit is dropped whole unless it is the only
                // one. Example: limit 2, book 1 has two accessible chapters and book 2 one; at
                // book 2 count is 3 and size 2, so book 2 is removed and only book 1 returns. A
                // first book alone over the limit is kept, and the next book is dropped as soon as
                // it starts.
                if (count > limit && list.size() > 1) {
                    list.removeLast();
                    break;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public ArrayList<Integer> getBookIdsNeedUpdateQueue(boolean need) {
        // need true selects books with at least one flagged queued chapter (sum above 0); false
        // selects books with none flagged (sum equal to 0).
        String greaterString = " = ";
        if (need)
            greaterString = " > ";
        Cursor cursor = mainSQLOH.getWritableDatabase().rawQuery("select book_id, sum (need_update) " +
                " from table_queue_chapters" +
                " group by book_id" +
                " having  sum (need_update)" + greaterString + "0", null);
        int bookIdColumn = cursor.getColumnIndex("book_id");
        Set<Integer> bookIds = new HashSet<>();
        if (cursor.moveToFirst()) {
            do {
                bookIds.add(cursor.getInt(bookIdColumn));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Books whose stored chapters have no counterpart in the queue
        cursor = mainSQLOH.getWritableDatabase().rawQuery("select table_chapters.book_id" +
                " from table_chapters LEFT OUTER JOIN table_queue_chapters ON " +
                "table_queue_chapters.chapter_id = table_chapters.chapter_id" +
                " where table_queue_chapters.chapter_id is null" +
                " group by table_chapters.book_id", null);
        bookIdColumn = cursor.getColumnIndex("book_id");
        // The join lists books with a stored chapter that has no queue row of the same chapter_id,
        // including books absent from the queue. With need true they are added; with false they
        // are removed. Example: book 5 has nothing flagged but one stored chapter missing from the
        // queue, so false excludes it and true includes it.
        if (cursor.moveToFirst()) {
            do {
                if (need)
                    bookIds.add(cursor.getInt(bookIdColumn));
                else
                    bookIds.remove(cursor.getInt(bookIdColumn));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Order comes from the HashSet, so callers get no defined ordering.
        return new ArrayList<>(bookIds);
    }

    // Flags queued accessible chapters that are new or differ from the stored ones.
    public void analysisChaptersQueue() {
        // IS NOT compares null-safely, so a queued chapter with no stored row, whose joined
        // columns are null, counts as changed; only queued rows with access 1 are considered.
        Cursor cursor = mainSQLOH.getWritableDatabase().rawQuery(
                "select table_queue_chapters.chapter_id" +
                        " from table_queue_chapters LEFT OUTER JOIN table_chapters ON " +
                        "table_queue_chapters.chapter_id = table_chapters.chapter_id" +
                        " where table_queue_chapters.access =1" +
                        " and ( table_queue_chapters.last_update IS NOT table_chapters.last_update" +
                        " or table_queue_chapters.access IS NOT table_chapters.access )", null);
        int chapterIdColumn = cursor.getColumnIndex("chapter_id");
        ArrayList<Integer> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getInt(chapterIdColumn));
            } while (cursor.moveToNext());
        }
        cursor.close();
        ContentValues c = new ContentValues();
        c.put("need_update", true);
        // Flags all collected ids in one update, using the same bracket-to-parenthesis trick for
        // the IN list.
        mainSQLOH.getWritableDatabase().update("table_queue_chapters", c, "chapter_id IN "
                + Arrays.toString(list.toArray()).replace('[', '(').replace(']', ')'), null);
    }

    // Moves the queued chapters of the given books into the chapters table.
    public void refreshUploadBooks(List<Integer> listLoadingIds) {
        // Order matters: old rows of these books go first, then queue rows are copied, then the
        // copied queue rows are removed.
        mainSQLOH.getWritableDatabase().delete("table_chapters", "book_id in "
                + Arrays.toString(listLoadingIds.toArray()).replace('[', '(').replace(']', ')'), null);
        // REPLACE INTO without a column list fills columns by position, so this select order must
        // match the column order of table_chapters.
        mainSQLOH.getWritableDatabase().execSQL("replace into table_chapters" +
                " select table_queue_chapters.chapter_id," +
                "table_queue_chapters.book_id," +
                "table_queue_chapters.last_update," +
                "table_queue_chapters.priority," +
                "table_queue_chapters.access," +
                "table_queue_chapters.chapter" +
                " from table_queue_chapters" +
                " where table_queue_chapters.book_id in " +
                Arrays.toString(listLoadingIds.toArray()).replace('[', '(').replace(']', ')'));
        mainSQLOH.getWritableDatabase().delete("table_queue_chapters", "book_id in "
                + Arrays.toString(listLoadingIds.toArray()).replace('[', '(').replace(']', ')'), null);
        // Passes false and this method never calls isIdObserve, so emitters are pushed only if an
        // earlier write left the flag set.
        closeNotifyChange(false);
    }

    /**
     * Removes every queued row of the listed books.
     */
    public void deleteIrrelevantBooksFromQueue(ArrayList<Integer> listLoadingIds) {
        mainSQLOH.getWritableDatabase().delete("table_queue_chapters", "book_id IN "
                + Arrays.toString(listLoadingIds.toArray()).replace('[', '(').replace(']', ')'), null);
    }

    /**
     * Keeps only stored chapters whose ids are listed; example: ids [10, 11] give "chapter_id NOT
     * IN (10, 11)".
     */
    public void deleteIrrelevantChapters(List<Integer> listLoadingIds) {
        Integer[] valuesForQuery = listLoadingIds.toArray(new Integer[listLoadingIds.size()]);
        mainSQLOH.getWritableDatabase().delete("table_chapters", "chapter_id NOT IN "
                + Arrays.toString(valuesForQuery).replace('[', '(').replace(']', ')'), null);
    }

    /**
     * Keeps only stored chapters of the listed books and deletes every other book's rows.
     */
    public void deleteIrrelevantContents(ArrayList<Integer> listLoadingIds) {

        Integer[] valuesForQuery = listLoadingIds.toArray(new Integer[listLoadingIds.size()]);
        mainSQLOH.getWritableDatabase().delete("table_chapters", "book_id NOT IN "
                + Arrays.toString(valuesForQuery).replace('[', '(').replace(']', ')'), null);
    }

    /**
     * Rows sort by priority ascending; a book with no rows yields null, which both observables and
     * closeNotifyChange rely on to tell "nothing stored" apart.
     */
    public ArrayList<Chapter> getContents(int bookId) {
        Cursor cursor = mainSQLOH.getWritableDatabase().query("table_chapters", new String[]{"chapter"},
                "book_id==" + bookId, null, null, null, "priority");
        int cursorColumn = cursor.getColumnIndex("chapter");
        ArrayList<Chapter> list = null;
        if (cursor.moveToFirst()) {
            list = new ArrayList<>();
            do {
                list.add(gson.fromJson(cursor.getString(cursorColumn), Chapter.class));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Subscribing registers the emitter as contentsSubscriber and emits the current list on an io
     * thread. With enableError false an empty book gives an empty list; with true it gives
     * onError. No onComplete is called here, so the emitter stays live for later pushes from
     * closeNotifyChange.
     */
    public Observable<ArrayList<Chapter>> getContentsObservable(int bookId, boolean enableError) {
        LogUtils.logDefault();
        return Observable.create(new ObservableOnSubscribe<ArrayList<Chapter>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<Chapter>> e) throws Exception {
                contentsSubscriber = e;
                contentsSubscriberBookId = bookId;
                ArrayList<Chapter> chapterArrayList = ChaptersSQL.this.getContents(bookId);
                if (!enableError)
                    contentsSubscriber.onNext(chapterArrayList != null ? chapterArrayList : new ArrayList<Chapter>());
                if (enableError && chapterArrayList != null)
                    e.onNext(chapterArrayList);
                if (enableError && chapterArrayList == null)
                    e.onError(new Throwable());
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same as getContentsObservable but for the reader emitter, and registration is skipped if the
     * subscriber is already disposed.
     */
    public Observable<ArrayList<Chapter>> getReaderContentsObservable(int bookId, boolean enableError) {
        return Observable.create(new ObservableOnSubscribe<ArrayList<Chapter>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<Chapter>> e) throws Exception {
                if (!e.isDisposed()) {
                    contentsSubscriberReader = e;
                    contentsSubscriberReaderBookId = bookId;
                    ArrayList<Chapter> chapterArrayList = ChaptersSQL.this.getContents(bookId);
                    if (!enableError)
                        contentsSubscriberReader.onNext(chapterArrayList != null ? chapterArrayList : new ArrayList<Chapter>());
                    if (enableError && chapterArrayList != null)
                        e.onNext(chapterArrayList);
                    if (enableError && chapterArrayList == null)
                        e.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * addChapters runs only on subscription, on the subscribing thread since no scheduler is set,
     * and the result is copied into a new ArrayList.
     */
    public Observable<ArrayList<Chapter>> saveChaptersObservable(List<Chapter> chapters) {
        return Observable.fromCallable(new Callable<ArrayList<Chapter>>() {
            @Override
            public ArrayList<Chapter> call() {
                return new ArrayList<>(addChapters(chapters));
            }
        });
    }

    /**
     * Each domain chapter becomes a stored one: string ids go through Integer.parseInt, which
     * throws on non-numeric ids, and Instants become epoch seconds cast to int. The Single emits
     * the original input list, not the converted one.
     */
    public Single<List<com.solranex.model.book.Chapter>> saveChapters(List<com.solranex.model.book.Chapter> chapters) {
        return Observable.fromIterable(chapters)
                .map(it -> new Chapter(Integer.parseInt(it.getId()), Integer.parseInt(it.getBookId()), it.getTitle(), (int) it.getCreatedAt().getEpochSecond(), (int) it.getUpdatedAt().getEpochSecond(), it.isActive(), it.getChrLength(), it.getPriority(), it.getAllowed(), 0))
                .toList()
                .flatMap(list -> {
                    addChapters(list);
                    return Single.just(chapters);
                });
    }

    public Single<List<com.solranex.model.book.Chapter>> getContentsSingle(String bookId) {
        // Unlike getContents, the id is bound as a query argument and an empty book yields an
        // empty list rather than null.
        return Single.fromCallable(() -> {
            Cursor cursor = mainSQLOH.getWritableDatabase().query("table_chapters", new String[]{"chapter"},
                    "book_id==?", new String[]{bookId}, null, null, "priority");
            int cursorColumn = cursor.getColumnIndex("chapter");
            ArrayList<Chapter> list = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    list.add(gson.fromJson(cursor.getString(cursorColumn), Chapter.class));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        })
                .toObservable()
                .flatMapIterable(it -> it)
                .map(it -> new com.solranex.model.book.Chapter(
                        String.valueOf(it.getId()),
                        String.valueOf(it.getBookId()),
                        it.getTitle(),
                        Instant.ofEpochSecond(it.getCreateDate()),
                        Instant.ofEpochSecond(it.getLastUpdate()),
                        it.getActive(),
                        it.getPriority(),
                        it.isAccess(),
                        it.getChrLength()
                ))
                .toList();
    }

    /**
     * Deletes the book's rows without setting the flag or notifying any emitter.
     */
    public void forceDelete(int bookId) {
        mainSQLOH.getWritableDatabase().delete("table_chapters", "book_id IS " + bookId, null);
    }

    /**
     * Each emitter gets its book re-read; if the book now has no rows nothing is emitted, so the
     * subscriber keeps its previous list. The flag is cleared in every case.
     */
    public void closeNotifyChange(boolean force) {
        if (contentsSubscriber != null && (contentsSubscriberNeedToUpdate || force)) {
            ArrayList<Chapter> chapterArrayList = getContents(contentsSubscriberBookId);
            if (chapterArrayList != null)
                contentsSubscriber.onNext(chapterArrayList);
        }
        if (contentsSubscriberReader != null && (contentsSubscriberNeedToUpdate || force)) {
            ArrayList<Chapter> chapterArrayList = getContents(contentsSubscriberReaderBookId);
            if (chapterArrayList != null)
                contentsSubscriberReader.onNext(chapterArrayList);
        }
        contentsSubscriberNeedToUpdate = false;
    }

    /**
     * Declared here, but setOnContentsUpdateListener discards any instance passed in.
     */
    public interface OnContentsUpdateListener {
        void onContentsUpdated(int bookId, List<Chapter> contents);
    }

    @Override
    public void errorReceived(Throwable t) {
        // Only the contents emitter receives the error; the reader emitter is left untouched.
        if (contentsSubscriber != null)
            contentsSubscriber.onError(t);
    }
}
