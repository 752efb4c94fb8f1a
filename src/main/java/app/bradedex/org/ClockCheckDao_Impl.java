/*
 * Stores ClockCheck records in the SQLite table ClockChecks through a RoomDatabase and reads them
 * back as lists. The constructor builds three statement adapters (insert, delete, update) on the
 * shared database, and each write method runs one adapter call inside its own transaction. Each
 * read method acquires a RoomSQLiteQuery, binds any arguments, and runs it through DBUtil.query.
 * It then maps every row by column name into a new ClockCheck, and closes the cursor and releases
 * the statement in a finally block. Both reads and writes first assert that they are not running
 * inside a suspending transaction.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockCheckDao_Impl implements ClockCheckDao {
  // Shared by all three adapters and every query, so every transaction here begins and ends on
  // this one database.
  private final RoomDatabase __db;

  // Writes the full row, with the id slot bound through nullif as described in its query.
  private final EntityInsertionAdapter<ClockCheck> __insertionAdapterOfClockCheck;

  // Matches rows by id alone, so the other fields of the passed object do not affect which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<ClockCheck> __deletionAdapterOfClockCheck;

  // Rewrites all six columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<ClockCheck> __updateAdapterOfClockCheck;

  // Each adapter pairs the SQL from createQuery with a bind method that fills the placeholders by
  // 1-based position, in the same order as the column list.
  public ClockCheckDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClockCheck = new EntityInsertionAdapter<ClockCheck>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is bound as NULL, so a new row gets its key from the database. INSERT OR
        // REPLACE replaces a stored row with the same id.
        return "INSERT OR REPLACE INTO `ClockChecks` (`id`,`qr`,`nfc`,`building`,`hour`,`sent`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ClockCheck value) {
        // Slots follow the column order id, qr, nfc, building, hour, sent; a null qr or nfc
        // becomes SQL NULL rather than an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getQr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQr());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNfc());
        }
        stmt.bindLong(4, value.getBuilding());
        stmt.bindLong(5, value.getHour());
        final int _tmp;
        // The boolean is stored as an integer, so true is written as 1 and false as 0; the readers
        // below turn it back with a nonzero test.
        _tmp = value.getSent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfClockCheck = new EntityDeletionOrUpdateAdapter<ClockCheck>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ClockChecks` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ClockCheck value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClockCheck = new EntityDeletionOrUpdateAdapter<ClockCheck>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a constraint conflict stops this statement, undoes its changes and raises
        // an error instead of replacing another row.
        return "UPDATE OR ABORT `ClockChecks` SET `id` = ?,`qr` = ?,`nfc` = ?,`building` = ?,`hour` = ?,`sent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ClockCheck value) {
        stmt.bindLong(1, value.getId());
        if (value.getQr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQr());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNfc());
        }
        stmt.bindLong(4, value.getBuilding());
        stmt.bindLong(5, value.getHour());
        final int _tmp;
        _tmp = value.getSent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Bound from the same getId() as slot 1, so the WHERE finds the row being rewritten and
        // its key is left unchanged.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insertData(final ClockCheck data) {
    // Room throws here if this blocking call is made from inside a suspending transaction, before
    // any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClockCheck.insert(data);
      // Reached only when the insert did not throw; endTransaction in the finally block then
      // commits, or rolls back if this line was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final ClockCheck data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the given id, nothing is deleted and no error is raised; the affected-row
      // count from handle is discarded.
      __deletionAdapterOfClockCheck.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final ClockCheck data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that matches no stored row updates nothing and raises no error, so this never
      // inserts a missing record.
      __updateAdapterOfClockCheck.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClockCheck> getClockChecks() {
    // No ORDER BY, so the order of the returned list is not fixed by the query.
    final String _sql = "SELECT * FROM ClockChecks";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor not to be copied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<ClockCheck> _result = new ArrayList<ClockCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final int _tmpBuilding;
        _tmpBuilding = _cursor.getInt(_cursorIndexOfBuilding);
        final long _tmpHour;
        // Read as a long, matching the long limit that the time-based queries below compare
        // against.
        _tmpHour = _cursor.getLong(_cursorIndexOfHour);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        // Any nonzero value counts as sent, not just 1.
        _tmpSent = _tmp != 0;
        _item = new ClockCheck(_tmpId,_tmpQr,_tmpNfc,_tmpBuilding,_tmpHour,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs even when mapping throws, so the cursor is closed and the query
      // object is released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockCheck> getLastChecks() {
    // Newest ten rows by hour, largest first; a table with fewer rows returns all of them, and
    // rows with equal hour have no set order among themselves.
    final String _sql = "SELECT * FROM ClockChecks ORDER BY hour DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final List<ClockCheck> _result = new ArrayList<ClockCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final int _tmpBuilding;
        _tmpBuilding = _cursor.getInt(_cursorIndexOfBuilding);
        final long _tmpHour;
        _tmpHour = _cursor.getLong(_cursorIndexOfHour);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item = new ClockCheck(_tmpId,_tmpQr,_tmpNfc,_tmpBuilding,_tmpHour,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockCheck> getRemainingChecks() {
    // Matches rows whose sent column is 0, which the bind methods above write for false.
    final String _sql = "SELECT * FROM ClockChecks WHERE sent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final List<ClockCheck> _result = new ArrayList<ClockCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final int _tmpBuilding;
        _tmpBuilding = _cursor.getInt(_cursorIndexOfBuilding);
        final long _tmpHour;
        _tmpHour = _cursor.getLong(_cursorIndexOfHour);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item = new ClockCheck(_tmpId,_tmpQr,_tmpNfc,_tmpBuilding,_tmpHour,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockCheck> getLastClockChecksByQRAndTime(final String qr,
      final long limitDateTime) {
    // The time bound is inclusive: with limitDateTime 1000, a row with hour 1000 is returned and
    // one with hour 999 is not.
    final String _sql = "SELECT * FROM ClockChecks WHERE qr = ? AND hour >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null qr is bound as SQL NULL, and `qr = NULL` is never true in SQL, so a null argument
    // returns an empty list.
    if (qr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qr);
    }
    // Arguments are bound by position, so the index must follow the order of the question marks in
    // the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limitDateTime);
    __db.assertNotSuspendingTransaction();
    // Both arguments are bound before the query runs; the statement is released in the finally
    // block below together with the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final List<ClockCheck> _result = new ArrayList<ClockCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final int _tmpBuilding;
        _tmpBuilding = _cursor.getInt(_cursorIndexOfBuilding);
        final long _tmpHour;
        _tmpHour = _cursor.getLong(_cursorIndexOfHour);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item = new ClockCheck(_tmpId,_tmpQr,_tmpNfc,_tmpBuilding,_tmpHour,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockCheck> getLastClockChecksByNFCAndTime(final String nfc,
      final long limitDateTime) {
    // Same shape as the QR lookup, filtering on nfc instead; the hour bound is again inclusive.
    final String _sql = "SELECT * FROM ClockChecks WHERE nfc = ? AND hour >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with qr, a null nfc never equals any row under SQL comparison, so the result is empty.
    if (nfc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nfc);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limitDateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final List<ClockCheck> _result = new ArrayList<ClockCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockCheck _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        final int _tmpBuilding;
        _tmpBuilding = _cursor.getInt(_cursorIndexOfBuilding);
        final long _tmpHour;
        _tmpHour = _cursor.getLong(_cursorIndexOfHour);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item = new ClockCheck(_tmpId,_tmpQr,_tmpNfc,_tmpBuilding,_tmpHour,_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a plain string, integer or boolean with no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
