/*
 * Saves RestingStop rows into RestingStop_table and reads them back through Room. It has one
 * insert path, one delete-by-id path, one query that lists the ids, and seven full-row queries
 * that differ only in their filter and sort order. Writes use an insertion adapter or a shared
 * DELETE statement, both built once in the constructor and each run inside a transaction on the
 * shared RoomDatabase. Reads borrow a pooled RoomSQLiteQuery, open a cursor, and close the cursor
 * and release the query in a finally block. Every full-row read resolves the 45 column positions
 * once, then copies each row into a new RestingStop, with the shared Converters rebuilding the
 * three list columns from text.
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

import common.library.db.room.converters.Converters;
import common.library.db.room.entities.Charging;
import common.library.db.room.entities.RestingStop;
import common.library.db.room.entities.RestingStopCCTV;

import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked-cast and deprecated-API warnings for the whole class, including the two
 * anonymous classes built in the constructor. The class is final, and callers reach its behaviour
 * through the FavoriteRestingStopDao methods it overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteRestingStopDao_Impl implements FavoriteRestingStopDao {
  // The one database every method runs against. Transactions, cursors and the coroutine-context
  // check all go through this instance, and the insertion adapter and the shared delete statement
  // are bound to it at construction, so they cannot be pointed at another database later.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert. It holds both the INSERT OR
  // REPLACE text and the bind routine, so insert only supplies the entity. The adapter acquires a
  // compiled statement, binds, executes and releases it for each call.
  private final EntityInsertionAdapter<RestingStop> __insertionAdapterOfRestingStop;

  // A single Converters instance shared by the insert binder and every read method. It turns the
  // images, cctvs and charging lists into one string each on the way in, and back into lists on
  // the way out. A row round-trips only if both directions of each pair agree on the text format.
  private final Converters __converters = new Converters();

  // The compiled DELETE used by delete. Its SQL never changes, so one statement object can be
  // rebound with a new id on each call instead of being prepared again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Takes the database the DAO works on and sets up the two write helpers. It does not read or
  // write rows itself; the SQL for both helpers is supplied through their createQuery overrides
  // rather than run here.
  public FavoriteRestingStopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An anonymous EntityInsertionAdapter specialised for RestingStop. Its createQuery and bind
    // must agree exactly: 45 placeholders in the SQL and 45 bind calls, each one at the index of
    // the column it belongs to.
    this.__insertionAdapterOfRestingStop = new EntityInsertionAdapter<RestingStop>(__db) {
      // Supplies the insert SQL whenever Room needs a newly compiled statement for this adapter.
      @Override
      protected String createQuery() {
        // OR REPLACE means a conflict on a unique or primary key deletes the clashing row and
        // inserts this one instead of failing, so saving the same stop twice leaves one row with
        // the later values. The column list fixes placeholder positions 1 to 45. For example, id
        // is 1, milepost is 8, images is 39, cctvs is 40, charging is 41, sort_road is 44 and
        // isFavorite is 45, matching the indexes bind uses below.
        return "INSERT OR REPLACE INTO `RestingStop_table` (`id`,`serviceName`,`servicePhone`,`address`,`freewayId`,`expresswayId`,`directionId`,`milepost`,`serviceFeatures`,`url`,`parkShare`,`parking`,`parkingCar`,`parkingSpace`,`longitude`,`latitude`,`parkingOpposite`,`carOpposite`,`spaceOpposite`,`longitudeOpposite`,`latitudeOpposite`,`wc`,`rest`,`dine`,`dineStation`,`dinePhone`,`gas`,`gasStation`,`gasPhone`,`prayRoom`,`specialMessage`,`isOnline`,`createdAt`,`updatedAt`,`counterInformation`,`parkAuto`,`apiId`,`congLevel`,`images`,`cctvs`,`charging`,`weatherValue`,`chargingDesc`,`sort_road`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement. Every index from 1 to 45 is set on each
      // call, either to a value or to NULL, so nothing bound for an earlier entity can leak into
      // this row. Adding a column means adding it to the SQL list, to this method at the matching
      // index, and to every reader's constructor call.
      @Override
      protected void bind(SupportSQLiteStatement statement, RestingStop entity) {
        // The id goes in with bindLong and has no null branch, unlike the text fields below. An
        // int widens to long without loss, and the readers bring it back with getInt.
        statement.bindLong(1, entity.getId());
        // Each nullable text field follows this shape: a null getter result binds SQL NULL, and
        // anything else binds the string unchanged. The readers reverse this with an isNull check,
        // so a null serviceName comes back as null rather than being turned into some other value.
        if (entity.getServiceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServiceName());
        }
        // servicePhone at index 3 and address at index 4 use the same null-or-string rule. Each
        // column can be NULL independently of the others.
        if (entity.getServicePhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServicePhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress());
        }
        // The three identifiers at indexes 5, 6 and 7 are stored as text, not numbers. Any
        // comparison on them in SQL would therefore be string comparison; none of the queries here
        // filter on them.
        if (entity.getFreewayId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFreewayId());
        }
        if (entity.getExpresswayId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpresswayId());
        }
        if (entity.getDirectionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDirectionId());
        }
        // milepost is bound as a number, which matters for the readers. ORDER BY milepost then
        // compares numerically, so 9 sorts before 12; if the values were stored as text, "12"
        // would sort before "9".
        statement.bindLong(8, entity.getMilepost());
        // serviceFeatures at index 9 and url at index 10 are nullable text, bound with the same
        // null check as the fields above.
        if (entity.getServiceFeatures() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getServiceFeatures());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        // Indexes 11 to 14 are integer fields bound directly, with no null branch, so the stored
        // value is always a number. The readers take them back with getInt and no isNull test.
        statement.bindLong(11, entity.getParkShare());
        statement.bindLong(12, entity.getParking());
        statement.bindLong(13, entity.getParkingCar());
        statement.bindLong(14, entity.getParkingSpace());
        // Coordinates are kept as text at indexes 15 and 16. This DAO never parses them, sorts on
        // them or compares them; it only stores and returns the strings, or NULL when the getter
        // returns null.
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLatitude());
        }
        // Indexes 17 to 19 are integers bound like 11 to 14, with no null branch.
        statement.bindLong(17, entity.getParkingOpposite());
        statement.bindLong(18, entity.getCarOpposite());
        statement.bindLong(19, entity.getSpaceOpposite());
        // longitudeOpposite and latitudeOpposite at indexes 20 and 21 are text with the usual null
        // check, stored independently of the coordinates at 15 and 16.
        if (entity.getLongitudeOpposite() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLongitudeOpposite());
        }
        if (entity.getLatitudeOpposite() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLatitudeOpposite());
        }
        // Indexes 22 to 24 are integers. Whatever int the getter returns is stored unchanged, and
        // getInt returns it unchanged on the way back.
        statement.bindLong(22, entity.getWc());
        statement.bindLong(23, entity.getRest());
        statement.bindLong(24, entity.getDine());
        // dineStation and dinePhone at indexes 25 and 26 are nullable text.
        if (entity.getDineStation() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDineStation());
        }
        // Reaching this check means index 25 is already set, whichever branch ran above.
        if (entity.getDinePhone() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getDinePhone());
        }
        // gas at index 27 is an integer with no null branch.
        statement.bindLong(27, entity.getGas());
        // gasStation and gasPhone at indexes 28 and 29 are text and may be stored as NULL.
        if (entity.getGasStation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getGasStation());
        }
        if (entity.getGasPhone() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getGasPhone());
        }
        // prayRoom at index 30 is bound as a plain integer.
        statement.bindLong(30, entity.getPrayRoom());
        // specialMessage at index 31 is nullable text.
        if (entity.getSpecialMessage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSpecialMessage());
        }
        // isOnline returns an integral value here, not a boolean, so it is stored as given at
        // index 32. The readers copy it back with getInt and no != 0 test; only isFavorite gets
        // the boolean mapping.
        statement.bindLong(32, entity.isOnline());
        // createdAt and updatedAt are stored as text at indexes 33 and 34. Sorting on them would
        // be string ordering, but none of the queries in this class sort on them.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getUpdatedAt());
        }
        // counterInformation at index 35 is nullable text.
        if (entity.getCounterInformation() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getCounterInformation());
        }
        // parkAuto at index 36 is a plain integer.
        statement.bindLong(36, entity.getParkAuto());
        // apiId at index 37 is text and may be NULL; it is not used as a lookup key by any query
        // here.
        if (entity.getApiId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getApiId());
        }
        // congLevel at index 38 is stored as text, not as a number.
        if (entity.getCongLevel() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getCongLevel());
        }
        // SQLite has no list type, so Converters.fromList first turns the image list into one
        // string. The null check is made on that converted string, not on the list, so index 39
        // becomes NULL exactly when the converter returns null.
        final String _tmp = __converters.fromList(entity.getImages());
        if (_tmp == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp);
        }
        // The CCTV list is flattened to one string by the List form of fromRestingStopCCTVList.
        // The readers call the String form of the same method name on the stored text, so both
        // directions go through that single overloaded name.
        final String _tmp_1 = __converters.fromRestingStopCCTVList(entity.getCctvs());
        if (_tmp_1 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_1);
        }
        // The charging list goes through the List form of fromChargingList into index 41. The
        // readers rebuild it with the String form, and a null converter result is stored as NULL.
        final String _tmp_2 = __converters.fromChargingList(entity.getCharging());
        if (_tmp_2 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_2);
        }
        // weatherValue at index 42 is plain nullable text.
        if (entity.getWeatherValue() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getWeatherValue());
        }
        // chargingDesc at index 43 is text and is separate from the charging list at index 41. The
        // two columns can hold unrelated values or NULLs.
        if (entity.getChargingDesc() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getChargingDesc());
        }
        // sort_road at index 44 is the integer that the grouping, filtering and sorting queries
        // below all key on. A different value here moves the stop into another group in every list
        // those queries return.
        statement.bindLong(44, entity.getSort_road());
        // SQLite has no boolean type, so isFavorite is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp_3 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(45, _tmp_3);
      }
    };
    // The shared statement for delete. One compiled statement is handed out and released around
    // each call, and a fresh id is bound into it every time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      // Supplies the DELETE text when a new compiled statement is needed.
      @Override
      public String createQuery() {
        // Matches rows by id only. An id that is not stored is not an error; the statement simply
        // removes zero rows.
        final String _query = "DELETE FROM RestingStop_table WHERE id = ?";
        // The text has one placeholder, so delete binds exactly index 1 and nothing else.
        return _query;
      }
    };
  }

  // Inserts or replaces one stop and returns the row id SQLite reports for the write. Only the
  // transaction handling is done here; acquiring the statement, binding, executing and releasing
  // it all happen inside the adapter call.
  @Override
  public long insert(final RestingStop restingStop) {
    // Room's check that this blocking call is not running on a coroutine context left over from a
    // suspending transaction. It throws IllegalStateException in that case, before any transaction
    // is opened or any data is written.
    __db.assertNotSuspendingTransaction();
    // The write is committed only if setTransactionSuccessful is reached. If bind or execute
    // throws, that call is skipped and the finally block rolls the write back, so no partial state
    // is kept.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity with the bind method above and executes the INSERT OR
      // REPLACE. The rowid SQLite reports for the inserted row is held in _result and returned
      // after commit is marked.
      long _result = __insertionAdapterOfRestingStop.insertAndReturnId(restingStop);
      // Marks the transaction for commit. It has to come after the insert and before
      // endTransaction; otherwise the finally block would roll the row back even though no
      // exception occurred.
      __db.setTransactionSuccessful();
      // The value is returned from inside the try, but the finally block still runs first, so the
      // transaction is closed before the caller sees the id.
      return _result;
    } finally {
      // Runs on every path, so an exception cannot leave the transaction open on this thread.
      // Without the success mark it rolls back; with it, it commits.
      __db.endTransaction();
    }
  }

  // Deletes the stop with the given id if there is one. The number of removed rows is not passed
  // back, so to the caller an id that was never stored looks the same as a real delete.
  @Override
  public void delete(final int id) {
    // The same coroutine-context check as in insert, made before the shared statement is acquired.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE. Every acquire is paired with the release in the outer
    // finally, so the statement can be handed out again on the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // SQL placeholders are numbered from 1, and the single one here is the id.
    int _argIndex = 1;
    // The int id widens to a long for bindLong. Binding happens before the transaction opens,
    // which changes no stored data; only the execute below touches the table.
    _stmt.bindLong(_argIndex, id);
    try {
      // beginTransaction sits inside the outer try, so the release below still runs if opening,
      // executing or closing the transaction throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is 0 or more. The value is
        // dropped here, which is why delete returns void.
        _stmt.executeUpdateDelete();
        // Reached only when the delete did not throw. The removal is kept only because of this
        // mark.
        __db.setTransactionSuccessful();
      } finally {
        // Commits if the success mark was set and rolls back otherwise; it runs before the
        // statement is released.
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back to the shared holder so the next delete can reuse it. It runs
      // whether the delete succeeded or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the id of every stored row as an Integer array. The query has no ORDER BY, so the
  // order is whatever SQLite produces. An empty table gives a zero-length array, never null.
  @Override
  public Integer[] getAllUuid() {
    // Selects only the id column, so cursor column 0 is the id and no lookup by name is needed
    // below.
    final String _sql = "SELECT id FROM RestingStop_table ";
    // Borrows a pooled query object sized for 0 arguments, since the SQL has no placeholders. It
    // goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same coroutine-context check as the write methods, made after the query object is
    // borrowed but before the query runs.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the SQL on the shared database. false returns the cursor as is rather than
    // a copied one, and null attaches no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count before iterating, so each moveToNext fills exactly
      // one slot. For example, 3 rows give a length-3 array filled at indexes 0, 1 and 2.
      final Integer[] _result = new Integer[_cursor.getCount()];
      // The write position in the array, advanced once per row in step with the cursor.
      int _index = 0;
      // moveToNext starts before the first row and returns false after the last, so the loop body
      // runs exactly getCount times.
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id becomes a null element instead of a number. The boxed Integer element type is
        // what allows that.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // Reads column 0 as an int, which matches the int the insert bound.
          _item = _cursor.getInt(0);
        }
        // Stores the id at the current slot; the index is advanced right after.
        _result[_index] = _item;
        _index ++;
      }
      // Returned after the loop. The finally block still closes the cursor and releases the query
      // before the caller gets the array.
      return _result;
    } finally {
      // Closing the cursor frees the rows it holds, and it must happen before the query object
      // goes back to the pool.
      _cursor.close();
      // Returns the query object to Room's pool. It must not be used after this call.
      _statement.release();
    }
  }

  // Returns every stored stop, sorted by sort_road and then by milepost within each road, as a new
  // array of new RestingStop objects. An empty table gives a zero-length array.
  @Override
  public RestingStop[] getAllByMilepost() {
    // A two-key sort. Stops given as (sort_road, milepost) (2, 10), (1, 30) and (1, 5) come back
    // as (1, 5), (1, 30), (2, 10). Stops that are equal on both keys have no defined order between
    // them.
    final String _sql = "SELECT * FROM RestingStop_table ORDER BY sort_road, milepost";
    // There are no placeholders, so the pooled query is acquired with an argument count of 0 and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor stays open while rows are copied out, and every value is read into a local before
    // the next moveToNext moves on.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and each row is then read by
      // position. getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from
      // the result, so a schema mismatch stops the read before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Each name has to match a column exactly. These names are the same strings used in the
      // insert's column list.
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFreewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayId");
      final int _cursorIndexOfExpresswayId = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayId");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "directionId");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfServiceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFeatures");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParkShare = CursorUtil.getColumnIndexOrThrow(_cursor, "parkShare");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfParkingCar = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingCar");
      final int _cursorIndexOfParkingSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingSpace");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfParkingOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingOpposite");
      final int _cursorIndexOfCarOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "carOpposite");
      final int _cursorIndexOfSpaceOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceOpposite");
      final int _cursorIndexOfLongitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeOpposite");
      final int _cursorIndexOfLatitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeOpposite");
      final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfRest = CursorUtil.getColumnIndexOrThrow(_cursor, "rest");
      final int _cursorIndexOfDine = CursorUtil.getColumnIndexOrThrow(_cursor, "dine");
      final int _cursorIndexOfDineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dineStation");
      final int _cursorIndexOfDinePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dinePhone");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gasStation");
      final int _cursorIndexOfGasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPhone");
      final int _cursorIndexOfPrayRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "prayRoom");
      final int _cursorIndexOfSpecialMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialMessage");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCounterInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "counterInformation");
      final int _cursorIndexOfParkAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "parkAuto");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiId");
      final int _cursorIndexOfCongLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congLevel");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCctvs = CursorUtil.getColumnIndexOrThrow(_cursor, "cctvs");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherValue");
      final int _cursorIndexOfChargingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingDesc");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      // The last of the 45 lookups. Their order does not matter; what matters is that every field
      // the constructor needs has a resolved position.
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // Sized by getCount, so the array length equals the number of rows in the sorted result.
      final RestingStop[] _result = new RestingStop[_cursor.getCount()];
      // The write position in _result, kept equal to the current row number.
      int _index = 0;
      // Walks the rows in the query's sort order, so _result keeps that order: index 0 holds the
      // first row SQLite returned.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        // id is read straight into an int with no isNull check, unlike the text fields that
        // follow.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServiceName;
        // Text columns check isNull first and keep null for SQL NULL. The entity therefore gets
        // back exactly what the insert bound, including nulls.
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFreewayId;
        if (_cursor.isNull(_cursorIndexOfFreewayId)) {
          _tmpFreewayId = null;
        } else {
          _tmpFreewayId = _cursor.getString(_cursorIndexOfFreewayId);
        }
        final String _tmpExpresswayId;
        if (_cursor.isNull(_cursorIndexOfExpresswayId)) {
          _tmpExpresswayId = null;
        } else {
          _tmpExpresswayId = _cursor.getString(_cursorIndexOfExpresswayId);
        }
        final String _tmpDirectionId;
        if (_cursor.isNull(_cursorIndexOfDirectionId)) {
          _tmpDirectionId = null;
        } else {
          _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
        }
        final int _tmpMilepost;
        // milepost is read as an int, the same numeric value the ORDER BY sorted on.
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpServiceFeatures;
        if (_cursor.isNull(_cursorIndexOfServiceFeatures)) {
          _tmpServiceFeatures = null;
        } else {
          _tmpServiceFeatures = _cursor.getString(_cursorIndexOfServiceFeatures);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpParkShare;
        // Integer fields such as parkShare are read with getInt and no isNull check, matching the
        // insert, which never binds NULL for them.
        _tmpParkShare = _cursor.getInt(_cursorIndexOfParkShare);
        final int _tmpParking;
        _tmpParking = _cursor.getInt(_cursorIndexOfParking);
        final int _tmpParkingCar;
        _tmpParkingCar = _cursor.getInt(_cursorIndexOfParkingCar);
        final int _tmpParkingSpace;
        _tmpParkingSpace = _cursor.getInt(_cursorIndexOfParkingSpace);
        final String _tmpLongitude;
        // Coordinates come back as the stored strings, or null; this method does no number
        // parsing.
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final int _tmpParkingOpposite;
        _tmpParkingOpposite = _cursor.getInt(_cursorIndexOfParkingOpposite);
        final int _tmpCarOpposite;
        _tmpCarOpposite = _cursor.getInt(_cursorIndexOfCarOpposite);
        final int _tmpSpaceOpposite;
        _tmpSpaceOpposite = _cursor.getInt(_cursorIndexOfSpaceOpposite);
        final String _tmpLongitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLongitudeOpposite)) {
          _tmpLongitudeOpposite = null;
        } else {
          _tmpLongitudeOpposite = _cursor.getString(_cursorIndexOfLongitudeOpposite);
        }
        final String _tmpLatitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLatitudeOpposite)) {
          _tmpLatitudeOpposite = null;
        } else {
          _tmpLatitudeOpposite = _cursor.getString(_cursorIndexOfLatitudeOpposite);
        }
        final int _tmpWc;
        _tmpWc = _cursor.getInt(_cursorIndexOfWc);
        final int _tmpRest;
        _tmpRest = _cursor.getInt(_cursorIndexOfRest);
        final int _tmpDine;
        _tmpDine = _cursor.getInt(_cursorIndexOfDine);
        final String _tmpDineStation;
        if (_cursor.isNull(_cursorIndexOfDineStation)) {
          _tmpDineStation = null;
        } else {
          _tmpDineStation = _cursor.getString(_cursorIndexOfDineStation);
        }
        final String _tmpDinePhone;
        if (_cursor.isNull(_cursorIndexOfDinePhone)) {
          _tmpDinePhone = null;
        } else {
          _tmpDinePhone = _cursor.getString(_cursorIndexOfDinePhone);
        }
        final int _tmpGas;
        _tmpGas = _cursor.getInt(_cursorIndexOfGas);
        final String _tmpGasStation;
        if (_cursor.isNull(_cursorIndexOfGasStation)) {
          _tmpGasStation = null;
        } else {
          _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
        }
        final String _tmpGasPhone;
        if (_cursor.isNull(_cursorIndexOfGasPhone)) {
          _tmpGasPhone = null;
        } else {
          _tmpGasPhone = _cursor.getString(_cursorIndexOfGasPhone);
        }
        final int _tmpPrayRoom;
        _tmpPrayRoom = _cursor.getInt(_cursorIndexOfPrayRoom);
        final String _tmpSpecialMessage;
        if (_cursor.isNull(_cursorIndexOfSpecialMessage)) {
          _tmpSpecialMessage = null;
        } else {
          _tmpSpecialMessage = _cursor.getString(_cursorIndexOfSpecialMessage);
        }
        final int _tmpIsOnline;
        // isOnline is copied as a number with no != 0 conversion, because the constructor takes
        // the raw integer.
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCounterInformation;
        if (_cursor.isNull(_cursorIndexOfCounterInformation)) {
          _tmpCounterInformation = null;
        } else {
          _tmpCounterInformation = _cursor.getString(_cursorIndexOfCounterInformation);
        }
        final int _tmpParkAuto;
        _tmpParkAuto = _cursor.getInt(_cursorIndexOfParkAuto);
        final String _tmpApiId;
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _tmpApiId = null;
        } else {
          _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        }
        final String _tmpCongLevel;
        if (_cursor.isNull(_cursorIndexOfCongLevel)) {
          _tmpCongLevel = null;
        } else {
          _tmpCongLevel = _cursor.getString(_cursorIndexOfCongLevel);
        }
        // images is stored as text. The string read here, or null for SQL NULL, is what gets
        // handed to the converter.
        final List<String> _tmpImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // Converters.fromString rebuilds the image list. What a NULL column turns into is decided
        // by that converter; this method adds no default of its own.
        _tmpImages = __converters.fromString(_tmp);
        final List<RestingStopCCTV> _tmpCctvs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCctvs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCctvs);
        }
        // cctvs is rebuilt through the String form of fromRestingStopCCTVList, the counterpart of
        // the List form that bind uses for index 40.
        _tmpCctvs = __converters.fromRestingStopCCTVList(_tmp_1);
        final List<Charging> _tmpCharging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCharging);
        }
        // charging is rebuilt through the String form of fromChargingList, which mirrors what bind
        // stores at index 41.
        _tmpCharging = __converters.fromChargingList(_tmp_2);
        final String _tmpWeatherValue;
        if (_cursor.isNull(_cursorIndexOfWeatherValue)) {
          _tmpWeatherValue = null;
        } else {
          _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
        }
        final String _tmpChargingDesc;
        if (_cursor.isNull(_cursorIndexOfChargingDesc)) {
          _tmpChargingDesc = null;
        } else {
          _tmpChargingDesc = _cursor.getString(_cursorIndexOfChargingDesc);
        }
        final int _tmpSort_road;
        // sort_road is read back as the same integer both sort keys started from.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        // isFavorite is stored as an integer, so it is read as one first and only then turned into
        // a boolean.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any non-zero value counts as a favorite: 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpIsFavorite = _tmp_3 != 0;
        // All 45 values go to the constructor by position, in the same order as the insert's
        // column list. Many neighbouring arguments share a type, so swapping two of them would
        // still compile but would put data in the wrong fields.
        _result[_index] = new RestingStop(_tmpId,_tmpServiceName,_tmpServicePhone,_tmpAddress,_tmpFreewayId,_tmpExpresswayId,_tmpDirectionId,_tmpMilepost,_tmpServiceFeatures,_tmpUrl,_tmpParkShare,_tmpParking,_tmpParkingCar,_tmpParkingSpace,_tmpLongitude,_tmpLatitude,_tmpParkingOpposite,_tmpCarOpposite,_tmpSpaceOpposite,_tmpLongitudeOpposite,_tmpLatitudeOpposite,_tmpWc,_tmpRest,_tmpDine,_tmpDineStation,_tmpDinePhone,_tmpGas,_tmpGasStation,_tmpGasPhone,_tmpPrayRoom,_tmpSpecialMessage,_tmpIsOnline,_tmpCreatedAt,_tmpUpdatedAt,_tmpCounterInformation,_tmpParkAuto,_tmpApiId,_tmpCongLevel,_tmpImages,_tmpCctvs,_tmpCharging,_tmpWeatherValue,_tmpChargingDesc,_tmpSort_road,_tmpIsFavorite);
        // Advances the write position in step with the cursor, so the array index stays equal to
        // the row number.
        _index ++;
      }
      // Returned once every row has been copied. The entities hold plain values and do not depend
      // on the cursor, which is closed right after.
      return _result;
    } finally {
      // Closed on every path, including when a column lookup or a converter throws.
      _cursor.close();
      // The pooled query goes back only after the cursor that used it is closed.
      _statement.release();
    }
  }

  // Same rows and field mapping as getAllByMilepost, but with milepost descending inside each
  // road.
  @Override
  public RestingStop[] getAllByMilepostDesc() {
    // DESC applies to milepost only; sort_road stays ascending. The stops (2, 10), (1, 30) and (1,
    // 5), given as (sort_road, milepost), come back as (1, 30), (1, 5), (2, 10).
    final String _sql = "SELECT * FROM RestingStop_table ORDER BY sort_road, milepost DESC";
    // No placeholders in the SQL, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor; the rows are read once by the loop below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns the same columns as in getAllByMilepost, so the same 45 names resolve
      // here. Sort order changes which row comes first, never which columns exist.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFreewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayId");
      final int _cursorIndexOfExpresswayId = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayId");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "directionId");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfServiceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFeatures");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParkShare = CursorUtil.getColumnIndexOrThrow(_cursor, "parkShare");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfParkingCar = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingCar");
      final int _cursorIndexOfParkingSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingSpace");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfParkingOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingOpposite");
      final int _cursorIndexOfCarOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "carOpposite");
      final int _cursorIndexOfSpaceOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceOpposite");
      final int _cursorIndexOfLongitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeOpposite");
      final int _cursorIndexOfLatitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeOpposite");
      final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfRest = CursorUtil.getColumnIndexOrThrow(_cursor, "rest");
      final int _cursorIndexOfDine = CursorUtil.getColumnIndexOrThrow(_cursor, "dine");
      final int _cursorIndexOfDineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dineStation");
      final int _cursorIndexOfDinePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dinePhone");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gasStation");
      final int _cursorIndexOfGasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPhone");
      final int _cursorIndexOfPrayRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "prayRoom");
      final int _cursorIndexOfSpecialMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialMessage");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCounterInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "counterInformation");
      final int _cursorIndexOfParkAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "parkAuto");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiId");
      final int _cursorIndexOfCongLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congLevel");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCctvs = CursorUtil.getColumnIndexOrThrow(_cursor, "cctvs");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherValue");
      final int _cursorIndexOfChargingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingDesc");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // One slot per row of the descending result.
      final RestingStop[] _result = new RestingStop[_cursor.getCount()];
      int _index = 0;
      // Rows are copied in DESC order, so within a road the highest milepost lands first in the
      // array.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFreewayId;
        if (_cursor.isNull(_cursorIndexOfFreewayId)) {
          _tmpFreewayId = null;
        } else {
          _tmpFreewayId = _cursor.getString(_cursorIndexOfFreewayId);
        }
        final String _tmpExpresswayId;
        if (_cursor.isNull(_cursorIndexOfExpresswayId)) {
          _tmpExpresswayId = null;
        } else {
          _tmpExpresswayId = _cursor.getString(_cursorIndexOfExpresswayId);
        }
        final String _tmpDirectionId;
        if (_cursor.isNull(_cursorIndexOfDirectionId)) {
          _tmpDirectionId = null;
        } else {
          _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
        }
        final int _tmpMilepost;
        // Within one sort_road run, this value never increases from one row to the next.
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpServiceFeatures;
        if (_cursor.isNull(_cursorIndexOfServiceFeatures)) {
          _tmpServiceFeatures = null;
        } else {
          _tmpServiceFeatures = _cursor.getString(_cursorIndexOfServiceFeatures);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpParkShare;
        _tmpParkShare = _cursor.getInt(_cursorIndexOfParkShare);
        final int _tmpParking;
        _tmpParking = _cursor.getInt(_cursorIndexOfParking);
        final int _tmpParkingCar;
        _tmpParkingCar = _cursor.getInt(_cursorIndexOfParkingCar);
        final int _tmpParkingSpace;
        _tmpParkingSpace = _cursor.getInt(_cursorIndexOfParkingSpace);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final int _tmpParkingOpposite;
        _tmpParkingOpposite = _cursor.getInt(_cursorIndexOfParkingOpposite);
        final int _tmpCarOpposite;
        _tmpCarOpposite = _cursor.getInt(_cursorIndexOfCarOpposite);
        final int _tmpSpaceOpposite;
        _tmpSpaceOpposite = _cursor.getInt(_cursorIndexOfSpaceOpposite);
        final String _tmpLongitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLongitudeOpposite)) {
          _tmpLongitudeOpposite = null;
        } else {
          _tmpLongitudeOpposite = _cursor.getString(_cursorIndexOfLongitudeOpposite);
        }
        final String _tmpLatitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLatitudeOpposite)) {
          _tmpLatitudeOpposite = null;
        } else {
          _tmpLatitudeOpposite = _cursor.getString(_cursorIndexOfLatitudeOpposite);
        }
        final int _tmpWc;
        _tmpWc = _cursor.getInt(_cursorIndexOfWc);
        final int _tmpRest;
        _tmpRest = _cursor.getInt(_cursorIndexOfRest);
        final int _tmpDine;
        _tmpDine = _cursor.getInt(_cursorIndexOfDine);
        final String _tmpDineStation;
        if (_cursor.isNull(_cursorIndexOfDineStation)) {
          _tmpDineStation = null;
        } else {
          _tmpDineStation = _cursor.getString(_cursorIndexOfDineStation);
        }
        final String _tmpDinePhone;
        if (_cursor.isNull(_cursorIndexOfDinePhone)) {
          _tmpDinePhone = null;
        } else {
          _tmpDinePhone = _cursor.getString(_cursorIndexOfDinePhone);
        }
        final int _tmpGas;
        _tmpGas = _cursor.getInt(_cursorIndexOfGas);
        final String _tmpGasStation;
        if (_cursor.isNull(_cursorIndexOfGasStation)) {
          _tmpGasStation = null;
        } else {
          _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
        }
        final String _tmpGasPhone;
        if (_cursor.isNull(_cursorIndexOfGasPhone)) {
          _tmpGasPhone = null;
        } else {
          _tmpGasPhone = _cursor.getString(_cursorIndexOfGasPhone);
        }
        final int _tmpPrayRoom;
        _tmpPrayRoom = _cursor.getInt(_cursorIndexOfPrayRoom);
        final String _tmpSpecialMessage;
        if (_cursor.isNull(_cursorIndexOfSpecialMessage)) {
          _tmpSpecialMessage = null;
        } else {
          _tmpSpecialMessage = _cursor.getString(_cursorIndexOfSpecialMessage);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCounterInformation;
        if (_cursor.isNull(_cursorIndexOfCounterInformation)) {
          _tmpCounterInformation = null;
        } else {
          _tmpCounterInformation = _cursor.getString(_cursorIndexOfCounterInformation);
        }
        final int _tmpParkAuto;
        _tmpParkAuto = _cursor.getInt(_cursorIndexOfParkAuto);
        final String _tmpApiId;
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _tmpApiId = null;
        } else {
          _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        }
        final String _tmpCongLevel;
        if (_cursor.isNull(_cursorIndexOfCongLevel)) {
          _tmpCongLevel = null;
        } else {
          _tmpCongLevel = _cursor.getString(_cursorIndexOfCongLevel);
        }
        final List<String> _tmpImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // This is the same converter call the other readers use, so changing the images format in
        // Converters affects every reader and the insert at once.
        _tmpImages = __converters.fromString(_tmp);
        final List<RestingStopCCTV> _tmpCctvs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCctvs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCctvs);
        }
        // The cctvs list is rebuilt from its stored string exactly as in the ascending reader.
        _tmpCctvs = __converters.fromRestingStopCCTVList(_tmp_1);
        final List<Charging> _tmpCharging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCharging);
        }
        // The charging list is rebuilt through the String form of fromChargingList.
        _tmpCharging = __converters.fromChargingList(_tmp_2);
        final String _tmpWeatherValue;
        if (_cursor.isNull(_cursorIndexOfWeatherValue)) {
          _tmpWeatherValue = null;
        } else {
          _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
        }
        final String _tmpChargingDesc;
        if (_cursor.isNull(_cursorIndexOfChargingDesc)) {
          _tmpChargingDesc = null;
        } else {
          _tmpChargingDesc = _cursor.getString(_cursorIndexOfChargingDesc);
        }
        final int _tmpSort_road;
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // A stored 0 gives false; any other integer gives true.
        _tmpIsFavorite = _tmp_3 != 0;
        // A new entity is built for each row, so no two slots in the array share an object.
        _result[_index] = new RestingStop(_tmpId,_tmpServiceName,_tmpServicePhone,_tmpAddress,_tmpFreewayId,_tmpExpresswayId,_tmpDirectionId,_tmpMilepost,_tmpServiceFeatures,_tmpUrl,_tmpParkShare,_tmpParking,_tmpParkingCar,_tmpParkingSpace,_tmpLongitude,_tmpLatitude,_tmpParkingOpposite,_tmpCarOpposite,_tmpSpaceOpposite,_tmpLongitudeOpposite,_tmpLatitudeOpposite,_tmpWc,_tmpRest,_tmpDine,_tmpDineStation,_tmpDinePhone,_tmpGas,_tmpGasStation,_tmpGasPhone,_tmpPrayRoom,_tmpSpecialMessage,_tmpIsOnline,_tmpCreatedAt,_tmpUpdatedAt,_tmpCounterInformation,_tmpParkAuto,_tmpApiId,_tmpCongLevel,_tmpImages,_tmpCctvs,_tmpCharging,_tmpWeatherValue,_tmpChargingDesc,_tmpSort_road,_tmpIsFavorite);
        _index ++;
      }
      // Returned after the loop, with each slot filled in descending milepost order within each
      // road.
      return _result;
    } finally {
      // Closed in the finally block so a failure while decoding a row still frees the cursor.
      _cursor.close();
      // The pooled query goes back after the cursor is closed.
      _statement.release();
    }
  }

  // Returns every stop sorted by sort_road alone. The order of stops that share a sort_road is not
  // set by this query.
  @Override
  public RestingStop[] getAllByRoad() {
    // There is a single sort key. For (2, 10), (1, 30) and (1, 5), given as (sort_road, milepost),
    // the two sort_road 1 stops come first in either order, then the sort_road 2 stop.
    // getAllByMilepost adds milepost as the second key.
    final String _sql = "SELECT * FROM RestingStop_table ORDER BY sort_road";
    // Nothing to bind, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor covers every row in the table, since the SQL has no WHERE clause.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions come from column names, not from where a column sits in SELECT *, so a change in
      // column order does not shift these reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFreewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayId");
      final int _cursorIndexOfExpresswayId = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayId");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "directionId");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfServiceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFeatures");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParkShare = CursorUtil.getColumnIndexOrThrow(_cursor, "parkShare");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfParkingCar = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingCar");
      final int _cursorIndexOfParkingSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingSpace");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfParkingOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingOpposite");
      final int _cursorIndexOfCarOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "carOpposite");
      final int _cursorIndexOfSpaceOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceOpposite");
      final int _cursorIndexOfLongitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeOpposite");
      final int _cursorIndexOfLatitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeOpposite");
      final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfRest = CursorUtil.getColumnIndexOrThrow(_cursor, "rest");
      final int _cursorIndexOfDine = CursorUtil.getColumnIndexOrThrow(_cursor, "dine");
      final int _cursorIndexOfDineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dineStation");
      final int _cursorIndexOfDinePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dinePhone");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gasStation");
      final int _cursorIndexOfGasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPhone");
      final int _cursorIndexOfPrayRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "prayRoom");
      final int _cursorIndexOfSpecialMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialMessage");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCounterInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "counterInformation");
      final int _cursorIndexOfParkAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "parkAuto");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiId");
      final int _cursorIndexOfCongLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congLevel");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCctvs = CursorUtil.getColumnIndexOrThrow(_cursor, "cctvs");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherValue");
      final int _cursorIndexOfChargingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingDesc");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // The length equals the number of stored stops, since the query has no filter.
      final RestingStop[] _result = new RestingStop[_cursor.getCount()];
      int _index = 0;
      // Rows arrive grouped by ascending sort_road, and that is the only ordering this loop can
      // rely on.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFreewayId;
        if (_cursor.isNull(_cursorIndexOfFreewayId)) {
          _tmpFreewayId = null;
        } else {
          _tmpFreewayId = _cursor.getString(_cursorIndexOfFreewayId);
        }
        final String _tmpExpresswayId;
        if (_cursor.isNull(_cursorIndexOfExpresswayId)) {
          _tmpExpresswayId = null;
        } else {
          _tmpExpresswayId = _cursor.getString(_cursorIndexOfExpresswayId);
        }
        final String _tmpDirectionId;
        if (_cursor.isNull(_cursorIndexOfDirectionId)) {
          _tmpDirectionId = null;
        } else {
          _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
        }
        final int _tmpMilepost;
        // milepost is read even though this query does not sort on it, so the entity is just as
        // complete as in the other readers.
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpServiceFeatures;
        if (_cursor.isNull(_cursorIndexOfServiceFeatures)) {
          _tmpServiceFeatures = null;
        } else {
          _tmpServiceFeatures = _cursor.getString(_cursorIndexOfServiceFeatures);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpParkShare;
        _tmpParkShare = _cursor.getInt(_cursorIndexOfParkShare);
        final int _tmpParking;
        _tmpParking = _cursor.getInt(_cursorIndexOfParking);
        final int _tmpParkingCar;
        _tmpParkingCar = _cursor.getInt(_cursorIndexOfParkingCar);
        final int _tmpParkingSpace;
        _tmpParkingSpace = _cursor.getInt(_cursorIndexOfParkingSpace);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final int _tmpParkingOpposite;
        _tmpParkingOpposite = _cursor.getInt(_cursorIndexOfParkingOpposite);
        final int _tmpCarOpposite;
        _tmpCarOpposite = _cursor.getInt(_cursorIndexOfCarOpposite);
        final int _tmpSpaceOpposite;
        _tmpSpaceOpposite = _cursor.getInt(_cursorIndexOfSpaceOpposite);
        final String _tmpLongitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLongitudeOpposite)) {
          _tmpLongitudeOpposite = null;
        } else {
          _tmpLongitudeOpposite = _cursor.getString(_cursorIndexOfLongitudeOpposite);
        }
        final String _tmpLatitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLatitudeOpposite)) {
          _tmpLatitudeOpposite = null;
        } else {
          _tmpLatitudeOpposite = _cursor.getString(_cursorIndexOfLatitudeOpposite);
        }
        final int _tmpWc;
        _tmpWc = _cursor.getInt(_cursorIndexOfWc);
        final int _tmpRest;
        _tmpRest = _cursor.getInt(_cursorIndexOfRest);
        final int _tmpDine;
        _tmpDine = _cursor.getInt(_cursorIndexOfDine);
        final String _tmpDineStation;
        if (_cursor.isNull(_cursorIndexOfDineStation)) {
          _tmpDineStation = null;
        } else {
          _tmpDineStation = _cursor.getString(_cursorIndexOfDineStation);
        }
        final String _tmpDinePhone;
        if (_cursor.isNull(_cursorIndexOfDinePhone)) {
          _tmpDinePhone = null;
        } else {
          _tmpDinePhone = _cursor.getString(_cursorIndexOfDinePhone);
        }
        final int _tmpGas;
        _tmpGas = _cursor.getInt(_cursorIndexOfGas);
        final String _tmpGasStation;
        if (_cursor.isNull(_cursorIndexOfGasStation)) {
          _tmpGasStation = null;
        } else {
          _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
        }
        final String _tmpGasPhone;
        if (_cursor.isNull(_cursorIndexOfGasPhone)) {
          _tmpGasPhone = null;
        } else {
          _tmpGasPhone = _cursor.getString(_cursorIndexOfGasPhone);
        }
        final int _tmpPrayRoom;
        _tmpPrayRoom = _cursor.getInt(_cursorIndexOfPrayRoom);
        final String _tmpSpecialMessage;
        if (_cursor.isNull(_cursorIndexOfSpecialMessage)) {
          _tmpSpecialMessage = null;
        } else {
          _tmpSpecialMessage = _cursor.getString(_cursorIndexOfSpecialMessage);
        }
        final int _tmpIsOnline;
        // isOnline is again copied as a raw integer.
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCounterInformation;
        if (_cursor.isNull(_cursorIndexOfCounterInformation)) {
          _tmpCounterInformation = null;
        } else {
          _tmpCounterInformation = _cursor.getString(_cursorIndexOfCounterInformation);
        }
        final int _tmpParkAuto;
        _tmpParkAuto = _cursor.getInt(_cursorIndexOfParkAuto);
        final String _tmpApiId;
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _tmpApiId = null;
        } else {
          _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        }
        final String _tmpCongLevel;
        if (_cursor.isNull(_cursorIndexOfCongLevel)) {
          _tmpCongLevel = null;
        } else {
          _tmpCongLevel = _cursor.getString(_cursorIndexOfCongLevel);
        }
        final List<String> _tmpImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // Lists are decoded for every row, so a long images, cctvs or charging string costs one
        // conversion per stop returned.
        _tmpImages = __converters.fromString(_tmp);
        final List<RestingStopCCTV> _tmpCctvs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCctvs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCctvs);
        }
        _tmpCctvs = __converters.fromRestingStopCCTVList(_tmp_1);
        final List<Charging> _tmpCharging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCharging);
        }
        _tmpCharging = __converters.fromChargingList(_tmp_2);
        final String _tmpWeatherValue;
        if (_cursor.isNull(_cursorIndexOfWeatherValue)) {
          _tmpWeatherValue = null;
        } else {
          _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
        }
        final String _tmpChargingDesc;
        if (_cursor.isNull(_cursorIndexOfChargingDesc)) {
          _tmpChargingDesc = null;
        } else {
          _tmpChargingDesc = _cursor.getString(_cursorIndexOfChargingDesc);
        }
        final int _tmpSort_road;
        // sort_road is read as an int; consecutive entries in the array never decrease in this
        // value.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // isFavorite is rebuilt from its 0 or 1 integer, as it is stored by the insert.
        _tmpIsFavorite = _tmp_3 != 0;
        // This constructor call is the same as in the other readers. Any change to the entity's
        // fields must be made here and in each of the other six copies as well.
        _result[_index] = new RestingStop(_tmpId,_tmpServiceName,_tmpServicePhone,_tmpAddress,_tmpFreewayId,_tmpExpresswayId,_tmpDirectionId,_tmpMilepost,_tmpServiceFeatures,_tmpUrl,_tmpParkShare,_tmpParking,_tmpParkingCar,_tmpParkingSpace,_tmpLongitude,_tmpLatitude,_tmpParkingOpposite,_tmpCarOpposite,_tmpSpaceOpposite,_tmpLongitudeOpposite,_tmpLatitudeOpposite,_tmpWc,_tmpRest,_tmpDine,_tmpDineStation,_tmpDinePhone,_tmpGas,_tmpGasStation,_tmpGasPhone,_tmpPrayRoom,_tmpSpecialMessage,_tmpIsOnline,_tmpCreatedAt,_tmpUpdatedAt,_tmpCounterInformation,_tmpParkAuto,_tmpApiId,_tmpCongLevel,_tmpImages,_tmpCctvs,_tmpCharging,_tmpWeatherValue,_tmpChargingDesc,_tmpSort_road,_tmpIsFavorite);
        _index ++;
      }
      // The array is returned in road order, with the order inside each road left as SQLite
      // produced it.
      return _result;
    } finally {
      // Closed on every path before the query object is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one stop for each distinct sort_road value, ordered by sort_road ascending, built from
  // whole rows rather than from the key alone.
  @Override
  public RestingStop[] getRoadGroup() {
    // GROUP BY sort_road collapses each road's rows into one. With SELECT * and no aggregate,
    // SQLite fills the other columns from one row of the group, and the query does not say which.
    // For stops (1, 30), (1, 5) and (2, 10), given as (sort_road, milepost), the result has two
    // entries, for roads 1 and 2, and the first entry's milepost may be 30 or 5.
    final String _sql = "SELECT * FROM RestingStop_table GROUP BY sort_road ORDER BY sort_road";
    // The SQL has no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor holds one row per group, not one per stored stop.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 45 names resolve as in the other readers, because grouping keeps every column of
      // SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFreewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayId");
      final int _cursorIndexOfExpresswayId = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayId");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "directionId");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfServiceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFeatures");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParkShare = CursorUtil.getColumnIndexOrThrow(_cursor, "parkShare");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfParkingCar = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingCar");
      final int _cursorIndexOfParkingSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingSpace");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfParkingOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingOpposite");
      final int _cursorIndexOfCarOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "carOpposite");
      final int _cursorIndexOfSpaceOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceOpposite");
      final int _cursorIndexOfLongitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeOpposite");
      final int _cursorIndexOfLatitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeOpposite");
      final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfRest = CursorUtil.getColumnIndexOrThrow(_cursor, "rest");
      final int _cursorIndexOfDine = CursorUtil.getColumnIndexOrThrow(_cursor, "dine");
      final int _cursorIndexOfDineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dineStation");
      final int _cursorIndexOfDinePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dinePhone");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gasStation");
      final int _cursorIndexOfGasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPhone");
      final int _cursorIndexOfPrayRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "prayRoom");
      final int _cursorIndexOfSpecialMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialMessage");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCounterInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "counterInformation");
      final int _cursorIndexOfParkAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "parkAuto");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiId");
      final int _cursorIndexOfCongLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congLevel");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCctvs = CursorUtil.getColumnIndexOrThrow(_cursor, "cctvs");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherValue");
      final int _cursorIndexOfChargingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingDesc");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // Sized by the number of groups, not the number of stops: the example above gives length 2.
      final RestingStop[] _result = new RestingStop[_cursor.getCount()];
      int _index = 0;
      // Each cursor row is one group, so each entity stands for one distinct sort_road value.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        // The id comes from whichever row SQLite used for the group, so the query does not fix
        // which stop of the road it names.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFreewayId;
        if (_cursor.isNull(_cursorIndexOfFreewayId)) {
          _tmpFreewayId = null;
        } else {
          _tmpFreewayId = _cursor.getString(_cursorIndexOfFreewayId);
        }
        final String _tmpExpresswayId;
        if (_cursor.isNull(_cursorIndexOfExpresswayId)) {
          _tmpExpresswayId = null;
        } else {
          _tmpExpresswayId = _cursor.getString(_cursorIndexOfExpresswayId);
        }
        final String _tmpDirectionId;
        if (_cursor.isNull(_cursorIndexOfDirectionId)) {
          _tmpDirectionId = null;
        } else {
          _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
        }
        final int _tmpMilepost;
        // milepost likewise comes from that chosen row; it is not the lowest or highest milepost
        // in the group.
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpServiceFeatures;
        if (_cursor.isNull(_cursorIndexOfServiceFeatures)) {
          _tmpServiceFeatures = null;
        } else {
          _tmpServiceFeatures = _cursor.getString(_cursorIndexOfServiceFeatures);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpParkShare;
        _tmpParkShare = _cursor.getInt(_cursorIndexOfParkShare);
        final int _tmpParking;
        _tmpParking = _cursor.getInt(_cursorIndexOfParking);
        final int _tmpParkingCar;
        _tmpParkingCar = _cursor.getInt(_cursorIndexOfParkingCar);
        final int _tmpParkingSpace;
        _tmpParkingSpace = _cursor.getInt(_cursorIndexOfParkingSpace);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final int _tmpParkingOpposite;
        _tmpParkingOpposite = _cursor.getInt(_cursorIndexOfParkingOpposite);
        final int _tmpCarOpposite;
        _tmpCarOpposite = _cursor.getInt(_cursorIndexOfCarOpposite);
        final int _tmpSpaceOpposite;
        _tmpSpaceOpposite = _cursor.getInt(_cursorIndexOfSpaceOpposite);
        final String _tmpLongitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLongitudeOpposite)) {
          _tmpLongitudeOpposite = null;
        } else {
          _tmpLongitudeOpposite = _cursor.getString(_cursorIndexOfLongitudeOpposite);
        }
        final String _tmpLatitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLatitudeOpposite)) {
          _tmpLatitudeOpposite = null;
        } else {
          _tmpLatitudeOpposite = _cursor.getString(_cursorIndexOfLatitudeOpposite);
        }
        final int _tmpWc;
        _tmpWc = _cursor.getInt(_cursorIndexOfWc);
        final int _tmpRest;
        _tmpRest = _cursor.getInt(_cursorIndexOfRest);
        final int _tmpDine;
        _tmpDine = _cursor.getInt(_cursorIndexOfDine);
        final String _tmpDineStation;
        if (_cursor.isNull(_cursorIndexOfDineStation)) {
          _tmpDineStation = null;
        } else {
          _tmpDineStation = _cursor.getString(_cursorIndexOfDineStation);
        }
        final String _tmpDinePhone;
        if (_cursor.isNull(_cursorIndexOfDinePhone)) {
          _tmpDinePhone = null;
        } else {
          _tmpDinePhone = _cursor.getString(_cursorIndexOfDinePhone);
        }
        final int _tmpGas;
        _tmpGas = _cursor.getInt(_cursorIndexOfGas);
        final String _tmpGasStation;
        if (_cursor.isNull(_cursorIndexOfGasStation)) {
          _tmpGasStation = null;
        } else {
          _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
        }
        final String _tmpGasPhone;
        if (_cursor.isNull(_cursorIndexOfGasPhone)) {
          _tmpGasPhone = null;
        } else {
          _tmpGasPhone = _cursor.getString(_cursorIndexOfGasPhone);
        }
        final int _tmpPrayRoom;
        _tmpPrayRoom = _cursor.getInt(_cursorIndexOfPrayRoom);
        final String _tmpSpecialMessage;
        if (_cursor.isNull(_cursorIndexOfSpecialMessage)) {
          _tmpSpecialMessage = null;
        } else {
          _tmpSpecialMessage = _cursor.getString(_cursorIndexOfSpecialMessage);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCounterInformation;
        if (_cursor.isNull(_cursorIndexOfCounterInformation)) {
          _tmpCounterInformation = null;
        } else {
          _tmpCounterInformation = _cursor.getString(_cursorIndexOfCounterInformation);
        }
        final int _tmpParkAuto;
        _tmpParkAuto = _cursor.getInt(_cursorIndexOfParkAuto);
        final String _tmpApiId;
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _tmpApiId = null;
        } else {
          _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        }
        final String _tmpCongLevel;
        if (_cursor.isNull(_cursorIndexOfCongLevel)) {
          _tmpCongLevel = null;
        } else {
          _tmpCongLevel = _cursor.getString(_cursorIndexOfCongLevel);
        }
        final List<String> _tmpImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // images is decoded from the chosen row's stored string, as with every other column in
        // this entity.
        _tmpImages = __converters.fromString(_tmp);
        final List<RestingStopCCTV> _tmpCctvs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCctvs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCctvs);
        }
        _tmpCctvs = __converters.fromRestingStopCCTVList(_tmp_1);
        final List<Charging> _tmpCharging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCharging);
        }
        _tmpCharging = __converters.fromChargingList(_tmp_2);
        final String _tmpWeatherValue;
        if (_cursor.isNull(_cursorIndexOfWeatherValue)) {
          _tmpWeatherValue = null;
        } else {
          _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
        }
        final String _tmpChargingDesc;
        if (_cursor.isNull(_cursorIndexOfChargingDesc)) {
          _tmpChargingDesc = null;
        } else {
          _tmpChargingDesc = _cursor.getString(_cursorIndexOfChargingDesc);
        }
        final int _tmpSort_road;
        // sort_road is the group key, so unlike the other fields it holds the same value for every
        // row the group collapsed.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // isFavorite here reflects only the chosen row. Other stops on the same road may hold a
        // different flag.
        _tmpIsFavorite = _tmp_3 != 0;
        // The entity is built exactly as in the other readers, with one entity per road.
        _result[_index] = new RestingStop(_tmpId,_tmpServiceName,_tmpServicePhone,_tmpAddress,_tmpFreewayId,_tmpExpresswayId,_tmpDirectionId,_tmpMilepost,_tmpServiceFeatures,_tmpUrl,_tmpParkShare,_tmpParking,_tmpParkingCar,_tmpParkingSpace,_tmpLongitude,_tmpLatitude,_tmpParkingOpposite,_tmpCarOpposite,_tmpSpaceOpposite,_tmpLongitudeOpposite,_tmpLatitudeOpposite,_tmpWc,_tmpRest,_tmpDine,_tmpDineStation,_tmpDinePhone,_tmpGas,_tmpGasStation,_tmpGasPhone,_tmpPrayRoom,_tmpSpecialMessage,_tmpIsOnline,_tmpCreatedAt,_tmpUpdatedAt,_tmpCounterInformation,_tmpParkAuto,_tmpApiId,_tmpCongLevel,_tmpImages,_tmpCctvs,_tmpCharging,_tmpWeatherValue,_tmpChargingDesc,_tmpSort_road,_tmpIsFavorite);
        _index ++;
      }
      // Returned with one entry per distinct sort_road; an empty table gives a zero-length array.
      return _result;
    } finally {
      // Closed on every path, then the query object is released below.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stops whose sort_road equals the argument, ordered by milepost ascending. A value
  // that no stop has gives a zero-length array, not null.
  @Override
  public RestingStop[] getBySortRoad(final int sort_road) {
    // For example, with stops (1, 30), (1, 5) and (2, 10), given as (sort_road, milepost), an
    // argument of 1 returns the milepost 5 stop and then the milepost 30 stop.
    final String _sql = "SELECT * FROM RestingStop_table WHERE sort_road = ? ORDER BY milepost";
    // Acquired with an argument count of 1 for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the only one is index 1. The int widens to long for
    // bindLong, and the comparison with the stored integer is numeric.
    _statement.bindLong(_argIndex, sort_road);
    __db.assertNotSuspendingTransaction();
    // The bound value travels with the query object, so SQLite applies the filter and only
    // matching rows reach the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name once, even if the filter matches no rows; a missing column
      // still throws before the empty array is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFreewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayId");
      final int _cursorIndexOfExpresswayId = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayId");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "directionId");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfServiceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFeatures");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParkShare = CursorUtil.getColumnIndexOrThrow(_cursor, "parkShare");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfParkingCar = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingCar");
      final int _cursorIndexOfParkingSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingSpace");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfParkingOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingOpposite");
      final int _cursorIndexOfCarOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "carOpposite");
      final int _cursorIndexOfSpaceOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceOpposite");
      final int _cursorIndexOfLongitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeOpposite");
      final int _cursorIndexOfLatitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeOpposite");
      final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfRest = CursorUtil.getColumnIndexOrThrow(_cursor, "rest");
      final int _cursorIndexOfDine = CursorUtil.getColumnIndexOrThrow(_cursor, "dine");
      final int _cursorIndexOfDineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dineStation");
      final int _cursorIndexOfDinePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dinePhone");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gasStation");
      final int _cursorIndexOfGasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPhone");
      final int _cursorIndexOfPrayRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "prayRoom");
      final int _cursorIndexOfSpecialMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialMessage");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCounterInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "counterInformation");
      final int _cursorIndexOfParkAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "parkAuto");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiId");
      final int _cursorIndexOfCongLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congLevel");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCctvs = CursorUtil.getColumnIndexOrThrow(_cursor, "cctvs");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherValue");
      final int _cursorIndexOfChargingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingDesc");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // The length equals the number of matching rows, and is 0 when no stop has this sort_road.
      final RestingStop[] _result = new RestingStop[_cursor.getCount()];
      int _index = 0;
      // Rows arrive in ascending milepost order, and that order carries over into the array.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFreewayId;
        if (_cursor.isNull(_cursorIndexOfFreewayId)) {
          _tmpFreewayId = null;
        } else {
          _tmpFreewayId = _cursor.getString(_cursorIndexOfFreewayId);
        }
        final String _tmpExpresswayId;
        if (_cursor.isNull(_cursorIndexOfExpresswayId)) {
          _tmpExpresswayId = null;
        } else {
          _tmpExpresswayId = _cursor.getString(_cursorIndexOfExpresswayId);
        }
        final String _tmpDirectionId;
        if (_cursor.isNull(_cursorIndexOfDirectionId)) {
          _tmpDirectionId = null;
        } else {
          _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
        }
        final int _tmpMilepost;
        // milepost is the sort key here, so values in the array never decrease from one entry to
        // the next.
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpServiceFeatures;
        if (_cursor.isNull(_cursorIndexOfServiceFeatures)) {
          _tmpServiceFeatures = null;
        } else {
          _tmpServiceFeatures = _cursor.getString(_cursorIndexOfServiceFeatures);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpParkShare;
        _tmpParkShare = _cursor.getInt(_cursorIndexOfParkShare);
        final int _tmpParking;
        _tmpParking = _cursor.getInt(_cursorIndexOfParking);
        final int _tmpParkingCar;
        _tmpParkingCar = _cursor.getInt(_cursorIndexOfParkingCar);
        final int _tmpParkingSpace;
        _tmpParkingSpace = _cursor.getInt(_cursorIndexOfParkingSpace);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final int _tmpParkingOpposite;
        _tmpParkingOpposite = _cursor.getInt(_cursorIndexOfParkingOpposite);
        final int _tmpCarOpposite;
        _tmpCarOpposite = _cursor.getInt(_cursorIndexOfCarOpposite);
        final int _tmpSpaceOpposite;
        _tmpSpaceOpposite = _cursor.getInt(_cursorIndexOfSpaceOpposite);
        final String _tmpLongitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLongitudeOpposite)) {
          _tmpLongitudeOpposite = null;
        } else {
          _tmpLongitudeOpposite = _cursor.getString(_cursorIndexOfLongitudeOpposite);
        }
        final String _tmpLatitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLatitudeOpposite)) {
          _tmpLatitudeOpposite = null;
        } else {
          _tmpLatitudeOpposite = _cursor.getString(_cursorIndexOfLatitudeOpposite);
        }
        final int _tmpWc;
        _tmpWc = _cursor.getInt(_cursorIndexOfWc);
        final int _tmpRest;
        _tmpRest = _cursor.getInt(_cursorIndexOfRest);
        final int _tmpDine;
        _tmpDine = _cursor.getInt(_cursorIndexOfDine);
        final String _tmpDineStation;
        if (_cursor.isNull(_cursorIndexOfDineStation)) {
          _tmpDineStation = null;
        } else {
          _tmpDineStation = _cursor.getString(_cursorIndexOfDineStation);
        }
        final String _tmpDinePhone;
        if (_cursor.isNull(_cursorIndexOfDinePhone)) {
          _tmpDinePhone = null;
        } else {
          _tmpDinePhone = _cursor.getString(_cursorIndexOfDinePhone);
        }
        final int _tmpGas;
        _tmpGas = _cursor.getInt(_cursorIndexOfGas);
        final String _tmpGasStation;
        if (_cursor.isNull(_cursorIndexOfGasStation)) {
          _tmpGasStation = null;
        } else {
          _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
        }
        final String _tmpGasPhone;
        if (_cursor.isNull(_cursorIndexOfGasPhone)) {
          _tmpGasPhone = null;
        } else {
          _tmpGasPhone = _cursor.getString(_cursorIndexOfGasPhone);
        }
        final int _tmpPrayRoom;
        _tmpPrayRoom = _cursor.getInt(_cursorIndexOfPrayRoom);
        final String _tmpSpecialMessage;
        if (_cursor.isNull(_cursorIndexOfSpecialMessage)) {
          _tmpSpecialMessage = null;
        } else {
          _tmpSpecialMessage = _cursor.getString(_cursorIndexOfSpecialMessage);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCounterInformation;
        if (_cursor.isNull(_cursorIndexOfCounterInformation)) {
          _tmpCounterInformation = null;
        } else {
          _tmpCounterInformation = _cursor.getString(_cursorIndexOfCounterInformation);
        }
        final int _tmpParkAuto;
        _tmpParkAuto = _cursor.getInt(_cursorIndexOfParkAuto);
        final String _tmpApiId;
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _tmpApiId = null;
        } else {
          _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        }
        final String _tmpCongLevel;
        if (_cursor.isNull(_cursorIndexOfCongLevel)) {
          _tmpCongLevel = null;
        } else {
          _tmpCongLevel = _cursor.getString(_cursorIndexOfCongLevel);
        }
        final List<String> _tmpImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // The images list is rebuilt from its stored text, as in every other reader.
        _tmpImages = __converters.fromString(_tmp);
        final List<RestingStopCCTV> _tmpCctvs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCctvs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCctvs);
        }
        _tmpCctvs = __converters.fromRestingStopCCTVList(_tmp_1);
        final List<Charging> _tmpCharging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCharging);
        }
        _tmpCharging = __converters.fromChargingList(_tmp_2);
        final String _tmpWeatherValue;
        if (_cursor.isNull(_cursorIndexOfWeatherValue)) {
          _tmpWeatherValue = null;
        } else {
          _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
        }
        final String _tmpChargingDesc;
        if (_cursor.isNull(_cursorIndexOfChargingDesc)) {
          _tmpChargingDesc = null;
        } else {
          _tmpChargingDesc = _cursor.getString(_cursorIndexOfChargingDesc);
        }
        final int _tmpSort_road;
        // The sort_road read back always equals the argument, since the WHERE clause admits no
        // other value.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // A non-zero stored flag becomes true.
        _tmpIsFavorite = _tmp_3 != 0;
        // The entity is built in the same field order as in every other reader.
        _result[_index] = new RestingStop(_tmpId,_tmpServiceName,_tmpServicePhone,_tmpAddress,_tmpFreewayId,_tmpExpresswayId,_tmpDirectionId,_tmpMilepost,_tmpServiceFeatures,_tmpUrl,_tmpParkShare,_tmpParking,_tmpParkingCar,_tmpParkingSpace,_tmpLongitude,_tmpLatitude,_tmpParkingOpposite,_tmpCarOpposite,_tmpSpaceOpposite,_tmpLongitudeOpposite,_tmpLatitudeOpposite,_tmpWc,_tmpRest,_tmpDine,_tmpDineStation,_tmpDinePhone,_tmpGas,_tmpGasStation,_tmpGasPhone,_tmpPrayRoom,_tmpSpecialMessage,_tmpIsOnline,_tmpCreatedAt,_tmpUpdatedAt,_tmpCounterInformation,_tmpParkAuto,_tmpApiId,_tmpCongLevel,_tmpImages,_tmpCctvs,_tmpCharging,_tmpWeatherValue,_tmpChargingDesc,_tmpSort_road,_tmpIsFavorite);
        _index ++;
      }
      // Returned after all matching rows are copied; no row outside the filter can appear in it.
      return _result;
    } finally {
      // Closed in the finally block, whether the copy finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getBySortRoad, with milepost descending. An unknown sort_road gives a
  // zero-length array.
  @Override
  public RestingStop[] getBySortRoadDesc(final int sort_road) {
    // With the same stops and argument 1, this returns the milepost 30 stop and then the milepost
    // 5 stop; the road 2 stop is excluded by the WHERE clause.
    final String _sql = "SELECT * FROM RestingStop_table WHERE sort_road = ? ORDER BY milepost DESC";
    // One placeholder, so one argument slot is reserved in the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound at index 1 as a long before the query runs.
    _statement.bindLong(_argIndex, sort_road);
    __db.assertNotSuspendingTransaction();
    // The cursor contains only rows whose sort_road matches the argument.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFreewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayId");
      final int _cursorIndexOfExpresswayId = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayId");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "directionId");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfServiceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFeatures");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParkShare = CursorUtil.getColumnIndexOrThrow(_cursor, "parkShare");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfParkingCar = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingCar");
      final int _cursorIndexOfParkingSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingSpace");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfParkingOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingOpposite");
      final int _cursorIndexOfCarOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "carOpposite");
      final int _cursorIndexOfSpaceOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceOpposite");
      final int _cursorIndexOfLongitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeOpposite");
      final int _cursorIndexOfLatitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeOpposite");
      final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfRest = CursorUtil.getColumnIndexOrThrow(_cursor, "rest");
      final int _cursorIndexOfDine = CursorUtil.getColumnIndexOrThrow(_cursor, "dine");
      final int _cursorIndexOfDineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dineStation");
      final int _cursorIndexOfDinePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dinePhone");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gasStation");
      final int _cursorIndexOfGasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPhone");
      final int _cursorIndexOfPrayRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "prayRoom");
      final int _cursorIndexOfSpecialMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialMessage");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCounterInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "counterInformation");
      final int _cursorIndexOfParkAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "parkAuto");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiId");
      final int _cursorIndexOfCongLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congLevel");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCctvs = CursorUtil.getColumnIndexOrThrow(_cursor, "cctvs");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherValue");
      final int _cursorIndexOfChargingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingDesc");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // One slot per matching row.
      final RestingStop[] _result = new RestingStop[_cursor.getCount()];
      int _index = 0;
      // Rows are copied in descending milepost order.
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFreewayId;
        if (_cursor.isNull(_cursorIndexOfFreewayId)) {
          _tmpFreewayId = null;
        } else {
          _tmpFreewayId = _cursor.getString(_cursorIndexOfFreewayId);
        }
        final String _tmpExpresswayId;
        if (_cursor.isNull(_cursorIndexOfExpresswayId)) {
          _tmpExpresswayId = null;
        } else {
          _tmpExpresswayId = _cursor.getString(_cursorIndexOfExpresswayId);
        }
        final String _tmpDirectionId;
        if (_cursor.isNull(_cursorIndexOfDirectionId)) {
          _tmpDirectionId = null;
        } else {
          _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
        }
        final int _tmpMilepost;
        // Within this result, milepost never increases from one entry to the next.
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpServiceFeatures;
        if (_cursor.isNull(_cursorIndexOfServiceFeatures)) {
          _tmpServiceFeatures = null;
        } else {
          _tmpServiceFeatures = _cursor.getString(_cursorIndexOfServiceFeatures);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpParkShare;
        _tmpParkShare = _cursor.getInt(_cursorIndexOfParkShare);
        final int _tmpParking;
        _tmpParking = _cursor.getInt(_cursorIndexOfParking);
        final int _tmpParkingCar;
        _tmpParkingCar = _cursor.getInt(_cursorIndexOfParkingCar);
        final int _tmpParkingSpace;
        _tmpParkingSpace = _cursor.getInt(_cursorIndexOfParkingSpace);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final int _tmpParkingOpposite;
        _tmpParkingOpposite = _cursor.getInt(_cursorIndexOfParkingOpposite);
        final int _tmpCarOpposite;
        _tmpCarOpposite = _cursor.getInt(_cursorIndexOfCarOpposite);
        final int _tmpSpaceOpposite;
        _tmpSpaceOpposite = _cursor.getInt(_cursorIndexOfSpaceOpposite);
        final String _tmpLongitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLongitudeOpposite)) {
          _tmpLongitudeOpposite = null;
        } else {
          _tmpLongitudeOpposite = _cursor.getString(_cursorIndexOfLongitudeOpposite);
        }
        final String _tmpLatitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLatitudeOpposite)) {
          _tmpLatitudeOpposite = null;
        } else {
          _tmpLatitudeOpposite = _cursor.getString(_cursorIndexOfLatitudeOpposite);
        }
        final int _tmpWc;
        _tmpWc = _cursor.getInt(_cursorIndexOfWc);
        final int _tmpRest;
        _tmpRest = _cursor.getInt(_cursorIndexOfRest);
        final int _tmpDine;
        _tmpDine = _cursor.getInt(_cursorIndexOfDine);
        final String _tmpDineStation;
        if (_cursor.isNull(_cursorIndexOfDineStation)) {
          _tmpDineStation = null;
        } else {
          _tmpDineStation = _cursor.getString(_cursorIndexOfDineStation);
        }
        final String _tmpDinePhone;
        if (_cursor.isNull(_cursorIndexOfDinePhone)) {
          _tmpDinePhone = null;
        } else {
          _tmpDinePhone = _cursor.getString(_cursorIndexOfDinePhone);
        }
        final int _tmpGas;
        _tmpGas = _cursor.getInt(_cursorIndexOfGas);
        final String _tmpGasStation;
        if (_cursor.isNull(_cursorIndexOfGasStation)) {
          _tmpGasStation = null;
        } else {
          _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
        }
        final String _tmpGasPhone;
        if (_cursor.isNull(_cursorIndexOfGasPhone)) {
          _tmpGasPhone = null;
        } else {
          _tmpGasPhone = _cursor.getString(_cursorIndexOfGasPhone);
        }
        final int _tmpPrayRoom;
        _tmpPrayRoom = _cursor.getInt(_cursorIndexOfPrayRoom);
        final String _tmpSpecialMessage;
        if (_cursor.isNull(_cursorIndexOfSpecialMessage)) {
          _tmpSpecialMessage = null;
        } else {
          _tmpSpecialMessage = _cursor.getString(_cursorIndexOfSpecialMessage);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCounterInformation;
        if (_cursor.isNull(_cursorIndexOfCounterInformation)) {
          _tmpCounterInformation = null;
        } else {
          _tmpCounterInformation = _cursor.getString(_cursorIndexOfCounterInformation);
        }
        final int _tmpParkAuto;
        _tmpParkAuto = _cursor.getInt(_cursorIndexOfParkAuto);
        final String _tmpApiId;
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _tmpApiId = null;
        } else {
          _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        }
        final String _tmpCongLevel;
        if (_cursor.isNull(_cursorIndexOfCongLevel)) {
          _tmpCongLevel = null;
        } else {
          _tmpCongLevel = _cursor.getString(_cursorIndexOfCongLevel);
        }
        final List<String> _tmpImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // The images converter call is the same here as in the ascending variant.
        _tmpImages = __converters.fromString(_tmp);
        final List<RestingStopCCTV> _tmpCctvs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCctvs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCctvs);
        }
        _tmpCctvs = __converters.fromRestingStopCCTVList(_tmp_1);
        final List<Charging> _tmpCharging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCharging);
        }
        _tmpCharging = __converters.fromChargingList(_tmp_2);
        final String _tmpWeatherValue;
        if (_cursor.isNull(_cursorIndexOfWeatherValue)) {
          _tmpWeatherValue = null;
        } else {
          _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
        }
        final String _tmpChargingDesc;
        if (_cursor.isNull(_cursorIndexOfChargingDesc)) {
          _tmpChargingDesc = null;
        } else {
          _tmpChargingDesc = _cursor.getString(_cursorIndexOfChargingDesc);
        }
        final int _tmpSort_road;
        // This always equals the bound argument, because of the WHERE clause.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any non-zero stored value reads as a favorite.
        _tmpIsFavorite = _tmp_3 != 0;
        // The same 45-argument, by-position construction as in the other readers.
        _result[_index] = new RestingStop(_tmpId,_tmpServiceName,_tmpServicePhone,_tmpAddress,_tmpFreewayId,_tmpExpresswayId,_tmpDirectionId,_tmpMilepost,_tmpServiceFeatures,_tmpUrl,_tmpParkShare,_tmpParking,_tmpParkingCar,_tmpParkingSpace,_tmpLongitude,_tmpLatitude,_tmpParkingOpposite,_tmpCarOpposite,_tmpSpaceOpposite,_tmpLongitudeOpposite,_tmpLatitudeOpposite,_tmpWc,_tmpRest,_tmpDine,_tmpDineStation,_tmpDinePhone,_tmpGas,_tmpGasStation,_tmpGasPhone,_tmpPrayRoom,_tmpSpecialMessage,_tmpIsOnline,_tmpCreatedAt,_tmpUpdatedAt,_tmpCounterInformation,_tmpParkAuto,_tmpApiId,_tmpCongLevel,_tmpImages,_tmpCctvs,_tmpCharging,_tmpWeatherValue,_tmpChargingDesc,_tmpSort_road,_tmpIsFavorite);
        _index ++;
      }
      // Returned with the highest milepost first for the requested road.
      return _result;
    } finally {
      // Closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one stop by id and returns it, or null when no row has that id.
  @Override
  public RestingStop getID(final int id) {
    // The match is on id, the same column delete uses, so an id from getAllUuid can be passed
    // straight in.
    final String _sql = "SELECT * FROM RestingStop_table WHERE id = ?";
    // One argument for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id as a long at position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor holds the matching rows, normally none or one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved before moveToFirst, so a missing column throws even when the
      // id is not found.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFreewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "freewayId");
      final int _cursorIndexOfExpresswayId = CursorUtil.getColumnIndexOrThrow(_cursor, "expresswayId");
      final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "directionId");
      final int _cursorIndexOfMilepost = CursorUtil.getColumnIndexOrThrow(_cursor, "milepost");
      final int _cursorIndexOfServiceFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFeatures");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParkShare = CursorUtil.getColumnIndexOrThrow(_cursor, "parkShare");
      final int _cursorIndexOfParking = CursorUtil.getColumnIndexOrThrow(_cursor, "parking");
      final int _cursorIndexOfParkingCar = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingCar");
      final int _cursorIndexOfParkingSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingSpace");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfParkingOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingOpposite");
      final int _cursorIndexOfCarOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "carOpposite");
      final int _cursorIndexOfSpaceOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceOpposite");
      final int _cursorIndexOfLongitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeOpposite");
      final int _cursorIndexOfLatitudeOpposite = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeOpposite");
      final int _cursorIndexOfWc = CursorUtil.getColumnIndexOrThrow(_cursor, "wc");
      final int _cursorIndexOfRest = CursorUtil.getColumnIndexOrThrow(_cursor, "rest");
      final int _cursorIndexOfDine = CursorUtil.getColumnIndexOrThrow(_cursor, "dine");
      final int _cursorIndexOfDineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dineStation");
      final int _cursorIndexOfDinePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dinePhone");
      final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
      final int _cursorIndexOfGasStation = CursorUtil.getColumnIndexOrThrow(_cursor, "gasStation");
      final int _cursorIndexOfGasPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "gasPhone");
      final int _cursorIndexOfPrayRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "prayRoom");
      final int _cursorIndexOfSpecialMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialMessage");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCounterInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "counterInformation");
      final int _cursorIndexOfParkAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "parkAuto");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiId");
      final int _cursorIndexOfCongLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congLevel");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCctvs = CursorUtil.getColumnIndexOrThrow(_cursor, "cctvs");
      final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "charging");
      final int _cursorIndexOfWeatherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherValue");
      final int _cursorIndexOfChargingDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingDesc");
      final int _cursorIndexOfSortRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_road");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // Declared final without a value, so each branch below must assign it exactly once; the
      // compiler enforces this.
      final RestingStop _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. If more than
      // one row matched, only the first would be read and the rest ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read back as an int and equals the argument, since the WHERE clause matched on it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpFreewayId;
        if (_cursor.isNull(_cursorIndexOfFreewayId)) {
          _tmpFreewayId = null;
        } else {
          _tmpFreewayId = _cursor.getString(_cursorIndexOfFreewayId);
        }
        final String _tmpExpresswayId;
        if (_cursor.isNull(_cursorIndexOfExpresswayId)) {
          _tmpExpresswayId = null;
        } else {
          _tmpExpresswayId = _cursor.getString(_cursorIndexOfExpresswayId);
        }
        final String _tmpDirectionId;
        if (_cursor.isNull(_cursorIndexOfDirectionId)) {
          _tmpDirectionId = null;
        } else {
          _tmpDirectionId = _cursor.getString(_cursorIndexOfDirectionId);
        }
        final int _tmpMilepost;
        _tmpMilepost = _cursor.getInt(_cursorIndexOfMilepost);
        final String _tmpServiceFeatures;
        if (_cursor.isNull(_cursorIndexOfServiceFeatures)) {
          _tmpServiceFeatures = null;
        } else {
          _tmpServiceFeatures = _cursor.getString(_cursorIndexOfServiceFeatures);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpParkShare;
        _tmpParkShare = _cursor.getInt(_cursorIndexOfParkShare);
        final int _tmpParking;
        _tmpParking = _cursor.getInt(_cursorIndexOfParking);
        final int _tmpParkingCar;
        _tmpParkingCar = _cursor.getInt(_cursorIndexOfParkingCar);
        final int _tmpParkingSpace;
        _tmpParkingSpace = _cursor.getInt(_cursorIndexOfParkingSpace);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final int _tmpParkingOpposite;
        _tmpParkingOpposite = _cursor.getInt(_cursorIndexOfParkingOpposite);
        final int _tmpCarOpposite;
        _tmpCarOpposite = _cursor.getInt(_cursorIndexOfCarOpposite);
        final int _tmpSpaceOpposite;
        _tmpSpaceOpposite = _cursor.getInt(_cursorIndexOfSpaceOpposite);
        final String _tmpLongitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLongitudeOpposite)) {
          _tmpLongitudeOpposite = null;
        } else {
          _tmpLongitudeOpposite = _cursor.getString(_cursorIndexOfLongitudeOpposite);
        }
        final String _tmpLatitudeOpposite;
        if (_cursor.isNull(_cursorIndexOfLatitudeOpposite)) {
          _tmpLatitudeOpposite = null;
        } else {
          _tmpLatitudeOpposite = _cursor.getString(_cursorIndexOfLatitudeOpposite);
        }
        final int _tmpWc;
        _tmpWc = _cursor.getInt(_cursorIndexOfWc);
        final int _tmpRest;
        _tmpRest = _cursor.getInt(_cursorIndexOfRest);
        final int _tmpDine;
        _tmpDine = _cursor.getInt(_cursorIndexOfDine);
        final String _tmpDineStation;
        if (_cursor.isNull(_cursorIndexOfDineStation)) {
          _tmpDineStation = null;
        } else {
          _tmpDineStation = _cursor.getString(_cursorIndexOfDineStation);
        }
        final String _tmpDinePhone;
        if (_cursor.isNull(_cursorIndexOfDinePhone)) {
          _tmpDinePhone = null;
        } else {
          _tmpDinePhone = _cursor.getString(_cursorIndexOfDinePhone);
        }
        final int _tmpGas;
        _tmpGas = _cursor.getInt(_cursorIndexOfGas);
        final String _tmpGasStation;
        if (_cursor.isNull(_cursorIndexOfGasStation)) {
          _tmpGasStation = null;
        } else {
          _tmpGasStation = _cursor.getString(_cursorIndexOfGasStation);
        }
        final String _tmpGasPhone;
        if (_cursor.isNull(_cursorIndexOfGasPhone)) {
          _tmpGasPhone = null;
        } else {
          _tmpGasPhone = _cursor.getString(_cursorIndexOfGasPhone);
        }
        final int _tmpPrayRoom;
        _tmpPrayRoom = _cursor.getInt(_cursorIndexOfPrayRoom);
        final String _tmpSpecialMessage;
        if (_cursor.isNull(_cursorIndexOfSpecialMessage)) {
          _tmpSpecialMessage = null;
        } else {
          _tmpSpecialMessage = _cursor.getString(_cursorIndexOfSpecialMessage);
        }
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCounterInformation;
        if (_cursor.isNull(_cursorIndexOfCounterInformation)) {
          _tmpCounterInformation = null;
        } else {
          _tmpCounterInformation = _cursor.getString(_cursorIndexOfCounterInformation);
        }
        final int _tmpParkAuto;
        _tmpParkAuto = _cursor.getInt(_cursorIndexOfParkAuto);
        final String _tmpApiId;
        if (_cursor.isNull(_cursorIndexOfApiId)) {
          _tmpApiId = null;
        } else {
          _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        }
        final String _tmpCongLevel;
        if (_cursor.isNull(_cursorIndexOfCongLevel)) {
          _tmpCongLevel = null;
        } else {
          _tmpCongLevel = _cursor.getString(_cursorIndexOfCongLevel);
        }
        final List<String> _tmpImages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // The images list is rebuilt by the same converter call as in the array readers.
        _tmpImages = __converters.fromString(_tmp);
        final List<RestingStopCCTV> _tmpCctvs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCctvs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCctvs);
        }
        // The cctvs list is rebuilt through the String form of the converter method.
        _tmpCctvs = __converters.fromRestingStopCCTVList(_tmp_1);
        final List<Charging> _tmpCharging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCharging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCharging);
        }
        _tmpCharging = __converters.fromChargingList(_tmp_2);
        final String _tmpWeatherValue;
        if (_cursor.isNull(_cursorIndexOfWeatherValue)) {
          _tmpWeatherValue = null;
        } else {
          _tmpWeatherValue = _cursor.getString(_cursorIndexOfWeatherValue);
        }
        final String _tmpChargingDesc;
        if (_cursor.isNull(_cursorIndexOfChargingDesc)) {
          _tmpChargingDesc = null;
        } else {
          _tmpChargingDesc = _cursor.getString(_cursorIndexOfChargingDesc);
        }
        final int _tmpSort_road;
        // sort_road is read as an int, just as the insert stored it.
        _tmpSort_road = _cursor.getInt(_cursorIndexOfSortRoad);
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // A stored 0 gives false; any other value gives true.
        _tmpIsFavorite = _tmp_3 != 0;
        // Assigned directly rather than into an array, since at most one entity is returned.
        _result = new RestingStop(_tmpId,_tmpServiceName,_tmpServicePhone,_tmpAddress,_tmpFreewayId,_tmpExpresswayId,_tmpDirectionId,_tmpMilepost,_tmpServiceFeatures,_tmpUrl,_tmpParkShare,_tmpParking,_tmpParkingCar,_tmpParkingSpace,_tmpLongitude,_tmpLatitude,_tmpParkingOpposite,_tmpCarOpposite,_tmpSpaceOpposite,_tmpLongitudeOpposite,_tmpLatitudeOpposite,_tmpWc,_tmpRest,_tmpDine,_tmpDineStation,_tmpDinePhone,_tmpGas,_tmpGasStation,_tmpGasPhone,_tmpPrayRoom,_tmpSpecialMessage,_tmpIsOnline,_tmpCreatedAt,_tmpUpdatedAt,_tmpCounterInformation,_tmpParkAuto,_tmpApiId,_tmpCongLevel,_tmpImages,_tmpCctvs,_tmpCharging,_tmpWeatherValue,_tmpChargingDesc,_tmpSort_road,_tmpIsFavorite);
      } else {
        // With no matching id the caller gets null rather than an exception, so the result has to
        // be checked before use.
        _result = null;
      }
      // Reached on both paths. The finally block still closes the cursor and releases the query
      // afterwards.
      return _result;
    } finally {
      // Closed whether a row was found or not, and before the query object is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list of converter classes. This class creates its own Converters in a field,
  // so the database builder does not have to supply any converter instance for it.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared, immutable empty list; calling add on it throws
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
