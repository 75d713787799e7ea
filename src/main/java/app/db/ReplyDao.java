/*
 * Keeps replies on the device in the reply table through the RoomDatabase handed to the
 * constructor, which prepares an insert adapter and four reusable UPDATE and DELETE statements.
 * Writes borrow a statement, bind their arguments, run in their own transaction and release the
 * statement in finally. Reads bind into a pooled query, map each cursor row to a ReplyRecord and
 * release the query afterwards. getBookReplies reads only one book's rows with parent_id 0, while
 * getReplies and deleteBookReplies work on the rows whose parent_id equals a given id. Booleans
 * travel as 1 and 0.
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
/**
 * Data access for reply, the replies kept on the device.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReplyDao extends ChapterDao {
  // Every query, shared statement and transaction in this class runs through this one handle.
  private final RoomDatabase __db;
  // Writes ReplyRecord rows with INSERT OR REPLACE; both insert and insertAll use it.
  private final EntityInsertionAdapter<ReplyRecord> __insertionAdapterOfReplyRecord;
  private final SharedSQLiteStatement __preparedStmtOfSetReplyRemoved;
  private final SharedSQLiteStatement __preparedStmtOfUpdateText;
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookReplies;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReplyDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReplyRecord = new EntityInsertionAdapter<ReplyRecord>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders, one per column in the listed order. OR REPLACE means a reply that
        // clashes with a stored row's unique key overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `reply` (`reply_id`,`parent_id`,`book_id`,`user_id`,`user_name`,`user_portrait_url`,`text`,`editable`,`removed`,`reply_count`,`updated_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReplyRecord value) {
        stmt.bindLong(1, value.getReplyId());
        stmt.bindLong(2, value.getParentId());
        // entityParentId goes into the book_id column, the one getBookReplies filters on.
        stmt.bindLong(3, value.getEntityParentId());
        stmt.bindLong(4, value.getUserId());
        // The three text columns are bound as SQL NULL when null, otherwise as strings.
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getUserPortraitUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserPortraitUrl());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        // Booleans are stored as 1 or 0; the readers below treat any nonzero value as true.
        stmt.bindLong(8, value.getEditable() ? 1 : 0);
        stmt.bindLong(9, value.getRemoved() ? 1 : 0);
        stmt.bindLong(10, value.getReplyCount());
        stmt.bindLong(11, value.getUpdatedAt());
        stmt.bindLong(12, value.getCreatedAt());
      }
    };
    // Reusable UPDATE for the removed flag: the first argument is the flag, the second the
    // reply_id.
    this.__preparedStmtOfSetReplyRemoved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE reply SET removed = ? WHERE reply_id = ?";
      }
    };
    // Reusable UPDATE that replaces only the text of one reply, leaving every other column as it
    // was.
    this.__preparedStmtOfUpdateText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE reply SET text = ? WHERE reply_id = ?";
      }
    };
    this.__preparedStmtOfDeleteBookReplies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches parent_id, so deleteBookReplies removes the direct answers under the given id.
        // It removes neither the row carrying that id nor answers nested one level deeper, whose
        // parent_id is a child's id.
        return "DELETE FROM reply WHERE parent_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM reply";
      }
    };
  }

  // Returns an empty list, as every column here is bound and read as a plain number or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ReplyRecord reply) {
    // Fails fast when called from a context carried over from a suspending transaction. It then
    // inserts inside a transaction that commits only if setTransactionSuccessful is reached; if
    // the caller already holds a transaction, this one nests in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplyRecord.insert(reply);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in under one transaction: a throw on any element rolls back every row of
  // this call, and an empty list commits nothing.
  @Override
  public void insertAll(final List<ReplyRecord> replies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplyRecord.insert(replies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReplyRecord getReply(final int replyId) {
    // Reads at most one row: the first match, or null when no reply has this id.
    final String _sql = "SELECT * FROM reply WHERE reply_id = ?";
    // Pooled query with one argument slot, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, replyId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up all twelve column indexes first makes a missing column throw before any value
      // is read.
      final int _cursorIndexOf_reply_id = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      final int _cursorIndexOf_parent_id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOf_user_name = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOf_user_portrait_url = CursorUtil.getColumnIndexOrThrow(_cursor, "user_portrait_url");
      final int _cursorIndexOf_text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOf_editable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOf_removed = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
      final int _cursorIndexOf_reply_count = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_count");
      final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOf_created_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final ReplyRecord _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_reply_id = _cursor.getInt(_cursorIndexOf_reply_id);
        final int _tmp_parent_id = _cursor.getInt(_cursorIndexOf_parent_id);
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        final int _tmp_user_id = _cursor.getInt(_cursorIndexOf_user_id);
        final String _tmp_user_name = _cursor.isNull(_cursorIndexOf_user_name) ? null : _cursor.getString(_cursorIndexOf_user_name);
        final String _tmp_user_portrait_url = _cursor.isNull(_cursorIndexOf_user_portrait_url) ? null : _cursor.getString(_cursorIndexOf_user_portrait_url);
        final String _tmp_text = _cursor.isNull(_cursorIndexOf_text) ? null : _cursor.getString(_cursorIndexOf_text);
        final boolean _tmp_editable = _cursor.getInt(_cursorIndexOf_editable) != 0;
        final boolean _tmp_removed = _cursor.getInt(_cursorIndexOf_removed) != 0;
        final int _tmp_reply_count = _cursor.getInt(_cursorIndexOf_reply_count);
        final long _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
        final long _tmp_created_at = _cursor.getLong(_cursorIndexOf_created_at);
        _result = new ReplyRecord(_tmp_reply_id, _tmp_parent_id, _tmp_book_id, _tmp_user_id, _tmp_user_name, _tmp_user_portrait_url, _tmp_text, _tmp_editable, _tmp_removed, _tmp_reply_count, _tmp_updated_at, _tmp_created_at);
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
  public List<ReplyRecord> getBookReplies(final int bookId, final Long before, final int limit) {
    // Returns one book's top-level replies, newest first, at most limit of them; with before set,
    // only replies created strictly earlier. For example, stored created_at values 500, 400, 300
    // and 200 with before null and limit 2 give 500 and 400. Passing before 400 next gives 300 and
    // 200, so the oldest createdAt of one page fetches the next. A reply sharing exactly the
    // before timestamp is skipped by the strict comparison.
    final String _sql = "SELECT * FROM reply WHERE book_id = ? AND parent_id = 0 AND (? IS NULL OR created_at < ?) ORDER BY created_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    // before is bound twice because the SQL names it twice, once for the IS NULL test and once for
    // the comparison; a null makes the whole condition true.
    if (before == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, before);
    }
    _argIndex++;
    if (before == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, before);
    }
    _argIndex++;
    // SQLite reads a negative LIMIT as no limit, and a LIMIT of 0 returns no rows.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and this query opens no transaction of its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_reply_id = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      final int _cursorIndexOf_parent_id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOf_user_name = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOf_user_portrait_url = CursorUtil.getColumnIndexOrThrow(_cursor, "user_portrait_url");
      final int _cursorIndexOf_text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOf_editable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOf_removed = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
      final int _cursorIndexOf_reply_count = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_count");
      final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOf_created_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // The row count only sizes the list up front.
      final List<ReplyRecord> _result = new ArrayList<ReplyRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmp_reply_id = _cursor.getInt(_cursorIndexOf_reply_id);
        final int _tmp_parent_id = _cursor.getInt(_cursorIndexOf_parent_id);
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        final int _tmp_user_id = _cursor.getInt(_cursorIndexOf_user_id);
        final String _tmp_user_name = _cursor.isNull(_cursorIndexOf_user_name) ? null : _cursor.getString(_cursorIndexOf_user_name);
        final String _tmp_user_portrait_url = _cursor.isNull(_cursorIndexOf_user_portrait_url) ? null : _cursor.getString(_cursorIndexOf_user_portrait_url);
        final String _tmp_text = _cursor.isNull(_cursorIndexOf_text) ? null : _cursor.getString(_cursorIndexOf_text);
        final boolean _tmp_editable = _cursor.getInt(_cursorIndexOf_editable) != 0;
        final boolean _tmp_removed = _cursor.getInt(_cursorIndexOf_removed) != 0;
        final int _tmp_reply_count = _cursor.getInt(_cursorIndexOf_reply_count);
        final long _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
        final long _tmp_created_at = _cursor.getLong(_cursorIndexOf_created_at);
        _result.add(new ReplyRecord(_tmp_reply_id, _tmp_parent_id, _tmp_book_id, _tmp_user_id, _tmp_user_name, _tmp_user_portrait_url, _tmp_text, _tmp_editable, _tmp_removed, _tmp_reply_count, _tmp_updated_at, _tmp_created_at));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReplyRecord> getReplies(final int replyId) {
    // Returns the answers to one reply, oldest first. Passing 0 matches every top-level reply of
    // every book, since those carry parent_id 0.
    final String _sql = "SELECT * FROM reply WHERE parent_id = ? ORDER BY created_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, replyId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_reply_id = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      final int _cursorIndexOf_parent_id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_user_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOf_user_name = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOf_user_portrait_url = CursorUtil.getColumnIndexOrThrow(_cursor, "user_portrait_url");
      final int _cursorIndexOf_text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOf_editable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOf_removed = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
      final int _cursorIndexOf_reply_count = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_count");
      final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOf_created_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<ReplyRecord> _result = new ArrayList<ReplyRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmp_reply_id = _cursor.getInt(_cursorIndexOf_reply_id);
        final int _tmp_parent_id = _cursor.getInt(_cursorIndexOf_parent_id);
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        final int _tmp_user_id = _cursor.getInt(_cursorIndexOf_user_id);
        final String _tmp_user_name = _cursor.isNull(_cursorIndexOf_user_name) ? null : _cursor.getString(_cursorIndexOf_user_name);
        final String _tmp_user_portrait_url = _cursor.isNull(_cursorIndexOf_user_portrait_url) ? null : _cursor.getString(_cursorIndexOf_user_portrait_url);
        final String _tmp_text = _cursor.isNull(_cursorIndexOf_text) ? null : _cursor.getString(_cursorIndexOf_text);
        final boolean _tmp_editable = _cursor.getInt(_cursorIndexOf_editable) != 0;
        final boolean _tmp_removed = _cursor.getInt(_cursorIndexOf_removed) != 0;
        final int _tmp_reply_count = _cursor.getInt(_cursorIndexOf_reply_count);
        final long _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
        final long _tmp_created_at = _cursor.getLong(_cursorIndexOf_created_at);
        _result.add(new ReplyRecord(_tmp_reply_id, _tmp_parent_id, _tmp_book_id, _tmp_user_id, _tmp_user_name, _tmp_user_portrait_url, _tmp_text, _tmp_editable, _tmp_removed, _tmp_reply_count, _tmp_updated_at, _tmp_created_at));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setReplyRemoved(final int replyId, final boolean removed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetReplyRemoved.acquire();
    int _argIndex = 1;
    // Arguments follow the SQL order, flag then reply_id; an unknown reply_id updates no row and
    // throws nothing.
    _stmt.bindLong(_argIndex, removed ? 1 : 0);
    _argIndex++;
    _stmt.bindLong(_argIndex, replyId);
    _argIndex++;
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the changed row count, which this method drops.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetReplyRemoved.release(_stmt);
    }
  }

  @Override
  public void updateText(final int replyId, final String text) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateText.acquire();
    int _argIndex = 1;
    // Unlike the insert adapter, this path has no null branch for text, so callers pass a non-null
    // string.
    _stmt.bindString(_argIndex, text);
    _argIndex++;
    _stmt.bindLong(_argIndex, replyId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateText.release(_stmt);
    }
  }

  @Override
  public void deleteBookReplies(final int replyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookReplies.acquire();
    int _argIndex = 1;
    // The given id is matched against parent_id; passing 0 clears every top-level reply across all
    // books.
    _stmt.bindLong(_argIndex, replyId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookReplies.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Empties the reply table in one statement with no arguments, inside its own transaction.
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
