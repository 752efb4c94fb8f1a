/*
 * Implements SubzoneCheckDao on a RoomDatabase. The constructor prepares one insert, one delete
 * and one update adapter, and each of the four write methods runs its adapter inside its own
 * transaction. Each of the five query methods acquires a RoomSQLiteQuery, finds the columns by
 * name and rebuilds one SubzoneCheck per cursor row, turning the integer active and send columns
 * back into booleans. getLastCheck and getLastCheckFromSubzone use LIMIT 1, so they return a list
 * with zero or one element.
 */
package app.bradedex.org;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the SubzoneChecks table: the cleanings opened and closed by CheckTasksActivity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubzoneCheckDao_Impl implements SubzoneCheckDao {
  // Every adapter and query runs against this one database, and its transactions wrap each write.
  private final RoomDatabase __db;

  // Shared by insertData and insertAll, so single inserts and batch inserts bind rows in the same
  // way.
  private final EntityInsertionAdapter<SubzoneCheck> __insertionAdapterOfSubzoneCheck;

  // Matches rows by id only; the other fields of the object passed in play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<SubzoneCheck> __deletionAdapterOfSubzoneCheck;

  // Writes every column back to the row whose id matches the object.
  private final EntityDeletionOrUpdateAdapter<SubzoneCheck> __updateAdapterOfSubzoneCheck;

  public SubzoneCheckDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubzoneCheck = new EntityInsertionAdapter<SubzoneCheck>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT fails on a duplicate id. nullif(?, 0) turns an id of 0 into NULL so that
        // SQLite picks the key: a check built with the five-argument constructor gets a new id,
        // while a check with id 7 is inserted as 7.
        return "INSERT OR ABORT INTO `SubzoneChecks` (`id`,`idSubzone`,`startDate`,`endDate`,`active`,`send`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SubzoneCheck value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdSubzone());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        // Booleans are stored as 1 or 0, and the readers below map any nonzero value back to true.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isSend() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__deletionAdapterOfSubzoneCheck = new EntityDeletionOrUpdateAdapter<SubzoneCheck>(__db) {
      @Override
      protected String createQuery() {
        // The key is the only condition, so at most one row is removed.
        return "DELETE FROM `SubzoneChecks` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SubzoneCheck value) {
        // Only the id is bound. A check that still holds id 0 from the five-argument constructor
        // does not match the row its insert created, because the new key was never copied back
        // into the object.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSubzoneCheck = new EntityDeletionOrUpdateAdapter<SubzoneCheck>(__db) {
      @Override
      protected String createQuery() {
        // Sets id to the same value it is matched on. If no row has that id, nothing changes and
        // no error is raised.
        return "UPDATE OR ABORT `SubzoneChecks` SET `id` = ?,`idSubzone` = ?,`startDate` = ?,`endDate` = ?,`active` = ?,`send` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SubzoneCheck value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdSubzone());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isSend() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Parameter 7 is the WHERE id; it gets the same value as parameter 1, so the key is never
        // changed.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insertData(final SubzoneCheck object) {
    // Fails if it is called inside a suspending transaction; these blocking methods must run
    // outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfSubzoneCheck.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final SubzoneCheck... subzoneChecks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction. One duplicate id aborts the statement and rolls
      // back every row of the batch, and an empty array inserts nothing.
      __insertionAdapterOfSubzoneCheck.insert(subzoneChecks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final SubzoneCheck object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is ignored, so deleting a row that is not
      // there passes silently.
      __deletionAdapterOfSubzoneCheck.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final SubzoneCheck object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of affected rows is discarded, so updating a row that was never
      // inserted gives no signal.
      __updateAdapterOfSubzoneCheck.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubzoneCheck> getLastCheck() {
    // Returns the row with the highest id, or an empty list when the table is empty. Callers must
    // check the size before calling get(0).
    final String _sql = "SELECT * FROM SubzoneChecks ORDER BY id DESC LIMIT 1";
    // The query has no arguments, so the statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and the lookup throws if the
      // column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubzone = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzone");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      // Sized from the cursor's row count, which here is 0 or 1.
      final List<SubzoneCheck> _result = new ArrayList<SubzoneCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdSubzone;
        _tmpIdSubzone = _cursor.getInt(_cursorIndexOfIdSubzone);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero value reads as true, not only 1.
        _tmpActive = _tmp != 0;
        final boolean _tmpSend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp_1 != 0;
        // Uses the six-argument constructor, so the stored id is kept and the object can later be
        // passed to updateData or deleteData.
        _item = new SubzoneCheck(_tmpId,_tmpIdSubzone,_tmpStartDate,_tmpEndDate,_tmpActive,_tmpSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubzoneCheck> getLastCheckFromSubzone(final int idSubzonaCheck) {
    // The same as getLastCheck, limited to one subzone. For example, if subzone 5 has checks 3 and
    // 9, the result is [check 9]; a subzone with no checks gives an empty list.
    final String _sql = "SELECT * FROM SubzoneChecks WHERE idSubzone = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The subzone id is bound as a long into the single slot.
    _statement.bindLong(_argIndex, idSubzonaCheck);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubzone = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzone");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      // Holds at most one element because of LIMIT 1.
      final List<SubzoneCheck> _result = new ArrayList<SubzoneCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdSubzone;
        _tmpIdSubzone = _cursor.getInt(_cursorIndexOfIdSubzone);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp_1 != 0;
        _item = new SubzoneCheck(_tmpId,_tmpIdSubzone,_tmpStartDate,_tmpEndDate,_tmpActive,_tmpSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubzoneCheck> getSubzoneChecks() {
    // With no WHERE and no ORDER BY, this returns every check in whatever order SQLite yields.
    final String _sql = "SELECT * FROM SubzoneChecks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubzone = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzone");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      // On an empty table the loop never runs and an empty list is returned, never null.
      final List<SubzoneCheck> _result = new ArrayList<SubzoneCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdSubzone;
        _tmpIdSubzone = _cursor.getInt(_cursorIndexOfIdSubzone);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp_1 != 0;
        // Each row becomes a new object, so changes to one result list do not affect another until
        // they are saved.
        _item = new SubzoneCheck(_tmpId,_tmpIdSubzone,_tmpStartDate,_tmpEndDate,_tmpActive,_tmpSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The checks not sent yet; a closed cleaning is marked unsent again, so it is sent once more.
  @Override
  public List<SubzoneCheck> getRemainingChecks() {
    // send is stored as 0 for false, so this selects the checks whose isSend() is false.
    final String _sql = "SELECT * FROM SubzoneChecks WHERE send = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubzone = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzone");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final List<SubzoneCheck> _result = new ArrayList<SubzoneCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdSubzone;
        _tmpIdSubzone = _cursor.getInt(_cursorIndexOfIdSubzone);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp_1 != 0;
        _item = new SubzoneCheck(_tmpId,_tmpIdSubzone,_tmpStartDate,_tmpEndDate,_tmpActive,_tmpSend);
        _result.add(_item);
      }
      // An empty list means every check has been marked as sent.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubzoneCheck> getSubzoneChecksByIdSubzone(final int idSubzonaCheck) {
    // Returns every check of one subzone, open and closed, unordered; compare
    // getLastCheckFromSubzone, which returns only the latest one.
    final String _sql = "SELECT * FROM SubzoneChecks WHERE idSubzone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An id with no checks gives an empty list.
    _statement.bindLong(_argIndex, idSubzonaCheck);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubzone = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzone");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final List<SubzoneCheck> _result = new ArrayList<SubzoneCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubzoneCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdSubzone;
        _tmpIdSubzone = _cursor.getInt(_cursorIndexOfIdSubzone);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpSend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSend);
        _tmpSend = _tmp_1 != 0;
        // active and send are rebuilt from 0/1 in the same way as in the other readers.
        _item = new SubzoneCheck(_tmpId,_tmpIdSubzone,_tmpStartDate,_tmpEndDate,_tmpActive,_tmpSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: every column is an int, a long or a boolean that maps directly to SQLite, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
