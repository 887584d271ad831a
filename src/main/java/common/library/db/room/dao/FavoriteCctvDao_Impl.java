/*
 * Stores and reads favourite camera rows in the FavoriteCctv table of a RoomDatabase. The
 * constructor builds two reusable write statements: an insert-or-replace adapter that binds the
 * eleven entity fields in column order, and a shared delete-by-uniqueid statement. Each read
 * method acquires a pooled RoomSQLiteQuery, binds any argument, runs it through DBUtil.query,
 * copies the cursor rows into a freshly sized array or single object, and closes the cursor and
 * releases the query in a finally block. Both write methods wrap their statement in a transaction
 * that is marked successful only after the statement returns, so a failure rolls back.
 */
package common.library.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import common.library.db.room.entities.FavoriteCctv;

import java.util.Collections;
import java.util.List;

/**
 * Keeps only the database handle and two statement helpers, all assigned once in the constructor
 * and never reassigned.
 */
public final class FavoriteCctvDao_Impl implements FavoriteCctvDao {
  /**
   * Database whose transactions, statements and query pool every method below uses.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds a fresh entity per call; insert is its only
   * user.
   */
  private final EntityInsertionAdapter<FavoriteCctv> __insertionAdapterOfFavoriteCctv;

  /**
   * Delete statement shared across calls; each acquire must be matched by a release, as delete
   * does in its outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavoriteCctvDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery with bind, so the column list and the placeholder positions
    // must stay in the same order.
    this.__insertionAdapterOfFavoriteCctv = new EntityInsertionAdapter<FavoriteCctv>(__db) {
      @Override
      protected String createQuery() {
        // On a uniqueness conflict SQLite deletes the existing row and inserts this one instead of
        // failing, so a conflicting favourite is replaced rather than duplicated; which columns
        // are unique is set by the table definition.
        return "INSERT OR REPLACE INTO `FavoriteCctv` (`uniqueid`,`freewayid`,`expresswayid`,`roadid`,`mileage`,`web_title`,`iphone_videourl`,`enabled`,`maindirection`,`authoritycode`,`sort_road`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FavoriteCctv value) {
        if (value.getUniqueid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueid());
        }
        if (value.getFreewayid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFreewayid());
        }
        if (value.getExpresswayid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpresswayid());
        }
        if (value.getRoadid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoadid());
        }
        // Mileage is bound as an integer with no null branch; the query methods read it back with
        // getInt.
        stmt.bindLong(5, value.getMileage());
        if (value.getWeb_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeb_title());
        }
        if (value.getIphone_videourl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIphone_videourl());
        }
        // Enabled is stored as an integer value, not as a boolean column.
        stmt.bindLong(8, value.getEnabled());
        if (value.getMaindirection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaindirection());
        }
        if (value.getAuthoritycode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthoritycode());
        }
        // sort_road is stored as an integer, so the ORDER BY and GROUP BY queries below compare it
        // numerically: 2 sorts before 10.
        stmt.bindLong(11, value.getSort_road());
      }
    };
    // SharedSQLiteStatement keeps the compiled DELETE for reuse, so repeated deletes avoid
    // recompiling the SQL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with the uniqueid argument in delete.
        final String _query = "DELETE FROM FavoriteCctv WHERE uniqueid = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported by insertAndReturnId for the written row.
   */
  @Override
  public long insert(final FavoriteCctv favoriteCctv) {
    // Room's guard against running this blocking call inside a coroutine-based transaction on the
    // same database; it throws instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction covers a single statement, so a nested call from a caller's open transaction
    // joins that outer transaction.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavoriteCctv.insertAndReturnId(favoriteCctv);
      // Reached only if insertAndReturnId returned normally. An exception skips it, and
      // endTransaction in the finally then rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String uniqueid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because uniqueid = NULL is never true in SQL, such a call
    // deletes nothing.
    if (uniqueid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueid);
    }
    // The outer finally releases the shared statement even when beginTransaction or the delete
    // throws, so later delete calls can acquire it again.
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so deleting an id that is not stored is a silent
        // no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public String[] getAllUuid() {
    // IS compares like = here but is NULL-safe. A row with a NULL authoritycode does not equal the
    // empty string and is left out, as is any row with a non-empty code.
    final String _sql = "SELECT uniqueid FROM FavoriteCctv WHERE authoritycode is '' ";
    // Zero arguments because the SQL has no placeholders. The pooled query object must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount so each row fills one slot in cursor order. An empty result yields an
      // empty array, not null.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL uniqueid becomes a null element rather than being skipped, so the array has no
        // unfilled slots.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Both run even if reading a row throws. The cursor is closed before the query returns to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getAllThbUuid() {
    // Text comparison uses SQLite's default case-sensitive collation, so a lower-case thb would
    // not match.
    final String _sql = "SELECT uniqueid FROM FavoriteCctv WHERE authoritycode is 'THB' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Length equals the number of THB rows; with none stored the caller receives a zero-length
      // array.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteCctv[] getAllByMilepost() {
    // Example: rows (sort_road 2, mileage 5), (1, 30), (1, 10) come back as (1, 10), (1, 30), (2,
    // 5). Rows that tie on both keys come back in an order SQLite does not fix.
    final String _sql = "SELECT * FROM FavoriteCctv ORDER BY sort_road, mileage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per call, not per row. getColumnIndexOrThrow throws if
      // a column is missing, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfIphoneVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "iphone_videourl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaindirection = CursorUtil.getColumnIndexOrThrow(_cursor, "maindirection");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // One slot per result row. _index advances once per moveToNext, so the last row lands at
      // getCount minus one.
      final FavoriteCctv[] _result = new FavoriteCctv[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FavoriteCctv _item;
        final String _tmpUniqueid;
        // Each String column is checked with isNull first, so SQL NULL becomes a Java null field.
        if (_cursor.isNull(_cursorIndexOfUniqueid)) {
          _tmpUniqueid = null;
        } else {
          _tmpUniqueid = _cursor.getString(_cursorIndexOfUniqueid);
        }
        final String _tmpFreewayid;
        if (_cursor.isNull(_cursorIndexOfFreewayid)) {
          _tmpFreewayid = null;
        } else {
          _tmpFreewayid = _cursor.getString(_cursorIndexOfFreewayid);
        }
        final String _tmpExpresswayid;
        if (_cursor.isNull(_cursorIndexOfExpresswayid)) {
          _tmpExpresswayid = null;
        } else {
          _tmpExpresswayid = _cursor.getString(_cursorIndexOfExpresswayid);
        }
        final String _tmpRoadid;
        if (_cursor.isNull(_cursorIndexOfRoadid)) {
          _tmpRoadid = null;
        } else {
          _tmpRoadid = _cursor.getString(_cursorIndexOfRoadid);
        }
        final int _tmpMileage;
        // Unlike the String columns, mileage, enabled and sort_road are read with getInt without
        // an isNull check.
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpIphone_videourl;
        if (_cursor.isNull(_cursorIndexOfIphoneVideourl)) {
          _tmpIphone_videourl = null;
        } else {
          _tmpIphone_videourl = _cursor.getString(_cursorIndexOfIphoneVideourl);
        }
        final int _tmpEnabled;
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        final String _tmpMaindirection;
        if (_cursor.isNull(_cursorIndexOfMaindirection)) {
          _tmpMaindirection = null;
        } else {
          _tmpMaindirection = _cursor.getString(_cursorIndexOfMaindirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Arguments follow the FavoriteCctv constructor order. Swapping two String arguments would
        // still compile but would mix up the fields.
        _item = new FavoriteCctv(_tmpUniqueid,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMileage,_tmpWeb_title,_tmpIphone_videourl,_tmpEnabled,_tmpMaindirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Runs after the array is complete or after an exception, so no cursor or pooled query
      // outlives the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteCctv[] getAllByMilepostDesc() {
    // DESC applies only to mileage, and sort_road stays ascending. The example rows from
    // getAllByMilepost come back as (1, 30), (1, 10), (2, 5).
    final String _sql = "SELECT * FROM FavoriteCctv ORDER BY sort_road, mileage DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfIphoneVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "iphone_videourl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaindirection = CursorUtil.getColumnIndexOrThrow(_cursor, "maindirection");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // Sized to the full table because the query has no WHERE clause.
      final FavoriteCctv[] _result = new FavoriteCctv[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FavoriteCctv _item;
        final String _tmpUniqueid;
        if (_cursor.isNull(_cursorIndexOfUniqueid)) {
          _tmpUniqueid = null;
        } else {
          _tmpUniqueid = _cursor.getString(_cursorIndexOfUniqueid);
        }
        final String _tmpFreewayid;
        if (_cursor.isNull(_cursorIndexOfFreewayid)) {
          _tmpFreewayid = null;
        } else {
          _tmpFreewayid = _cursor.getString(_cursorIndexOfFreewayid);
        }
        final String _tmpExpresswayid;
        if (_cursor.isNull(_cursorIndexOfExpresswayid)) {
          _tmpExpresswayid = null;
        } else {
          _tmpExpresswayid = _cursor.getString(_cursorIndexOfExpresswayid);
        }
        final String _tmpRoadid;
        if (_cursor.isNull(_cursorIndexOfRoadid)) {
          _tmpRoadid = null;
        } else {
          _tmpRoadid = _cursor.getString(_cursorIndexOfRoadid);
        }
        final int _tmpMileage;
        // Mileage is read as an int; it is the value the DESC ordering above ranked on.
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpIphone_videourl;
        if (_cursor.isNull(_cursorIndexOfIphoneVideourl)) {
          _tmpIphone_videourl = null;
        } else {
          _tmpIphone_videourl = _cursor.getString(_cursorIndexOfIphoneVideourl);
        }
        final int _tmpEnabled;
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        final String _tmpMaindirection;
        if (_cursor.isNull(_cursorIndexOfMaindirection)) {
          _tmpMaindirection = null;
        } else {
          _tmpMaindirection = _cursor.getString(_cursorIndexOfMaindirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // The mapping is identical to the ascending variant; only the row order differs.
        _item = new FavoriteCctv(_tmpUniqueid,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMileage,_tmpWeb_title,_tmpIphone_videourl,_tmpEnabled,_tmpMaindirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Cleanup order matches the other queries: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteCctv[] getAllByRoad() {
    // No WHERE clause, so every stored favourite is returned.
    final String _sql = "SELECT * FROM FavoriteCctv ORDER BY sort_road";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfIphoneVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "iphone_videourl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaindirection = CursorUtil.getColumnIndexOrThrow(_cursor, "maindirection");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // Length equals the table's row count at query time.
      final FavoriteCctv[] _result = new FavoriteCctv[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FavoriteCctv _item;
        final String _tmpUniqueid;
        if (_cursor.isNull(_cursorIndexOfUniqueid)) {
          _tmpUniqueid = null;
        } else {
          _tmpUniqueid = _cursor.getString(_cursorIndexOfUniqueid);
        }
        final String _tmpFreewayid;
        if (_cursor.isNull(_cursorIndexOfFreewayid)) {
          _tmpFreewayid = null;
        } else {
          _tmpFreewayid = _cursor.getString(_cursorIndexOfFreewayid);
        }
        final String _tmpExpresswayid;
        if (_cursor.isNull(_cursorIndexOfExpresswayid)) {
          _tmpExpresswayid = null;
        } else {
          _tmpExpresswayid = _cursor.getString(_cursorIndexOfExpresswayid);
        }
        final String _tmpRoadid;
        if (_cursor.isNull(_cursorIndexOfRoadid)) {
          _tmpRoadid = null;
        } else {
          _tmpRoadid = _cursor.getString(_cursorIndexOfRoadid);
        }
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpIphone_videourl;
        if (_cursor.isNull(_cursorIndexOfIphoneVideourl)) {
          _tmpIphone_videourl = null;
        } else {
          _tmpIphone_videourl = _cursor.getString(_cursorIndexOfIphoneVideourl);
        }
        final int _tmpEnabled;
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        final String _tmpMaindirection;
        if (_cursor.isNull(_cursorIndexOfMaindirection)) {
          _tmpMaindirection = null;
        } else {
          _tmpMaindirection = _cursor.getString(_cursorIndexOfMaindirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        // Each row's sort_road is the grouping key that the ORDER BY sorted on.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        _item = new FavoriteCctv(_tmpUniqueid,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMileage,_tmpWeb_title,_tmpIphone_videourl,_tmpEnabled,_tmpMaindirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteCctv[] getRoadGroup() {
    // GROUP BY collapses the table to one row per sort_road. With SELECT *, the other columns come
    // from one row of that group, and SQLite does not say which. Example: road 1 holding mileages
    // 10 and 30 yields one entity whose mileage may be either.
    final String _sql = "SELECT * FROM FavoriteCctv GROUP BY sort_road ORDER BY sort_road";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfIphoneVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "iphone_videourl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaindirection = CursorUtil.getColumnIndexOrThrow(_cursor, "maindirection");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // Length is the number of distinct sort_road values, not the number of stored favourites.
      final FavoriteCctv[] _result = new FavoriteCctv[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FavoriteCctv _item;
        final String _tmpUniqueid;
        if (_cursor.isNull(_cursorIndexOfUniqueid)) {
          _tmpUniqueid = null;
        } else {
          _tmpUniqueid = _cursor.getString(_cursorIndexOfUniqueid);
        }
        final String _tmpFreewayid;
        if (_cursor.isNull(_cursorIndexOfFreewayid)) {
          _tmpFreewayid = null;
        } else {
          _tmpFreewayid = _cursor.getString(_cursorIndexOfFreewayid);
        }
        final String _tmpExpresswayid;
        if (_cursor.isNull(_cursorIndexOfExpresswayid)) {
          _tmpExpresswayid = null;
        } else {
          _tmpExpresswayid = _cursor.getString(_cursorIndexOfExpresswayid);
        }
        final String _tmpRoadid;
        if (_cursor.isNull(_cursorIndexOfRoadid)) {
          _tmpRoadid = null;
        } else {
          _tmpRoadid = _cursor.getString(_cursorIndexOfRoadid);
        }
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpIphone_videourl;
        if (_cursor.isNull(_cursorIndexOfIphoneVideourl)) {
          _tmpIphone_videourl = null;
        } else {
          _tmpIphone_videourl = _cursor.getString(_cursorIndexOfIphoneVideourl);
        }
        final int _tmpEnabled;
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        final String _tmpMaindirection;
        if (_cursor.isNull(_cursorIndexOfMaindirection)) {
          _tmpMaindirection = null;
        } else {
          _tmpMaindirection = _cursor.getString(_cursorIndexOfMaindirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Every column of the chosen group row is mapped, although only sort_road is fixed by the
        // grouping.
        _item = new FavoriteCctv(_tmpUniqueid,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMileage,_tmpWeb_title,_tmpIphone_videourl,_tmpEnabled,_tmpMaindirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteCctv[] getBySortRoad(final int sort_road) {
    final String _sql = "SELECT * FROM FavoriteCctv WHERE sort_road = ? ORDER BY mileage";
    // One argument slot. It must be bound before DBUtil.query runs the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, matching the integer storage written by
    // bindLong in the insert adapter.
    _statement.bindLong(_argIndex, sort_road);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfIphoneVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "iphone_videourl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaindirection = CursorUtil.getColumnIndexOrThrow(_cursor, "maindirection");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // Length equals the number of rows stored for this sort_road.
      final FavoriteCctv[] _result = new FavoriteCctv[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FavoriteCctv _item;
        final String _tmpUniqueid;
        if (_cursor.isNull(_cursorIndexOfUniqueid)) {
          _tmpUniqueid = null;
        } else {
          _tmpUniqueid = _cursor.getString(_cursorIndexOfUniqueid);
        }
        final String _tmpFreewayid;
        if (_cursor.isNull(_cursorIndexOfFreewayid)) {
          _tmpFreewayid = null;
        } else {
          _tmpFreewayid = _cursor.getString(_cursorIndexOfFreewayid);
        }
        final String _tmpExpresswayid;
        if (_cursor.isNull(_cursorIndexOfExpresswayid)) {
          _tmpExpresswayid = null;
        } else {
          _tmpExpresswayid = _cursor.getString(_cursorIndexOfExpresswayid);
        }
        final String _tmpRoadid;
        if (_cursor.isNull(_cursorIndexOfRoadid)) {
          _tmpRoadid = null;
        } else {
          _tmpRoadid = _cursor.getString(_cursorIndexOfRoadid);
        }
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpIphone_videourl;
        if (_cursor.isNull(_cursorIndexOfIphoneVideourl)) {
          _tmpIphone_videourl = null;
        } else {
          _tmpIphone_videourl = _cursor.getString(_cursorIndexOfIphoneVideourl);
        }
        final int _tmpEnabled;
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        final String _tmpMaindirection;
        if (_cursor.isNull(_cursorIndexOfMaindirection)) {
          _tmpMaindirection = null;
        } else {
          _tmpMaindirection = _cursor.getString(_cursorIndexOfMaindirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // The returned entities all carry the requested sort_road because of the WHERE filter.
        _item = new FavoriteCctv(_tmpUniqueid,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMileage,_tmpWeb_title,_tmpIphone_videourl,_tmpEnabled,_tmpMaindirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteCctv[] getBySortRoadDesc(final int sort_road) {
    final String _sql = "SELECT * FROM FavoriteCctv WHERE sort_road = ? ORDER BY mileage DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the query runs; the same RoomSQLiteQuery is released in the finally
    // block after reading.
    _statement.bindLong(_argIndex, sort_road);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfIphoneVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "iphone_videourl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaindirection = CursorUtil.getColumnIndexOrThrow(_cursor, "maindirection");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // An unmatched sort_road yields a zero-length array.
      final FavoriteCctv[] _result = new FavoriteCctv[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final FavoriteCctv _item;
        final String _tmpUniqueid;
        if (_cursor.isNull(_cursorIndexOfUniqueid)) {
          _tmpUniqueid = null;
        } else {
          _tmpUniqueid = _cursor.getString(_cursorIndexOfUniqueid);
        }
        final String _tmpFreewayid;
        if (_cursor.isNull(_cursorIndexOfFreewayid)) {
          _tmpFreewayid = null;
        } else {
          _tmpFreewayid = _cursor.getString(_cursorIndexOfFreewayid);
        }
        final String _tmpExpresswayid;
        if (_cursor.isNull(_cursorIndexOfExpresswayid)) {
          _tmpExpresswayid = null;
        } else {
          _tmpExpresswayid = _cursor.getString(_cursorIndexOfExpresswayid);
        }
        final String _tmpRoadid;
        if (_cursor.isNull(_cursorIndexOfRoadid)) {
          _tmpRoadid = null;
        } else {
          _tmpRoadid = _cursor.getString(_cursorIndexOfRoadid);
        }
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpIphone_videourl;
        if (_cursor.isNull(_cursorIndexOfIphoneVideourl)) {
          _tmpIphone_videourl = null;
        } else {
          _tmpIphone_videourl = _cursor.getString(_cursorIndexOfIphoneVideourl);
        }
        final int _tmpEnabled;
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        final String _tmpMaindirection;
        if (_cursor.isNull(_cursorIndexOfMaindirection)) {
          _tmpMaindirection = null;
        } else {
          _tmpMaindirection = _cursor.getString(_cursorIndexOfMaindirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        _item = new FavoriteCctv(_tmpUniqueid,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMileage,_tmpWeb_title,_tmpIphone_videourl,_tmpEnabled,_tmpMaindirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteCctv getID(final String uniqueid) {
    final String _sql = "SELECT * FROM FavoriteCctv WHERE uniqueid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. uniqueid = NULL matches no row, so such a call always
    // returns null.
    if (uniqueid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved before moveToFirst, so a missing column throws even when no
      // row matches.
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfIphoneVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "iphone_videourl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMaindirection = CursorUtil.getColumnIndexOrThrow(_cursor, "maindirection");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final FavoriteCctv _result;
      // Only the first row is read. If several rows shared the id, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpUniqueid;
        if (_cursor.isNull(_cursorIndexOfUniqueid)) {
          _tmpUniqueid = null;
        } else {
          _tmpUniqueid = _cursor.getString(_cursorIndexOfUniqueid);
        }
        final String _tmpFreewayid;
        if (_cursor.isNull(_cursorIndexOfFreewayid)) {
          _tmpFreewayid = null;
        } else {
          _tmpFreewayid = _cursor.getString(_cursorIndexOfFreewayid);
        }
        final String _tmpExpresswayid;
        if (_cursor.isNull(_cursorIndexOfExpresswayid)) {
          _tmpExpresswayid = null;
        } else {
          _tmpExpresswayid = _cursor.getString(_cursorIndexOfExpresswayid);
        }
        final String _tmpRoadid;
        if (_cursor.isNull(_cursorIndexOfRoadid)) {
          _tmpRoadid = null;
        } else {
          _tmpRoadid = _cursor.getString(_cursorIndexOfRoadid);
        }
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpIphone_videourl;
        if (_cursor.isNull(_cursorIndexOfIphoneVideourl)) {
          _tmpIphone_videourl = null;
        } else {
          _tmpIphone_videourl = _cursor.getString(_cursorIndexOfIphoneVideourl);
        }
        final int _tmpEnabled;
        _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        final String _tmpMaindirection;
        if (_cursor.isNull(_cursorIndexOfMaindirection)) {
          _tmpMaindirection = null;
        } else {
          _tmpMaindirection = _cursor.getString(_cursorIndexOfMaindirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        _result = new FavoriteCctv(_tmpUniqueid,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMileage,_tmpWeb_title,_tmpIphone_videourl,_tmpEnabled,_tmpMaindirection,_tmpAuthoritycode,_tmpSort_road);
      } else {
        // An empty cursor maps to null rather than to an exception, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the type converter classes this DAO needs. The list is empty because every column is
   * read and written directly as a String or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
