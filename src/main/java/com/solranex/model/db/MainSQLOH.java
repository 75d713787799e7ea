/*
 * Defines the schema of library.db and creates or migrates it through SQLiteOpenHelper. Table and
 * column names are package-visible constants, so other classes in this package can build queries
 * with them. onCreate builds all six tables for a fresh install. onUpgrade applies version steps
 * in order: an install older than 19 is wiped and rebuilt, older than 20 gets its purchased-books
 * table rebuilt, and versions 19 to 21 gain the last_read column.
 */
package com.solranex.model.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solranex.App;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainSQLOH extends SQLiteOpenHelper {

    static final String TABLE_BOOKS = "table_books";

    static final String BOOK_COLUMN_ID = "id";
    static final String BOOK_COLUMN_TYPE = "type";
    static final String BOOK_COLUMN_ADD_DATE = "date_add";
    static final String BOOK_COLUMN_UPDATE = "update_date";
    static final String BOOK_COLUMN_DEVICE_UPDATE_TIME = "device_update_time";
    static final String BOOK_COLUMN_LAST_READ = "last_read";
    static final String BOOK_COLUMN_BOOK = "book";
    /**
     * id is the primary key, so each book has one row; the book itself is kept as text in the book
     * column, next to integer time columns.
     */
    private static final String CREATE_TABLE_BOOKS =
            "CREATE TABLE '" + TABLE_BOOKS + "' ( '" +
                    BOOK_COLUMN_ID + "' INTEGER NOT NULL UNIQUE, '" +
                    BOOK_COLUMN_TYPE + "'  INTEGER, '" +
                    BOOK_COLUMN_ADD_DATE + "'  INTEGER, '" +
                    BOOK_COLUMN_UPDATE + "'  INTEGER, '" +
                    BOOK_COLUMN_DEVICE_UPDATE_TIME + "'  INTEGER, '" +
                    BOOK_COLUMN_LAST_READ + "' INTEGER, '" +
                    BOOK_COLUMN_BOOK + "'  TEXT,  PRIMARY KEY( '" +
                    BOOK_COLUMN_ID + "' ) )";

    static final String TABLE_BOOKMARKS = "table_bookmarks";
    static final String BOOKMARKS_COLUMN_BOOK_ID = "book_id";
    static final String BOOKMARKS_COLUMN_CHAPTER_ID = "chapter_id";
    static final String BOOKMARKS_COLUMN_UPDATED_AT = "updated_at";
    static final String BOOKMARKS_ACCURATE_POSITION = "accurate_position";
    static final String BOOKMARKS_CHR_COUNT = "chr_count";
    static final String BOOKMARKS_COLUMN_PERCENT = "percent";
    static final String BOOKMARKS_COLUMN_PAGE = "page";
    /**
     * book_id is both unique and the primary key, so there is exactly one bookmark row per book.
     */
    private static final String CREATE_TABLE_BOOKMARKS =
            "CREATE TABLE '" + TABLE_BOOKMARKS + "' ( '" +
                    BOOKMARKS_COLUMN_BOOK_ID + "' INTEGER NOT NULL UNIQUE, '" +
                    BOOKMARKS_COLUMN_CHAPTER_ID + "'  INTEGER, '" +
                    BOOKMARKS_COLUMN_UPDATED_AT + "'  INTEGER, '" +
                    BOOKMARKS_ACCURATE_POSITION + "'  INTEGER, '" +
                    BOOKMARKS_CHR_COUNT + "'  INTEGER, '" +
                    BOOKMARKS_COLUMN_PERCENT + "'  INTEGER, '" +
                    BOOKMARKS_COLUMN_PAGE + "'  INTEGER,  PRIMARY KEY( '" +
                    BOOKMARKS_COLUMN_BOOK_ID + "' ) );";

    static final String TABLE_CHAPTERS = "table_chapters";
    static final String CHAPTER_COLUMN_ID = "chapter_id";
    static final String CHAPTER_COLUMN_BOOK_ID = "book_id";
    static final String CHAPTER_COLUMN_LAST_UPDATE = "last_update";
    static final String CHAPTER_COLUMN_PRIORITY = "priority";
    static final String CHAPTER_COLUMN_ACCESS = "access";
    static final String CHAPTER_COLUMN_CHAPTER = "chapter";
    static final String TABLE_QUEUE_CHAPTERS = "table_queue_chapters";
    static final String CHAPTER_COLUMN_NEED_UPDATE = "need_update";
    private static final String CREATE_TABLE_CHAPTERS =
            "CREATE TABLE '" + TABLE_CHAPTERS + "' ( '" +
                    CHAPTER_COLUMN_ID + "' INTEGER NOT NULL UNIQUE, '" +
                    CHAPTER_COLUMN_BOOK_ID + "'  INTEGER, '" +
                    CHAPTER_COLUMN_LAST_UPDATE + "'  INTEGER, '" +
                    CHAPTER_COLUMN_PRIORITY + "'  INTEGER, '" +
                    CHAPTER_COLUMN_ACCESS + "'  INTEGER, '" +
                    CHAPTER_COLUMN_CHAPTER + "'  TEXT,  PRIMARY KEY( '" +
                    CHAPTER_COLUMN_ID + "' ) )";
    /**
     * Same columns as the chapters table plus need_update, with chapter_id again the primary key,
     * so a chapter appears at most once in the queue.
     */
    private static final String CREATE_TABLE_QUEUE_CHAPTERS =
            "CREATE TABLE '" + TABLE_QUEUE_CHAPTERS + "' ( '" +
                    CHAPTER_COLUMN_ID + "' INTEGER NOT NULL UNIQUE, '" +
                    CHAPTER_COLUMN_BOOK_ID + "'  INTEGER, '" +
                    CHAPTER_COLUMN_LAST_UPDATE + "'  INTEGER, '" +
                    CHAPTER_COLUMN_PRIORITY + "'  INTEGER, '" +
                    CHAPTER_COLUMN_NEED_UPDATE + "'  INTEGER, '" +
                    CHAPTER_COLUMN_ACCESS + "'  INTEGER, '" +
                    CHAPTER_COLUMN_CHAPTER + "'  TEXT,  PRIMARY KEY( '" +
                    CHAPTER_COLUMN_ID + "' ) )";

    static final String TABLE_PURCHASED_BOOKS = "table_purchased_books";
    static final String PURCHASED_BOOK_COLUMN_ID = "id";
    /**
     * Holds only ids, one row per purchased book id.
     */
    private static final String CREATE_TABLE_PURCHASED_BOOKS =
            "CREATE TABLE '" + TABLE_PURCHASED_BOOKS + "' ( '" +
                    PURCHASED_BOOK_COLUMN_ID + "' INTEGER NOT NULL UNIQUE,  PRIMARY KEY( '" +
                    PURCHASED_BOOK_COLUMN_ID + "' ) )";

    static final String TABLE_STATISTIC = "table_statistic";
    static final String STATISTIC_COLUMN_CHAPTER_ID = "chapter_id";
    static final String STATISTIC_COLUMN_DATE = "date";
    /**
     * There is no primary key. The UNIQUE pair lets a chapter appear on many dates and many
     * chapters share one date, but a chapter appears only once for a given date value.
     */
    private static final String CREATE_TABLE_STATISTIC =
            "CREATE TABLE '" + TABLE_STATISTIC + "' ( '" +
                    STATISTIC_COLUMN_CHAPTER_ID + "' INTEGER , '" +
                    STATISTIC_COLUMN_DATE + "'  INTEGER,  UNIQUE ( '" +
                    STATISTIC_COLUMN_CHAPTER_ID + "','" +
                    STATISTIC_COLUMN_DATE + "' ) )";

    /**
     * Raising this value runs onUpgrade on existing installs with their old version, and its
     * branches are written against this value, so a new version needs its own branch there.
     */
    private static final int DATABASE_VERSION = 22;

    @Inject
    public MainSQLOH() {
        // Opens library.db using the context returned by App.getInstance().
        super(App.getInstance(), "library.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_BOOKMARKS);
        db.execSQL(CREATE_TABLE_BOOKS);
        db.execSQL(CREATE_TABLE_PURCHASED_BOOKS);
        db.execSQL(CREATE_TABLE_CHAPTERS);
        db.execSQL(CREATE_TABLE_QUEUE_CHAPTERS);
        db.execSQL(CREATE_TABLE_STATISTIC);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An install older than 19 loses all local data: every table is dropped and recreated in
        // the current layout, and the separate text.db file is deleted through the context. For
        // example, oldVersion 15 also takes the next branch and skips the ALTER.
        if (oldVersion < 19) {
            db.execSQL("DROP TABLE IF EXISTS '" + TABLE_BOOKS + "'");
            db.execSQL(CREATE_TABLE_BOOKS);
            db.execSQL("DROP TABLE IF EXISTS '" + TABLE_PURCHASED_BOOKS + "'");
            db.execSQL(CREATE_TABLE_PURCHASED_BOOKS);
            db.execSQL("DROP TABLE IF EXISTS '" + TABLE_BOOKMARKS + "'");
            db.execSQL(CREATE_TABLE_BOOKMARKS);
            db.execSQL("DROP TABLE IF EXISTS '" + TABLE_CHAPTERS + "'");
            db.execSQL(CREATE_TABLE_CHAPTERS);
            db.execSQL("DROP TABLE IF EXISTS '" + TABLE_QUEUE_CHAPTERS + "'");
            db.execSQL(CREATE_TABLE_QUEUE_CHAPTERS);
            db.execSQL("DROP TABLE IF EXISTS '" + TABLE_STATISTIC + "'");
            db.execSQL(CREATE_TABLE_STATISTIC);
            App.getInstance().deleteDatabase("text.db");
        }
        // Only oldVersion 19 reaches this branch alone; below 19 it rebuilds a table that was just
        // recreated empty, which leaves it empty either way.
        if (oldVersion < 20) {
            db.execSQL("DROP TABLE IF EXISTS '" + TABLE_PURCHASED_BOOKS + "'");
            db.execSQL(CREATE_TABLE_PURCHASED_BOOKS);
        }

        // A books table recreated above already has the last_read column
        if (oldVersion >= 19 && oldVersion < 22) {
            // Existing rows get 0 for last_read through the DEFAULT. oldVersion 21 skips both
            // branches above and only adds the column, while oldVersion 22 runs nothing.
            db.execSQL("ALTER TABLE '" + TABLE_BOOKS + "' ADD COLUMN " + BOOK_COLUMN_LAST_READ + " INTEGER DEFAULT 0;");
        }
    }
}
