/*
 * Stores notices in a local SQLite database and serves them as RxJava observables subscribed on
 * the io scheduler. table_notice holds the current list as Gson JSON plus id, read flag and update
 * time, while table_notified holds notices already shown. replaceNoticeToDB and markReadNotice
 * write first, then push fresh results to the emitters last stored by getAllNotice and getNotRead,
 * which stay open for such updates. errorReceived forwards errors to the getAllNotice stream.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.solranex.App;
import com.solranex.model.ErrorHelper;
import com.solranex.model.dto.Notice;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class NoticeSQL extends SQLiteOpenHelper implements ErrorReceiver {

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NOTICE = "notice";
    private static final String COLUMN_SEEN = "seen";
    private static final String COLUMN_UPDATED_AT = "updated_at";
    private static final String TABLE_NOTICE = "table_notice";
    private static final String TABLE_NOTIFIED = "table_notified";
    /**
     * The notice column is declared INTEGER but receives JSON text; SQLite keeps non-numeric text
     * as text, so getString reads it back intact.
     */
    private static final String CREATE_TABLE_NOTICE = "CREATE TABLE '" + TABLE_NOTICE + "' ( "
            + "'" + COLUMN_ID + "' INTEGER NOT NULL UNIQUE, "
            + "'" + COLUMN_SEEN + "'  INTEGER, "
            + "'" + COLUMN_UPDATED_AT + "'  INTEGER, "
            + "'" + COLUMN_NOTICE + "'  INTEGER, "
            + " PRIMARY KEY( '" + COLUMN_ID + "' ) );";
    private static final String CREATE_TABLE_NOTIFIED = "CREATE TABLE '" + TABLE_NOTIFIED + "' ( "
            + "'" + COLUMN_ID + "' INTEGER NOT NULL UNIQUE, "
            + "'" + COLUMN_NOTICE + "'  INTEGER, "
            + " PRIMARY KEY( '" + COLUMN_ID + "' ) );";
    private Gson gson = new Gson();
    /**
     * Emitter of the latest getAllNotice subscriber; a new subscription overwrites it, so only
     * that subscriber gets pushes.
     */
    private ObservableEmitter<? super List<Notice>> voSubscriber;
    /**
     * Same for getNotRead, which is fed new unread counts after each write.
     */
    private ObservableEmitter<? super Integer> notReadSubscriber;


    public NoticeSQL() {
        // Schema version 31; an older stored version triggers onUpgrade, which wipes both tables.
        super(App.getInstance(), "notice.db", null, 31);
    }

    /**
     * посчитать количество непрочитанных
     */
    private int countNotRead() {
        // Counts by loading every unread row and taking the cursor size.
        Cursor res = getWritableDatabase().query(TABLE_NOTICE, null, "seen==0", null,
                null, null, null);
        int numRows = res.getCount();
        res.close();
        return numRows;
    }

    /**
     * посчитать непрочитанные за интервал
     */
    private int countNotReadForLastTime(long time) {
        // time is a span in milliseconds but updated_at is compared in seconds, hence the
        // division. Example: now 10000000 ms and time 4000000 give a 6000000 ms cutoff, so rows
        // with updated_at of 6000 or more count.
        long lastDate = System.currentTimeMillis() - time;
        Cursor res = getWritableDatabase().query(TABLE_NOTICE, null,
                "seen==0 AND updated_at >= " + lastDate / 1000, null, null, null, null);
        int numRows = res.getCount();
        res.close();
        return numRows;
    }

    private List<Notice> getNoticeFromDB() {
        Cursor res;
        // Newest first; an empty table gives an empty list, never null.
        res = getWritableDatabase().query(TABLE_NOTICE, null, null, null,
                null, null, "updated_at DESC");
        int iJson = res.getColumnIndex(COLUMN_NOTICE);
        int iSeen = res.getColumnIndex(COLUMN_SEEN);
        List<Notice> noticeList = new ArrayList<>();
        if (res.moveToFirst()) {
            do {
                Notice notice = gson.fromJson(res.getString(iJson), Notice.class);
                // The read flag comes from the seen column rather than the JSON, since
                // markReadNotice updates only that column.
                notice.setRead(res.getInt(iSeen) == 0 ? false : true);
                noticeList.add(notice);
            } while (res.moveToNext());
        }
        res.close();
        return noticeList;
    }

    private List<Notice> getNoticesFromNotifiedList() {
        // There is no ORDER BY, so row order is SQLite's, and the read flag is whatever the stored
        // JSON held.
        Cursor res = getWritableDatabase().query(TABLE_NOTIFIED, null, null, null,
                null, null, null);
        int iJson = res.getColumnIndex(COLUMN_NOTICE);
        List<Notice> noticeList = new ArrayList<>();
        if (res.moveToFirst()) {
            do {
                Notice notice = gson.fromJson(res.getString(iJson), Notice.class);
                noticeList.add(notice);
            } while (res.moveToNext());
        }
        res.close();
        return noticeList;
    }

    private List<Notice> getUnreadNoticesFromDB() {
        Cursor res;
        res = getWritableDatabase().query(TABLE_NOTICE, null, "seen==0", null,
                null, null, "updated_at DESC");
        int iJson = res.getColumnIndex(COLUMN_NOTICE);
        int iSeen = res.getColumnIndex(COLUMN_SEEN);
        List<Notice> noticeList = new ArrayList<>();
        if (res.moveToFirst()) {
            do {
                Notice notice = gson.fromJson(res.getString(iJson), Notice.class);
                notice.setRead(res.getInt(iSeen) == 0 ? false : true);
                noticeList.add(notice);
            } while (res.moveToNext());
        }
        res.close();
        return noticeList;
    }

    /**
     * Добавление списка уведомлений в список уже отображённых
     */
    public void addNoticesToNotifiedList(List<Notice> noticeList) {
        // CONFLICT_REPLACE makes re-adding an id overwrite its row, so ids repeated in the list
        // leave one row; an empty list writes nothing.
        ContentValues cv = new ContentValues();
        for (Notice item : noticeList) {
            cv.clear();
            cv.put(COLUMN_ID, item.getId());
            cv.put(COLUMN_NOTICE, gson.toJson(item));
            getWritableDatabase().insertWithOnConflict(TABLE_NOTIFIED, null, cv,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Очистка всех уведомлений
     */
    public void clear() {
        // Nothing is pushed to the stored emitters, so open streams keep their last values until
        // the next write.
        getWritableDatabase().delete(TABLE_NOTICE, null, null);
        getWritableDatabase().delete(TABLE_NOTIFIED, null, null);
    }

    @Override
    public void errorReceived(Throwable e) {
        // onError ends the getAllNotice stream, so its caller must subscribe again to receive
        // later lists.
        if (voSubscriber != null) {
            voSubscriber.onError(e);
        }
    }

    public Observable<List<Notice>> getAllNotice() {
        return Observable.<List<Notice>>create(subscriber -> {
            // Stored before emitting so that later replaceNoticeToDB calls reach this subscriber;
            // the stream never completes.
            voSubscriber = subscriber;
            subscriber.onNext(getNoticeFromDB());
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<Notice>> getAlreadyNotifiedNotices() {
        // Emits once; the subscriber isn't stored, so later writes don't reach it.
        return Observable.<List<Notice>>wrap(subscriber -> {
            subscriber.onNext(getNoticesFromNotifiedList());
        }).subscribeOn(Schedulers.io());
    }

    public Observable<Integer> getNotRead() {
        return Observable.<Integer>create(subscriber -> {
            // Kept so that markReadNotice and replaceNoticeToDB can push new counts.
            notReadSubscriber = subscriber;
            subscriber.onNext(countNotRead());
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<Notice>> getNotReadNotices() {
        return Observable.<List<Notice>>wrap(subscriber -> {
            subscriber.onNext(getUnreadNoticesFromDB());
        }).subscribeOn(Schedulers.io());
    }

    public Observable<Integer> getNotReadForLastTime(long time) {
        return Observable.<Integer>create(subscriber -> {
            subscriber.onNext(countNotReadForLastTime(time));
        }).subscribeOn(Schedulers.io());
    }

    public Observable<Notice> getNotice(long id) {
        return Observable.<Notice>create(subscriber -> {
            // Reports no content when no row has this id.
            Notice notice = getNoticeFromDB(id);
            if (notice != null) {
                subscriber.onNext(notice);
            } else {
                subscriber.onError(ErrorHelper.errorNoContent());
            }
        }).subscribeOn(Schedulers.io());
    }

    public void markReadNotice(long id) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_SEEN, 1);
        // Marks every notice with an id at or below the given one as read, not just that id: with
        // rows 3, 5 and 8, id 5 sets seen to 1 on 3 and 5.
        String where = "id<= ?";
        String param[] = {String.valueOf(id)};
        getWritableDatabase().update(TABLE_NOTICE, cv, where, param);
        if (notReadSubscriber != null) {
            notReadSubscriber.onNext(countNotRead());
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_NOTICE);
        sqLiteDatabase.execSQL(CREATE_TABLE_NOTIFIED);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drops rather than migrates, so an upgrade loses every stored notice and notified entry
        // until replaceNoticeToDB refills the notice table.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_NOTICE + "'");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_NOTIFIED + "'");
        sqLiteDatabase.execSQL(CREATE_TABLE_NOTICE);
        sqLiteDatabase.execSQL(CREATE_TABLE_NOTIFIED);
    }

    /**
     * Замена всех уведомлений в списке уведомлений
     */
    public List<Notice> replaceNoticeToDB(List<Notice> list) {
        // Whole-table replace: old rows go before the inserts, so notices missing from the new
        // list disappear.
        getWritableDatabase().delete(TABLE_NOTICE, null, null);
        ContentValues cv = new ContentValues();
        long lastDialogId = 0;
        for (Notice item : list) {
            cv.clear();
            if (lastDialogId < item.getId()) {
                lastDialogId = item.getId();
            }
            cv.put(COLUMN_ID, item.getId());
            // isRead is a boolean that ContentValues stores as 1 or 0, which matches the seen==0
            // checks for unread rows.
            cv.put(COLUMN_SEEN, item.isRead());
            cv.put(COLUMN_UPDATED_AT, item.getUpdatedAt());
            cv.put(COLUMN_NOTICE, gson.toJson(item));
            getWritableDatabase().insertWithOnConflict(TABLE_NOTICE, null, cv,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        if (voSubscriber != null) {
            // An empty list sends a no-content error, which ends the getAllNotice stream;
            // otherwise the list is re-read from the table, so subscribers get it in updated_at
            // DESC order.
            if (list.size() > 0) {
                voSubscriber.onNext(getNoticeFromDB());
            } else {
                voSubscriber.onError(ErrorHelper.errorNoContent());
            }
        }
        if (notReadSubscriber != null) {
            notReadSubscriber.onNext(countNotRead());
        }
        return list;
    }

    private Notice getNoticeFromDB(long id) {
        Cursor res;
        // At most one row matches because id is the primary key; the method returns null when none
        // does.
        res = getWritableDatabase().query(TABLE_NOTICE, null, "id=" + id, null, null, null,
                "updated_at DESC");
        int iJson = res.getColumnIndex(COLUMN_NOTICE);
        int iSeen = res.getColumnIndex(COLUMN_SEEN);
        Notice notice = null;
        if (res.moveToFirst()) {
            notice = gson.fromJson(res.getString(iJson), Notice.class);
            notice.setRead(res.getInt(iSeen) == 0 ? false : true);
        }
        res.close();
        return notice;
    }
}
