/*
 * Stores delayed push messages in notification_delayed and reads them back, all through the
 * RoomDatabase handed to the constructor. The constructor prepares an insert adapter and two
 * reusable DELETE statements. Each write runs inside its own transaction, and the borrowed
 * statements are handed back in finally. getAll reads every row into NotificationDelayed values,
 * turning SQL NULL into Kotlin null column by column. Each of the four database methods first
 * checks that it is not called from a context carried over from a suspending transaction.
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
 * Data access for notification_delayed, the push messages kept to be shown later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDelayedDao extends NotificationDelayedAccess {
  // Every query, shared statement and transaction in this class runs through this one handle,
  // supplied by the constructor.
  private final RoomDatabase __db;
  // Turns a NotificationDelayed into one INSERT OR REPLACE, binding all eight columns in the order
  // listed in its SQL.
  private final EntityInsertionAdapter<NotificationDelayed> __insertionAdapterOfNotificationDelayed;
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDelayedDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDelayed = new EntityInsertionAdapter<NotificationDelayed>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for the key when the id is 0 and keeps any other id: id 0 goes
        // in as NULL while id 7 goes in as 7. OR REPLACE then swaps out a stored row that clashes
        // on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `notification_delayed` (`id`,`title`,`body`,`click_action`,`large_icon_image_url`,`analytics_label`,`language`,`book_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NotificationDelayed value) {
        stmt.bindLong(1, value.getId());
        // Each text column and book_id get SQL NULL when the property is null and the value
        // otherwise, so a null comes back as null from getAll.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getClickAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClickAction());
        }
        if (value.getLargeIconImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLargeIconImageUrl());
        }
        if (value.getAnalyticsLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAnalyticsLabel());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBookId());
        }
      }
    };
    // One compiled DELETE kept for reuse; delete borrows it, binds the id and hands it back.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notification_delayed WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notification_delayed";
      }
    };
  }

  // Returns an empty list, as every column here is bound and read as a plain number or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final NotificationDelayed notification) {
    // Fails fast when called from a context carried over from a suspending transaction. The insert
    // then runs in its own transaction, which is committed only when setTransactionSuccessful is
    // reached, so a throwing insert leaves the table as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDelayed.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationDelayed> getAll() {
    // Rows come back in ascending id order; an empty table gives an empty list rather than null.
    final String _sql = "SELECT * FROM notification_delayed ORDER BY id";
    // Borrows a pooled query object with zero argument slots; the finally block returns it after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving every column index before the loop makes a missing column throw at once, before
      // any row is built.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOf_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOf_click_action = CursorUtil.getColumnIndexOrThrow(_cursor, "click_action");
      final int _cursorIndexOf_large_icon_image_url = CursorUtil.getColumnIndexOrThrow(_cursor, "large_icon_image_url");
      final int _cursorIndexOf_analytics_label = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_label");
      final int _cursorIndexOf_language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final List<NotificationDelayed> _result = new ArrayList<NotificationDelayed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final String _tmp_title = _cursor.isNull(_cursorIndexOf_title) ? null : _cursor.getString(_cursorIndexOf_title);
        final String _tmp_body = _cursor.isNull(_cursorIndexOf_body) ? null : _cursor.getString(_cursorIndexOf_body);
        final String _tmp_click_action = _cursor.isNull(_cursorIndexOf_click_action) ? null : _cursor.getString(_cursorIndexOf_click_action);
        final String _tmp_large_icon_image_url = _cursor.isNull(_cursorIndexOf_large_icon_image_url) ? null : _cursor.getString(_cursorIndexOf_large_icon_image_url);
        final String _tmp_analytics_label = _cursor.isNull(_cursorIndexOf_analytics_label) ? null : _cursor.getString(_cursorIndexOf_analytics_label);
        final String _tmp_language = _cursor.isNull(_cursorIndexOf_language) ? null : _cursor.getString(_cursorIndexOf_language);
        // book_id is read as Integer so SQL NULL stays null instead of becoming 0.
        final Integer _tmp_book_id = _cursor.isNull(_cursorIndexOf_book_id) ? null : _cursor.getInt(_cursorIndexOf_book_id);
        _result.add(new NotificationDelayed(_tmp_id, _tmp_title, _tmp_body, _tmp_click_action, _tmp_large_icon_image_url, _tmp_analytics_label, _tmp_language, _tmp_book_id));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally, so both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens. An id with no row deletes nothing and throws
    // nothing, and release in finally lets the next call borrow the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in one statement that takes no arguments.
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
