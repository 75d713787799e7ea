/*
 * Stores and reads rows in the reader_logger table that tie a user id and a book id to a start
 * time, a finish time and a duration, all as numbers. The constructor prepares one insert adapter
 * and two reusable delete statements against the shared RoomDatabase. The blocking methods wrap
 * each write in a transaction and read rows by bookId or by userId, while getLogs runs the same
 * row mapping as a coroutine. Each read turns the six columns into a LoggerReaderEntity, passing
 * them in column order to the constructor.
 */
package com.solranex.refactored.data.db.logger;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solranex.refactored.data.entities.logger.LoggerReaderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class LoggerDao_Impl implements LoggerDao {
    /**
     * Shared database handle; every query and transaction below goes through it, and the three
     * statement holders are bound to it at construction.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<LoggerReaderEntity> insertionAdapter;
    private final SharedSQLiteStatement clearLogByUserIdStatement;
    private final SharedSQLiteStatement clearAllStatement;

    public LoggerDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LoggerReaderEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL instead of 0, so an entity built with id
                // 0 does not insert the literal key 0; OR REPLACE means a row that clashes on a
                // unique key is deleted and replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `reader_logger` (`id`,`userId`,`bookId`,`startedAt`,`finishedAt`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LoggerReaderEntity loggerReaderEntity) {
                // Bind positions 1 to 6 must follow the column order in the INSERT text above;
                // reordering one without the other stores values in the wrong columns.
                statement.bindLong(1, loggerReaderEntity.getId());
                statement.bindLong(2, loggerReaderEntity.getUserId());
                statement.bindLong(3, loggerReaderEntity.getBookId());
                statement.bindLong(4, loggerReaderEntity.getStartedAt());
                statement.bindLong(5, loggerReaderEntity.getFinishedAt());
                statement.bindLong(6, loggerReaderEntity.getDuration());
            }
        };
        // Holds one compiled DELETE keyed by user id; acquire and release below hand the statement
        // out and take it back so it can be reused across calls.
        this.clearLogByUserIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM reader_logger WHERE userId = ?";
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM reader_logger";
            }
        };
    }

    @Override // com.solranex.refactored.data.db.logger.LoggerDao
    public void insert(LoggerReaderEntity loggerReaderEntity) {
        // Fails fast when called from inside a suspending coroutine transaction, where a blocking
        // write like this one must not run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(loggerReaderEntity);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls the transaction back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.solranex.refactored.data.db.logger.LoggerDao
    public void clearLogByUserId(long userId) {
        this.database.assertNotSuspendingTransaction();
        // The user id is bound onto the shared statement, so the release in the finally block must
        // run after every acquire, even when the delete throws, or the statement stays checked
        // out.
        SupportSQLiteStatement statement = this.clearLogByUserIdStatement.acquire();
        statement.bindLong(1, userId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearLogByUserIdStatement.release(statement);
        }
    }

    @Override // com.solranex.refactored.data.db.logger.LoggerDao
    public void clearAll() {
        this.database.assertNotSuspendingTransaction();
        // Nothing to bind here; the same acquire-then-release pairing as clearLogByUserId applies.
        SupportSQLiteStatement statement = this.clearAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAllStatement.release(statement);
        }
    }

    @Override // com.solranex.refactored.data.db.logger.LoggerDao
    public LoggerReaderEntity geLogByBookId(long bookId) {
        LoggerReaderEntity loggerReaderEntity;
        // The 1 is the number of bind arguments; the pooled query is handed back by release in the
        // finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from reader_logger WHERE bookId = ?", 1);
        query.bindLong(1, bookId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
            // mismatch fails here rather than reading the wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            int finishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishedAt");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // Only the first matching row is used, and with no ORDER BY the choice among several
            // rows for one book is not fixed; with no match the method returns null.
            if (cursor.moveToFirst()) {
                loggerReaderEntity = new LoggerReaderEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(bookIdIndex), cursor.getLong(startedAtIndex), cursor.getLong(finishedAtIndex), cursor.getLong(durationIndex));
            } else {
                loggerReaderEntity = null;
            }
            return loggerReaderEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.solranex.refactored.data.db.logger.LoggerDao
    public List<LoggerReaderEntity> geLogsByUserId(long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from reader_logger WHERE userId = ?", 1);
        query.bindLong(1, userId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
            int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            int finishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishedAt");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // Presized to the row count; a user with no rows gets an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new LoggerReaderEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(bookIdIndex), cursor.getLong(startedAtIndex), cursor.getLong(finishedAtIndex), cursor.getLong(durationIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.solranex.refactored.data.db.logger.LoggerDao
    public Object getLogs(Continuation<? super List<LoggerReaderEntity>> continuation) {
        // Acquired outside the callable but released in its finally block after the cursor closes,
        // so each getLogs call acquires its own query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from reader_logger", 0);
        // Returns Object because this is the Java side of a suspend function.
        // CoroutinesRoom.execute runs the callable off the caller's thread with inTransaction
        // false, and cancelling the coroutine reaches the query through the cancellation signal.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<LoggerReaderEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<LoggerReaderEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(LoggerDao_Impl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
                    int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
                    int finishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishedAt");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new LoggerReaderEntity(cursor.getInt(idIndex), cursor.getLong(userIdIndex), cursor.getLong(bookIdIndex), cursor.getLong(startedAtIndex), cursor.getLong(finishedAtIndex), cursor.getLong(durationIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column is bound and read as a plain number, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
