/*
 * A Room database with a single table, Ads, keyed by the columns id, currentBookId and location
 * together. adsDao lazily creates one shared AdsDaoImpl. The open helper built in createOpenHelper
 * creates, validates and drops that table at schema version 7. The invalidation tracker watches
 * Ads, so observers are told when its rows change. clearAllTables empties the table and then
 * compacts the file. No auto migrations are declared, and the DAO's required type converters are
 * reported to Room.
 */
package com.solranex.shared.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solranex.shared.data.ads.AdsDao;
import com.solranex.shared.data.ads.AdsDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SharedDatabase_Impl extends SharedDatabase {
  /**
   * volatile so the unlocked first read in adsDao sees a fully constructed DAO.
   */
  private volatile AdsDao _adDao;

  @Override
  public AdsDao adsDao() {
    // The fast path takes no lock, and once _adDao is set this class never changes it.
    if (_adDao != null) {
      return _adDao;
    } else {
      // Locking on the database and checking again inside the lock makes sure only one AdsDaoImpl
      // is created, even when two threads both pass the first check.
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdsDaoImpl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here if this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. setTransactionSuccessful is reached only when the
      // delete does not throw, so a failure rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Ads`");
      super.setTransactionSuccessful();
    } finally {
      // The steps in finally run even after a failed delete.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so Ads is the only table
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Ads");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version. The two hash strings passed after the delegate are checked against
    // the hash stored in room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The composite primary key lets one ad id appear once for each pair of currentBookId and
        // location.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Ads` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `location` TEXT NOT NULL, `type` TEXT NOT NULL, `positionId` TEXT NOT NULL, `currentBookId` TEXT NOT NULL, `stats_id` TEXT NOT NULL, `stats_positionId` TEXT NOT NULL, `stats_viewed` INTEGER NOT NULL, `stats_clicked` INTEGER NOT NULL, `stats_viewed_at` INTEGER NOT NULL, PRIMARY KEY(`id`, `currentBookId`, `location`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room reads when the database is opened again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99bb779d0d1e40d55f204b4d856e3f35')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Ads`");
        // mCallbacks is null when no callbacks were registered, so it is checked before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so
        // those callbacks already see a working database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(12);
        // The fourth argument is the column's position in the primary key: id 1, currentBookId 2,
        // location 3, and 0 for every other column. This matches the order in the PRIMARY KEY
        // clause, and the table created above must keep matching these entries.
        _columnsAds.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("location", new TableInfo.Column("location", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("positionId", new TableInfo.Column("positionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("currentBookId", new TableInfo.Column("currentBookId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("stats_id", new TableInfo.Column("stats_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("stats_positionId", new TableInfo.Column("stats_positionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("stats_viewed", new TableInfo.Column("stats_viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("stats_clicked", new TableInfo.Column("stats_clicked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("stats_viewed_at", new TableInfo.Column("stats_viewed_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAds = new TableInfo("Ads", _columnsAds, _foreignKeysAds, _indicesAds);
        // Reads the table as it exists on disk. Any difference in columns, types, nullability, key
        // positions, foreign keys or indices gives a false result, and the message lists both the
        // expected and found forms.
        final TableInfo _existingAds = TableInfo.read(db, "Ads");
        if (! _infoAds.equals(_existingAds)) {
          return new RoomOpenHelper.ValidationResult(false, "Ads(com.solranex.shared.data.ads.Ad).\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "99bb779d0d1e40d55f204b4d856e3f35", "1fb2c4ff41d3d49eafbb3d0888d6e98c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so Room runs no auto migrations.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs AdsDao with the converters its implementation needs, so Room can check that the
    // builder supplied them.
    _typeConvertersMap.put(AdsDao.class, AdsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
