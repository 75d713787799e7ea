/*
 * Inserts, lists, looks up and clears impression rows through Room, as the implementation of the
 * abstract ImpressionDao it extends. Inserts bind an Impression through an insertion adapter, and
 * deleteAll reuses one shared DELETE statement; each runs inside its own transaction. The two
 * readers bind to a pooled query and map each cursor row into an Impression whose text_id and
 * time_zone may be null. They then close the cursor and release the query in finally.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImpressionDaoImpl extends ImpressionDao {
  private final RoomDatabase database;
  
  // Binds one Impression into INSERT OR ABORT. A row that breaks a constraint throws, and the
  // statement is rolled back instead of replacing anything.
  private final EntityInsertionAdapter<Impression> insertAdapter;
  
  // Reused DELETE for the whole table, acquired and released around each deleteAll call.
  private final SharedSQLiteStatement deleteAllAdapter;
  
  public ImpressionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Impression>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database picks the key for new impressions.
        // Any other id is written as given.
        return "INSERT OR ABORT INTO `impression` (`id`,`book_id`,`text_id`,`timestamp`,`time_zone`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Impression value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getBookId());
        // text_id and time_zone are nullable. A null getter binds NULL; other values bind as a
        // long and a string.
        if (value.getTextId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getTextId());
        }
        statement.bindLong(4, value.getTimestamp());
        if (value.getTimeZone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTimeZone());
        }
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM impression";
        return _query;
      }
    };
  }

  // Declares that these columns need no Room type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Impression impression) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(impression);
      // Commit happens only if insert returned. A constraint failure skips this line, and
      // endTransaction rolls back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
    this.database.beginTransaction();
    try {
      // Removes every row in one statement inside the transaction, so a failure leaves the table
      // unchanged.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public Impression getByTextId(final int textId) {
    final String _sql = "SELECT * FROM impression WHERE text_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An int argument can never match a row whose text_id is NULL, since NULL = ? is never true.
    _statement.bindLong(_argIndex, textId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final Impression _result;
      // Only the first matching row is mapped. With no ORDER BY, which row comes first among
      // several sharing a text_id is not fixed. Returns null when none match.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final Integer _tmpTextId;
        // Checked before getInt, so a NULL text_id maps to null instead of a number.
        if (_cursor.isNull(_cursorIndexOfTextId)) {
          _tmpTextId = null;
        } else {
          _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result = new Impression(_tmpId,_tmpBookId,_tmpTextId,_tmpTimestamp,_tmpTimeZone);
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
  public List<Impression> getAll() {
    final String _sql = "SELECT * FROM impression";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      // Presized to the row count, so an empty table gives an empty list.
      final List<Impression> _result = new ArrayList<Impression>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Impression _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final Integer _tmpTextId;
        if (_cursor.isNull(_cursorIndexOfTextId)) {
          _tmpTextId = null;
        } else {
          _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _item = new Impression(_tmpId,_tmpBookId,_tmpTextId,_tmpTimestamp,_tmpTimeZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
