/*
 * Sets up the Room database behind the abstract RoomDB1968, with four tables: BroadCastId,
 * FavoriteCms, FavoriteCctv and RestingStop_table. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and checks those tables and gives the opened connection to the base
 * class. createInvalidationTracker lists the same tables so observers hear about writes, and
 * clearAllTables empties them in one transaction. The four DAO getters each build one DAO bound to
 * this instance on first use, using double-checked locking on a volatile field. The table names
 * are written out in the create, drop, validate, tracker and clear code, so any schema change has
 * to be made in all five places the same way.
 */
package common.library.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import common.library.db.room.dao.BroadCastIdDao;
import common.library.db.room.dao.BroadCastIdDao_Impl;
import common.library.db.room.dao.FavoriteCctvDao;
import common.library.db.room.dao.FavoriteCctvDao_Impl;
import common.library.db.room.dao.FavoriteCmsDao;
import common.library.db.room.dao.FavoriteCmsDao_Impl;
import common.library.db.room.dao.FavoriteRestingStopDao;
import common.library.db.room.dao.FavoriteRestingStopDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. The base RoomDatabase calls createOpenHelper and
 * createInvalidationTracker, and callers reach the tables only through the four DAO getters at the
 * bottom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB1968_Impl extends RoomDB1968 {
  // Null until broadCastIdDao() is first called. It is volatile so a DAO assigned inside the
  // synchronized block is fully visible to threads that read the field outside the lock.
  private volatile BroadCastIdDao _broadCastIdDao;

  // Cached FavoriteCmsDao, filled lazily by favoriteCmsDao() under the same locking scheme.
  private volatile FavoriteCmsDao _favoriteCmsDao;

  // Cached FavoriteCctvDao, filled lazily by favoriteCctvDao().
  private volatile FavoriteCctvDao _favoriteCctvDao;

  // Cached FavoriteRestingStopDao, filled lazily by favoriteRestingStopDao().
  private volatile FavoriteRestingStopDao _favoriteRestingStopDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 12 is the schema version that RoomOpenHelper compares with the file's stored user
    // version to decide whether to create, migrate or just open. The two strings passed after the
    // delegate are the identity hash, checked against room_master_table, and an older-format hash
    // that is also accepted.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite track the highest aid ever used in sqlite_sequence, so the
        // aid of a deleted row is not handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BroadCastId` (`aid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column is NOT NULL, so inserting an entity with a null String field fails with a
        // constraint error. eqid is the sole key, so one row per eqid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteCms` (`eqid` TEXT NOT NULL, `eq_comm_status` TEXT NOT NULL, `freewayid` TEXT NOT NULL, `expresswayid` TEXT NOT NULL, `roadid` TEXT NOT NULL, `milepost` INTEGER NOT NULL, `web_message` TEXT NOT NULL, `web_title` TEXT NOT NULL, `direction` TEXT NOT NULL, `authoritycode` TEXT NOT NULL, `sort_road` INTEGER NOT NULL, PRIMARY KEY(`eqid`))");
        // Same pattern keyed on uniqueid. enabled is stored as INTEGER, and any boolean or int
        // mapping is done by the DAO layer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteCctv` (`uniqueid` TEXT NOT NULL, `freewayid` TEXT NOT NULL, `expresswayid` TEXT NOT NULL, `roadid` TEXT NOT NULL, `mileage` INTEGER NOT NULL, `web_title` TEXT NOT NULL, `iphone_videourl` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `maindirection` TEXT NOT NULL, `authoritycode` TEXT NOT NULL, `sort_road` INTEGER NOT NULL, PRIMARY KEY(`uniqueid`))");
        // id is a plain INTEGER primary key without AUTOINCREMENT, so the caller supplies it. Only
        // the numeric flags and counts, plus images, cctvs and charging, are NOT NULL; every other
        // TEXT column accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RestingStop_table` (`id` INTEGER NOT NULL, `serviceName` TEXT, `servicePhone` TEXT, `address` TEXT, `freewayId` TEXT, `expresswayId` TEXT, `directionId` TEXT, `milepost` INTEGER NOT NULL, `serviceFeatures` TEXT, `url` TEXT, `parkShare` INTEGER NOT NULL, `parking` INTEGER NOT NULL, `parkingCar` INTEGER NOT NULL, `parkingSpace` INTEGER NOT NULL, `longitude` TEXT, `latitude` TEXT, `parkingOpposite` INTEGER NOT NULL, `carOpposite` INTEGER NOT NULL, `spaceOpposite` INTEGER NOT NULL, `longitudeOpposite` TEXT, `latitudeOpposite` TEXT, `wc` INTEGER NOT NULL, `rest` INTEGER NOT NULL, `dine` INTEGER NOT NULL, `dineStation` TEXT, `dinePhone` TEXT, `gas` INTEGER NOT NULL, `gasStation` TEXT, `gasPhone` TEXT, `prayRoom` INTEGER NOT NULL, `specialMessage` TEXT, `isOnline` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `counterInformation` TEXT, `parkAuto` INTEGER NOT NULL, `apiId` TEXT, `congLevel` TEXT, `images` TEXT NOT NULL, `cctvs` TEXT NOT NULL, `charging` TEXT NOT NULL, `weatherValue` TEXT, `chargingDesc` TEXT, `sort_road` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. On open, RoomOpenHelper reads the stored identity string and
        // compares it with the one passed to the constructor, which catches a schema that changed
        // without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one bookkeeping row, even if this runs
        // again after a destructive recreate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99153782e313873799c47b5025d6b199')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs during a destructive migration, before createAllTables rebuilds the schema, so
        // every row in these four tables is lost.
        db.execSQL("DROP TABLE IF EXISTS `BroadCastId`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteCms`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteCctv`");
        db.execSQL("DROP TABLE IF EXISTS `RestingStop_table`");
        // mCallbacks is null when no callbacks were registered on the builder. Otherwise each one
        // is told, in registration order, that the data was wiped.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Called once, only for a newly created file and after createAllTables, so callbacks can
        // seed rows into tables that already exist.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase has to be set before the tracker is initialised and callbacks run, because
        // both may run queries through the base class.
        mDatabase = db;
        // Installs the tracker's bookkeeping on this connection so the tables listed in
        // createInvalidationTracker start reporting changes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before any migration runs, so migration SQL
        // does not fire them while reshaping tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migration; onValidateSchema runs next and rejects a schema the
      // migrations left wrong.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Tables are checked in order and the first mismatch stops the check. RoomOpenHelper turns a
      // false result into an exception carrying this message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, declared type, NOT NULL flag, position in the primary key (1
        // means first key column, 0 means not a key column) and default value. These must match
        // what SQLite reports for the table built by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBroadCastId = new HashMap<String, TableInfo.Column>(1);
        _columnsBroadCastId.put("aid", new TableInfo.Column("aid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the expected table info carries empty sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroadCastId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroadCastId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBroadCastId = new TableInfo("BroadCastId", _columnsBroadCastId, _foreignKeysBroadCastId, _indicesBroadCastId);
        final TableInfo _existingBroadCastId = TableInfo.read(db, "BroadCastId");
        // Any difference in a column's type, nullability or key position fails here. The message
        // prints expected and found side by side to show which column differs.
        if (! _infoBroadCastId.equals(_existingBroadCastId)) {
          return new RoomOpenHelper.ValidationResult(false, "BroadCastId(common.library.db.room.entities.BroadCastId).\n"
                  + " Expected:\n" + _infoBroadCastId + "\n"
                  + " Found:\n" + _existingBroadCastId);
        }
        // Capacity 11 equals the eleven FavoriteCms columns, and eqid alone has key position 1.
        final HashMap<String, TableInfo.Column> _columnsFavoriteCms = new HashMap<String, TableInfo.Column>(11);
        _columnsFavoriteCms.put("eqid", new TableInfo.Column("eqid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("eq_comm_status", new TableInfo.Column("eq_comm_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("freewayid", new TableInfo.Column("freewayid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("expresswayid", new TableInfo.Column("expresswayid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("roadid", new TableInfo.Column("roadid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("milepost", new TableInfo.Column("milepost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("web_message", new TableInfo.Column("web_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("web_title", new TableInfo.Column("web_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("authoritycode", new TableInfo.Column("authoritycode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCms.put("sort_road", new TableInfo.Column("sort_road", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteCms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteCms = new TableInfo("FavoriteCms", _columnsFavoriteCms, _foreignKeysFavoriteCms, _indicesFavoriteCms);
        final TableInfo _existingFavoriteCms = TableInfo.read(db, "FavoriteCms");
        // For example, if an older file lacked sort_road, the expected map has eleven entries but
        // the found map has ten, so equals is false and opening fails.
        if (! _infoFavoriteCms.equals(_existingFavoriteCms)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteCms(common.library.db.room.entities.FavoriteCms).\n"
                  + " Expected:\n" + _infoFavoriteCms + "\n"
                  + " Found:\n" + _existingFavoriteCms);
        }
        // Mirrors the FavoriteCctv CREATE statement: eleven columns, all NOT NULL, with uniqueid
        // as the only key column.
        final HashMap<String, TableInfo.Column> _columnsFavoriteCctv = new HashMap<String, TableInfo.Column>(11);
        _columnsFavoriteCctv.put("uniqueid", new TableInfo.Column("uniqueid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("freewayid", new TableInfo.Column("freewayid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("expresswayid", new TableInfo.Column("expresswayid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("roadid", new TableInfo.Column("roadid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("web_title", new TableInfo.Column("web_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("iphone_videourl", new TableInfo.Column("iphone_videourl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("maindirection", new TableInfo.Column("maindirection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("authoritycode", new TableInfo.Column("authoritycode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCctv.put("sort_road", new TableInfo.Column("sort_road", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCctv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteCctv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteCctv = new TableInfo("FavoriteCctv", _columnsFavoriteCctv, _foreignKeysFavoriteCctv, _indicesFavoriteCctv);
        final TableInfo _existingFavoriteCctv = TableInfo.read(db, "FavoriteCctv");
        if (! _infoFavoriteCctv.equals(_existingFavoriteCctv)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteCctv(common.library.db.room.entities.FavoriteCctv).\n"
                  + " Expected:\n" + _infoFavoriteCctv + "\n"
                  + " Found:\n" + _existingFavoriteCctv);
        }
        // Capacity 45 equals the column count in the RestingStop_table CREATE statement. The
        // notNull flags below must follow it exactly: false for nullable TEXT, true for the
        // INTEGER columns and for images, cctvs and charging.
        final HashMap<String, TableInfo.Column> _columnsRestingStopTable = new HashMap<String, TableInfo.Column>(45);
        _columnsRestingStopTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("servicePhone", new TableInfo.Column("servicePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("freewayId", new TableInfo.Column("freewayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("expresswayId", new TableInfo.Column("expresswayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("directionId", new TableInfo.Column("directionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("milepost", new TableInfo.Column("milepost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("serviceFeatures", new TableInfo.Column("serviceFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("parkShare", new TableInfo.Column("parkShare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("parking", new TableInfo.Column("parking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("parkingCar", new TableInfo.Column("parkingCar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("parkingSpace", new TableInfo.Column("parkingSpace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("parkingOpposite", new TableInfo.Column("parkingOpposite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("carOpposite", new TableInfo.Column("carOpposite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("spaceOpposite", new TableInfo.Column("spaceOpposite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("longitudeOpposite", new TableInfo.Column("longitudeOpposite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("latitudeOpposite", new TableInfo.Column("latitudeOpposite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("wc", new TableInfo.Column("wc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("rest", new TableInfo.Column("rest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("dine", new TableInfo.Column("dine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("dineStation", new TableInfo.Column("dineStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("dinePhone", new TableInfo.Column("dinePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("gas", new TableInfo.Column("gas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("gasStation", new TableInfo.Column("gasStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("gasPhone", new TableInfo.Column("gasPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("prayRoom", new TableInfo.Column("prayRoom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("specialMessage", new TableInfo.Column("specialMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("counterInformation", new TableInfo.Column("counterInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("parkAuto", new TableInfo.Column("parkAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("apiId", new TableInfo.Column("apiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("congLevel", new TableInfo.Column("congLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // images, cctvs and charging are the only TEXT columns marked notNull true, matching their
        // NOT NULL in createAllTables.
        _columnsRestingStopTable.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("cctvs", new TableInfo.Column("cctvs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("charging", new TableInfo.Column("charging", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("weatherValue", new TableInfo.Column("weatherValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("chargingDesc", new TableInfo.Column("chargingDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("sort_road", new TableInfo.Column("sort_road", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestingStopTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestingStopTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestingStopTable = new HashSet<TableInfo.Index>(0);
        // The expected description is labelled with the table name RestingStop_table, while the
        // error message names the RestingStop entity.
        final TableInfo _infoRestingStopTable = new TableInfo("RestingStop_table", _columnsRestingStopTable, _foreignKeysRestingStopTable, _indicesRestingStopTable);
        final TableInfo _existingRestingStopTable = TableInfo.read(db, "RestingStop_table");
        if (! _infoRestingStopTable.equals(_existingRestingStopTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RestingStop_table(common.library.db.room.entities.RestingStop).\n"
                  + " Expected:\n" + _infoRestingStopTable + "\n"
                  + " Found:\n" + _existingRestingStopTable);
        }
        // All four tables matched, so opening continues to onOpen with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "99153782e313873799c47b5025d6b199", "029d446e48f2ca2990fbf0fb30b5332a");
    // Builds the helper config from the builder's context and file name. With a null name the
    // underlying SQLiteOpenHelper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder supplies the factory, so the actual SQLite driver can be swapped without
    // changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is FTS-backed and no database views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here trigger observers. A table added to createAllTables but left out of
    // this list would change without LiveData or Flow queries re-running.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BroadCastId","FavoriteCms","FavoriteCctv","RestingStop_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may create the file or run migrations first, so the schema
    // checks above have passed by the time the deletes run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none of them are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BroadCastId`");
      _db.execSQL("DELETE FROM `FavoriteCms`");
      _db.execSQL("DELETE FROM `FavoriteCctv`");
      _db.execSQL("DELETE FROM `RestingStop_table`");
      // Without this call, endTransaction in the finally block rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, which keeps begin and end paired so the connection is not
      // left inside a transaction.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file so VACUUM can shrink it. The
      // cursor is closed right away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this call was nested in a caller's outer
      // transaction, the connection is still in one and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares. The base class
    // checks these against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BroadCastIdDao.class, BroadCastIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteCmsDao.class, FavoriteCmsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteCctvDao.class, FavoriteCctvDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteRestingStopDao.class, FavoriteRestingStopDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared for this schema.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: every version step must come from migrations added on the builder, or from a
    // destructive fallback.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BroadCastIdDao broadCastIdDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_broadCastIdDao != null) {
      return _broadCastIdDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null build only one
        // BroadCastIdDao_Impl, and both get the same instance.
        if(_broadCastIdDao == null) {
          _broadCastIdDao = new BroadCastIdDao_Impl(this);
        }
        return _broadCastIdDao;
      }
    }
  }

  @Override
  public FavoriteCmsDao favoriteCmsDao() {
    // Same double-checked lazy creation, for FavoriteCmsDao.
    if (_favoriteCmsDao != null) {
      return _favoriteCmsDao;
    } else {
      synchronized(this) {
        // Re-checked under this object's monitor, the same lock the other DAO getters use.
        if(_favoriteCmsDao == null) {
          _favoriteCmsDao = new FavoriteCmsDao_Impl(this);
        }
        return _favoriteCmsDao;
      }
    }
  }

  @Override
  public FavoriteCctvDao favoriteCctvDao() {
    // Same double-checked lazy creation, for FavoriteCctvDao.
    if (_favoriteCctvDao != null) {
      return _favoriteCctvDao;
    } else {
      synchronized(this) {
        if(_favoriteCctvDao == null) {
          _favoriteCctvDao = new FavoriteCctvDao_Impl(this);
        }
        return _favoriteCctvDao;
      }
    }
  }

  @Override
  public FavoriteRestingStopDao favoriteRestingStopDao() {
    // Same double-checked lazy creation, for FavoriteRestingStopDao.
    if (_favoriteRestingStopDao != null) {
      return _favoriteRestingStopDao;
    } else {
      synchronized(this) {
        // The DAO gets this instance so its queries run on this database's connections and go
        // through its invalidation tracker.
        if(_favoriteRestingStopDao == null) {
          _favoriteRestingStopDao = new FavoriteRestingStopDao_Impl(this);
        }
        return _favoriteRestingStopDao;
      }
    }
  }
}
