/*
 * Stores and reads audio_session rows through Room, as the implementation of the abstract
 * AudioSessionDao it extends. Writes use prepared statements: an insertion adapter for whole
 * entities, and two shared single-column UPDATE statements. Each write runs in its own
 * transaction, which commits only if setTransactionSuccessful was reached. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, walk a Cursor and rebuild AudioSession objects column by
 * column. They close the cursor and release the query in finally, so the pool gets the query back
 * even when mapping throws. Every method blocks and refuses to run inside a suspending
 * transaction.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioSessionDaoImpl extends AudioSessionDao {
  // Room database that every statement is compiled against and every transaction is opened on.
  private final RoomDatabase database;

  // Binds one AudioSession into the INSERT OR REPLACE statement and is reused for every insert
  // call.
  private final EntityInsertionAdapter<AudioSession> insertAdapter;

  // Reused compiled UPDATE for ended_at. Acquire it before binding and release it after use, so
  // the next caller gets a free statement.
  private final SharedSQLiteStatement updateEndedAtAdapter;

  // Follows the same acquire/release contract as updateEndedAtAdapter, but for the duration
  // column.
  private final SharedSQLiteStatement updateDurationAdapter;

  public AudioSessionDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AudioSession>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a session with id 0 is inserted without an
        // explicit key, while id 7 is written as 7. OR REPLACE means a row that clashes on a
        // unique key is deleted and replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `audio_session` (`id`,`book_id`,`audio_id`,`text_id`,`duration`,`started_at`,`ended_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioSession entity) {
        // Indexes 1 to 7 must follow the column order in createQuery. The id is bound as-is, and
        // nullif in the SQL handles the 0 case.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        statement.bindLong(3, entity.getAudioId());
        statement.bindLong(4, entity.getTextId());
        statement.bindLong(5, entity.getDuration());
        statement.bindLong(6, entity.getStartedAt());
        // endedAt is a nullable Long. A session stored with a NULL ended_at stays out of
        // getEndedSessions until updateEndedAt sets it.
        if (entity.getEndedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEndedAt());
        }
      }
    };
    this.updateEndedAtAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE audio_session SET ended_at = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateDurationAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE audio_session SET duration = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Declares that none of these columns needs a Room type converter, since every value is bound
  // with a primitive or null bind.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AudioSession audioSession) {
    // Blocking call: it throws if the caller is inside a suspending transaction rather than
    // running there.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(audioSession);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateEndedAt(final int id, final Long endedAt) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateEndedAtAdapter.acquire();
    int _argIndex = 1;
    // Placeholder 1 is ended_at and placeholder 2 is id, matching the order in the SQL. Passing
    // null clears ended_at, so the session drops out of getEndedSessions. An unknown id matches no
    // row, and the call then changes nothing without an error.
    if (endedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, endedAt);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after the transaction ends, including on failure, so the shared statement is not
      // left checked out.
      this.updateEndedAtAdapter.release(_stmt);
    }
  }

  @Override
  public void updateDuration(final int id, final Integer duration) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateDurationAdapter.acquire();
    int _argIndex = 1;
    // A null duration writes NULL into the column rather than 0.
    if (duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, duration);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateDurationAdapter.release(_stmt);
    }
  }

  @Override
  public List<AudioSession> getEndedSessions() {
    // Returns only finished sessions, meaning rows whose ended_at was set by insert or
    // updateEndedAt.
    final String _sql = "SELECT * FROM audio_session WHERE ended_at IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. A missing column throws here instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
      final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
      // Presized to the row count. An empty result yields an empty list, never null.
      final List<AudioSession> _result = new ArrayList<AudioSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AudioSession _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpTextId;
        _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartedAt;
        _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
        final Long _tmpEndedAt;
        // The WHERE clause already excludes NULL here, but the check keeps the Long mapping the
        // same as in getById and getLatest.
        if (_cursor.isNull(_cursorIndexOfEndedAt)) {
          _tmpEndedAt = null;
        } else {
          _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
        }
        _item = new AudioSession(_tmpId,_tmpBookId,_tmpAudioId,_tmpTextId,_tmpDuration,_tmpStartedAt,_tmpEndedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioSession getById(final int id) {
    final String _sql = "SELECT * FROM audio_session WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
      final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
      final AudioSession _result;
      // Only the first row is mapped. The method returns null when no row has this id.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpTextId;
        _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartedAt;
        _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
        final Long _tmpEndedAt;
        if (_cursor.isNull(_cursorIndexOfEndedAt)) {
          _tmpEndedAt = null;
        } else {
          _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
        }
        _result = new AudioSession(_tmpId,_tmpBookId,_tmpAudioId,_tmpTextId,_tmpDuration,_tmpStartedAt,_tmpEndedAt);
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
  public void deleteByIds(final List<Integer> ids) {
    this.database.assertNotSuspendingTransaction();
    // The IN list gets one ? per element, so three ids give DELETE FROM audio_session WHERE id IN
    // (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM audio_session WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the placeholder count depends on ids.size() and no
    // shared statement could fit every size.
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL. NULL never equals any id under IN, so that element deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public AudioSession getLatest() {
    // Picks the row with the largest id, and returns null when the table is empty.
    final String _sql = "SELECT * FROM audio_session ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
      final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
      final AudioSession _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpTextId;
        _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartedAt;
        _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
        final Long _tmpEndedAt;
        if (_cursor.isNull(_cursorIndexOfEndedAt)) {
          _tmpEndedAt = null;
        } else {
          _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
        }
        _result = new AudioSession(_tmpId,_tmpBookId,_tmpAudioId,_tmpTextId,_tmpDuration,_tmpStartedAt,_tmpEndedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
