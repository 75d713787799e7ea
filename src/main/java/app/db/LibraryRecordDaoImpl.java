/*
 * Reads and writes library_record rows through Room, as the implementation of HistoryDao. Every
 * write, whether an insert, a one-column update or a delete, runs inside its own transaction. All
 * writes except insert reuse a shared compiled statement that is acquired before binding and
 * released in finally. Blocking reads bind a pooled query, map cursor rows to LibraryRecordRow
 * objects or plain values, and release everything on exit. The observe methods instead hand a
 * bound query to CoroutinesRoom.createFlow, which re-runs it whenever a write invalidates
 * library_record, so collectors receive a fresh list or flag after each change.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryRecordDaoImpl extends HistoryDao {
  private final RoomDatabase database;
  
  // Binds one LibraryRecordRow into INSERT OR REPLACE. The caller supplies book_id, and unlike the
  // other tables there is no nullif on it.
  private final EntityInsertionAdapter<LibraryRecordRow> insertAdapter;
  
  // Each SharedSQLiteStatement holds one reusable compiled write. While one is checked out,
  // another acquire compiles a separate copy instead of sharing it, so every acquire is paired
  // with a release.
  private final SharedSQLiteStatement updateTypeAdapter;
  
  private final SharedSQLiteStatement updateCharactersReadAdapter;
  
  private final SharedSQLiteStatement deleteAllAdapter;
  
  private final SharedSQLiteStatement deleteByBookIdAdapter;
  
  private final SharedSQLiteStatement deleteByTypeAdapter;
  
  public LibraryRecordDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<LibraryRecordRow>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: a new row that clashes with an existing one on a unique key deletes the old
        // row first. Inserting again then overwrites all four columns, including updated_at.
        return "INSERT OR REPLACE INTO `library_record` (`book_id`,`type`,`characters_read`,`updated_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LibraryRecordRow value) {
        // Indexes 1 to 4 must match the column list in createQuery. All four values are non-null
        // primitives, so no bindNull branch is needed.
        statement.bindLong(1, value.getBookId());
        statement.bindLong(2, value.getType());
        statement.bindLong(3, value.getCharactersRead());
        statement.bindLong(4, value.getUpdatedAt());
      }
    };
    this.updateTypeAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE library_record SET type = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.updateCharactersReadAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE library_record SET characters_read = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM library_record";
        return _query;
      }
    };
    this.deleteByBookIdAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM library_record WHERE book_id = ?";
        return _query;
      }
    };
    this.deleteByTypeAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM library_record WHERE type = ?";
        return _query;
      }
    };
  }

  // Declares that no Room type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LibraryRecordRow libraryRecord) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(libraryRecord);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateType(final int bookId, final int type) {
    this.database.assertNotSuspendingTransaction();
    // Placeholder 1 is the new type and placeholder 2 is bookId, matching the SET ... WHERE order;
    // swapping them would update the wrong rows. Only type changes, and updated_at keeps its old
    // value.
    final SupportSQLiteStatement _stmt = this.updateTypeAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after endTransaction, even on failure, so the shared statement can be acquired
      // again without compiling a new copy.
      this.updateTypeAdapter.release(_stmt);
    }
  }

  @Override
  public void updateCharactersRead(final int bookId, final int charactersRead) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateCharactersReadAdapter.acquire();
    int _argIndex = 1;
    // Binds in the same order as updateType: the value first, then bookId. updated_at is not
    // touched here either.
    _stmt.bindLong(_argIndex, charactersRead);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateCharactersReadAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
    this.database.beginTransaction();
    try {
      // Empties the table. Any flow from observeByType, observeByBookIds or observeExists then
      // re-runs and emits the empty result or false.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteByBookId(final int bookId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByBookIdAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByBookIdAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteByType(final int type) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByTypeAdapter.acquire();
    int _argIndex = 1;
    // Removes every record of this one type and leaves the other types in place.
    _stmt.bindLong(_argIndex, type);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByTypeAdapter.release(_stmt);
    }
  }

  @Override
  public Flow<List<LibraryRecordRow>> observeByType(final int type) {
    final String _sql = "SELECT * FROM library_record WHERE type = ?";
    // The query is bound once here and kept for the whole life of the flow, which is why call()
    // does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // false means each run happens outside a transaction. Listing library_record makes every write
    // to that table re-run call() and emit a new list.
    return CoroutinesRoom.createFlow(this.database, false, new String[] {"library_record"}, new Callable<List<LibraryRecordRow>>() {
      @Override
      public List<LibraryRecordRow> call() throws Exception {
        // A cursor is opened and closed for each emission, while the same bound query is reused.
        final Cursor _cursor = DBUtil.query(LibraryRecordDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCharactersRead = CursorUtil.getColumnIndexOrThrow(_cursor, "characters_read");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<LibraryRecordRow> _result = new ArrayList<LibraryRecordRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LibraryRecordRow _item;
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpCharactersRead;
            _tmpCharactersRead = _cursor.getInt(_cursorIndexOfCharactersRead);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new LibraryRecordRow(_tmpBookId,_tmpType,_tmpCharactersRead,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage-collected, because later
      // invalidations still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LibraryRecordRow>> observeByBookIds(final List<Integer> bookIds) {
    // Adds one placeholder per id, so bookIds [3, 8] gives SELECT * FROM library_record WHERE
    // book_id IN (?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM library_record WHERE book_id IN (");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments besides the list, so the argument count is just its size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound now, so changing the list after this call does not change what the flow
    // queries. A null element binds NULL and matches no row.
    for (Integer _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Uses the same flow setup as observeByType: it re-runs on every library_record invalidation
    // with the ids bound above.
    return CoroutinesRoom.createFlow(this.database, false, new String[] {"library_record"}, new Callable<List<LibraryRecordRow>>() {
      @Override
      public List<LibraryRecordRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(LibraryRecordDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCharactersRead = CursorUtil.getColumnIndexOrThrow(_cursor, "characters_read");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<LibraryRecordRow> _result = new ArrayList<LibraryRecordRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LibraryRecordRow _item_1;
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpCharactersRead;
            _tmpCharactersRead = _cursor.getInt(_cursorIndexOfCharactersRead);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item_1 = new LibraryRecordRow(_tmpBookId,_tmpType,_tmpCharactersRead,_tmpUpdatedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LibraryRecordRow getByBookId(final int bookId) {
    final String _sql = "SELECT * FROM library_record WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCharactersRead = CursorUtil.getColumnIndexOrThrow(_cursor, "characters_read");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final LibraryRecordRow _result;
      // Only the first row is mapped. Returns null when no record has this bookId.
      if (_cursor.moveToFirst()) {
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpCharactersRead;
        _tmpCharactersRead = _cursor.getInt(_cursorIndexOfCharactersRead);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new LibraryRecordRow(_tmpBookId,_tmpType,_tmpCharactersRead,_tmpUpdatedAt);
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
  public List<LibraryRecordRow> getByType(final int type) {
    // Blocking counterpart of observeByType: the same SQL, read once, with the query released as
    // soon as the list is built.
    final String _sql = "SELECT * FROM library_record WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCharactersRead = CursorUtil.getColumnIndexOrThrow(_cursor, "characters_read");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<LibraryRecordRow> _result = new ArrayList<LibraryRecordRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LibraryRecordRow _item;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpCharactersRead;
        _tmpCharactersRead = _cursor.getInt(_cursorIndexOfCharactersRead);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new LibraryRecordRow(_tmpBookId,_tmpType,_tmpCharactersRead,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getBookIds(final int type) {
    // Only book_id is selected, so the cursor has a single column, read at index 0.
    final String _sql = "SELECT book_id FROM library_record WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL book_id is kept as a null element rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean exists(final int bookId) {
    // EXISTS yields exactly one row: 1 when any record has this bookId, and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM library_record WHERE book_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as true. The else branch, for a cursor with no row, falls back
        // to false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Boolean> observeExists(final int bookId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM library_record WHERE book_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Emits again on every library_record write, so collectors see the flag change after an insert
    // or a delete for this bookId.
    return CoroutinesRoom.createFlow(this.database, false, new String[] {"library_record"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(LibraryRecordDaoImpl.this.database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The boxed result is null only for a NULL value or an empty cursor. Since EXISTS
            // produces neither, the emissions are true or false.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as observeByType: the query is released only when the Callable itself
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
