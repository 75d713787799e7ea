/*
 * Stores rented books in the book_rented table through Room. insert replaces an existing row,
 * deleteAll empties the table, and findByBookId returns one row or null. findAll and observeAll
 * list rows by started_at, highest text value first. The five string columns are bound and read
 * with explicit null checks, so a null field stays null in both directions. The blocking methods
 * assert they are not inside a suspending transaction, while observeAll hands its query to Room's
 * coroutine Flow, which reruns it whenever book_rented changes.
 */
package app.db;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RentalDaoImpl extends RentalDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a book whose key already exists overwrites the stored row
   * instead of failing.
   */
  private final EntityInsertionAdapter<BookRented> __insertionAdapterOfBookRented;

  /**
   * One shared compiled DELETE, acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RentalDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookRented = new EntityInsertionAdapter<BookRented>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_rented` (`book_id`,`title`,`cover_url`,`language`,`started_at`,`ending_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BookRented value) {
        // Only book_id is a primitive; each string goes through bindNull when null, because
        // Android's bindString rejects a null value.
        stmt.bindLong(1, value.getBookId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverUrl());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        // started_at and ending_at are kept as text, so ordering by them compares strings: "9"
        // sorts above "10" in descending order.
        if (value.getStartedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartedAt());
        }
        if (value.getEndingAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndingAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM book_rented";
        return _query;
      }
    };
  }

  /**
   * All columns are int or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BookRented rent) {
    // Fails fast when this blocking call runs inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Runs in a transaction that commits only if this insert returns normally; an exception
      // skips setTransactionSuccessful, and endTransaction rolls back.
      this.__insertionAdapterOfBookRented.insert(rent);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every row; as a write to book_rented, it also makes flows from observeAll query
    // again.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released in finally, so the shared statement is free again even if the delete throws.
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public BookRented findByBookId(final int bookId) {
    final String _sql = "SELECT * FROM book_rented WHERE book_id = ?";
    // Pooled query with a single argument slot for book_id; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and the call throws if a column is missing.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
      final int _cursorIndexOfEndingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ending_at");
      final BookRented _result;
      // Only the first row is read; no row means null is returned.
      if (_cursor.moveToFirst()) {
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpTitle;
        // A NULL column is kept as a null field rather than read through getString.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpStartedAt;
        if (_cursor.isNull(_cursorIndexOfStartedAt)) {
          _tmpStartedAt = null;
        } else {
          _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
        }
        final String _tmpEndingAt;
        if (_cursor.isNull(_cursorIndexOfEndingAt)) {
          _tmpEndingAt = null;
        } else {
          _tmpEndingAt = _cursor.getString(_cursorIndexOfEndingAt);
        }
        _result = new BookRented(_tmpBookId,_tmpTitle,_tmpCoverUrl,_tmpLanguage,_tmpStartedAt,_tmpEndingAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookRented> findAll() {
    // Descending text order on started_at; rows with a NULL started_at come last, since SQLite
    // sorts NULL lowest.
    final String _sql = "SELECT * FROM book_rented ORDER BY started_at DESC";
    // Zero argument slots, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
      final int _cursorIndexOfEndingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ending_at");
      // Presized to the cursor's row count; an empty table returns an empty list, never null.
      final List<BookRented> _result = new ArrayList<BookRented>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookRented _item;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpStartedAt;
        if (_cursor.isNull(_cursorIndexOfStartedAt)) {
          _tmpStartedAt = null;
        } else {
          _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
        }
        final String _tmpEndingAt;
        if (_cursor.isNull(_cursorIndexOfEndingAt)) {
          _tmpEndingAt = null;
        } else {
          _tmpEndingAt = _cursor.getString(_cursorIndexOfEndingAt);
        }
        _item = new BookRented(_tmpBookId,_tmpTitle,_tmpCoverUrl,_tmpLanguage,_tmpStartedAt,_tmpEndingAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<BookRented>> observeAll() {
    // Same SQL as findAll, but the query is acquired once here and reused by every rerun of the
    // callable, so call closes only the cursor.
    final String _sql = "SELECT * FROM book_rented ORDER BY started_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the table array names book_rented as
    // the table whose changes make the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"book_rented"}, new Callable<List<BookRented>>() {
      @Override
      public List<BookRented> call() throws Exception {
        // Each emission reruns the full query and builds a new list; no rows gives an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfEndingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ending_at");
          final List<BookRented> _result = new ArrayList<BookRented>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookRented _item;
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndingAt;
            if (_cursor.isNull(_cursorIndexOfEndingAt)) {
              _tmpEndingAt = null;
            } else {
              _tmpEndingAt = _cursor.getString(_cursorIndexOfEndingAt);
            }
            _item = new BookRented(_tmpBookId,_tmpTitle,_tmpCoverUrl,_tmpLanguage,_tmpStartedAt,_tmpEndingAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is left acquired here because the next emission binds and runs it again.
          _cursor.close();
        }
      }

      // The shared query is released once this callable is collected.
      @Override
      protected void finalize() {
        // Called only by the garbage collector, so the pooled query stays acquired until the
        // callable is no longer reachable.
        _statement.release();
      }
    });
  }
}
