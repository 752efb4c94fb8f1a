/*
 * Maps Zona objects to and from the Zonas table through Room. Each write method opens a
 * transaction on the shared RoomDatabase, runs one insert, delete or update adapter or a shared
 * statement, marks the transaction successful and ends it in a finally block, so a thrown
 * exception rolls the change back. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery, walks the cursor building one Zona per row, and closes the cursor and releases
 * the query in finally. The adapters and shared statements are built once in the constructor and
 * reused for the life of the object. Two of the statements join against the Plantas table on its
 * selected flag.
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
 * All column names and SQL for Zona live in this class, so any change to the Zona fields or the
 * Zonas schema must be mirrored in every bind method and every cursor-reading loop below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZonaDao_Impl implements ZonaDao {
  // Database every statement runs against; it also owns the transactions each method begins and
  // ends.
  private final RoomDatabase __db;

  // Shared by insertData and insertAll, so both write rows with the same column binding and the
  // same replace-on-existing-id behaviour.
  private final EntityInsertionAdapter<Zona> __insertionAdapterOfZona;

  private final EntityDeletionOrUpdateAdapter<Zona> __deletionAdapterOfZona;

  private final EntityDeletionOrUpdateAdapter<Zona> __updateAdapterOfZona;

  // Handed out through acquire and release, so repeated calls can reuse one compiled statement
  // while it is not in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUnselectZonasFromUnselectedPlantas;

  // Only wires up the adapters and statements with their SQL and bind logic; no SQL is run against
  // the database here.
  public ZonaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZona = new EntityInsertionAdapter<Zona>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Zona value) {
        // Parameter numbers follow the column order in createQuery: 1 id, 2 nombre, 3 idEdificio,
        // 4 idPlanta, 5 qr, 6 nfc, 7 selected, 8 sync; reordering one without the other shifts
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL instead of going through bindString, which cannot
        // take null.
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getIdPlanta());
        if (value.getQr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQr());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNfc());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, the same encoding the read
        // loops decode and the unselect query writes.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row whose id already exists replaces the stored one.
        return "INSERT OR REPLACE INTO `Zonas` (`id`,`nombre`,`idEdificio`,`idPlanta`,`qr`,`nfc`,`selected`,`sync`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfZona = new EntityDeletionOrUpdateAdapter<Zona>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Zona value) {
        // Only the id is bound, so a Zona whose other fields differ from the stored row still
        // deletes that row, and an id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Zonas` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfZona = new EntityDeletionOrUpdateAdapter<Zona>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Zona value) {
        // The full column set is bound as for insert, plus the id again at parameter 9 for the
        // WHERE clause. For a Zona with id 5, both the SET id and the WHERE id get 5, so row 5 is
        // overwritten in place and keeps id 5.
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getIdPlanta());
        if (value.getQr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQr());
        }
        if (value.getNfc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNfc());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw, which skips setTransactionSuccessful in
        // updateData and rolls the update back; an id with no matching row simply updates nothing.
        return "UPDATE OR ABORT `Zonas` SET `id` = ?,`nombre` = ?,`idEdificio` = ?,`idPlanta` = ?,`qr` = ?,`nfc` = ?,`selected` = ?,`sync` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Zonas";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectZonasFromUnselectedPlantas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears both flags on every selected zone whose planta row has selected = 0. Example:
        // planta 3 unselected and zona 10 in planta 3 with selected 1 ends with selected 0 and
        // sync 0, so getPendingSyncZonas then returns it. Zones whose idPlanta matches no Plantas
        // row are left untouched because of the inner join.
        final String _query = "UPDATE Zonas set selected = 0, sync = 0 WHERE id IN (SELECT Zonas.id FROM Zonas INNER JOIN Plantas ON Plantas.id = Zonas.idPlanta AND Plantas.selected = 0 WHERE Zonas.selected = 1) ";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Zona data) {
    // Rejects the call when the thread is inside a suspending transaction, then runs the insert in
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZona.insert(data);
      // Reached only if the insert did not throw; endTransaction then commits, otherwise it rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Zona... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so if any insert throws none of them is kept. An
      // empty array inserts nothing and still commits; with two entries sharing an id, the later
      // one replaces the earlier.
      __insertionAdapterOfZona.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Zona data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-only DELETE for this Zona inside the transaction opened above.
      __deletionAdapterOfZona.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Zona data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfZona.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back to the pool even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of Zonas; Plantas and other tables are not touched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void unselectZonasFromUnselectedPlantas() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction, release nesting as deleteAll, so the statement is returned even
    // on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectZonasFromUnselectedPlantas.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnselectZonasFromUnselectedPlantas.release(_stmt);
    }
  }

  @Override
  public List<Zona> getZonas() {
    // No ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Zonas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop and throw if a column is
      // missing, so SELECT * keeps working if the table's column order changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // getCount sizes the list to the row count; an empty table gives an empty list, not null.
      final List<Zona> _result = new ArrayList<Zona>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        // Nullable text columns are checked with isNull first so SQL NULL comes back as Java null.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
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
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any non-zero value reads as true, so a stored 2 would also give selected = true.
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        // Values are passed positionally, so this argument order must match the Zona constructor's
        // parameters.
        _item = new Zona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpQr,_tmpNfc,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is closed and the pooled query released
      // every time.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Zona> getZona(final int Id) {
    // Returns a list rather than a single Zona; an id with no row gives an empty list.
    final String _sql = "SELECT * FROM Zonas WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Zona> _result = new ArrayList<Zona>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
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
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Zona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpQr,_tmpNfc,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Zona> getZonasFromSelectedPlantas(final int idEdificio) {
    // Filtering happens on the joined Plantas row: a zona is returned when its planta is selected
    // and that planta's idEdificio equals the argument, whatever the zona's own selected flag or
    // idEdificio. Example: planta 2 of edificio 7 selected, zona 4 in planta 2 with selected 0 is
    // still returned for 7.
    final String _sql = "SELECT Zonas.id, Zonas.nombre, Zonas.idEdificio, Zonas.idPlanta, Zonas.qr, Zonas.nfc, Zonas.selected, Zonas.sync FROM Zonas INNER JOIN Plantas ON Plantas.id = Zonas.idPlanta AND Plantas.selected = 1 AND Plantas.idEdificio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position 0 to 7, matching the explicit column list in the SELECT;
      // adding or reordering columns there requires changing these indices too.
      final List<Zona> _result = new ArrayList<Zona>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpNombre;
        if (_cursor.isNull(1)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(1);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(2);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(3);
        final String _tmpQr;
        if (_cursor.isNull(4)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(4);
        }
        final String _tmpNfc;
        if (_cursor.isNull(5)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(5);
        }
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(6);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(7);
        _tmpSync = _tmp_1 != 0;
        _item = new Zona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpQr,_tmpNfc,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Zona> getPendingSyncZonas() {
    // Matches rows written with isSync false, including those reset by
    // unselectZonasFromUnselectedPlantas.
    final String _sql = "SELECT * FROM Zonas WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Zona> _result = new ArrayList<Zona>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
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
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Zona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpQr,_tmpNfc,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Zona> getSelectedZonasByEdificio(final int edificio_id) {
    // Filters on the zona's own idEdificio and selected columns with no join, unlike
    // getZonasFromSelectedPlantas.
    final String _sql = "SELECT * FROM Zonas WHERE idEdificio = ? AND selected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, edificio_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Zona> _result = new ArrayList<Zona>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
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
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Zona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpQr,_tmpNfc,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Zona> getZonaByQR(final String QR) {
    // LIKE treats % and _ in the argument as wildcards and, in SQLite, compares ASCII letters
    // without regard to case, so several rows can match and all are returned.
    final String _sql = "SELECT * FROM Zonas WHERE qr LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL; LIKE against NULL matches no row, so the result is an empty
    // list.
    if (QR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, QR);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Zona> _result = new ArrayList<Zona>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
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
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Zona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpQr,_tmpNfc,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Zona> getZonaByNFC(final String NFC) {
    // Same LIKE matching as getZonaByQR, applied to the nfc column, so wildcards and case rules
    // apply here too.
    final String _sql = "SELECT * FROM Zonas WHERE nfc LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (NFC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, NFC);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Zona> _result = new ArrayList<Zona>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Zona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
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
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Zona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpQr,_tmpNfc,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converters, since booleans and strings are mapped by hand in the bind and read code
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
