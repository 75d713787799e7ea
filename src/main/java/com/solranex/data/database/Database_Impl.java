/*
 * Defines the SQLite schema of twenty tables and hands out DAO objects that work on it, as the
 * concrete subclass of Database that Room drives. When a connection first opens, the
 * RoomOpenHelper delegate built in createOpenHelper does three jobs: it creates the tables on a
 * fresh file, drops them on a destructive migration, and checks each table's columns and indexes
 * against the expected shape. The same twenty table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Adding, renaming
 * or reshaping a table therefore means editing all five, together with the identity hash. Each
 * getter builds its DAO once under the database's own monitor and caches it in a volatile field.
 * getRequiredTypeConverters pairs each DAO type with the converters its implementation asks for.
 */
package com.solranex.data.database;

import app.db.AdStatsDao;
import app.db.AdStatsDaoImpl;
import app.db.AnnouncementStatsDao;
import app.db.AnnouncementStatsDaoBase;
import app.db.AudioArtistDao;
import app.db.AudioArtistDaoBase;
import app.db.AudioAvailabilityAccess;
import app.db.AudioAvailabilityDao;
import app.db.AudioLibrarySuggestionAccess;
import app.db.AudioLibrarySuggestionDao;
import app.db.AudioNewNoticeDao;
import app.db.AudioNewNoticeDaoImpl;
import app.db.AudioPurchaseAccess;
import app.db.AudioPurchaseDao;
import app.db.AudioSessionDao;
import app.db.AudioSessionDaoImpl;
import app.db.AudioTrackDao;
import app.db.AudioTrackDaoImpl;
import app.db.BookDao;
import app.db.BookDao_Impl;
import app.db.ChapterDao;
import app.db.ContentsDao;
import app.db.ContentsRefreshedAtAccess;
import app.db.ContentsRefreshedAtDao;
import app.db.HistoryDao;
import app.db.ImpressionDao;
import app.db.ImpressionDaoImpl;
import app.db.LibraryRecordDaoImpl;
import app.db.NotificationDelayedAccess;
import app.db.NotificationDelayedDao;
import app.db.RentalDao;
import app.db.RentalDaoImpl;
import app.db.ReplyDao;
import app.db.TextMetadataDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Implements the abstract DAO getters of Database. Every DAO built here receives this object in
 * its constructor, so each one works against this single database instance and its open helper.
 */
public final class Database_Impl extends Database {
  /**
   * Each DAO field starts null and is written at most once, inside synchronized(this), by its
   * getter. volatile makes that write visible to threads that read the field on the unlocked fast
   * path. This field holds the TextMetadataDao built by getContentsDao.
   */
  private volatile ContentsDao contentsDao;

  /**
   * Holds the BookDao_Impl built by getBooksDao; null until that getter first runs.
   */
  private volatile BookDao booksDao;

  /**
   * Declared as HistoryDao but filled by getLibraryRecordsDao with a LibraryRecordDaoImpl, the
   * same pairing used as a key in getRequiredTypeConverters.
   */
  private volatile HistoryDao libraryRecordsDao;

  /**
   * Holds the ContentsRefreshedAtDao built by getContentsRefreshedAtDao, typed by its
   * ContentsRefreshedAtAccess interface.
   */
  private volatile ContentsRefreshedAtAccess contentsRefreshedAtDao;

  /**
   * Holds the NotificationDelayedDao built by getDelayedNotificationsDao, typed by its
   * NotificationDelayedAccess interface.
   */
  private volatile NotificationDelayedAccess delayedNotificationsDao;

  /**
   * Declared as ChapterDao but filled by getRepliesDao with a ReplyDao; getRequiredTypeConverters
   * keys ReplyDao's converters under ChapterDao to match.
   */
  private volatile ChapterDao repliesDao;

  /**
   * Holds the AudioTrackDaoImpl built by getAudioTracksDao.
   */
  private volatile AudioTrackDao audioTracksDao;

  /**
   * Holds the AudioSessionDaoImpl built by getAudioSessionsDao.
   */
  private volatile AudioSessionDao audioSessionsDao;

  /**
   * Holds the AudioLibrarySuggestionDao built by getAudioLibrarySuggestionsDao, typed by its
   * access interface.
   */
  private volatile AudioLibrarySuggestionAccess audioLibrarySuggestionsDao;

  /**
   * Holds the AudioAvailabilityDao built by getAudioAvailabilityDao, typed by its access
   * interface.
   */
  private volatile AudioAvailabilityAccess audioAvailabilityDao;

  /**
   * Typed as AudioArtistDaoBase and filled with an AudioArtistDao by getAudioArtistDao.
   */
  private volatile AudioArtistDaoBase audioArtistDao;

  /**
   * Typed as AnnouncementStatsDaoBase and filled with an AnnouncementStatsDao by
   * getAnnouncementStatsDao.
   */
  private volatile AnnouncementStatsDaoBase announcementStatsDao;

  /**
   * Holds the AudioPurchaseDao built by getAudioPurchasesDao, typed by its access interface.
   */
  private volatile AudioPurchaseAccess audioPurchasesDao;

  /**
   * Holds the RentalDaoImpl built by getRentedBooksDao.
   */
  private volatile RentalDao rentedBooksDao;

  /**
   * Holds the ImpressionDaoImpl built by getImpressionsDao.
   */
  private volatile ImpressionDao impressionsDao;

  /**
   * Holds the AdStatsDaoImpl built by getAdStatsDao.
   */
  private volatile AdStatsDao adStatsDao;

  /**
   * Holds the AudioNewNoticeDaoImpl built by getNewAudioNoticesDao.
   */
  private volatile AudioNewNoticeDao newAudioNoticesDao;

  /**
   * Called by the base class while the database is being set up. Wraps the schema delegate below
   * in a RoomOpenHelper callback and hands it, with the configured context and file name, to the
   * configured open-helper factory. Nothing is opened here: the delegate's methods run only when a
   * connection to the file is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 24 is the schema version given to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to choose between creating, migrating or simply opening. The two strings
    // passed after the delegate are the expected identity hashes, and the first must equal the
    // value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      // Runs on a brand-new file, and again right after dropAllTables during a destructive
      // migration. IF NOT EXISTS lets a statement pass over a table that is already present
      // instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Composite key: one row per (ad_id, position_id) pair, so the same ad at two positions
        // keeps two separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_stats` (`ad_id` INTEGER NOT NULL, `position_id` INTEGER NOT NULL, `views` INTEGER NOT NULL, `views_logged` INTEGER NOT NULL, `viewed_at` INTEGER NOT NULL, `clicked` INTEGER NOT NULL, `clicked_at` INTEGER NOT NULL, PRIMARY KEY(`ad_id`, `position_id`))");
        // Keyed on (id, book_id), so one artist id can have one row for each book it is linked to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_artist` (`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `followed` INTEGER NOT NULL, `portrait_url` TEXT NOT NULL, `books` INTEGER NOT NULL, PRIMARY KEY(`id`, `book_id`))");
        // The only column is the key, so the table can record no more than whether a row exists
        // for a given book_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_availability` (`book_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // One row per book_id, carrying a single not-null shown value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_library_suggestion` (`book_id` INTEGER NOT NULL, `shown` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after rows are deleted.
        // ended_at is the only column here without NOT NULL, so an unfinished session can be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `audio_id` INTEGER NOT NULL, `text_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `ended_at` INTEGER)");
        // `index` is an SQL keyword, and the backquotes around every identifier let it be used as
        // a column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_track` (`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `text_id` INTEGER NOT NULL, `source` TEXT NOT NULL, `index` INTEGER NOT NULL, `has_access` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `saved_at` INTEGER NOT NULL, `artists` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Like audio_availability, a single key column holding book ids and nothing else.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_purchase` (`book_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // hidden_at is nullable while hidden is not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement_stats` (`announcement_id` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `hidden_at` INTEGER, PRIMARY KEY(`announcement_id`))");
        // The widest table, with 47 columns. The co_author_*, publisher_* and rent_* groups,
        // together with author_portrait_url, cover_url, trailer_url, series_id, series_index and
        // finished_at, are the nullable columns; price is the only REAL one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`book_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_portrait_url` TEXT, `author_book_count` INTEGER NOT NULL, `co_author_id` INTEGER, `co_author_name` TEXT, `co_author_portrait_url` TEXT, `co_author_book_count` INTEGER, `type` TEXT NOT NULL, `cover_url` TEXT, `price` REAL NOT NULL, `purchased` INTEGER NOT NULL, `trailer_url` TEXT, `annotation` TEXT NOT NULL, `adult_only` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `view_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `page_count` INTEGER NOT NULL, `free_chapter_count` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `reward_count` INTEGER NOT NULL, `rewarded` INTEGER NOT NULL, `character_count` INTEGER NOT NULL, `status` TEXT NOT NULL, `sales_suspended` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `series_id` TEXT, `series_index` INTEGER, `library_count` INTEGER NOT NULL, `commenting_allowed` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `finished_at` INTEGER, `language` TEXT NOT NULL, `tts_allowed` INTEGER NOT NULL, `has_audio` INTEGER NOT NULL, `publisher_id` INTEGER, `publisher_name` TEXT, `publisher_portrait_url` TEXT, `publisher_authors` TEXT, `rent_started_at` TEXT, `rent_ending_at` TEXT, PRIMARY KEY(`book_id`))");
        // Join table between books and tags. Both ids together form the key, so linking the same
        // tag to the same book twice breaks the key constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_tag_cross_ref` (`book_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`))");
        // The names of both indexes must match the ones listed for this table in onValidateSchema,
        // or validation rejects the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_cross_ref_book_id` ON `book_tag_cross_ref` (`book_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_tag_cross_ref_tag_id` ON `book_tag_cross_ref` (`tag_id`)");
        // The key order is (genre_id, book_id), the reverse of the column order, and
        // onValidateSchema gives genre_id key position 1 and book_id position 2 to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_genre` (`book_id` INTEGER NOT NULL, `genre_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`genre_id`, `book_id`))");
        // One row per tag_id holding its name; book_tag_cross_ref refers to tags by this id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_tag` (`tag_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`tag_id`))");
        // Also has a backquoted `index` column; one row per id with book_id as a plain, non-key
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `text_metadata` (`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `index` INTEGER NOT NULL, `page_count` INTEGER NOT NULL, `character_count` INTEGER NOT NULL, `access` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per book holding a single not-null refreshed_at value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contents_refreshed_at` (`book_id` INTEGER NOT NULL, `refreshed_at` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // Auto-assigned id; title and body are required, and the remaining five columns may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_delayed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `click_action` TEXT, `large_icon_image_url` TEXT, `analytics_label` TEXT, `language` TEXT, `book_id` INTEGER)");
        // Auto-assigned id; text_id may be NULL, while timestamp and time_zone are always
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `impression` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `text_id` INTEGER, `timestamp` INTEGER NOT NULL, `time_zone` TEXT NOT NULL)");
        // Keyed by book_id alone, so each book has at most one library record.
        db.execSQL("CREATE TABLE IF NOT EXISTS `library_record` (`book_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `characters_read` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // Same shape as audio_library_suggestion: a book_id key plus a not-null shown flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_new_notice` (`book_id` INTEGER NOT NULL, `shown` INTEGER NOT NULL, PRIMARY KEY(`book_id`))");
        // Every column is NOT NULL here, including started_at and ending_at stored as TEXT, unlike
        // the nullable rent_* columns of book.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_rented` (`book_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `language` TEXT NOT NULL, `started_at` TEXT NOT NULL, `ending_at` TEXT NOT NULL, PRIMARY KEY(`book_id`))");
        // Keyed by reply_id; parent_id and book_id are ordinary not-null columns with no foreign
        // key declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reply` (`reply_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `user_portrait_url` TEXT NOT NULL, `text` TEXT NOT NULL, `editable` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `reply_count` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`reply_id`))");
        // RoomOpenHelper reads this table on later opens to compare the stored identity hash with
        // the expected one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id. Rerunning creation after a destructive
        // drop therefore overwrites the stored hash instead of failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b30120af6d116239a42c680da0ecbeb')");
      }

      // Used for destructive migration; RoomOpenHelper calls createAllTables right after it.
      // room_master_table is not dropped, because createAllTables overwrites its row. Dropping a
      // table also drops its indexes, so the two book_tag_cross_ref indexes need no separate
      // statement.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ad_stats`");
        db.execSQL("DROP TABLE IF EXISTS `audio_artist`");
        db.execSQL("DROP TABLE IF EXISTS `audio_availability`");
        db.execSQL("DROP TABLE IF EXISTS `audio_library_suggestion`");
        db.execSQL("DROP TABLE IF EXISTS `audio_session`");
        db.execSQL("DROP TABLE IF EXISTS `audio_track`");
        db.execSQL("DROP TABLE IF EXISTS `audio_purchase`");
        db.execSQL("DROP TABLE IF EXISTS `announcement_stats`");
        db.execSQL("DROP TABLE IF EXISTS `book`");
        db.execSQL("DROP TABLE IF EXISTS `book_tag_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `book_genre`");
        db.execSQL("DROP TABLE IF EXISTS `book_tag`");
        db.execSQL("DROP TABLE IF EXISTS `text_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `contents_refreshed_at`");
        db.execSQL("DROP TABLE IF EXISTS `notification_delayed`");
        db.execSQL("DROP TABLE IF EXISTS `impression`");
        db.execSQL("DROP TABLE IF EXISTS `library_record`");
        db.execSQL("DROP TABLE IF EXISTS `audio_new_notice`");
        db.execSQL("DROP TABLE IF EXISTS `book_rented`");
        db.execSQL("DROP TABLE IF EXISTS `reply`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback hears of
        // the destructive migration in registration order, after the drops and before the tables
        // are created again.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards the creation event to the registered callbacks. The tables themselves come
      // from createAllTables, which RoomOpenHelper runs before this.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      // Runs each time a connection opens, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored first so the base class holds the open connection before the tracker is set up
        // and before the callbacks run.
        mDatabase = db;
        // Prepares change tracking on this connection for the table names given in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        // The registered callbacks run last, once the connection and the tracker are in place.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      // Before any migration step runs, removes the full-text-search sync triggers that DBUtil
      // finds in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each expected table with the one found in the database file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every block below follows the same steps. It builds the expected TableInfo from a column
        // map plus empty or listed foreign-key and index sets, reads the live table with
        // TableInfo.read, and returns a failed ValidationResult on the first mismatch. Column
        // arguments are the name, type affinity, not-null flag, primary-key position (0 for
        // non-key columns, counting from 1 otherwise), default value and origin. Map sizes are
        // initial capacities equal to each table's column count.
        final HashMap<String, TableInfo.Column> _columnsAdStats = new HashMap<String, TableInfo.Column>(7);
        // ad_id and position_id get key positions 1 and 2, matching PRIMARY KEY(`ad_id`,
        // `position_id`) in createAllTables. Swapping the order in either place makes this check
        // fail.
        _columnsAdStats.put("ad_id", new TableInfo.Column("ad_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStats.put("position_id", new TableInfo.Column("position_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStats.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStats.put("views_logged", new TableInfo.Column("views_logged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStats.put("viewed_at", new TableInfo.Column("viewed_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStats.put("clicked", new TableInfo.Column("clicked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdStats.put("clicked_at", new TableInfo.Column("clicked_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indexes are expected, so an extra index present in the file makes
        // the index sets differ and the table fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdStats = new TableInfo("ad_stats", _columnsAdStats, _foreignKeysAdStats, _indicesAdStats);
        final TableInfo _existingAdStats = TableInfo.read(db, "ad_stats");
        // Returning on the first mismatch means the tables after this one are not checked, and the
        // failure names only this table.
        if (! _infoAdStats.equals(_existingAdStats)) {
          // The message holds both the expected and the found description, so the differing column
          // or index can be read from the failure text.
          return new RoomOpenHelper.ValidationResult(false, "ad_stats(com.solranex.data.database.dao.AdsStatsDaoItem).\n"
                  + " Expected:\n" + _infoAdStats + "\n"
                  + " Found:\n" + _existingAdStats);
        }
        // id takes key position 1 and book_id position 2, the same order as PRIMARY KEY(`id`,
        // `book_id`) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAudioArtist = new HashMap<String, TableInfo.Column>(6);
        _columnsAudioArtist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioArtist.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioArtist.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioArtist.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioArtist.put("portrait_url", new TableInfo.Column("portrait_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioArtist.put("books", new TableInfo.Column("books", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioArtist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioArtist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioArtist = new TableInfo("audio_artist", _columnsAudioArtist, _foreignKeysAudioArtist, _indicesAudioArtist);
        final TableInfo _existingAudioArtist = TableInfo.read(db, "audio_artist");
        if (! _infoAudioArtist.equals(_existingAudioArtist)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_artist(com.solranex.data.database.dao.TorbeLiaDaoItem).\n"
                  + " Expected:\n" + _infoAudioArtist + "\n"
                  + " Found:\n" + _existingAudioArtist);
        }
        // A single key column, so only its type, not-null flag or key position can differ from
        // what the file holds.
        final HashMap<String, TableInfo.Column> _columnsAudioAvailability = new HashMap<String, TableInfo.Column>(1);
        _columnsAudioAvailability.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioAvailability = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioAvailability = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioAvailability = new TableInfo("audio_availability", _columnsAudioAvailability, _foreignKeysAudioAvailability, _indicesAudioAvailability);
        final TableInfo _existingAudioAvailability = TableInfo.read(db, "audio_availability");
        if (! _infoAudioAvailability.equals(_existingAudioAvailability)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_availability(com.solranex.data.database.dao.AudioAvailabilityDaoItem).\n"
                  + " Expected:\n" + _infoAudioAvailability + "\n"
                  + " Found:\n" + _existingAudioAvailability);
        }
        // book_id is the key at position 1; shown is a plain not-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAudioLibrarySuggestion = new HashMap<String, TableInfo.Column>(2);
        _columnsAudioLibrarySuggestion.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioLibrarySuggestion.put("shown", new TableInfo.Column("shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioLibrarySuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioLibrarySuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioLibrarySuggestion = new TableInfo("audio_library_suggestion", _columnsAudioLibrarySuggestion, _foreignKeysAudioLibrarySuggestion, _indicesAudioLibrarySuggestion);
        final TableInfo _existingAudioLibrarySuggestion = TableInfo.read(db, "audio_library_suggestion");
        if (! _infoAudioLibrarySuggestion.equals(_existingAudioLibrarySuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_library_suggestion(com.solranex.data.database.dao.AudioLibrarySuggestionsDaoItem).\n"
                  + " Expected:\n" + _infoAudioLibrarySuggestion + "\n"
                  + " Found:\n" + _existingAudioLibrarySuggestion);
        }
        // The AUTOINCREMENT id is described only as a not-null INTEGER at key position 1. The
        // autoincrement keyword is not part of this description, so it is not what the comparison
        // checks.
        final HashMap<String, TableInfo.Column> _columnsAudioSession = new HashMap<String, TableInfo.Column>(7);
        _columnsAudioSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSession.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSession.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSession.put("text_id", new TableInfo.Column("text_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSession.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioSession.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false mirrors the missing NOT NULL on ended_at in createAllTables. Setting it to true
        // would fail against every file created by that statement.
        _columnsAudioSession.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioSession = new TableInfo("audio_session", _columnsAudioSession, _foreignKeysAudioSession, _indicesAudioSession);
        final TableInfo _existingAudioSession = TableInfo.read(db, "audio_session");
        if (! _infoAudioSession.equals(_existingAudioSession)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_session(com.solranex.data.database.dao.AudioSessionsDaoItem).\n"
                  + " Expected:\n" + _infoAudioSession + "\n"
                  + " Found:\n" + _existingAudioSession);
        }
        // Eleven columns; only id is in the key, and every column is not-null.
        final HashMap<String, TableInfo.Column> _columnsAudioTrack = new HashMap<String, TableInfo.Column>(11);
        _columnsAudioTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("text_id", new TableInfo.Column("text_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and the column name are the bare word index, because the backquotes exist
        // only in the SQL text.
        _columnsAudioTrack.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("has_access", new TableInfo.Column("has_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("saved_at", new TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioTrack.put("artists", new TableInfo.Column("artists", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioTrack = new TableInfo("audio_track", _columnsAudioTrack, _foreignKeysAudioTrack, _indicesAudioTrack);
        final TableInfo _existingAudioTrack = TableInfo.read(db, "audio_track");
        if (! _infoAudioTrack.equals(_existingAudioTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_track(com.solranex.data.database.dao.AudioTracksDaoItem).\n"
                  + " Expected:\n" + _infoAudioTrack + "\n"
                  + " Found:\n" + _existingAudioTrack);
        }
        // Same one-column shape as audio_availability, checked on its own table name.
        final HashMap<String, TableInfo.Column> _columnsAudioPurchase = new HashMap<String, TableInfo.Column>(1);
        _columnsAudioPurchase.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioPurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioPurchase = new TableInfo("audio_purchase", _columnsAudioPurchase, _foreignKeysAudioPurchase, _indicesAudioPurchase);
        final TableInfo _existingAudioPurchase = TableInfo.read(db, "audio_purchase");
        if (! _infoAudioPurchase.equals(_existingAudioPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_purchase(com.solranex.data.database.dao.AudioPurchasesDaoItem).\n"
                  + " Expected:\n" + _infoAudioPurchase + "\n"
                  + " Found:\n" + _existingAudioPurchase);
        }
        // announcement_id is the key, and the false flag on hidden_at matches its nullable
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsAnnouncementStats = new HashMap<String, TableInfo.Column>(3);
        _columnsAnnouncementStats.put("announcement_id", new TableInfo.Column("announcement_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementStats.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncementStats.put("hidden_at", new TableInfo.Column("hidden_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncementStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncementStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncementStats = new TableInfo("announcement_stats", _columnsAnnouncementStats, _foreignKeysAnnouncementStats, _indicesAnnouncementStats);
        final TableInfo _existingAnnouncementStats = TableInfo.read(db, "announcement_stats");
        if (! _infoAnnouncementStats.equals(_existingAnnouncementStats)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement_stats(com.solranex.data.database.dao.AnnouncementStatsDaoItem).\n"
                  + " Expected:\n" + _infoAnnouncementStats + "\n"
                  + " Found:\n" + _existingAnnouncementStats);
        }
        // Capacity 47 equals the column count of the book CREATE statement. Each column there
        // needs an entry here with the same type and nullability, or opening fails validation.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(47);
        _columnsBook.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author_portrait_url", new TableInfo.Column("author_portrait_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author_book_count", new TableInfo.Column("author_book_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("co_author_id", new TableInfo.Column("co_author_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("co_author_name", new TableInfo.Column("co_author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("co_author_portrait_url", new TableInfo.Column("co_author_portrait_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("co_author_book_count", new TableInfo.Column("co_author_book_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("cover_url", new TableInfo.Column("cover_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity is expected for price; every other numeric column in book is INTEGER.
        _columnsBook.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("annotation", new TableInfo.Column("annotation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("adult_only", new TableInfo.Column("adult_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("view_count", new TableInfo.Column("view_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("page_count", new TableInfo.Column("page_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("free_chapter_count", new TableInfo.Column("free_chapter_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("reward_count", new TableInfo.Column("reward_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("rewarded", new TableInfo.Column("rewarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("character_count", new TableInfo.Column("character_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("sales_suspended", new TableInfo.Column("sales_suspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("series_index", new TableInfo.Column("series_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("library_count", new TableInfo.Column("library_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("commenting_allowed", new TableInfo.Column("commenting_allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("finished_at", new TableInfo.Column("finished_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("tts_allowed", new TableInfo.Column("tts_allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("has_audio", new TableInfo.Column("has_audio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("publisher_id", new TableInfo.Column("publisher_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("publisher_name", new TableInfo.Column("publisher_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("publisher_portrait_url", new TableInfo.Column("publisher_portrait_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("publisher_authors", new TableInfo.Column("publisher_authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both rent dates are nullable TEXT here, while book_rented declares its own started_at
        // and ending_at as NOT NULL.
        _columnsBook.put("rent_started_at", new TableInfo.Column("rent_started_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("rent_ending_at", new TableInfo.Column("rent_ending_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        final TableInfo _existingBook = TableInfo.read(db, "book");
        if (! _infoBook.equals(_existingBook)) {
          return new RoomOpenHelper.ValidationResult(false, "book(com.solranex.data.database.dao.BooksDaoItemBook).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // Both columns are in the key, book_id at position 1 and tag_id at position 2.
        final HashMap<String, TableInfo.Column> _columnsBookTagCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsBookTagCrossRef.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTagCrossRef.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookTagCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        // The only table with expected indexes. Each entry gives the index name, a uniqueness flag
        // of false, the indexed column and ASC order, all of which must equal what the CREATE
        // INDEX statements produced.
        final HashSet<TableInfo.Index> _indicesBookTagCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesBookTagCrossRef.add(new TableInfo.Index("index_book_tag_cross_ref_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesBookTagCrossRef.add(new TableInfo.Index("index_book_tag_cross_ref_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        final TableInfo _infoBookTagCrossRef = new TableInfo("book_tag_cross_ref", _columnsBookTagCrossRef, _foreignKeysBookTagCrossRef, _indicesBookTagCrossRef);
        final TableInfo _existingBookTagCrossRef = TableInfo.read(db, "book_tag_cross_ref");
        if (! _infoBookTagCrossRef.equals(_existingBookTagCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "book_tag_cross_ref(com.solranex.data.database.dao.BooksDaoItemBookTagCrossRef).\n"
                  + " Expected:\n" + _infoBookTagCrossRef + "\n"
                  + " Found:\n" + _existingBookTagCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsBookGenre = new HashMap<String, TableInfo.Column>(4);
        _columnsBookGenre.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Worked example: PRIMARY KEY(`genre_id`, `book_id`) makes genre_id position 1 and book_id
        // position 2, even though book_id is declared first, which is why the numbers here look
        // swapped.
        _columnsBookGenre.put("genre_id", new TableInfo.Column("genre_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGenre.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGenre.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookGenre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookGenre = new TableInfo("book_genre", _columnsBookGenre, _foreignKeysBookGenre, _indicesBookGenre);
        final TableInfo _existingBookGenre = TableInfo.read(db, "book_genre");
        if (! _infoBookGenre.equals(_existingBookGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "book_genre(com.solranex.data.database.dao.BooksDaoItemGenre).\n"
                  + " Expected:\n" + _infoBookGenre + "\n"
                  + " Found:\n" + _existingBookGenre);
        }
        // tag_id is the key and name is required text.
        final HashMap<String, TableInfo.Column> _columnsBookTag = new HashMap<String, TableInfo.Column>(2);
        _columnsBookTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookTag = new TableInfo("book_tag", _columnsBookTag, _foreignKeysBookTag, _indicesBookTag);
        final TableInfo _existingBookTag = TableInfo.read(db, "book_tag");
        if (! _infoBookTag.equals(_existingBookTag)) {
          return new RoomOpenHelper.ValidationResult(false, "book_tag(com.solranex.data.database.dao.BooksDaoItemTag).\n"
                  + " Expected:\n" + _infoBookTag + "\n"
                  + " Found:\n" + _existingBookTag);
        }
        // Nine not-null columns with id as the only key.
        final HashMap<String, TableInfo.Column> _columnsTextMetadata = new HashMap<String, TableInfo.Column>(9);
        _columnsTextMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("page_count", new TableInfo.Column("page_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("character_count", new TableInfo.Column("character_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("access", new TableInfo.Column("access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMetadata.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextMetadata = new TableInfo("text_metadata", _columnsTextMetadata, _foreignKeysTextMetadata, _indicesTextMetadata);
        final TableInfo _existingTextMetadata = TableInfo.read(db, "text_metadata");
        if (! _infoTextMetadata.equals(_existingTextMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "text_metadata(com.solranex.data.database.dao.ContentsDaoItem).\n"
                  + " Expected:\n" + _infoTextMetadata + "\n"
                  + " Found:\n" + _existingTextMetadata);
        }
        // book_id is the key; refreshed_at is required.
        final HashMap<String, TableInfo.Column> _columnsContentsRefreshedAt = new HashMap<String, TableInfo.Column>(2);
        _columnsContentsRefreshedAt.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentsRefreshedAt.put("refreshed_at", new TableInfo.Column("refreshed_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentsRefreshedAt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentsRefreshedAt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentsRefreshedAt = new TableInfo("contents_refreshed_at", _columnsContentsRefreshedAt, _foreignKeysContentsRefreshedAt, _indicesContentsRefreshedAt);
        final TableInfo _existingContentsRefreshedAt = TableInfo.read(db, "contents_refreshed_at");
        if (! _infoContentsRefreshedAt.equals(_existingContentsRefreshedAt)) {
          return new RoomOpenHelper.ValidationResult(false, "contents_refreshed_at(com.solranex.data.database.dao.ContentsRefreshedAtDaoItem).\n"
                  + " Expected:\n" + _infoContentsRefreshedAt + "\n"
                  + " Found:\n" + _existingContentsRefreshedAt);
        }
        // Eight columns: id, title and body are not-null, and the other five carry false to match
        // their nullable SQL.
        final HashMap<String, TableInfo.Column> _columnsNotificationDelayed = new HashMap<String, TableInfo.Column>(8);
        _columnsNotificationDelayed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDelayed.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDelayed.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDelayed.put("click_action", new TableInfo.Column("click_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDelayed.put("large_icon_image_url", new TableInfo.Column("large_icon_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDelayed.put("analytics_label", new TableInfo.Column("analytics_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDelayed.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDelayed.put("book_id", new TableInfo.Column("book_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDelayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDelayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDelayed = new TableInfo("notification_delayed", _columnsNotificationDelayed, _foreignKeysNotificationDelayed, _indicesNotificationDelayed);
        final TableInfo _existingNotificationDelayed = TableInfo.read(db, "notification_delayed");
        if (! _infoNotificationDelayed.equals(_existingNotificationDelayed)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_delayed(com.solranex.data.database.dao.PelsaZaDaoItem).\n"
                  + " Expected:\n" + _infoNotificationDelayed + "\n"
                  + " Found:\n" + _existingNotificationDelayed);
        }
        final HashMap<String, TableInfo.Column> _columnsImpression = new HashMap<String, TableInfo.Column>(5);
        _columnsImpression.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpression.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // text_id is the one nullable column of impression.
        _columnsImpression.put("text_id", new TableInfo.Column("text_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpression.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpression.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImpression = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImpression = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImpression = new TableInfo("impression", _columnsImpression, _foreignKeysImpression, _indicesImpression);
        final TableInfo _existingImpression = TableInfo.read(db, "impression");
        if (! _infoImpression.equals(_existingImpression)) {
          return new RoomOpenHelper.ValidationResult(false, "impression(com.solranex.data.database.dao.ImpressionsDaoItem).\n"
                  + " Expected:\n" + _infoImpression + "\n"
                  + " Found:\n" + _existingImpression);
        }
        // book_id is the sole key column, so one record per book.
        final HashMap<String, TableInfo.Column> _columnsLibraryRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsLibraryRecord.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryRecord.put("characters_read", new TableInfo.Column("characters_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryRecord.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryRecord = new TableInfo("library_record", _columnsLibraryRecord, _foreignKeysLibraryRecord, _indicesLibraryRecord);
        final TableInfo _existingLibraryRecord = TableInfo.read(db, "library_record");
        if (! _infoLibraryRecord.equals(_existingLibraryRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "library_record(com.solranex.data.database.dao.LibraryRecordsDaoItem).\n"
                  + " Expected:\n" + _infoLibraryRecord + "\n"
                  + " Found:\n" + _existingLibraryRecord);
        }
        // Same column set as audio_library_suggestion, checked separately under its own table
        // name.
        final HashMap<String, TableInfo.Column> _columnsAudioNewNotice = new HashMap<String, TableInfo.Column>(2);
        _columnsAudioNewNotice.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioNewNotice.put("shown", new TableInfo.Column("shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioNewNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioNewNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioNewNotice = new TableInfo("audio_new_notice", _columnsAudioNewNotice, _foreignKeysAudioNewNotice, _indicesAudioNewNotice);
        final TableInfo _existingAudioNewNotice = TableInfo.read(db, "audio_new_notice");
        if (! _infoAudioNewNotice.equals(_existingAudioNewNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_new_notice(com.solranex.data.database.dao.NewAudioNoticesDaoDaoItem).\n"
                  + " Expected:\n" + _infoAudioNewNotice + "\n"
                  + " Found:\n" + _existingAudioNewNotice);
        }
        // All six columns are not-null, matching the CREATE statement where every column carries
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBookRented = new HashMap<String, TableInfo.Column>(6);
        _columnsBookRented.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRented.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRented.put("cover_url", new TableInfo.Column("cover_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRented.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRented.put("started_at", new TableInfo.Column("started_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookRented.put("ending_at", new TableInfo.Column("ending_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookRented = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookRented = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookRented = new TableInfo("book_rented", _columnsBookRented, _foreignKeysBookRented, _indicesBookRented);
        final TableInfo _existingBookRented = TableInfo.read(db, "book_rented");
        if (! _infoBookRented.equals(_existingBookRented)) {
          return new RoomOpenHelper.ValidationResult(false, "book_rented(com.solranex.data.database.dao.RentedBooksDaoItem).\n"
                  + " Expected:\n" + _infoBookRented + "\n"
                  + " Found:\n" + _existingBookRented);
        }
        // Twelve not-null columns keyed by reply_id.
        final HashMap<String, TableInfo.Column> _columnsReply = new HashMap<String, TableInfo.Column>(12);
        _columnsReply.put("reply_id", new TableInfo.Column("reply_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("user_portrait_url", new TableInfo.Column("user_portrait_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("reply_count", new TableInfo.Column("reply_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReply.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReply = new TableInfo("reply", _columnsReply, _foreignKeysReply, _indicesReply);
        final TableInfo _existingReply = TableInfo.read(db, "reply");
        if (! _infoReply.equals(_existingReply)) {
          return new RoomOpenHelper.ValidationResult(false, "reply(com.solranex.data.database.dao.RepliesDaoItem).\n"
                  + " Expected:\n" + _infoReply + "\n"
                  + " Found:\n" + _existingReply);
        }
        // Reached only when all twenty tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b30120af6d116239a42c680da0ecbeb", "fe1f6b47ac5e7e67b38c0991b0143381");
    // The context and file name come from the configuration passed in, and the callback is the
    // RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration chooses the concrete SQLite helper; this class only
    // supplies its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both maps are empty because no full-text shadow tables and no views are declared. The names
   * that follow are the tables the tracker watches for writes, and they need to list the same
   * tables that createAllTables makes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_stats","audio_artist","audio_availability","audio_library_suggestion","audio_session","audio_track","audio_purchase","announcement_stats","book","book_tag_cross_ref","book_genre","book_tag","text_metadata","contents_refreshed_at","notification_delayed","impression","library_record","audio_new_notice","book_rented","reply");
  }

  /**
   * Empties every table while keeping the schema and the room_master_table row.
   */
  @Override
  public void clearAllTables() {
    // Checked before the writable database is fetched, so a call on the main thread fails before
    // any statement runs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twenty deletes share one transaction. They commit together, or, if any statement
      // throws, endTransaction rolls all of them back because setTransactionSuccessful was never
      // reached.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `ad_stats`");
      _db.execSQL("DELETE FROM `audio_artist`");
      _db.execSQL("DELETE FROM `audio_availability`");
      _db.execSQL("DELETE FROM `audio_library_suggestion`");
      _db.execSQL("DELETE FROM `audio_session`");
      _db.execSQL("DELETE FROM `audio_track`");
      _db.execSQL("DELETE FROM `audio_purchase`");
      _db.execSQL("DELETE FROM `announcement_stats`");
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `book_tag_cross_ref`");
      _db.execSQL("DELETE FROM `book_genre`");
      _db.execSQL("DELETE FROM `book_tag`");
      _db.execSQL("DELETE FROM `text_metadata`");
      _db.execSQL("DELETE FROM `contents_refreshed_at`");
      _db.execSQL("DELETE FROM `notification_delayed`");
      _db.execSQL("DELETE FROM `impression`");
      _db.execSQL("DELETE FROM `library_record`");
      _db.execSQL("DELETE FROM `audio_new_notice`");
      _db.execSQL("DELETE FROM `book_rented`");
      _db.execSQL("DELETE FROM `reply`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction begun above is always ended.
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletes into the main database file. The
      // returned cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller already had an outer
      // transaction open, the file is therefore left uncompacted rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Keys are the DAO types that the getters return, and values are the converter classes each
   * implementation lists through its static getRequiredConverters. The base class can then check
   * those needs against the converters supplied in the configuration.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdStatsDao.class, AdStatsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementStatsDaoBase.class, AnnouncementStatsDao.getRequiredConverters());
    _typeConvertersMap.put(AudioArtistDaoBase.class, AudioArtistDao.getRequiredConverters());
    _typeConvertersMap.put(AudioAvailabilityAccess.class, AudioAvailabilityDao.getRequiredConverters());
    _typeConvertersMap.put(AudioLibrarySuggestionAccess.class, AudioLibrarySuggestionDao.getRequiredConverters());
    _typeConvertersMap.put(AudioPurchaseAccess.class, AudioPurchaseDao.getRequiredConverters());
    _typeConvertersMap.put(AudioTrackDao.class, AudioTrackDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AudioSessionDao.class, AudioSessionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    // Example: the ContentsDao key takes TextMetadataDao's converters, because getContentsDao
    // builds a TextMetadataDao.
    _typeConvertersMap.put(ContentsDao.class, TextMetadataDao.getRequiredConverters());
    _typeConvertersMap.put(ContentsRefreshedAtAccess.class, ContentsRefreshedAtDao.getRequiredConverters());
    _typeConvertersMap.put(NotificationDelayedAccess.class, NotificationDelayedDao.getRequiredConverters());
    _typeConvertersMap.put(ImpressionDao.class, ImpressionDaoImpl.getRequiredConverters());
    // HistoryDao is paired with LibraryRecordDaoImpl, matching the instance that
    // getLibraryRecordsDao creates.
    _typeConvertersMap.put(HistoryDao.class, LibraryRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AudioNewNoticeDao.class, AudioNewNoticeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RentalDao.class, RentalDaoImpl.getRequiredConverters());
    // ChapterDao is paired with ReplyDao, matching the instance that getRepliesDao creates.
    _typeConvertersMap.put(ChapterDao.class, ReplyDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no auto-migration spec class has to be supplied for this database.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so no migration is contributed from here and the passed spec map is not
   * consulted.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * The fast path reads the volatile field without locking. A caller that sees null enters
   * synchronized(this), and the second null check there stops two threads that both saw null from
   * building two instances. Example: threads A and B both find the field null; A takes the lock
   * and builds the TextMetadataDao, then B takes the lock, finds the field set and returns A's
   * object.
   */
  @Override
  public ContentsDao getContentsDao() {
    if (contentsDao != null) {
      return contentsDao;
    } else {
      // Locks on the database object itself, the same monitor every getter here uses, so the first
      // call of one getter briefly blocks first calls to the others.
      synchronized(this) {
        // The second check inside the lock covers a thread that built the DAO between this
        // caller's unlocked read and its taking of the lock.
        if(contentsDao == null) {
          contentsDao = new TextMetadataDao(this);
        }
        return contentsDao;
      }
    }
  }

  /**
   * Returns the BookDao_Impl cached in booksDao, building it under the lock on first use.
   */
  @Override
  public BookDao getBooksDao() {
    if (booksDao != null) {
      return booksDao;
    } else {
      synchronized(this) {
        if(booksDao == null) {
          booksDao = new BookDao_Impl(this);
        }
        return booksDao;
      }
    }
  }

  /**
   * Returns the HistoryDao cached in libraryRecordsDao, creating a LibraryRecordDaoImpl the first
   * time.
   */
  @Override
  public HistoryDao getLibraryRecordsDao() {
    if (libraryRecordsDao != null) {
      return libraryRecordsDao;
    } else {
      synchronized(this) {
        if(libraryRecordsDao == null) {
          libraryRecordsDao = new LibraryRecordDaoImpl(this);
        }
        return libraryRecordsDao;
      }
    }
  }

  /**
   * Same once-only construction, building a ContentsRefreshedAtDao behind the
   * ContentsRefreshedAtAccess type.
   */
  @Override
  public ContentsRefreshedAtAccess getContentsRefreshedAtDao() {
    if (contentsRefreshedAtDao != null) {
      return contentsRefreshedAtDao;
    } else {
      synchronized(this) {
        if(contentsRefreshedAtDao == null) {
          contentsRefreshedAtDao = new ContentsRefreshedAtDao(this);
        }
        return contentsRefreshedAtDao;
      }
    }
  }

  /**
   * Builds a NotificationDelayedDao once and returns it as NotificationDelayedAccess on every
   * call.
   */
  @Override
  public NotificationDelayedAccess getDelayedNotificationsDao() {
    if (delayedNotificationsDao != null) {
      return delayedNotificationsDao;
    } else {
      synchronized(this) {
        if(delayedNotificationsDao == null) {
          delayedNotificationsDao = new NotificationDelayedDao(this);
        }
        return delayedNotificationsDao;
      }
    }
  }

  /**
   * Returns the ChapterDao cached in repliesDao, which is a ReplyDao created on the first call.
   */
  @Override
  public ChapterDao getRepliesDao() {
    if (repliesDao != null) {
      return repliesDao;
    } else {
      synchronized(this) {
        if(repliesDao == null) {
          repliesDao = new ReplyDao(this);
        }
        return repliesDao;
      }
    }
  }

  /**
   * Caches one AudioTrackDaoImpl; after the first call, later calls skip the lock entirely.
   */
  @Override
  public AudioTrackDao getAudioTracksDao() {
    if (audioTracksDao != null) {
      return audioTracksDao;
    } else {
      synchronized(this) {
        if(audioTracksDao == null) {
          audioTracksDao = new AudioTrackDaoImpl(this);
        }
        return audioTracksDao;
      }
    }
  }

  /**
   * Caches one AudioSessionDaoImpl using the same double-checked locking.
   */
  @Override
  public AudioSessionDao getAudioSessionsDao() {
    if (audioSessionsDao != null) {
      return audioSessionsDao;
    } else {
      synchronized(this) {
        if(audioSessionsDao == null) {
          audioSessionsDao = new AudioSessionDaoImpl(this);
        }
        return audioSessionsDao;
      }
    }
  }

  /**
   * Builds an AudioLibrarySuggestionDao once and returns it as AudioLibrarySuggestionAccess.
   */
  @Override
  public AudioLibrarySuggestionAccess getAudioLibrarySuggestionsDao() {
    if (audioLibrarySuggestionsDao != null) {
      return audioLibrarySuggestionsDao;
    } else {
      synchronized(this) {
        if(audioLibrarySuggestionsDao == null) {
          audioLibrarySuggestionsDao = new AudioLibrarySuggestionDao(this);
        }
        return audioLibrarySuggestionsDao;
      }
    }
  }

  /**
   * Builds an AudioAvailabilityDao once and returns it as AudioAvailabilityAccess.
   */
  @Override
  public AudioAvailabilityAccess getAudioAvailabilityDao() {
    if (audioAvailabilityDao != null) {
      return audioAvailabilityDao;
    } else {
      synchronized(this) {
        if(audioAvailabilityDao == null) {
          audioAvailabilityDao = new AudioAvailabilityDao(this);
        }
        return audioAvailabilityDao;
      }
    }
  }

  /**
   * Returns the AudioArtistDao cached behind the AudioArtistDaoBase type.
   */
  @Override
  public AudioArtistDaoBase getAudioArtistDao() {
    if (audioArtistDao != null) {
      return audioArtistDao;
    } else {
      synchronized(this) {
        if(audioArtistDao == null) {
          audioArtistDao = new AudioArtistDao(this);
        }
        return audioArtistDao;
      }
    }
  }

  /**
   * Returns the AnnouncementStatsDao cached behind the AnnouncementStatsDaoBase type.
   */
  @Override
  public AnnouncementStatsDaoBase getAnnouncementStatsDao() {
    if (announcementStatsDao != null) {
      return announcementStatsDao;
    } else {
      synchronized(this) {
        if(announcementStatsDao == null) {
          announcementStatsDao = new AnnouncementStatsDao(this);
        }
        return announcementStatsDao;
      }
    }
  }

  /**
   * Builds an AudioPurchaseDao once and returns it as AudioPurchaseAccess.
   */
  @Override
  public AudioPurchaseAccess getAudioPurchasesDao() {
    if (audioPurchasesDao != null) {
      return audioPurchasesDao;
    } else {
      synchronized(this) {
        if(audioPurchasesDao == null) {
          audioPurchasesDao = new AudioPurchaseDao(this);
        }
        return audioPurchasesDao;
      }
    }
  }

  /**
   * Returns the RentalDaoImpl cached in rentedBooksDao, creating it under the lock on first use.
   */
  @Override
  public RentalDao getRentedBooksDao() {
    if (rentedBooksDao != null) {
      return rentedBooksDao;
    } else {
      synchronized(this) {
        if(rentedBooksDao == null) {
          rentedBooksDao = new RentalDaoImpl(this);
        }
        return rentedBooksDao;
      }
    }
  }

  /**
   * Caches one ImpressionDaoImpl for this database instance.
   */
  @Override
  public ImpressionDao getImpressionsDao() {
    if (impressionsDao != null) {
      return impressionsDao;
    } else {
      synchronized(this) {
        if(impressionsDao == null) {
          impressionsDao = new ImpressionDaoImpl(this);
        }
        return impressionsDao;
      }
    }
  }

  /**
   * Caches one AdStatsDaoImpl for this database instance.
   */
  @Override
  public AdStatsDao getAdStatsDao() {
    if (adStatsDao != null) {
      return adStatsDao;
    } else {
      synchronized(this) {
        if(adStatsDao == null) {
          adStatsDao = new AdStatsDaoImpl(this);
        }
        return adStatsDao;
      }
    }
  }

  /**
   * Caches one AudioNewNoticeDaoImpl; like every getter here, it returns the same object for the
   * lifetime of this database instance.
   */
  @Override
  public AudioNewNoticeDao getNewAudioNoticesDao() {
    if (newAudioNoticesDao != null) {
      return newAudioNoticesDao;
    } else {
      synchronized(this) {
        if(newAudioNoticesDao == null) {
          newAudioNoticesDao = new AudioNewNoticeDaoImpl(this);
        }
        return newAudioNoticesDao;
      }
    }
  }
}
