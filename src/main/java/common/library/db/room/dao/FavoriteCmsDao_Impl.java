/*
 * Implements FavoriteCmsDao on a Room database for the FavoriteCms table. It offers one
 * insert-or-replace, one delete by eqid, two queries returning eqid strings, and several queries
 * returning FavoriteCms arrays in different orders or filters. Both writes use statement holders
 * created in the constructor and run inside a transaction. Each read acquires a pooled
 * RoomSQLiteQuery, opens a cursor, copies the rows into an array sized by the cursor's row count,
 * then closes the cursor and releases the query in a finally block. Every entity read maps the
 * same eleven columns by name into the FavoriteCms constructor. All calls run synchronously on the
 * calling thread.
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

import common.library.db.room.entities.FavoriteCms;

import java.util.Collections;
import java.util.List;

/**
 * The class keeps one database and two write statement holders for its whole lifetime. Every call
 * on an instance shares them, so each acquire must be paired with a release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteCmsDao_Impl implements FavoriteCmsDao {
  // The database behind every call here. It supplies the transaction methods and is the target of
  // each DBUtil.query.
  private final RoomDatabase __db;

  // Turns a FavoriteCms into one INSERT OR REPLACE row by binding its eleven getters to the
  // statement placeholders. Only insert uses it.
  private final EntityInsertionAdapter<FavoriteCms> __insertionAdapterOfFavoriteCms;

  // Reusable holder for the DELETE statement. delete acquires it and must release it afterwards,
  // whether the delete succeeds or fails.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only creates the two statement holders. The SQL that each createQuery returns is compiled the
  // first time its statement is used, not here.
  public FavoriteCmsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteCms = new EntityInsertionAdapter<FavoriteCms>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary-key constraint is deleted and
        // this row is written in its place, so inserting an existing favorite overwrites it
        // instead of failing. The column order here fixes the placeholder numbers used in bind, so
        // the two must change together.
        return "INSERT OR REPLACE INTO `FavoriteCms` (`eqid`,`eq_comm_status`,`freewayid`,`expresswayid`,`roadid`,`milepost`,`web_message`,`web_title`,`direction`,`authoritycode`,`sort_road`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 11 in the same order as the column list. The nine string fields
      // may be null and are bound as SQL NULL. milepost (6) and sort_road (11) are primitives and
      // are always bound as numbers.
      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteCms value) {
        // The null check is needed because bindString does not accept a null value; a missing eqid
        // is therefore stored as NULL.
        if (value.getEqid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEqid());
        }
        if (value.getEq_comm_status() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEq_comm_status());
        }
        if (value.getFreewayid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFreewayid());
        }
        if (value.getExpresswayid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpresswayid());
        }
        if (value.getRoadid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoadid());
        }
        // milepost has no null branch because the getter's value is bound with bindLong and
        // widened to long; it fills placeholder 6.
        stmt.bindLong(6, value.getMilepost());
        if (value.getWeb_message() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeb_message());
        }
        if (value.getWeb_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeb_title());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDirection());
        }
        if (value.getAuthoritycode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthoritycode());
        }
        // sort_road is the last placeholder (11) and, like milepost, is bound as a number with no
        // null case.
        stmt.bindLong(11, value.getSort_road());
      }
    };
    // Single-parameter delete. delete fills its only placeholder with the eqid to remove.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses `=`, not IS, so a NULL parameter never matches a row.
        final String _query = "DELETE FROM FavoriteCms WHERE eqid = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one favorite and returns the row id that the insert reports.
  @Override
  public long insert(FavoriteCms favoriteCms) {
    // Room's check that this blocking call is not made inside a coroutine-based (suspending)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the insert all-or-nothing. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // Returns the row id of the newly written row. Under REPLACE the old conflicting row is
      // removed first, so its row id is not returned unless SQLite reuses it; the Android API
      // reports -1 for an unsuccessful insert.
      long _result = __insertionAdapterOfFavoriteCms.insertAndReturnId(favoriteCms);
      // Must be called before endTransaction or the insert is rolled back; it comes after the
      // insert so a thrown exception leaves the transaction unmarked.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only if it was marked successful.
      __db.endTransaction();
    }
  }

  // Removes every row whose eqid equals the argument. Nothing is returned, and a missing eqid is
  // not an error.
  @Override
  public void delete(String eqid) {
    // Same guard as insert: it refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared delete statement. It is given back in the outer finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null eqid is bound as NULL. Because the SQL uses `eqid = ?`, delete(null) removes no rows,
    // even rows whose eqid is NULL.
    if (eqid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eqid);
    }
    try {
      // Begins the transaction only after binding, so a binding failure never leaves a transaction
      // open.
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is discarded. Zero matches completes normally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Sits in the outer finally so the statement is returned even if beginTransaction or the
      // delete throws; otherwise later deletes could not reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Collects the eqid of every row whose authoritycode is exactly the empty string.
  @Override
  public String[] getAllUuid() {
    // IS compares like `=` but treats NULL as a value, so `NULL IS ''` is false. Rows with a NULL
    // authoritycode are therefore not returned; only rows holding the empty string are. There is
    // no ORDER BY, so the order of the result is unspecified.
    final String _sql = "SELECT eqid FROM FavoriteCms WHERE authoritycode is '' ";
    // Takes a pooled query with zero bind arguments. It must be released in the finally block so
    // it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor into memory and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count before iterating, so an empty result gives a
      // zero-length array, never null.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      // Each row fills the next slot, so the array follows the cursor order and _index ends equal
      // to the row count.
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column (eqid). A NULL eqid becomes a null element rather
        // than being skipped, so the length still matches the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both sit in finally so they run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getAllUuid, except it keeps rows whose authoritycode is the literal 'THB'.
  @Override
  public String[] getAllThbUuid() {
    // Against a non-null literal, IS behaves like `=`. SQLite's default comparison is
    // case-sensitive, so 'thb' would not match. NULL authoritycode rows are excluded.
    final String _sql = "SELECT eqid FROM FavoriteCms WHERE authoritycode is 'THB' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      // Copies the single eqid column of each row into the next slot, in cursor order.
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every favorite, sorted by sort_road and then by milepost, both ascending. For example,
  // rows (sort_road 2, milepost 5), (1, 30) and (1, 10) come back as (1,10), (1,30), (2,5).
  @Override
  public FavoriteCms[] getAllByMilepost() {
    final String _sql = "SELECT * FROM FavoriteCms ORDER BY sort_road, milepost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name once, before the loop, so the per-row reads use
      // plain indexes. A column missing from the result makes getColumnIndexOrThrow throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfEqid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqid");
      final int _cursorIndexOfEqCommStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_comm_status");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfWebMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "web_message");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // One slot per row. An empty table yields an empty array.
      final FavoriteCms[] _result = new FavoriteCms[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FavoriteCms _item;
        final String _tmpEqid;
        // Every string column follows the same rule: SQL NULL becomes a null field instead of
        // calling getString.
        if (_cursor.isNull(_cursorIndexOfEqid)) {
          _tmpEqid = null;
        } else {
          _tmpEqid = _cursor.getString(_cursorIndexOfEqid);
        }
        final String _tmpEq_comm_status;
        if (_cursor.isNull(_cursorIndexOfEqCommStatus)) {
          _tmpEq_comm_status = null;
        } else {
          _tmpEq_comm_status = _cursor.getString(_cursorIndexOfEqCommStatus);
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
        final int _tmpMilepost;
        // milepost is read with getInt and has no null branch, unlike the string columns.
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpWeb_message;
        if (_cursor.isNull(_cursorIndexOfWebMessage)) {
          _tmpWeb_message = null;
        } else {
          _tmpWeb_message = _cursor.getString(_cursorIndexOfWebMessage);
        }
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        // sort_road is read as an int in the same way.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // The argument order must match the FavoriteCms constructor. Swapping two string arguments
        // would compile, but would silently put values into the wrong fields.
        _item = new FavoriteCms(_tmpEqid,_tmpEq_comm_status,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMilepost,_tmpWeb_message,_tmpWeb_title,_tmpDirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same columns as getAllByMilepost, but DESC applies only to milepost; sort_road stays
  // ascending. For example, rows (2,5), (1,30) and (1,10) come back as (1,30), (1,10), (2,5).
  @Override
  public FavoriteCms[] getAllByMilepostDesc() {
    // Without DESC on sort_road, road groups keep their ascending order and only mileposts within
    // each group are reversed.
    final String _sql = "SELECT * FROM FavoriteCms ORDER BY sort_road, milepost DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEqid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqid");
      final int _cursorIndexOfEqCommStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_comm_status");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfWebMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "web_message");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // Sized from the cursor count, so the array holds exactly one element per matching row.
      final FavoriteCms[] _result = new FavoriteCms[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FavoriteCms _item;
        final String _tmpEqid;
        if (_cursor.isNull(_cursorIndexOfEqid)) {
          _tmpEqid = null;
        } else {
          _tmpEqid = _cursor.getString(_cursorIndexOfEqid);
        }
        final String _tmpEq_comm_status;
        if (_cursor.isNull(_cursorIndexOfEqCommStatus)) {
          _tmpEq_comm_status = null;
        } else {
          _tmpEq_comm_status = _cursor.getString(_cursorIndexOfEqCommStatus);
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
        final int _tmpMilepost;
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpWeb_message;
        if (_cursor.isNull(_cursorIndexOfWebMessage)) {
          _tmpWeb_message = null;
        } else {
          _tmpWeb_message = _cursor.getString(_cursorIndexOfWebMessage);
        }
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Same eleven-argument mapping as the other entity reads, in the same order.
        _item = new FavoriteCms(_tmpEqid,_tmpEq_comm_status,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMilepost,_tmpWeb_message,_tmpWeb_title,_tmpDirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every favorite ordered only by sort_road. Rows that share a sort_road value come back
  // in an unspecified relative order.
  @Override
  public FavoriteCms[] getAllByRoad() {
    // There is no secondary sort key. For example, two rows with sort_road 1 and mileposts 10 and
    // 30 may come back in either order.
    final String _sql = "SELECT * FROM FavoriteCms ORDER BY sort_road";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEqid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqid");
      final int _cursorIndexOfEqCommStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_comm_status");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfWebMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "web_message");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // The array length equals the number of rows in the table.
      final FavoriteCms[] _result = new FavoriteCms[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FavoriteCms _item;
        final String _tmpEqid;
        if (_cursor.isNull(_cursorIndexOfEqid)) {
          _tmpEqid = null;
        } else {
          _tmpEqid = _cursor.getString(_cursorIndexOfEqid);
        }
        final String _tmpEq_comm_status;
        if (_cursor.isNull(_cursorIndexOfEqCommStatus)) {
          _tmpEq_comm_status = null;
        } else {
          _tmpEq_comm_status = _cursor.getString(_cursorIndexOfEqCommStatus);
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
        final int _tmpMilepost;
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpWeb_message;
        if (_cursor.isNull(_cursorIndexOfWebMessage)) {
          _tmpWeb_message = null;
        } else {
          _tmpWeb_message = _cursor.getString(_cursorIndexOfWebMessage);
        }
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Builds each entity from the columns read above, with the same argument order as the
        // other queries.
        _item = new FavoriteCms(_tmpEqid,_tmpEq_comm_status,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMilepost,_tmpWeb_message,_tmpWeb_title,_tmpDirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one favorite per distinct sort_road value, in ascending sort_road order.
  @Override
  public FavoriteCms[] getRoadGroup() {
    // SELECT * with GROUP BY yields one row per group. SQLite fills the columns that are not
    // grouped from some row of that group, so in the result only sort_road is determined by the
    // grouping. With rows (1,10), (1,30) and (2,5), the result has two elements, for sort_road 1
    // and 2.
    final String _sql = "SELECT * FROM FavoriteCms GROUP BY sort_road ORDER BY sort_road";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEqid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqid");
      final int _cursorIndexOfEqCommStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_comm_status");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfWebMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "web_message");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // The length is the number of distinct sort_road values, not the number of favorites.
      final FavoriteCms[] _result = new FavoriteCms[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FavoriteCms _item;
        final String _tmpEqid;
        if (_cursor.isNull(_cursorIndexOfEqid)) {
          _tmpEqid = null;
        } else {
          _tmpEqid = _cursor.getString(_cursorIndexOfEqid);
        }
        final String _tmpEq_comm_status;
        if (_cursor.isNull(_cursorIndexOfEqCommStatus)) {
          _tmpEq_comm_status = null;
        } else {
          _tmpEq_comm_status = _cursor.getString(_cursorIndexOfEqCommStatus);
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
        final int _tmpMilepost;
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpWeb_message;
        if (_cursor.isNull(_cursorIndexOfWebMessage)) {
          _tmpWeb_message = null;
        } else {
          _tmpWeb_message = _cursor.getString(_cursorIndexOfWebMessage);
        }
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Each group's representative row becomes one FavoriteCms, mapped the same way as
        // elsewhere.
        _item = new FavoriteCms(_tmpEqid,_tmpEq_comm_status,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMilepost,_tmpWeb_message,_tmpWeb_title,_tmpDirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the favorites with the given sort_road, ordered by ascending milepost. For example,
  // with rows (1,30), (2,5) and (1,10), getBySortRoad(1) returns (1,10) then (1,30); a value with
  // no rows gives an empty array.
  @Override
  public FavoriteCms[] getBySortRoad(int sort_road) {
    final String _sql = "SELECT * FROM FavoriteCms WHERE sort_road = ? ORDER BY milepost";
    // A pooled query with one bind argument, for the sort_road placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding. Placeholder indexes start at 1.
    _statement.bindLong(_argIndex, sort_road);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEqid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqid");
      final int _cursorIndexOfEqCommStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_comm_status");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfWebMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "web_message");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // One slot per matching row, zero when the sort_road is absent.
      final FavoriteCms[] _result = new FavoriteCms[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FavoriteCms _item;
        final String _tmpEqid;
        if (_cursor.isNull(_cursorIndexOfEqid)) {
          _tmpEqid = null;
        } else {
          _tmpEqid = _cursor.getString(_cursorIndexOfEqid);
        }
        final String _tmpEq_comm_status;
        if (_cursor.isNull(_cursorIndexOfEqCommStatus)) {
          _tmpEq_comm_status = null;
        } else {
          _tmpEq_comm_status = _cursor.getString(_cursorIndexOfEqCommStatus);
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
        final int _tmpMilepost;
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpWeb_message;
        if (_cursor.isNull(_cursorIndexOfWebMessage)) {
          _tmpWeb_message = null;
        } else {
          _tmpWeb_message = _cursor.getString(_cursorIndexOfWebMessage);
        }
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Builds each matching row into a FavoriteCms in milepost order.
        _item = new FavoriteCms(_tmpEqid,_tmpEq_comm_status,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMilepost,_tmpWeb_message,_tmpWeb_title,_tmpDirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getBySortRoad, but with mileposts descending. With the same rows, getBySortRoadDesc(1)
  // returns (1,30) then (1,10).
  @Override
  public FavoriteCms[] getBySortRoadDesc(int sort_road) {
    final String _sql = "SELECT * FROM FavoriteCms WHERE sort_road = ? ORDER BY milepost DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the sort_road filter to the single placeholder, as in the ascending version.
    _statement.bindLong(_argIndex, sort_road);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEqid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqid");
      final int _cursorIndexOfEqCommStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_comm_status");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfWebMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "web_message");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // Sized from the row count of the filtered result.
      final FavoriteCms[] _result = new FavoriteCms[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final FavoriteCms _item;
        final String _tmpEqid;
        if (_cursor.isNull(_cursorIndexOfEqid)) {
          _tmpEqid = null;
        } else {
          _tmpEqid = _cursor.getString(_cursorIndexOfEqid);
        }
        final String _tmpEq_comm_status;
        if (_cursor.isNull(_cursorIndexOfEqCommStatus)) {
          _tmpEq_comm_status = null;
        } else {
          _tmpEq_comm_status = _cursor.getString(_cursorIndexOfEqCommStatus);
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
        final int _tmpMilepost;
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpWeb_message;
        if (_cursor.isNull(_cursorIndexOfWebMessage)) {
          _tmpWeb_message = null;
        } else {
          _tmpWeb_message = _cursor.getString(_cursorIndexOfWebMessage);
        }
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Same constructor mapping as every other entity query.
        _item = new FavoriteCms(_tmpEqid,_tmpEq_comm_status,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMilepost,_tmpWeb_message,_tmpWeb_title,_tmpDirection,_tmpAuthoritycode,_tmpSort_road);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one favorite by eqid and returns null when none matches.
  @Override
  public FavoriteCms getID(String eqid) {
    final String _sql = "SELECT * FROM FavoriteCms WHERE eqid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eqid is bound as NULL. Because the SQL uses `=`, getID(null) always returns null.
    if (eqid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eqid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup on the calling thread with the same helper as the list queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved before checking for a row, so a result missing a column throws
      // even when no row matches.
      final int _cursorIndexOfEqid = CursorUtil.getColumnIndexOrThrow(_cursor, "eqid");
      final int _cursorIndexOfEqCommStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eq_comm_status");
      final int _cursorIndexOfFreewayid = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayid");
      final int _cursorIndexOfExpresswayid = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayid");
      final int _cursorIndexOfRoadid = CursorUtil.getColumnIndexOrThrow(_cursor, "roadid");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfWebMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "web_message");
      final int _cursorIndexOfWebTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "web_title");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfAuthoritycode = CursorUtil.getColumnIndexOrThrow(_cursor, "authoritycode");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final FavoriteCms _result;
      // Only the first row is read. If several rows share the eqid, the others are ignored; with
      // no rows, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpEqid;
        if (_cursor.isNull(_cursorIndexOfEqid)) {
          _tmpEqid = null;
        } else {
          _tmpEqid = _cursor.getString(_cursorIndexOfEqid);
        }
        final String _tmpEq_comm_status;
        if (_cursor.isNull(_cursorIndexOfEqCommStatus)) {
          _tmpEq_comm_status = null;
        } else {
          _tmpEq_comm_status = _cursor.getString(_cursorIndexOfEqCommStatus);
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
        final int _tmpMilepost;
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpWeb_message;
        if (_cursor.isNull(_cursorIndexOfWebMessage)) {
          _tmpWeb_message = null;
        } else {
          _tmpWeb_message = _cursor.getString(_cursorIndexOfWebMessage);
        }
        final String _tmpWeb_title;
        if (_cursor.isNull(_cursorIndexOfWebTitle)) {
          _tmpWeb_title = null;
        } else {
          _tmpWeb_title = _cursor.getString(_cursorIndexOfWebTitle);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpAuthoritycode;
        if (_cursor.isNull(_cursorIndexOfAuthoritycode)) {
          _tmpAuthoritycode = null;
        } else {
          _tmpAuthoritycode = _cursor.getString(_cursorIndexOfAuthoritycode);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        // Builds the single result with the same argument order as the list queries.
        _result = new FavoriteCms(_tmpEqid,_tmpEq_comm_status,_tmpFreewayid,_tmpExpresswayid,_tmpRoadid,_tmpMilepost,_tmpWeb_message,_tmpWeb_title,_tmpDirection,_tmpAuthoritycode,_tmpSort_road);
      } else {
        // No match is reported as null, not as an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is stored as a String or an int, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
