/*
 * Holds the genre list in its own SQLite database and pushes it to RxJava subscribers.
 * addGenresToDB and clear change the table and then call notifySubscribers. That method reads the
 * rows once with the current hideAdult and emits the result to every registered emitter. hideAdult
 * is one shared field, so the latest getGenresPlain or refreshGenres call sets the filter for all
 * subscribers.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.solranex.App;
import com.solranex.model.dto.Genre;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * The catalog's genres, kept in catalog.db in the order the server gave them, each as Gson JSON
 * beside its id and adult flag. Readers that hide adult genres get only those with adult_only 0.
 */
@Singleton
public class CatalogSQL extends SQLiteOpenHelper implements ErrorReceiver {

    private static final String TABLE_GENRES = "table_genres";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_ADULT_ONLY = "adult_only";
    private static final String COLUMN_GENRE = "genre";
    /**
     * id is both UNIQUE and the primary key, so two genres with the same id can't both be stored.
     */
    private static final String CREATE_TABLE_GENRES = "CREATE TABLE '" + TABLE_GENRES + "' ( '"
            + COLUMN_ID + "' INTEGER NOT NULL UNIQUE, '"
            + COLUMN_ADULT_ONLY + "' INTEGER, '"
            + COLUMN_GENRE + "' TEXT, PRIMARY KEY( '" + COLUMN_ID + "' ) );";

    private final Gson gson = new Gson();
    private final List<ObservableEmitter<List<Genre>>> subscribers = new ArrayList<>();
    /**
     * Starts as true, so notifications sent before any caller sets it leave adult genres out.
     */
    private boolean hideAdult = true;

    @Inject
    public CatalogSQL() {
        super(App.getInstance(), "catalog.db", null, 1);
    }

    /**
     * The stored genres now and again whenever they or the adult setting change.
     */
    public Observable<List<Genre>> getGenresPlain(final boolean hideAdult) {
        // Set when the Observable is built, not when it is subscribed, and it changes what every
        // existing subscriber receives next. The first emission below uses the parameter instead.
        this.hideAdult = hideAdult;
        return Observable.create(emitter -> {
            synchronized (subscribers) {
                subscribers.add(emitter);
            }
            emitter.setCancellable(() -> {
                synchronized (subscribers) {
                    subscribers.remove(emitter);
                }
            });
            emitter.onNext(getGenres(hideAdult));
        });
    }

    /**
     * Sends the genres again to every subscriber, with or without the adult ones.
     */
    public void refreshGenres(boolean hideAdult) {
        this.hideAdult = hideAdult;
        notifySubscribers();
    }

    /**
     * Replaces the stored genres with the given ones.
     */
    public void addGenresToDB(List<Genre> genres) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and the inserts share one transaction, so a failure partway leaves the
            // old list in place.
            db.delete(TABLE_GENRES, null, null);
            for (Genre genre : genres) {
                // Genres without an id are dropped, since the id column is NOT NULL.
                if (genre.getId() == null) continue;
                ContentValues values = new ContentValues();
                values.put(COLUMN_ID, genre.getId());
                values.put(COLUMN_ADULT_ONLY, genre.getAdultOnly());
                // The whole Genre is stored as JSON and rebuilt with Gson on read. Only id and
                // adult_only exist as columns, for the key and the filter.
                values.put(COLUMN_GENRE, gson.toJson(genre));
                db.insertWithOnConflict(TABLE_GENRES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifySubscribers();
    }

    public void clear() {
        getWritableDatabase().delete(TABLE_GENRES, null, null);
        notifySubscribers();
    }

    private List<Genre> getGenres(boolean hideAdult) {
        List<Genre> genres = new ArrayList<>();
        // The filter adult_only = 0 also hides rows whose adult_only is NULL, because NULL = 0 is
        // not true in SQL.
        Cursor c = getReadableDatabase().query(TABLE_GENRES, null, hideAdult ? COLUMN_ADULT_ONLY + " = 0" : null,
                null, null, null, "rowid");
        try {
            while (c.moveToNext()) {
                genres.add(gson.fromJson(c.getString(c.getColumnIndex(COLUMN_GENRE)), Genre.class));
            }
        } finally {
            c.close();
        }
        return genres;
    }

    private void notifySubscribers() {
        List<ObservableEmitter<List<Genre>>> list;
        synchronized (subscribers) {
            list = new ArrayList<>(subscribers);
        }
        // With no subscribers the database isn't read at all.
        if (list.isEmpty()) return;
        // One read serves all subscribers: each receives the same list instance, filtered by the
        // current hideAdult.
        List<Genre> genres = getGenres(hideAdult);
        for (ObservableEmitter<List<Genre>> emitter : list) emitter.onNext(genres);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_GENRES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so the genres are gone until addGenresToDB runs
        // again.
        db.execSQL("DROP TABLE IF EXISTS '" + TABLE_GENRES + "'");
        onCreate(db);
    }

    /**
     * Errors reported here are ignored.
     */
    @Override
    public void errorReceived(Throwable throwable) {
    }
}
