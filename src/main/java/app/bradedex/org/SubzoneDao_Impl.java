/*
 * Implements SubzoneDao on a RoomDatabase. insertData binds a Subzone through a prepared insert
 * adapter, and deleteAllData runs a shared DELETE statement; each runs in its own transaction. The
 * three readers build one Subzone per cursor row, keep NULL text columns as null and read the
 * active integer as a boolean. Because lookups return lists, a missing id or nfc code gives an
 * empty list rather than null.
 */
package app.bradedex.org;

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
 * Room DAO for the Subzones table of the cleaning control.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubzoneDao_Impl implements SubzoneDao {
  // All writes and reads go through this database and its transactions.
  private final RoomDatabase __db;

  // Used only by insertData; its statement binds all five columns in table order.
  private final EntityInsertionAdapter<Subzone> __insertionAdapterOfSubzone;

  // Reused for each deleteAllData call; every acquire must be paired with a release, which
  // deleteAllData does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public SubzoneDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubzone = new EntityInsertionAdapter<Subzone>(__db) {
      @Override
      protected String createQuery() {
        // Unlike SubzoneChecks, there is no nullif here: the caller's id is stored as given, even
        // 0, and a duplicate id aborts the insert.
        return "INSERT OR ABORT INTO `Subzones` (`id`,`name`,`nfc`,`qr`,`active`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Subzone value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL, so a null name, nfc or qr is stored as NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNfc());
        }
        if (value.getQr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQr());
        }
        // true is stored as 1 and false as 0.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of Subzones is removed.
        final String _query = "DELETE FROM Subzones";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Subzone subzone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubzone.insert(subzone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even if the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is not used; on an empty table the delete simply removes
        // nothing.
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
  public List<Subzone> getSubzones() {
    // No ORDER BY, so rows come back in whatever order SQLite yields; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM Subzones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Subzone> _result = new ArrayList<Subzone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subzone _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Checked with isNull first, so a NULL column becomes null in the object rather than being
        // read as text.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero value reads as true.
        _tmpActive = _tmp != 0;
        // Rebuilt with the constructor, since Subzone has no setters.
        _item = new Subzone(_tmpId,_tmpName,_tmpNfc,_tmpQr,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subzone> getSubzone(final int id) {
    // id is the primary key, so the list holds at most one Subzone; an unknown id gives an empty
    // list.
    final String _sql = "SELECT * FROM Subzones WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Subzone> _result = new ArrayList<Subzone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subzone _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item = new Subzone(_tmpId,_tmpName,_tmpNfc,_tmpQr,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subzone> getSubzoneByNfc(final String nfc) {
    // nfc is not a key, so the list can hold several Subzones when rows share a code, or none when
    // no row matches.
    final String _sql = "SELECT * FROM Subzones WHERE nfc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nfc binds NULL, and nfc = NULL is never true in SQL, so the result is an empty list
    // even for rows whose nfc is NULL.
    if (nfc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nfc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Subzone> _result = new ArrayList<Subzone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subzone _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item = new Subzone(_tmpId,_tmpName,_tmpNfc,_tmpQr,_tmpActive);
        _result.add(_item);
      }
      // Returned in whatever order SQLite yields, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: every column maps directly to an int, a String or a boolean, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
