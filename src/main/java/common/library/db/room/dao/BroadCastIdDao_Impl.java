/*
 * Room-backed data access for the BroadCastId table, whose only column is aid. The constructor
 * builds an insert adapter and an update adapter over the shared RoomDatabase. insert and update
 * each run their adapter inside a transaction that is marked successful only if no exception
 * escapes, upsert wraps the interface's default implementation in one transaction, and getAll
 * reads every row into an array ordered by aid.
 */
package common.library.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import common.library.db.room.entities.BroadCastId;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadCastIdDao_Impl implements BroadCastIdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BroadCastId> __insertionAdapterOfBroadCastId;

  private final EntityDeletionOrUpdateAdapter<BroadCastId> __updateAdapterOfBroadCastId;

  public BroadCastIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBroadCastId = new EntityInsertionAdapter<BroadCastId>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound aid of 0 into NULL, so a zero-valued entity is inserted without an
        // explicit aid; OR IGNORE skips a row that would break a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `BroadCastId` (`aid`) VALUES (nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BroadCastId value) {
        stmt.bindLong(1, value.getAid());
      }
    };
    this.__updateAdapterOfBroadCastId = new EntityDeletionOrUpdateAdapter<BroadCastId>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `BroadCastId` SET `aid` = ? WHERE `aid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BroadCastId value) {
        // Both placeholders take the same aid, so the statement matches the row whose aid equals
        // the entity's and writes that value back.
        stmt.bindLong(1, value.getAid());
        stmt.bindLong(2, value.getAid());
      }
    };
  }

  @Override
  public long insert(BroadCastId broadCastId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBroadCastId.insertAndReturnId(broadCastId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BroadCastId broadCastId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBroadCastId.handle(broadCastId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final BroadCastId broadCastId) {
    // Everything the interface's default upsert does runs inside this one transaction, so its
    // writes are committed together or rolled back together.
    __db.beginTransaction();
    try {
      BroadCastIdDao.DefaultImpls.upsert(BroadCastIdDao_Impl.this, broadCastId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BroadCastId[] getAll() {
    final String _sql = "SELECT * FROM BroadCastId ORDER BY aid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      // The array is sized from the cursor's row count up front, so an empty table yields an empty
      // array and each row fills the next slot in aid order.
      final BroadCastId[] _result = new BroadCastId[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int aid;
        aid = _cursor.getInt(_cursorIndexOfAid);
        _result[_index] = new BroadCastId(aid);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
