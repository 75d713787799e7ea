/*
 * Keeps reading positions in MainSQLOH's bookmark table and pushes changes to RxJava subscribers.
 * getBookMarkObserver registers its emitter in the observers map under the book id before it reads
 * the stored row, and its cancellable removes the emitter again. newBookmarkByUser and
 * newBookMarksByServer write through save and then call notifyChanged. Every read goes through
 * query, which turns cursor rows into Bookmark objects.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solranex.model.dto.Bookmark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * The reading position of each book, one row per book in table_bookmarks of library.db. A
 * position from the server replaces the stored one only when it is newer. Every change is pushed
 * to the observers of that book and to the update listener.
 */
@Singleton
public class BookmarksSQL {

    public interface OnUpdateListener {
        void onUpdate(Bookmark bookmark);
    }

    private final MainSQLOH mainSQLOH;
    /**
     * Emitters per book id. Every read or change of this map locks on the map itself.
     */
    private final Map<Integer, List<ObservableEmitter<Bookmark>>> observers = new HashMap<>();
    /**
     * Holds only one listener: each setOnUpdateListener call replaces it, and null turns it off.
     */
    private OnUpdateListener onUpdateListener;

    @Inject
    public BookmarksSQL(MainSQLOH mainSQLOH) {
        this.mainSQLOH = mainSQLOH;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    /**
     * The stored position first, if there is one, then every later change.
     */
    public Observable<Bookmark> getBookMarkObserver(final int bookId) {
        return Observable.create(emitter -> {
            synchronized (observers) {
                List<ObservableEmitter<Bookmark>> list = observers.get(bookId);
                // The list is created on the first subscription to a book. Cancelling empties it,
                // but nothing shown removes it from the map.
                if (list == null) observers.put(bookId, list = new ArrayList<>());
                list.add(emitter);
            }
            // Registration comes before the read, so a change saved between the two still reaches
            // this subscriber, possibly as a second copy of the same position.
            emitter.setCancellable(() -> {
                synchronized (observers) {
                    List<ObservableEmitter<Bookmark>> list = observers.get(bookId);
                    if (list != null) list.remove(emitter);
                }
            });
            Bookmark bookmark = getBookmark(bookId);
            // With no stored row nothing is emitted yet, and this stream never completes on its
            // own.
            if (bookmark != null) emitter.onNext(bookmark);
        });
    }

    /**
     * The stored position, if there is one, then completes.
     */
    public Observable<Bookmark> getBookMarkObserverOnce(final int bookId) {
        return Observable.create(emitter -> {
            Bookmark bookmark = getBookmark(bookId);
            if (bookmark != null) emitter.onNext(bookmark);
            // Completes even when nothing is stored, which gives an empty stream.
            emitter.onComplete();
        });
    }

    public Bookmark getBookmark(int bookId) {
        List<Bookmark> list = query("book_id = ?", new String[]{String.valueOf(bookId)});
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Bookmark> getBookmarks() {
        return query(null, null);
    }

    public List<Bookmark> getBookmarksWithBookIds(List<Integer> bookIds) {
        // Returns early because an empty list would build the invalid clause book_id IN ().
        if (bookIds.isEmpty()) return new ArrayList<>();
        StringBuilder where = new StringBuilder("book_id IN (");
        String[] args = new String[bookIds.size()];
        for (int i = 0; i < args.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(bookIds.get(i));
        }
        return query(where.append(")").toString(), args);
    }

    /**
     * Stores the user's current position, whatever is stored.
     */
    public void newBookmarkByUser(Bookmark bookmark) {
        // No updatedAt check here, so the user's position replaces whatever the server sent.
        save(mainSQLOH.getWritableDatabase(), bookmark);
        notifyChanged(bookmark);
    }

    /**
     * Stores each position from the server that is newer than the stored one and returns those
     * that were stored.
     */
    public List<Bookmark> newBookMarksByServer(List<Bookmark> bookmarks) {
        List<Bookmark> saved = new ArrayList<>();
        SQLiteDatabase db = mainSQLOH.getWritableDatabase();
        // One transaction covers the whole batch: an exception rolls all of it back and skips the
        // notifications.
        db.beginTransaction();
        try {
            for (Bookmark bookmark : bookmarks) {
                Bookmark stored = getBookmark(bookmark.getBookId());
                // Only a strictly newer position is saved. With a stored value of 1000, an
                // incoming 1000 is skipped and an incoming 1001 is saved.
                if (stored == null || stored.getUpdatedAt() < bookmark.getUpdatedAt()) {
                    save(db, bookmark);
                    saved.add(bookmark);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Emits only after endTransaction, so subscribers never see a position that was rolled
        // back.
        for (Bookmark bookmark : saved) notifyChanged(bookmark);
        return saved;
    }

    public void clear() {
        // Sends no notification, so open observers keep their last position.
        mainSQLOH.getWritableDatabase().delete(MainSQLOH.TABLE_BOOKMARKS, null, null);
    }

    private void save(SQLiteDatabase db, Bookmark bookmark) {
        ContentValues values = new ContentValues();
        values.put(MainSQLOH.BOOKMARKS_COLUMN_BOOK_ID, bookmark.getBookId());
        values.put(MainSQLOH.BOOKMARKS_COLUMN_CHAPTER_ID, bookmark.getChapterId());
        values.put(MainSQLOH.BOOKMARKS_COLUMN_UPDATED_AT, bookmark.getUpdatedAt());
        values.put(MainSQLOH.BOOKMARKS_ACCURATE_POSITION, bookmark.getTextId());
        values.put(MainSQLOH.BOOKMARKS_CHR_COUNT, bookmark.getChrCount());
        values.put(MainSQLOH.BOOKMARKS_COLUMN_PERCENT, bookmark.getPercent());
        values.put(MainSQLOH.BOOKMARKS_COLUMN_PAGE, bookmark.getPage());
        // With CONFLICT_REPLACE a conflicting row is deleted and this one is inserted, so every
        // column comes from the new bookmark.
        db.insertWithOnConflict(MainSQLOH.TABLE_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private List<Bookmark> query(String where, String[] args) {
        List<Bookmark> list = new ArrayList<>();
        Cursor c = mainSQLOH.getWritableDatabase().query(MainSQLOH.TABLE_BOOKMARKS, null, where, args, null, null, null);
        try {
            while (c.moveToNext()) {
                // percent and chrCount may be NULL in the table and stay null in Bookmark. The
                // other columns are read without any null check.
                int percent = c.getColumnIndex(MainSQLOH.BOOKMARKS_COLUMN_PERCENT);
                int chrCount = c.getColumnIndex(MainSQLOH.BOOKMARKS_CHR_COUNT);
                list.add(new Bookmark(
                        c.getInt(c.getColumnIndex(MainSQLOH.BOOKMARKS_COLUMN_BOOK_ID)),
                        c.getInt(c.getColumnIndex(MainSQLOH.BOOKMARKS_COLUMN_CHAPTER_ID)),
                        c.getInt(c.getColumnIndex(MainSQLOH.BOOKMARKS_ACCURATE_POSITION)),
                        c.getLong(c.getColumnIndex(MainSQLOH.BOOKMARKS_COLUMN_UPDATED_AT)),
                        c.getInt(c.getColumnIndex(MainSQLOH.BOOKMARKS_COLUMN_PAGE)),
                        c.isNull(percent) ? null : c.getFloat(percent),
                        c.isNull(chrCount) ? null : c.getInt(chrCount)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    private void notifyChanged(Bookmark bookmark) {
        List<ObservableEmitter<Bookmark>> list;
        synchronized (observers) {
            List<ObservableEmitter<Bookmark>> registered = observers.get(bookmark.getBookId());
            // Copies the list under the lock and emits outside it, so a subscriber that cancels
            // from onNext doesn't change the list being iterated.
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (ObservableEmitter<Bookmark> emitter : list) emitter.onNext(bookmark);
        // The listener hears every saved change for any book, after that book's emitters.
        if (onUpdateListener != null) onUpdateListener.onUpdate(bookmark);
    }
}
