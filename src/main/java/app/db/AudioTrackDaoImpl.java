/*
 * Stores audio tracks in the audio_track table, each row keyed to a book id, and reads them back
 * either once or as flows that re-query when the table changes. Writes are an upsert of a whole
 * list, a per-book access flag update, and deletes by one book, by several books or of everything,
 * each in its own transaction. Row readers map all eleven columns into AudioTrackRecord the same
 * way: booleans as 1/0, nullable source text, and the artists list packed into one text column
 * through a shared IntListConverter. Lists come back sorted by the track's index column.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.solranex.data.database.IntListConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlinx.coroutines.flow.Flow;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AudioTrackDaoImpl extends AudioTrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioTrackRecord> __insertAdapterOfAudioTrack;

  // One converter instance is shared by the insert adapter and by every row reader, so the artists
  // list is written and parsed with the same rules.
  private final IntListConverter converter = new IntListConverter();

  // These three fixed-SQL statements are compiled once by Room and reused across calls via acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AudioTrackDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a track whose key or unique constraint matches an existing row overwrites
    // it, so inserting a refreshed list for a book updates existing tracks in place.
    this.__insertAdapterOfAudioTrack = new EntityInsertionAdapter<AudioTrackRecord>(__db) {
      @Override
      public String createQuery() {
        // The index column is backquoted because INDEX is an SQL keyword; the eleven bind
        // positions below must stay in the same order as this column list.
        return "INSERT OR REPLACE INTO `audio_track` (`id`,`book_id`,`text_id`,`source`,`index`,`has_access`,`duration`,`size`,`updated_at`,`saved_at`,`artists`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AudioTrackRecord entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        statement.bindLong(3, entity.getTextId());
        // A null source is stored as SQL NULL; the readers turn NULL back into a null String.
        if (entity.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSource());
        }
        statement.bindLong(5, entity.getIndex());
        // has_access is stored as 1 or 0; readers treat any non-zero value as true.
        final int _tmp = entity.getHasAccess() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getDuration());
        statement.bindLong(8, entity.getSize());
        statement.bindLong(9, entity.getUpdatedAt());
        statement.bindLong(10, entity.getSavedAt());
        // The artists list becomes one text value; if the converter returns null, the column is
        // bound to NULL instead.
        final String _tmp_1 = converter.toDbString(entity.getArtists());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE audio_track SET has_access = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audio_track WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audio_track";
        return _query;
      }
    };
  }

  // Reports an empty list of converter classes; the IntListConverter used here is created directly
  // as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<AudioTrackRecord> tracks) {
    // The whole list is written in a single transaction, so if one row fails to insert, none of
    // the list is committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfAudioTrack.insert(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAccess(final int bookId, final boolean hasAccess) {
    __db.assertNotSuspendingTransaction();
    // Sets the flag on every track of the book at once: setAccess(12, false) runs SET has_access =
    // 0 WHERE book_id = 12, touching all of that book's rows and none of any other book.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccess.acquire();
    int _argIndex = 1;
    final int _tmp = hasAccess ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccess.release(_stmt);
    }
  }

  @Override
  public void deleteByBookId(final int bookId) {
    __db.assertNotSuspendingTransaction();
    // Removes all tracks of one book; a book with no tracks is a no-op.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  @Override
  public void deleteByBookIds(final List<Integer> bookIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built at call time because the number of placeholders follows the list size: for
    // bookIds [3, 7] it becomes DELETE FROM audio_track WHERE book_id IN (?,?), with 3 bound at
    // index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM audio_track WHERE book_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, bookIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The text changes with the list length, so a statement is compiled per call rather than taken
    // from a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : bookIds) {
      // A null id is bound as NULL, which never matches in an IN comparison, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Clears the table in one statement; unlike deleteByBookId, no argument is bound.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<AudioTrackRecord>> observeByBookId(final int bookId) {
    // The book id is bound once here; the flow re-runs the same bound query each time, so it
    // always emits tracks of that one book.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audio_track WHERE book_id = ? ORDER BY `index`", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Room emits an initial result and then re-runs the callable whenever audio_track is
    // invalidated by a write, so callers see each committed change; false means the query is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"audio_track"}, new Callable<List<AudioTrackRecord>>() {
      @Override
      public List<AudioTrackRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_at");
          final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
          // The list is presized to the cursor's row count; an empty result yields an empty list,
          // never null.
          final List<AudioTrackRecord> _result = new ArrayList<AudioTrackRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioTrackRecord _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpTextId;
            _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final boolean _tmpHasAccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSavedAt;
            _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            final List<Integer> _tmpArtists;
            final String _tmp_1;
            // A NULL artists column is passed to the converter as null; what list that gives
            // depends on the converter.
            if (_cursor.isNull(_cursorIndexOfArtists)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
            }
            _tmpArtists = converter.fromDbString(_tmp_1);
            _item = new AudioTrackRecord(_tmpId,_tmpBookId,_tmpTextId,_tmpSource,_tmpIndex,_tmpHasAccess,_tmpDuration,_tmpSize,_tmpUpdatedAt,_tmpSavedAt,_tmpArtists);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object stays bound for the life of the flow and goes back to Room's pool
      // only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AudioTrackRecord>> observeByBookIds(final List<Integer> bookIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM audio_track WHERE book_id IN (");
    // The ids are bound immediately, so later changes to the caller's list do not alter what this
    // flow queries.
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting is by index alone, not by book, so tracks of several books interleave: book 3 with
    // indexes 0 and 1 plus book 7 with index 0 comes back as 0, 0, 1, and the order among equal
    // indexes is not fixed by the query.
    _stringBuilder.append(") ORDER BY `index`");
    final String _sql = _stringBuilder.toString();
    // One bind slot per id; an empty list gives IN () with zero arguments, which SQLite accepts
    // and which matches no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"audio_track"}, new Callable<List<AudioTrackRecord>>() {
      @Override
      public List<AudioTrackRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_at");
          final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
          final List<AudioTrackRecord> _result = new ArrayList<AudioTrackRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioTrackRecord _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final int _tmpTextId;
            _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final boolean _tmpHasAccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp != 0;
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpSavedAt;
            _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            final List<Integer> _tmpArtists;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfArtists)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
            }
            _tmpArtists = converter.fromDbString(_tmp_1);
            _item = new AudioTrackRecord(_tmpId,_tmpBookId,_tmpTextId,_tmpSource,_tmpIndex,_tmpHasAccess,_tmpDuration,_tmpSize,_tmpUpdatedAt,_tmpSavedAt,_tmpArtists);
            _result.add(_item);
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
  public List<AudioTrackRecord> getByBookId(final int bookId) {
    // Runs once on the calling thread and returns the book's tracks sorted by index, or an empty
    // list when it has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audio_track WHERE book_id = ? ORDER BY `index`", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_at");
      final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
      final List<AudioTrackRecord> _result = new ArrayList<AudioTrackRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AudioTrackRecord _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpTextId;
        _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final boolean _tmpHasAccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp != 0;
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpSavedAt;
        _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
        final List<Integer> _tmpArtists;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArtists)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
        }
        _tmpArtists = converter.fromDbString(_tmp_1);
        _item = new AudioTrackRecord(_tmpId,_tmpBookId,_tmpTextId,_tmpSource,_tmpIndex,_tmpHasAccess,_tmpDuration,_tmpSize,_tmpUpdatedAt,_tmpSavedAt,_tmpArtists);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioTrackRecord getAudio(final int id) {
    // Looks up one track by its own id; returns null when no row matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audio_track WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_at");
      final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
      final AudioTrackRecord _result;
      // Only the first row is mapped; without a match the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpTextId;
        _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final boolean _tmpHasAccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp != 0;
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpSavedAt;
        _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
        final List<Integer> _tmpArtists;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArtists)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
        }
        _tmpArtists = converter.fromDbString(_tmp_1);
        _result = new AudioTrackRecord(_tmpId,_tmpBookId,_tmpTextId,_tmpSource,_tmpIndex,_tmpHasAccess,_tmpDuration,_tmpSize,_tmpUpdatedAt,_tmpSavedAt,_tmpArtists);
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
  public List<AudioTrackRecord> getByBookIds(final List<Integer> bookIds) {
    // Same placeholder building and null binding as observeByBookIds, but the query runs once and
    // the pooled statement is released in finally.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM audio_track WHERE book_id IN (");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `index`");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : bookIds) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_at");
      final int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
      final List<AudioTrackRecord> _result = new ArrayList<AudioTrackRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The loop variable is named _item_1 because _item is already taken by the bind loop
        // above.
        final AudioTrackRecord _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final int _tmpTextId;
        _tmpTextId = _cursor.getInt(_cursorIndexOfTextId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final boolean _tmpHasAccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp != 0;
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpSavedAt;
        _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
        final List<Integer> _tmpArtists;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArtists)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArtists);
        }
        _tmpArtists = converter.fromDbString(_tmp_1);
        _item_1 = new AudioTrackRecord(_tmpId,_tmpBookId,_tmpTextId,_tmpSource,_tmpIndex,_tmpHasAccess,_tmpDuration,_tmpSize,_tmpUpdatedAt,_tmpSavedAt,_tmpArtists);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getBookIds() {
    // No DISTINCT is used, so each track contributes its own entry: a book with three tracks
    // appears three times in the result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT book_id FROM audio_track", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The query selects a single column, so it is read at position 0; a NULL book_id is kept
        // as a null element instead of being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
