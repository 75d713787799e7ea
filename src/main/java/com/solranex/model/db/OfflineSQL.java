/*
 * Keeps actions taken while offline in a local SQLite file, offline.db, so they can be read back
 * later and then cleared. The stored actions are likes, library moves, comments, bookmarks,
 * character counts, feedback, read stats, one read-notice marker and serialized sessions. Writers
 * either insert plain rows, keep only the newest row per book by timestamp, or replace a book's
 * row outright. Readers turn a whole table back into DTO lists, and some are wrapped in RxJava
 * Single or Completable so the query runs only on subscription. Shared state is one emitter per
 * comment object type, which is fed each new comment, and one refresh emitter that the clear
 * methods signal. Any schema version change drops and recreates every table.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solranex.App;
import com.solranex.model.comments.Comment;
import com.solranex.model.comments.CommentThread;
import com.solranex.model.dto.Bookmark;
import com.solranex.model.dto.ReaderSession;
import com.solranex.model.dto.Session;
import com.solranex.model.dto.offlineActions.FeedBack;
import com.solranex.model.dto.offlineActions.LastChrCount;
import com.solranex.model.dto.offlineActions.Like;
import com.solranex.model.dto.offlineActions.Move;
import com.solranex.model.dto.offlineActions.MyComment;
import com.solranex.model.dto.offlineActions.ReadStats;
import com.solranex.util.AppUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Предназначен для хранения данных Offline режима.
 * Таблицы:
 * likes - хранит лайки и дизлайки.
 * library - хранит тип, в который помещалась книга, и дату изменения;
 * сохраняется запись с более поздней датой.
 * comments - хранит комментарии.
 */
@Singleton
public class OfflineSQL extends SQLiteOpenHelper implements ErrorReceiver {
    /**
     * Names of the nine tables. onCreate and onUpgrade build all nine, while clear and isEmpty
     * both handle the same eight and leave TABLE_SESSIONS out.
     */
    private static final String TABLE_LIKES = "table_likes";
    private static final String TABLE_LIBRARY_TYPE = "table_in_libraries";
    private static final String TABLE_COMMENTS = "table_comments";
    /**
     * This constant and the BOOKMARKS_COLUMN_* names are package-visible, unlike the other table
     * and column names, so other classes in com.solranex.model.db can reach them.
     */
    static final String TABLE_BOOKMARKS = "table_bookmarks";
    private static final String TABLE_NOTICES = "table_read_notices";
    private static final String TABLE_CHARACTER_COUNT = "table_character_count";
    private static final String TABLE_FEEDBACK = "table_feed_back";
    private static final String TABLE_READ_STATS = "table_read_stats";
    private static final String TABLE_SESSIONS = "table_sessions";

    /**
     * Likes are keyed by book id, so each book has at most one row. The liked flag is stored as 1
     * or 0, and liked_date is the timestamp that likeBook compares to decide which write wins.
     */
    private static final String COLUMN_LIKE_ID = "id";
    private static final String COLUMN_LIKED_DATE = "liked_date";
    private static final String COLUMN_LIKED = "liked";

    /**
     * The library table is keyed by book id as well. type_date plays the same newer-wins role in
     * moveBook that liked_date plays in likeBook.
     */
    private static final String COLUMN_TYPE_ID = "id";
    private static final String COLUMN_TYPE_DATE = "type_date";
    private static final String COLUMN_TYPE = "type";

    /**
     * The comments table has no key or unique constraint, so every addComment call adds a row,
     * even one identical to an earlier row.
     */
    private static final String COLUMN_COMMENT = "comment";
    private static final String COLUMN_COMMENT_OBJECT_TYPE = "object_type";
    private static final String COLUMN_COMMENT_OBJECT_ID = "object_id";
    private static final String COLUMN_COMMENT_PARENT_ID = "parent_id";
    private static final String COLUMN_COMMENT_THREAD_ID = "thread_id";
    private static final String COLUMN_COMMENT_LANG = "lang";
    private static final String COLUMN_COMMENT_CREATED_AT = "created_at";

    /**
     * book_id is the primary key of the bookmarks table, so only one bookmark per book can exist.
     */
    static final String BOOKMARKS_COLUMN_BOOK_ID = "book_id";
    static final String BOOKMARKS_COLUMN_CHAPTER_ID = "chapter_id";
    static final String BOOKMARKS_COLUMN_UPDATED_AT = "updated_at";
    static final String BOOKMARKS_COLUMN_PAGE = "page";

    /**
     * This is the key column of the notices table. markReadNotice always writes 1 to it, so
     * replacing on conflict keeps the table at one row at most.
     */
    private static final String COLUMN_HUCK_ID = "id";

    /**
     * Holds the last notice id passed to markReadNotice. getReadNoticeActions reads it back, or
     * returns 0 when the table is empty.
     */
    private static final String COLUMN_NOTICE_ID = "notice_id";

    /**
     * Character counts are keyed by book id, so setLastChrCount keeps exactly one count per book,
     * and the latest call wins.
     */
    private static final String COLUMN_CHARACTER_BOOK_ID = "book_id";
    private static final String COLUMN_CHARACTER_COUNT = "chr_count";
    //feed back
    private static final String COLUMN_FEEDBACK_ID = "id";
    /**
     * Feedback rows get an autoincrement id, so identical feedback saved twice stays as two rows.
     * getFeedBackActions does not read that id back.
     */
    private static final String COLUMN_FEEDBACK_SUBJECT = "subject";
    private static final String COLUMN_FEEDBACK_MESSAGE = "message";
    private static final String COLUMN_FEEDBACK_EMAIL = "email";
    private static final String COLUMN_FEEDBACK_TYPE = "type";
    private static final String COLUMN_FEEDBACK_LANG = "lang";
    private static final String COLUMN_FEEDBACK_URL = "url";
    private static final String COLUMN_FEEDBACK_BOOK_TYPE = "book_type";

    /**
     * Read stats are unique on the pair (chapter_id, date), not on book_id. A second row with the
     * same chapter and date is therefore rejected.
     */
    private static final String COLUMN_READ_STATS_BOOK_ID = "book_id";
    private static final String COLUMN_READ_STATS_CHAPTER_ID = "chapter_id";
    private static final String COLUMN_READ_STATS_DATE = "date";

    private static final String COLUMN_SESSIONS_ID = "session_id";
    /**
     * Each session is stored as a JSON string together with its timestamp and type. The timestamp
     * column is unique, and that is what deduplicates sessions.
     */
    private static final String COLUMN_SESSIONS_OBJECT = "session_object";
    private static final String COLUMN_SESSIONS_DATE = "session_date";
    private static final String COLUMN_SESSIONS_TYPE = "session_type";

    @Inject
    public OfflineSQL() {
        // Opens offline.db at schema version 16 using the application instance as context. Raising
        // this number makes onUpgrade run, and it discards all pending offline data.
        super(App.getInstance(), "offline.db", null, 16);
    }

    /**
     * Deletes every character count and then signals the refresh emitter. onNext(true) is always
     * followed by onComplete, after which the emitter reports disposed. A later clear therefore
     * stays silent unless getOfflineRefresh has been subscribed to again.
     */
    private void clearLastChrCountActions() {
        this.getWritableDatabase().delete(TABLE_CHARACTER_COUNT, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Deletes all pending library moves, with the same one-shot refresh signal as the other clear
     * methods.
     */
    private void clearMoveActions() {
        this.getWritableDatabase().delete(TABLE_LIBRARY_TYPE, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Deletes all read-stat rows and signals refresh in the same one-shot way.
     */
    private void clearReadStatsActions() {
        this.getWritableDatabase().delete(TABLE_READ_STATS, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Deletes the single read-notice row, if there is one, and signals refresh.
     */
    private void clearReaderNoticeActions() {
        this.getWritableDatabase().delete(TABLE_NOTICES, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Unix time in whole seconds, with the remainder dropped. For example, 12,345 ms gives 12.
     */
    private long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Returns every stored character count as a LastChrCount, in the order the cursor returns
     * them. An empty table gives an empty list, because moveToFirst fails and the loop is skipped.
     */
    private ArrayList<LastChrCount> getLastChrCountActions() {
        ArrayList<LastChrCount> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_CHARACTER_COUNT, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int chr_count_book_id = c.getColumnIndex(COLUMN_CHARACTER_BOOK_ID);
            int chr_count = c.getColumnIndex(COLUMN_CHARACTER_COUNT);
            do {
                LastChrCount lastChrCount = new LastChrCount(
                        c.getInt(chr_count_book_id),
                        c.getInt(chr_count)
                );
                actions.add(lastChrCount);
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    /**
     * Builds each Move as (book id, type_date, type). Note that this is not the (bookId, bookType,
     * type_date) parameter order used by moveBook.
     */
    private ArrayList<Move> getMoveActions() {
        ArrayList<Move> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_LIBRARY_TYPE, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int typeColumn = c.getColumnIndex(COLUMN_TYPE);
            int typeDateColumn = c.getColumnIndex(COLUMN_TYPE_DATE);
            int idColumn = c.getColumnIndex(COLUMN_TYPE_ID);
            do {
                actions.add(
                        new Move(c.getInt(idColumn), c.getInt(typeDateColumn), c.getInt(typeColumn))
                );
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    /**
     * The notices table holds at most one row, so reading only the first row is enough. The result
     * is that row's notice id, or 0 when nothing has been marked.
     */
    private Integer getReadNoticeActions() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_NOTICES, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int integer = c.getInt(c.getColumnIndex(COLUMN_NOTICE_ID));
            c.close();
            return integer;
        }
        c.close();
        return 0;
    }

    /**
     * The time zone label is the device default zone's short standard-time name, taken when this
     * method runs, not when the row was written. Every row read in one call gets the same label.
     */
    private List<ReadStats> getReadStatsActions() {
        ArrayList<ReadStats> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_READ_STATS, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int book_id = c.getColumnIndex(COLUMN_READ_STATS_BOOK_ID);
            int chapter_id = c.getColumnIndex(COLUMN_READ_STATS_CHAPTER_ID);
            int date = c.getColumnIndex(COLUMN_READ_STATS_DATE);
            do {
                ReadStats readStats = new ReadStats(
                        c.getInt(book_id),
                        c.getInt(chapter_id),
                        c.getLong(date),
                        TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                );
                actions.add(readStats);
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    public void addComment(CommentThread thread) {
    }

    /**
     * Converts the comment's string ids with Long.parseLong and delegates to the seven-argument
     * overload. A null or non-numeric object, parent or thread id throws NumberFormatException
     * before anything is written.
     */
    @Deprecated
    public void addComment(Comment comment) {
        this.addComment(
                comment.getObjectType(),
                Long.parseLong(comment.getObjectId()),
                Long.parseLong(comment.getParentId()),
                Long.parseLong(comment.getThreadId()),
                comment.getContent(),
                comment.getCreatedAt(),
                comment.getLanguage()
        );
    }

    /**
     * Stores one comment row and then pushes that comment to the emitter registered for its object
     * type. Types other than blog, author, contest and book are stored but pushed to no one.
     */
    public void addComment(
            String objectType,
            long objectId,
            Long parentId,
            Long threadId,
            String comment,
            long createAt,
            String language) {
        ContentValues commentValue = new ContentValues();
        commentValue.put(COLUMN_COMMENT, comment);
        commentValue.put(COLUMN_COMMENT_OBJECT_TYPE, objectType);
        commentValue.put(COLUMN_COMMENT_OBJECT_ID, objectId);
        commentValue.put(COLUMN_COMMENT_PARENT_ID, parentId);
        commentValue.put(COLUMN_COMMENT_THREAD_ID, threadId);
        commentValue.put(COLUMN_COMMENT_LANG, language);
        commentValue.put(COLUMN_COMMENT_CREATED_AT, createAt);

        // A plain insert with no conflict handling. The push below runs after it whatever the
        // insert returned.
        this.getWritableDatabase().insert(TABLE_COMMENTS, null, commentValue);

        // Picks the live emitter that getOfflineComments stored for this object type. The field
        // may still be null if nobody has subscribed for that type.
        ObservableEmitter<? super List<MyComment>> value;
        switch (objectType) {
            case "blog":
                value = blogCommentsSubscriber;
                break;
            case "author":
                value = authorCommentsSubscriber;
                break;
            case "contest":
                value = contestCommentsSubscriber;
                break;
            case "book":
                value = bookCommentsSubscriber;
                break;
            default:
                value = null;
                break;
        }

        // Sends a one-element list holding only the new comment, not the full stored list. After
        // the initial snapshot from getOfflineComments, each later emission is a single-comment
        // update.
        if (value != null && !value.isDisposed()) {
            List<MyComment> comments = new ArrayList<>();
            comments.add(new MyComment(comment, objectType, objectId, parentId, threadId, language, createAt));
            value.onNext(comments);
        }
    }

    /**
     * One emitter per object type. A newer subscription to getOfflineComments for the same type
     * overwrites the older one, so only the latest subscriber gets new comments.
     */
    private ObservableEmitter<? super List<MyComment>> bookCommentsSubscriber;
    private ObservableEmitter<? super List<MyComment>> blogCommentsSubscriber;
    private ObservableEmitter<? super List<MyComment>> authorCommentsSubscriber;
    private ObservableEmitter<? super List<MyComment>> contestCommentsSubscriber;

    /**
     * On each subscription, registers the emitter for objectType and immediately emits the rows
     * stored for that type and id. The stream never completes on its own, and later emissions come
     * from addComment.
     */
    public Observable<List<MyComment>> getOfflineComments(final String objectType, final long objectId) {
        return Observable.create(new ObservableOnSubscribe<List<MyComment>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MyComment>> emitter) throws Exception {
                // There is no default branch. For an unknown type, the stored rows are still
                // emitted once, but no emitter is kept for future comments.
                switch (objectType) {
                    case "blog":
                        blogCommentsSubscriber = emitter;
                        break;
                    case "author":
                        authorCommentsSubscriber = emitter;
                        break;
                    case "contest":
                        contestCommentsSubscriber = emitter;
                        break;
                    case "book":
                        bookCommentsSubscriber = emitter;
                        break;
                }

                // The query runs on whatever thread subscribes, because Observable.create does no
                // scheduling of its own.
                List<MyComment> ar = getCommentsActions(objectType, objectId);
                emitter.onNext(ar);
            }
        });
    }

    /**
     * Filters on object_type and object_id with bound arguments. objectId is passed as its decimal
     * string, for example 42 becomes "42". An empty result gives an empty list.
     */
    public ArrayList<MyComment> getCommentsActions(String objectType, long objectId) {
        ArrayList<MyComment> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_COMMENTS, null, "object_type = ? AND object_id = ?", new String[]{objectType, String.valueOf(objectId)}, null, null, null);
        if (c.moveToFirst()) {
            int comment = c.getColumnIndex(COLUMN_COMMENT);
            int column_comment_object_type = c.getColumnIndex(COLUMN_COMMENT_OBJECT_TYPE);
            int column_comment_object_id = c.getColumnIndex(COLUMN_COMMENT_OBJECT_ID);
            int column_comment_parent_id = c.getColumnIndex(COLUMN_COMMENT_PARENT_ID);
            int column_comment_thread_id = c.getColumnIndex(COLUMN_COMMENT_THREAD_ID);
            int column_comment_lang = c.getColumnIndex(COLUMN_COMMENT_LANG);
            int column_comment_created_at = c.getColumnIndex(COLUMN_COMMENT_CREATED_AT);
            do {
                actions.add(new MyComment(
                        c.getString(comment),
                        c.getString(column_comment_object_type),
                        c.getInt(column_comment_object_id),
                        c.getLong(column_comment_parent_id),
                        c.getLong(column_comment_thread_id),
                        c.getString(column_comment_lang),
                        c.getLong(column_comment_created_at)
                ));
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    /**
     * Same row-to-MyComment mapping as getCommentsActions, but over every stored comment
     * regardless of object.
     */
    public ArrayList<MyComment> getAllCommentsActions() {
        ArrayList<MyComment> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_COMMENTS, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int comment = c.getColumnIndex(COLUMN_COMMENT);
            int column_comment_object_type = c.getColumnIndex(COLUMN_COMMENT_OBJECT_TYPE);
            int column_comment_object_id = c.getColumnIndex(COLUMN_COMMENT_OBJECT_ID);
            int column_comment_parent_id = c.getColumnIndex(COLUMN_COMMENT_PARENT_ID);
            int column_comment_thread_id = c.getColumnIndex(COLUMN_COMMENT_THREAD_ID);
            int column_comment_lang = c.getColumnIndex(COLUMN_COMMENT_LANG);
            int column_comment_created_at = c.getColumnIndex(COLUMN_COMMENT_CREATED_AT);
            do {
                MyComment actionComment = new MyComment(
                        c.getString(comment),
                        c.getString(column_comment_object_type),
                        c.getInt(column_comment_object_id),
                        c.getLong(column_comment_parent_id),
                        c.getLong(column_comment_thread_id),
                        c.getString(column_comment_lang),
                        c.getLong(column_comment_created_at)
                );
                actions.add(actionComment);
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    /**
     * Records a like stamped with the current time in seconds, so it wins over any stored entry
     * with an older timestamp.
     */
    public void saveLikeWithBookId(int bookId) {
        likeBook(bookId, true, getCurrentTimeSeconds());
    }

    /**
     * Records an unlike the same way. The row is kept with liked = 0 rather than deleted.
     */
    public void removeLikeWithBookId(int bookId) {
        likeBook(bookId, false, getCurrentTimeSeconds());
    }

    /**
     * Newer-wins upsert. The insert fails when the book already has a row, because id is the
     * primary key. The stored date is then read and the row is replaced only if updated_at is
     * strictly later. For example, with stored 100, a call with 150 replaces the row, while a call
     * with 100 or 90 leaves it unchanged.
     */
    public void likeBook(int bookId, boolean isLike, long updated_at) {
        ContentValues likeValue = new ContentValues();
        likeValue.put(COLUMN_LIKE_ID, bookId);
        likeValue.put(COLUMN_LIKED, isLike);
        likeValue.put(COLUMN_LIKED_DATE, updated_at);

        try {
            this.getWritableDatabase().insertOrThrow(TABLE_LIKES, null, likeValue);
        } catch (SQLException e) {
            // The selection is built by concatenating the int bookId, so it contains only digits.
            Cursor c = this.getWritableDatabase().query(TABLE_LIKES, new String[]{COLUMN_LIKED_DATE}, "id=" + bookId, null, null, null, null);
            // Stays 0 if no row is found, so any positive updated_at would then replace.
            long date = 0;
            if (c.moveToFirst()) {
                int column_date_update_time = c.getColumnIndex(COLUMN_LIKED_DATE);
                date = Long.parseLong(c.getString(column_date_update_time));
            }
            // Uses a strict comparison, so an equal timestamp keeps the existing row.
            if (updated_at > date) {
                this.getWritableDatabase().replace(TABLE_LIKES, null, likeValue);
            }
            c.close();
        }
    }

    /**
     * Same newer-wins logic as likeBook, applied to a book's library type and keyed by book id.
     */
    public void moveBook(int bookId, int bookType, long type_date) {
        ContentValues typeValues = new ContentValues();
        typeValues.put(COLUMN_TYPE_ID, bookId);
        typeValues.put(COLUMN_TYPE, bookType);
        typeValues.put(COLUMN_TYPE_DATE, type_date);

        try {
            this.getWritableDatabase().insertOrThrow(TABLE_LIBRARY_TYPE, null, typeValues);
        } catch (SQLException e) {
            Cursor c = this.getWritableDatabase().query(TABLE_LIBRARY_TYPE, new String[]{COLUMN_TYPE_DATE}, "id=" + bookId, null, null, null, null);
            long date = 0;
            if (c.moveToFirst()) {
                int column_date_update_time = c.getColumnIndex(COLUMN_TYPE_DATE);
                date = Long.parseLong(c.getString(column_date_update_time));
            }
            // The row is replaced only when type_date is strictly later than the stored one. An
            // out-of-order older move is ignored.
            if (type_date > date) {
                this.getWritableDatabase().replace(TABLE_LIBRARY_TYPE, null, typeValues);
            }
            c.close();
        }
    }

    /**
     * Unlike likeBook, this replaces the book's bookmark unconditionally, so the last call wins
     * even if its time is older than the stored one.
     */
    public void setBookmark(int bookId, int chapterId, int page, long time) {
        ContentValues bookmarkValues = new ContentValues();
        bookmarkValues.put(BOOKMARKS_COLUMN_BOOK_ID, bookId);
        bookmarkValues.put(BOOKMARKS_COLUMN_CHAPTER_ID, chapterId);
        bookmarkValues.put(BOOKMARKS_COLUMN_UPDATED_AT, time);
        bookmarkValues.put(BOOKMARKS_COLUMN_PAGE, page);
        this.getWritableDatabase().insertWithOnConflict(TABLE_BOOKMARKS, null, bookmarkValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<Bookmark> getBookmarksActions() {
        ArrayList<Bookmark> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_BOOKMARKS, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int column_bookmarks_book_id = c.getColumnIndex(BOOKMARKS_COLUMN_BOOK_ID);
            int column_bookmarks_chapter_id = c.getColumnIndex(BOOKMARKS_COLUMN_CHAPTER_ID);
            int column_bookmarks_updated_at = c.getColumnIndex(BOOKMARKS_COLUMN_UPDATED_AT);
            int column_bookmarks_page = c.getColumnIndex(BOOKMARKS_COLUMN_PAGE);
            do {
                // The table stores only four values, so the remaining constructor arguments are
                // filled with 0 and null.
                Bookmark bookmark = new Bookmark(
                        c.getInt(column_bookmarks_book_id),
                        c.getInt(column_bookmarks_chapter_id),
                        0,
                        c.getLong(column_bookmarks_updated_at),
                        c.getInt(column_bookmarks_page),
                        null,
                        null
                );
                actions.add(bookmark);
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    /**
     * Returns every saved feedback row as a FeedBack. The autoincrement id is not read, so two
     * identical rows come back as two equal objects.
     */
    public ArrayList<FeedBack> getFeedBackActions() {
        ArrayList<FeedBack> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_FEEDBACK, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int column_feedback_subject = c.getColumnIndex(COLUMN_FEEDBACK_SUBJECT);
            int column_feedback_message = c.getColumnIndex(COLUMN_FEEDBACK_MESSAGE);
            int column_feedback_email = c.getColumnIndex(COLUMN_FEEDBACK_EMAIL);
            int column_feedback_type = c.getColumnIndex(COLUMN_FEEDBACK_TYPE);
            int column_feedback_lang = c.getColumnIndex(COLUMN_FEEDBACK_LANG);
            int column_feedback_url = c.getColumnIndex(COLUMN_FEEDBACK_URL);
            int column_feedback_book_type = c.getColumnIndex(COLUMN_FEEDBACK_BOOK_TYPE);
            do {
                FeedBack bookmark = new FeedBack(
                        c.getString(column_feedback_subject),
                        c.getString(column_feedback_message),
                        c.getString(column_feedback_email),
                        c.getInt(column_feedback_type),
                        c.getString(column_feedback_lang),
                        c.getString(column_feedback_url),
                        c.getString(column_feedback_book_type)
                );
                actions.add(bookmark);
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    /**
     * Replaces any existing count for the book, so only the last value set per book is kept.
     */
    public void setLastChrCount(Integer bookId, Integer lastChrCount) {
        ContentValues countValue = new ContentValues();
        countValue.put(COLUMN_CHARACTER_BOOK_ID, bookId);
        countValue.put(COLUMN_CHARACTER_COUNT, lastChrCount);
        this.getWritableDatabase().insertWithOnConflict(TABLE_CHARACTER_COUNT, null, countValue, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deferred: the table is read only when the Single is subscribed to, on the subscriber's
     * scheduler, and a read error becomes onError.
     */
    public Single<List<LastChrCount>> getLastChrCountActionsSingle() {
        return Single.fromCallable(new Callable<List<LastChrCount>>() {
            @Override
            public List<LastChrCount> call() {
                return getLastChrCountActions();
            }
        });
    }

    /**
     * Deferred read of all pending library moves, like getLastChrCountActionsSingle.
     */
    public Single<List<Move>> getMoveActionsSingle() {
        return Single.fromCallable(new Callable<List<Move>>() {
            @Override
            public List<Move> call() throws Exception {
                return getMoveActions();
            }
        });
    }

    /**
     * Deferred read of all read stats. The time zone label is taken at subscription time.
     */
    public Single<List<ReadStats>> getReadStatsActionsSingle() {
        return Single.fromCallable(new Callable<List<ReadStats>>() {
            @Override
            public List<ReadStats> call() {
                return getReadStatsActions();
            }
        });
    }

    /**
     * A row whose (chapter_id, date) pair already exists breaks the unique constraint.
     * SQLiteDatabase.insert then returns -1 without throwing, so the duplicate is silently
     * dropped.
     */
    public void setReadStats(int bookId, int chapterId, long date) {
        ContentValues value = new ContentValues();
        value.put(COLUMN_READ_STATS_BOOK_ID, bookId);
        value.put(COLUMN_READ_STATS_CHAPTER_ID, chapterId);
        value.put(COLUMN_READ_STATS_DATE, date);
        this.getWritableDatabase().insert(TABLE_READ_STATS, null, value);
    }

    /**
     * Maps each likes row back to a Like. The liked column was stored from a boolean as 1 or 0 and
     * is converted back with AppUtils.toBoolean.
     */
    public ArrayList<Like> getLikeActions() {
        ArrayList<Like> actions = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_LIKES, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int like_book_id = c.getColumnIndex(COLUMN_LIKE_ID);
            int like_book_date = c.getColumnIndex(COLUMN_LIKED_DATE);
            int like_book_liked = c.getColumnIndex(COLUMN_LIKED);
            do {
                actions.add(
                        new Like(c.getInt(like_book_id), c.getInt(like_book_date), AppUtils.toBoolean(c.getInt(like_book_liked)))
                );
            } while (c.moveToNext());
        }
        c.close();
        return actions;
    }

    /**
     * Inserts all sessions in one transaction. The reference returned by getWritableDatabase is
     * reused for each call, so every insert belongs to that transaction.
     */
    public void saveSessions(List<Session> sessions) {
        try {
            this.getWritableDatabase().beginTransaction();
            // With excludeFieldsWithoutExposeAnnotation, only fields marked @Expose are written to
            // the JSON. getSessions builds its Gson the same way so the same fields are read back.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            for (Session aList : sessions) {
                ContentValues values = new ContentValues();
                // Type 1 is serialized as Session and any other type as ReaderSession. getSessions
                // uses the same test to choose the class to deserialize into.
                values.put(COLUMN_SESSIONS_OBJECT, gson.toJson(aList, (aList.getType() == 1 ? Session.class : ReaderSession.class)));
                values.put(COLUMN_SESSIONS_DATE, aList.getTimestamp());
                values.put(COLUMN_SESSIONS_TYPE, aList.getType());
                // A session whose timestamp is already stored is skipped instead of failing,
                // because session_date is unique.
                this.getWritableDatabase().insertWithOnConflict(TABLE_SESSIONS, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            // If any step above throws, this line is skipped and endTransaction rolls back every
            // insert made in this call.
            this.getWritableDatabase().setTransactionSuccessful();
        } finally {
            this.getWritableDatabase().endTransaction();
        }
    }

    /**
     * Rebuilds the stored sessions, using the type column to choose Session for 1 and
     * ReaderSession otherwise. Column indexes come from the query's column names, so reading them
     * before moveToFirst works even on an empty cursor.
     */
    public List<Session> getSessions() {
        List<Session> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.query(TABLE_SESSIONS, null, null, null, null, null, null);
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        int jsonObject = c.getColumnIndex(COLUMN_SESSIONS_OBJECT);
        int type = c.getColumnIndex(COLUMN_SESSIONS_TYPE);
        if (c.moveToFirst()) {
            do {
                list.add(gson.fromJson(c.getString(jsonObject), (c.getInt(type) == 1) ? Session.class : ReaderSession.class));
            } while (c.moveToNext());
        }
        c.close();
        return list;
    }

    /**
     * Note that lang is the last parameter here but sits between type and url in the row. Each
     * call adds a new row.
     */
    public void saveFeedBack(String subject, String content, String email, int type, String url, String book_type, String lang) {
        ContentValues feedBackValue = new ContentValues();
        feedBackValue.put(COLUMN_FEEDBACK_SUBJECT, subject);
        feedBackValue.put(COLUMN_FEEDBACK_MESSAGE, content);
        feedBackValue.put(COLUMN_FEEDBACK_EMAIL, email);
        feedBackValue.put(COLUMN_FEEDBACK_TYPE, type);
        feedBackValue.put(COLUMN_FEEDBACK_LANG, lang);
        feedBackValue.put(COLUMN_FEEDBACK_URL, url);
        feedBackValue.put(COLUMN_FEEDBACK_BOOK_TYPE, book_type);
        this.getWritableDatabase().insert(TABLE_FEEDBACK, null, feedBackValue);
    }

    /**
     * Returns false as soon as any of the eight action tables has a row, and each cursor is closed
     * before the next query. Stored sessions do not affect the result.
     */
    public boolean isEmpty() {
        Cursor c = this.getWritableDatabase().query(TABLE_LIKES, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        c = this.getWritableDatabase().query(TABLE_LIBRARY_TYPE, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        c = this.getWritableDatabase().query(TABLE_COMMENTS, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        c = this.getWritableDatabase().query(TABLE_BOOKMARKS, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        c = this.getWritableDatabase().query(TABLE_CHARACTER_COUNT, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        c = this.getWritableDatabase().query(TABLE_FEEDBACK, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        c = this.getWritableDatabase().query(TABLE_READ_STATS, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        c = this.getWritableDatabase().query(TABLE_NOTICES, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            c.close();
            return false;
        }
        c.close();

        return true;
    }

    /**
     * Replaces the single notices row with the given id, so only the most recently marked notice
     * is kept.
     */
    public void markReadNotice(long id) {
        ContentValues  noticeValue = new ContentValues();
        noticeValue.put(COLUMN_NOTICE_ID, id);
        noticeValue.put(COLUMN_HUCK_ID, 1);
        this.getWritableDatabase().insertWithOnConflict(TABLE_NOTICES, null, noticeValue, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deferred read of the stored notice id. It yields 0 when none has been marked.
     */
    public Single<Integer> getReadNoticeActionsObservable() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return getReadNoticeActions();
            }
        });
    }

    /**
     * Called by SQLiteOpenHelper only when offline.db does not exist yet, and it creates all nine
     * tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_LIKES);
        sqLiteDatabase.execSQL(CREATE_TABLE_IN_LIBRARY);
        sqLiteDatabase.execSQL(CREATE_TABLE_COMMENTS);
        sqLiteDatabase.execSQL(CREATE_TABLE_BOOKMARKS);
        sqLiteDatabase.execSQL(CREATE_TABLE_NOTICES);
        sqLiteDatabase.execSQL(CREATE_TABLE_CHARACTER);
        sqLiteDatabase.execSQL(CREATE_TABLE_FEEDBACK);
        sqLiteDatabase.execSQL(CREATE_TABLE_READ_STATS);
        sqLiteDatabase.execSQL(CREATE_TABLE_SESSIONS);
    }

    /**
     * Runs on any version increase, whatever oldVersion is. It drops every table and recreates it,
     * so all unsent offline actions and sessions are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion) {
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_LIKES + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_LIBRARY_TYPE + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_COMMENTS + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_BOOKMARKS + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_NOTICES + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_CHARACTER_COUNT + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_FEEDBACK + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_READ_STATS + "'");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_SESSIONS + "'");
        sqliteDatabase.execSQL(CREATE_TABLE_LIKES);
        sqliteDatabase.execSQL(CREATE_TABLE_IN_LIBRARY);
        sqliteDatabase.execSQL(CREATE_TABLE_COMMENTS);
        sqliteDatabase.execSQL(CREATE_TABLE_BOOKMARKS);
        sqliteDatabase.execSQL(CREATE_TABLE_NOTICES);
        sqliteDatabase.execSQL(CREATE_TABLE_CHARACTER);
        sqliteDatabase.execSQL(CREATE_TABLE_FEEDBACK);
        sqliteDatabase.execSQL(CREATE_TABLE_READ_STATS);
        sqliteDatabase.execSQL(CREATE_TABLE_SESSIONS);
    }

    /**
     * Because id is both unique and the primary key, a second insert for the same book makes
     * insertOrThrow throw. likeBook relies on that to switch to its date comparison.
     */
    private static final String CREATE_TABLE_LIKES = "CREATE TABLE '" + TABLE_LIKES + "' (" +
            " '" + COLUMN_LIKE_ID + "' INTEGER NOT NULL UNIQUE,"
            + " '" + COLUMN_LIKED + "'  INTEGER,"
            + " '" + COLUMN_LIKED_DATE + "'  INTEGER, "
            + " PRIMARY KEY( '" + COLUMN_LIKE_ID + "' ) );";

    private static final String CREATE_TABLE_IN_LIBRARY = "CREATE TABLE '" + TABLE_LIBRARY_TYPE + "' (" +
            " '" + COLUMN_TYPE_ID + "' INTEGER NOT NULL UNIQUE,"
            + " '" + COLUMN_TYPE + "'  INTEGER,"
            + " '" + COLUMN_TYPE_DATE + "'  INTEGER, "
            + " PRIMARY KEY( '" + COLUMN_TYPE_ID + "' ) );";

    /**
     * No key is declared here, so comments are only ever appended, and removed only as a whole by
     * clear or clearAllCommentsActions.
     */
    private static final String CREATE_TABLE_COMMENTS = "CREATE TABLE '" + TABLE_COMMENTS + "' (" +
            " '" + COLUMN_COMMENT_OBJECT_TYPE + "' INTEGER,"
            + " '" + COLUMN_COMMENT_OBJECT_ID + "' INTEGER,"
            + " '" + COLUMN_COMMENT + "' INTEGER,"
            + " '" + COLUMN_COMMENT_PARENT_ID + "' INTEGER,"
            + " '" + COLUMN_COMMENT_THREAD_ID + "' INTEGER,"
            + " '" + COLUMN_COMMENT_LANG + "' TEXT,"
            + " '" + COLUMN_COMMENT_CREATED_AT + "'  INTEGER );";

    private static final String CREATE_TABLE_BOOKMARKS = "CREATE TABLE '" + TABLE_BOOKMARKS + "' (" +
            " '" + BOOKMARKS_COLUMN_BOOK_ID + "' INTEGER NOT NULL UNIQUE,"
            + " '" + BOOKMARKS_COLUMN_CHAPTER_ID + "'  INTEGER,"
            + " '" + BOOKMARKS_COLUMN_UPDATED_AT + "'  INTEGER,"
            + " '" + BOOKMARKS_COLUMN_PAGE + "'  INTEGER, "
            + " PRIMARY KEY( '" + BOOKMARKS_COLUMN_BOOK_ID + "' ) );";

    /**
     * The table is keyed on the constant column, and markReadNotice always writes 1 to it, which
     * limits the table to one row.
     */
    private static final String CREATE_TABLE_NOTICES = "CREATE TABLE '" + TABLE_NOTICES + "' (" +
            " '" + COLUMN_HUCK_ID + "' INTEGER NOT NULL UNIQUE,"
            + " '" + COLUMN_NOTICE_ID + "'  INTEGER, "
            + " PRIMARY KEY( '" + COLUMN_HUCK_ID + "' ) );";

    private static final String CREATE_TABLE_CHARACTER = "CREATE TABLE '" + TABLE_CHARACTER_COUNT + "' (" +
            " '" + COLUMN_CHARACTER_BOOK_ID + "' INTEGER NOT NULL UNIQUE,"
            + " '" + COLUMN_CHARACTER_COUNT + "'  INTEGER, "
            + " PRIMARY KEY( '" + COLUMN_CHARACTER_BOOK_ID + "' ) );";

    private static final String CREATE_TABLE_FEEDBACK = "CREATE TABLE '" + TABLE_FEEDBACK + "' (" +
            " '" + COLUMN_FEEDBACK_ID + "' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " '" + COLUMN_FEEDBACK_SUBJECT + "'  INTEGER,"
            + " '" + COLUMN_FEEDBACK_MESSAGE + "'  INTEGER,"
            + " '" + COLUMN_FEEDBACK_EMAIL + "'  INTEGER,"
            + " '" + COLUMN_FEEDBACK_TYPE + "'  INTEGER,"
            + " '" + COLUMN_FEEDBACK_LANG + "'  TEXT,"
            + " '" + COLUMN_FEEDBACK_URL + "'  INTEGER,"
            + " '" + COLUMN_FEEDBACK_BOOK_TYPE + "'  INTEGER );";

    /**
     * The unique pair leaves out book_id, so two books with the same chapter id and date would
     * collide.
     */
    private static final String CREATE_TABLE_READ_STATS = "CREATE TABLE '" + TABLE_READ_STATS + "' (" +
            " '" + COLUMN_READ_STATS_BOOK_ID + "' INTEGER,"
            + " '" + COLUMN_READ_STATS_CHAPTER_ID + "'  INTEGER,"
            + " '" + COLUMN_READ_STATS_DATE + "'  INTEGER, "
            + " UNIQUE ( '" + COLUMN_READ_STATS_CHAPTER_ID + "','" + COLUMN_READ_STATS_DATE + "' ) );";

    /**
     * The unique timestamp is what makes CONFLICT_IGNORE in saveSessions drop repeated sessions.
     */
    private static final String CREATE_TABLE_SESSIONS = "CREATE TABLE '" + TABLE_SESSIONS + "' (" +
            " '" + COLUMN_SESSIONS_DATE + "'  INTEGER NOT NULL UNIQUE,"
            + " '" + COLUMN_SESSIONS_OBJECT + "'  TEXT,"
            + " '" + COLUMN_SESSIONS_TYPE + "'  INTEGER );";

    /**
     * The single emitter that the clear methods signal. Each new subscription to getOfflineRefresh
     * replaces it.
     */
    private ObservableEmitter<? super Boolean>  refreshSubscriber;

    /**
     * Emits nothing when subscribed. It only stores the emitter, and the stream ends with true
     * when a clear method runs while that emitter is still live.
     */
    public Observable<Boolean> getOfflineRefresh() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                refreshSubscriber = emitter;
            }
        });
    }

    /**
     * Deletes all eight action tables one by one, outside a transaction, but keeps sessions. It
     * sends a single refresh signal afterwards.
     */
    public void clear() {
        this.getWritableDatabase().delete(TABLE_LIKES, null, null);
        this.getWritableDatabase().delete(TABLE_LIBRARY_TYPE, null, null);
        this.getWritableDatabase().delete(TABLE_COMMENTS, null, null);
        this.getWritableDatabase().delete(TABLE_BOOKMARKS, null, null);
        this.getWritableDatabase().delete(TABLE_CHARACTER_COUNT, null, null);
        this.getWritableDatabase().delete(TABLE_FEEDBACK, null, null);
        this.getWritableDatabase().delete(TABLE_READ_STATS, null, null);
        this.getWritableDatabase().delete(TABLE_NOTICES, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Deletes all likes and unlikes and sends the one-shot refresh signal.
     */
    public void clearLikeActions() {
        this.getWritableDatabase().delete(TABLE_LIKES, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Deletes every stored comment, for all object types. The per-type comment emitters are not
     * notified.
     */
    public void clearAllCommentsActions() {
        this.getWritableDatabase().delete(TABLE_COMMENTS, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Deletes all bookmarks and sends the one-shot refresh signal.
     */
    public void clearBookmarksActions() {
        this.getWritableDatabase().delete(TABLE_BOOKMARKS, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Deletes all saved feedback and sends the one-shot refresh signal.
     */
    public void clearFeedbackActions() {
        this.getWritableDatabase().delete(TABLE_FEEDBACK, null, null);
        if (refreshSubscriber != null && !refreshSubscriber.isDisposed()) {
            refreshSubscriber.onNext(true);
            refreshSubscriber.onComplete();
        }
    }

    /**
     * Empties the sessions table only. Unlike the other clear methods, it sends no refresh signal.
     */
    public void clearSessions() {
        this.getWritableDatabase().delete(TABLE_SESSIONS, null, null);
    }

    /**
     * Deferred: the character counts are deleted only when the Completable is subscribed to. The
     * private clear method is reached from outside only through this wrapper.
     */
    public Completable clearLastChrCountActionsCompletable() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                clearLastChrCountActions();
            }
        });
    }

    /**
     * Deferred deletion of library moves, run on subscription.
     */
    public Completable clearMoveActionsCompletable() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                clearMoveActions();
            }
        });
    }

    /**
     * Deferred deletion of read stats, run on subscription.
     */
    public Completable clearReadStatsActionsCompletable() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                clearReadStatsActions();
            }
        });
    }

    /**
     * Deferred deletion of the read-notice row, run on subscription.
     */
    public Completable clearReaderNoticeActionsCompletable() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() {
                clearReaderNoticeActions();
            }
        });
    }

    /**
     * The body is empty, so errors passed here have no effect on stored data or on any emitter.
     */
    @Override
    public void errorReceived(Throwable e) {
    }

}
