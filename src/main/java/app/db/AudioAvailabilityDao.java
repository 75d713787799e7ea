/*
 * Implements the availability contract directly on a RoomDatabase. The SQL is fixed in the
 * constructor, and each method binds book ids, runs the statement and maps cursor rows to
 * AudioAvailabilityRecord values. Writes go through one insertion adapter or one of two shared
 * delete statements. Each write runs inside its own transaction, which commits only after
 * setTransactionSuccessful is reached. Every statement and cursor that is acquired is released in
 * a finally block, so a failing query still returns it to its pool.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
/**
 * Data access for audio_availability, the books that have an audio version.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioAvailabilityDao extends AudioAvailabilityAccess {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AudioAvailabilityRecord> __insertionAdapterOfAudioAvailabilityRecord;
  // Compiled once and reused; acquire hands it out, and release must give it back after every use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAvailability;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AudioAvailabilityDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioAvailabilityRecord = new EntityInsertionAdapter<AudioAvailabilityRecord>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique conflict SQLite replaces the stored row, so saving an existing book
        // id does not throw.
        return "INSERT OR REPLACE INTO `audio_availability` (`book_id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AudioAvailabilityRecord value) {
        stmt.bindLong(1, value.getBookId());
      }
    };
    this.__preparedStmtOfDeleteAvailability = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM audio_availability WHERE book_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM audio_availability";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public AudioAvailabilityRecord getAvailability(final int bookId) {
    final String _sql = "SELECT * FROM audio_availability WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final AudioAvailabilityRecord _result;
      // Only the first row is read; a book id with no row yields null.
      if (_cursor.moveToFirst()) {
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        _result = new AudioAvailabilityRecord(_tmp_book_id);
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
  public List<AudioAvailabilityRecord> getAvailabilities(final List<Integer> bookIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM audio_availability WHERE book_id IN (");
    final int _inputSize = bookIds.size();
    // Adds one placeholder per id, so [3, 7] gives IN (?,?) with two bind slots; an empty list
    // adds none.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (Integer _item : bookIds) {
      // A null id binds SQL NULL, which matches no row because NULL never equals a value.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final List<AudioAvailabilityRecord> _result = new ArrayList<AudioAvailabilityRecord>(_cursor.getCount());
      // Rows come back in database order, not input order. Ids without a row are absent, and a
      // repeated id such as [5, 5] still yields that row only once.
      while (_cursor.moveToNext()) {
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        _result.add(new AudioAvailabilityRecord(_tmp_book_id));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveAvailability(final AudioAvailabilityRecord availability) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioAvailabilityRecord.insert(availability);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAvailability(final int bookId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens; a book id with no row deletes nothing and
    // raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAvailability.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned only after the transaction ends, whether or not the
      // delete succeeded.
      __preparedStmtOfDeleteAvailability.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
