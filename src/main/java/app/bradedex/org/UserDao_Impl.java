/*
 * Implements the Users DAO with Room. The constructor prepares one insert adapter, one update
 * adapter and two shared statements, and every write runs inside a transaction that commits only
 * when no exception is thrown. Each read binds its arguments into a pooled query and maps every
 * row, by column name, into a new User. It frees the cursor and the query in finally blocks. The
 * mapping passes dni before code because the User constructor's parameter order differs from the
 * table's column order. Booleans are stored as the integers 0 and 1.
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
 * Room DAO for the Users table, the workers of the clock terminals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database handle shared by all methods; the adapters and statements below are bound to it.
  private final RoomDatabase __db;

  // Used only by addData.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Used only by updateData.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // A shared statement is compiled once and reused across calls; each acquire must be paired with
  // a release, as the methods below do in finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNfc;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // Nine columns in the table's order. The bind method below must fill placeholders 1 to 9
        // in the same order, so adding a column means changing both.
        return "INSERT OR ABORT INTO `Users` (`id`,`name`,`surname1`,`surname2`,`code`,`nfc`,`dni`,`active`,`sync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final User value) {
        stmt.bindLong(1, value.getId());
        // Strings are null-checked because bindString does not accept null; a null field is stored
        // as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname1());
        }
        if (value.getSurname2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurname2());
        }
        // Placeholder 5 is code and 7 is dni, following the column list above and not the
        // constructor, which takes dni before code.
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNfc());
        }
        if (value.getDni() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDni());
        }
        // Booleans become 1 or 0. Example: active true and sync false bind 1 and 0.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // id appears in both SET and WHERE with the same value, so the row keeps its key; a User
        // whose id is not in the table updates nothing and raises no error.
        return "UPDATE OR ABORT `Users` SET `id` = ?,`name` = ?,`surname1` = ?,`surname2` = ?,`code` = ?,`nfc` = ?,`dni` = ?,`active` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final User value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname1());
        }
        if (value.getSurname2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurname2());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNfc());
        }
        if (value.getDni() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDni());
        }
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // sync and nfc are written as the object holds them. Writing back a user that was read
        // before an updateNfc call therefore restores its old nfc and its old sync flag.
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Placeholder 10 is the WHERE key and must stay the id; otherwise the update would hit a
        // different row.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Users";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNfc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the new nfc and slot 2 is the id, in that order.
        final String _query = "UPDATE Users SET nfc = ?, sync = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addData(final User user) {
    // Room rejects this blocking call when it is made inside one of its suspending transactions;
    // every method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR ABORT, an existing id makes insert throw; setTransactionSuccessful is then
      // skipped and endTransaction rolls back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is freed even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row, synced or not, so rows with sync = 0 are removed as well.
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
  public List<User> getUsers() {
    final String _sql = "SELECT * FROM Users";
    // Takes no arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name before the loop, so the column order of SELECT * does not
      // matter; a missing column throws before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname1");
      final int _cursorIndexOfSurname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname2");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        // id is read with getInt and no null check, since the column backs a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each text column is checked for NULL first, so a NULL comes back as Java null rather
        // than being read as a string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname1;
        if (_cursor.isNull(_cursorIndexOfSurname1)) {
          _tmpSurname1 = null;
        } else {
          _tmpSurname1 = _cursor.getString(_cursorIndexOfSurname1);
        }
        final String _tmpSurname2;
        if (_cursor.isNull(_cursorIndexOfSurname2)) {
          _tmpSurname2 = null;
        } else {
          _tmpSurname2 = _cursor.getString(_cursorIndexOfSurname2);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpDni;
        if (_cursor.isNull(_cursorIndexOfDni)) {
          _tmpDni = null;
        } else {
          _tmpDni = _cursor.getString(_cursorIndexOfDni);
        }
        final boolean _tmpActive;
        final int _tmp;
        // Any non-zero integer reads as true; for example, 1 and 2 both give active true, and only
        // 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        // Arguments follow the constructor's order, with dni before code, which differs from the
        // column order; swapping them would put each user's dni into code and code into dni.
        _item = new User(_tmpId,_tmpName,_tmpSurname1,_tmpSurname2,_tmpDni,_tmpCode,_tmpNfc,_tmpActive,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getUser(final int id) {
    final String _sql = "SELECT * FROM Users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as a long; because id is the primary key, the result holds zero or one user.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column-by-name mapping as getUsers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname1");
      final int _cursorIndexOfSurname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname2");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname1;
        if (_cursor.isNull(_cursorIndexOfSurname1)) {
          _tmpSurname1 = null;
        } else {
          _tmpSurname1 = _cursor.getString(_cursorIndexOfSurname1);
        }
        final String _tmpSurname2;
        if (_cursor.isNull(_cursorIndexOfSurname2)) {
          _tmpSurname2 = null;
        } else {
          _tmpSurname2 = _cursor.getString(_cursorIndexOfSurname2);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpDni;
        if (_cursor.isNull(_cursorIndexOfDni)) {
          _tmpDni = null;
        } else {
          _tmpDni = _cursor.getString(_cursorIndexOfDni);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new User(_tmpId,_tmpName,_tmpSurname1,_tmpSurname2,_tmpDni,_tmpCode,_tmpNfc,_tmpActive,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getUserByCode(final String code) {
    // Exact match with SQLite's default case-sensitive comparison. The entity declares no unique
    // index on code, so every user sharing a code comes back. A null code matches nothing, because
    // code = NULL is never true.
    final String _sql = "SELECT * FROM Users WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname1");
      final int _cursorIndexOfSurname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname2");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname1;
        if (_cursor.isNull(_cursorIndexOfSurname1)) {
          _tmpSurname1 = null;
        } else {
          _tmpSurname1 = _cursor.getString(_cursorIndexOfSurname1);
        }
        final String _tmpSurname2;
        if (_cursor.isNull(_cursorIndexOfSurname2)) {
          _tmpSurname2 = null;
        } else {
          _tmpSurname2 = _cursor.getString(_cursorIndexOfSurname2);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpDni;
        if (_cursor.isNull(_cursorIndexOfDni)) {
          _tmpDni = null;
        } else {
          _tmpDni = _cursor.getString(_cursorIndexOfDni);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new User(_tmpId,_tmpName,_tmpSurname1,_tmpSurname2,_tmpDni,_tmpCode,_tmpNfc,_tmpActive,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getUserByNFC(final String nfc) {
    // Same matching rules as getUserByCode: exact and case-sensitive, and null matches no row, so
    // users without a tag cannot be found through this query.
    final String _sql = "SELECT * FROM Users WHERE nfc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfSurname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname1");
      final int _cursorIndexOfSurname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname2");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname1;
        if (_cursor.isNull(_cursorIndexOfSurname1)) {
          _tmpSurname1 = null;
        } else {
          _tmpSurname1 = _cursor.getString(_cursorIndexOfSurname1);
        }
        final String _tmpSurname2;
        if (_cursor.isNull(_cursorIndexOfSurname2)) {
          _tmpSurname2 = null;
        } else {
          _tmpSurname2 = _cursor.getString(_cursorIndexOfSurname2);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpDni;
        if (_cursor.isNull(_cursorIndexOfDni)) {
          _tmpDni = null;
        } else {
          _tmpDni = _cursor.getString(_cursorIndexOfDni);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new User(_tmpId,_tmpName,_tmpSurname1,_tmpSurname2,_tmpDni,_tmpCode,_tmpNfc,_tmpActive,_tmpSync);
        _result.add(_item);
      }
      // An unknown tag yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The search text is matched as a substring of the name, either surname or the dni.
  @Override
  public List<User> getUsersBySearch(final String filter) {
    // SQLite's LIKE ignores ASCII case, so "ana" matches "Ana" and "Santana". An empty filter
    // gives '%%' and matches every user with at least one of the four columns non-null. A null
    // filter makes each pattern NULL and returns nothing. A % or _ typed in the filter acts as a
    // wildcard.
    final String _sql = "SELECT * FROM Users WHERE name LIKE '%' || ? || '%' OR surname1 LIKE '%' || ? || '%' OR surname2 LIKE '%' || ? || '%' OR dni LIKE '%' || ? || '%'";
    // Four slots, one per LIKE; the same filter is bound to each, in order 1 to 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 4;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname1");
      final int _cursorIndexOfSurname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname2");
      // code and nfc are read back but are not searched.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname1;
        if (_cursor.isNull(_cursorIndexOfSurname1)) {
          _tmpSurname1 = null;
        } else {
          _tmpSurname1 = _cursor.getString(_cursorIndexOfSurname1);
        }
        final String _tmpSurname2;
        if (_cursor.isNull(_cursorIndexOfSurname2)) {
          _tmpSurname2 = null;
        } else {
          _tmpSurname2 = _cursor.getString(_cursorIndexOfSurname2);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpDni;
        if (_cursor.isNull(_cursorIndexOfDni)) {
          _tmpDni = null;
        } else {
          _tmpDni = _cursor.getString(_cursorIndexOfDni);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new User(_tmpId,_tmpName,_tmpSurname1,_tmpSurname2,_tmpDni,_tmpCode,_tmpNfc,_tmpActive,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The changed user is marked unsynced (sync = 0), so that the NFC upload sends it.
  @Override
  public void updateNfc(final int id, final String nfc) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNfc.acquire();
    int _argIndex = 1;
    // A null nfc stores SQL NULL, which clears the tag; getUserByNFC can then no longer find this
    // user by tag.
    if (nfc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nfc);
    }
    _argIndex = 2;
    // id goes into slot 2, the WHERE key, bound as a long.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no row changes nothing and raises no error; the affected-row count is
        // discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Freed even when the update or the commit throws.
      __preparedStmtOfUpdateNfc.release(_stmt);
    }
  }

  @Override
  public List<User> getPendingSyncUsers() {
    // Picks up rows with sync 0: those changed by updateNfc and any inserted or updated with sync
    // false. A user leaves this list only when a write stores sync as 1, for example through
    // setSync(true) followed by updateData.
    final String _sql = "SELECT * FROM Users WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname1 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname1");
      final int _cursorIndexOfSurname2 = CursorUtil.getColumnIndexOrThrow(_cursor, "surname2");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname1;
        if (_cursor.isNull(_cursorIndexOfSurname1)) {
          _tmpSurname1 = null;
        } else {
          _tmpSurname1 = _cursor.getString(_cursorIndexOfSurname1);
        }
        final String _tmpSurname2;
        if (_cursor.isNull(_cursorIndexOfSurname2)) {
          _tmpSurname2 = null;
        } else {
          _tmpSurname2 = _cursor.getString(_cursorIndexOfSurname2);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final String _tmpDni;
        if (_cursor.isNull(_cursorIndexOfDni)) {
          _tmpDni = null;
        } else {
          _tmpDni = _cursor.getString(_cursorIndexOfDni);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new User(_tmpId,_tmpName,_tmpSurname1,_tmpSurname2,_tmpDni,_tmpCode,_tmpNfc,_tmpActive,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateData(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites all nine columns from the object, so fields the caller did not change are written
      // back with the object's values; the affected count returned by handle is ignored.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Users has only text, int and boolean columns, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
