/*
 * Implements the Contracts data access on a RoomDatabase. Writes bind a Contract into prepared
 * statements inside one transaction per call, and reads map cursor rows back into new Contract
 * objects. The boolean active is stored as 1 or 0 and read back as true for any non-zero value.
 * The two user lookups also filter on active = 1 and share the row mapping of the full listing.
 * Adapters and the DELETE-all statement are built once in the constructor and reused by every
 * call.
 */
package app.bradedex.org;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Room DAO for the Contracts table. The two user lookups return only active contracts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractDao_Impl implements ContractDao {
  private final RoomDatabase __db;

  // Insert adapter using OR ABORT: inserting an id that already exists throws instead of
  // overwriting the row.
  private final EntityInsertionAdapter<Contract> __insertionAdapterOfContract;

  private final EntityDeletionOrUpdateAdapter<Contract> __deletionAdapterOfContract;

  private final EntityDeletionOrUpdateAdapter<Contract> __updateAdapterOfContract;

  // Shared DELETE statement; each use acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public ContractDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContract = new EntityInsertionAdapter<Contract>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Contracts` (`id`,`user`,`nfc`,`startDate`,`endDate`,`active`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Contract value) {
        stmt.bindLong(1, value.getId());
        if (value.getUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNfc());
        }
        // Dates are stored as the raw long values with no conversion, so the table keeps whatever
        // unit the caller used.
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getEndDate());
        // SQLite has no boolean type, so active is stored as 1 or 0, and the lookups compare it
        // against 1.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Contracts` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Contract value) {
        // Deletes by id only, ignoring every other field of the passed Contract.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      protected String createQuery() {
        // The SET writes id back to itself, because slot 7 binds the same id as the WHERE key.
        return "UPDATE OR ABORT `Contracts` SET `id` = ?,`user` = ?,`nfc` = ?,`startDate` = ?,`endDate` = ?,`active` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Contract value) {
        stmt.bindLong(1, value.getId());
        if (value.getUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNfc());
        }
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getEndDate());
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // This is the WHERE key, so an id with no row makes the update a silent no-op.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contracts";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Contract... contracts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All contracts go in one transaction, so one duplicate id rolls back the whole batch. An
      // empty array commits with no change.
      __insertionAdapterOfContract.insert(contracts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final Contract data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContract.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Contract data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A contract with no matching row deletes nothing and raises no error.
      __deletionAdapterOfContract.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Contract data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContract.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so a
    // failed delete still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause, every contract row is removed, active or not.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<Contract> getContracts() {
    final String _sql = "SELECT * FROM Contracts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once per query, and a missing column throws IllegalArgumentException
      // rather than misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Presized to the row count, so an empty table gives an empty list.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final long _tmpStartDate;
        // The dates come back as the same long values that were bound on insert.
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero stored value reads as true: for example, 1 gives true and 0 gives false.
        _tmpActive = _tmp != 0;
        // The full constructor returns the stored id and active flag exactly as saved.
        _item = new Contract(_tmpId,_tmpUser,_tmpNfc,_tmpStartDate,_tmpEndDate,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and pooled query are released in finally even if a row fails to map.
      _statement.release();
    }
  }

  // A contract's user column holds the user's code, the text of the QR that clocks in.
  @Override
  public List<Contract> getUserContracts(final String id) {
    // Inactive contracts are never returned even when user matches. For example, rows (user A,
    // active 1) and (user A, active 0) yield one result for A.
    final String _sql = "SELECT * FROM Contracts WHERE user = ? AND active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and user = NULL is never true in SQL, so the result is an empty list
    // rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item = new Contract(_tmpId,_tmpUser,_tmpNfc,_tmpStartDate,_tmpEndDate,_tmpActive);
        _result.add(_item);
      }
      // If no active contract matches, the result is an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contract> getUserContractsByNfc(final String nfc) {
    // Works like the user lookup but keyed on the tag, so a contract whose nfc is null never
    // matches.
    final String _sql = "SELECT * FROM Contracts WHERE nfc = ? AND active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nfc binds NULL and therefore matches no row.
    if (nfc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nfc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item = new Contract(_tmpId,_tmpUser,_tmpNfc,_tmpStartDate,_tmpEndDate,_tmpActive);
        _result.add(_item);
      }
      // A tag shared by several active contracts returns all of them, in table order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, because the boolean is mapped inline as an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
