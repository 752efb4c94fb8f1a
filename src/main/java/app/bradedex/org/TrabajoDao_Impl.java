/*
 * Stores and reads Trabajo rows in the Trabajos SQLite table through Room, turning each object's
 * int, long and boolean values into columns and back. The constructor builds the insert, delete
 * and update adapters and two bulk-delete statements once against the shared RoomDatabase. Each
 * write method runs one of them inside its own transaction. Each read method binds its arguments
 * into a pooled query, walks the cursor building a new Trabajo per row, and closes the cursor and
 * releases the query in a finally block. Several reads join Tareas to filter by a zona or subzona
 * id, by cerrado being 0, or by overlap with a fi..ff window.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrabajoDao_Impl implements TrabajoDao {
  // Database that every adapter and shared statement below is bound to; it supplies the
  // transactions and query execution for all methods.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insertData and insertAll.
  private final EntityInsertionAdapter<Trabajo> __insertionAdapterOfTrabajo;

  // Used only by deleteData; it matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<Trabajo> __deletionAdapterOfTrabajo;

  private final EntityDeletionOrUpdateAdapter<Trabajo> __updateAdapterOfTrabajo;

  // Compiled statement reused across calls; each use must acquire it and then release it, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSync;

  // Creates every adapter and statement up front, so later calls only bind values and execute.
  public TrabajoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrabajo = new EntityInsertionAdapter<Trabajo>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert with an id that already exists replace that row.
        return "INSERT OR REPLACE INTO `Trabajos` (`id`,`fi`,`ff`,`cerrado`,`idTarea`,`sync`,`idUsuario`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trabajo value) {
        // Positions 1 to 7 must follow the column order in createQuery above; a swap would store
        // values in the wrong columns without any error, since every value is bound as a long.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFi());
        stmt.bindLong(3, value.getFf());
        final int _tmp;
        // SQLite has no boolean type, so cerrado is stored as 1 for true and 0 for false; the read
        // methods turn any non-zero value back into true.
        _tmp = value.getCerrado() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getIdTarea());
        final int _tmp_1;
        // Same 1/0 encoding for sync; deleteSync and getPendingSyncTrabajos filter on exactly
        // these two values.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getIdUsuario());
      }
    };
    this.__deletionAdapterOfTrabajo = new EntityDeletionOrUpdateAdapter<Trabajo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Trabajos` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trabajo value) {
        // Only the id is bound, so the other fields of the passed Trabajo are ignored; if no row
        // has that id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTrabajo = new EntityDeletionOrUpdateAdapter<Trabajo>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement instead of replacing
        // rows as the insert does; a Trabajo whose id matches no row changes nothing.
        return "UPDATE OR ABORT `Trabajos` SET `id` = ?,`fi` = ?,`ff` = ?,`cerrado` = ?,`idTarea` = ?,`sync` = ?,`idUsuario` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trabajo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFi());
        stmt.bindLong(3, value.getFf());
        final int _tmp;
        _tmp = value.getCerrado() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getIdTarea());
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getIdUsuario());
        // Placeholder 8 feeds the WHERE id; the same id is also written to column 1, so an update
        // finds the row by its current id and never changes that id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of Trabajos, whatever its sync or cerrado value.
        final String _query = "DELETE FROM Trabajos";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose sync is stored as 1; rows with sync 0, which
        // getPendingSyncTrabajos returns, stay.
        final String _query = "DELETE FROM Trabajos WHERE sync = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Trabajo data) {
    // Throws if called inside a suspending Room transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrabajo.insert(data);
      // Reached only when the insert did not throw; without it endTransaction would roll the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success or failure, so the transaction is always ended.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Trabajo... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, and a duplicate id replaces the stored row. An empty array
      // commits an empty transaction.
      __insertionAdapterOfTrabajo.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Trabajo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; its count of removed rows is not passed back to
      // the caller.
      __deletionAdapterOfTrabajo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Trabajo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, for example on an aborted constraint, the next line is skipped and
      // endTransaction rolls the change back.
      __updateAdapterOfTrabajo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed rows, which is discarded.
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
  public void deleteSync() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteAll, using the sync = 1 statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSync.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSync.release(_stmt);
    }
  }

  @Override
  public List<Trabajo> getTrabajos() {
    final String _sql = "SELECT * FROM Trabajos";
    // No arguments to bind; the query object comes from Room's pool and is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction of its own, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves column order to the table, so each index is looked up by name; a missing
      // column throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        // id, idTarea and idUsuario are read as int, and fi and ff as long, matching the Trabajo
        // constructor's parameter types.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        // Any non-zero stored value counts as true, so the 1 written by the adapters reads back as
        // true.
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        // Arguments follow the constructor order id, fi, ff, cerrado, idTarea, sync, idUsuario,
        // which differs from the cursor column order used by the join queries.
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool; both steps run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajo(final int id) {
    // Returns a list rather than a single object; no matching id gives an empty list.
    final String _sql = "SELECT * FROM Trabajos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajosByTarea(final int id) {
    // Rows for one idTarea, ordered by ff ascending.
    final String _sql = "SELECT * FROM Trabajos WHERE idTarea = ? ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajosBySubzona(final int id, final long fi, final long ff) {
    // The INNER JOIN keeps only trabajos whose tarea has the given idSubzona; a trabajo with no
    // matching Tareas row is dropped.
    final String _sql = "SELECT Trabajos.id, Trabajos.idTarea, Trabajos.fi, Trabajos.ff, Trabajos.cerrado, Trabajos.sync, Trabajos.idUsuario FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idSubzona = ? WHERE fi <= ? AND ff >= ? ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Placeholders are bound crosswise: fi <= ? gets the ff argument and ff >= ? gets fi, so a row
    // is kept when its fi..ff span overlaps the window. With fi = 100 and ff = 200, a row spanning
    // 150..300 passes (150 <= 200, 300 >= 100), while one spanning 250..300 fails because 250 >
    // 200.
    _statement.bindLong(_argIndex, ff);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fi);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions follow the explicit SELECT list order id, idTarea, fi, ff, cerrado, sync,
      // idUsuario; reordering that list without changing these would put values into the wrong
      // fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdTarea = 1;
      final int _cursorIndexOfFi = 2;
      final int _cursorIndexOfFf = 3;
      final int _cursorIndexOfCerrado = 4;
      final int _cursorIndexOfSync = 5;
      final int _cursorIndexOfIdUsuario = 6;
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajosByZona(final int id, final long fi, final long ff) {
    // Same as getTrabajosBySubzona but filters on Tareas.idZona instead of idSubzona.
    final String _sql = "SELECT Trabajos.id, Trabajos.idTarea, Trabajos.fi, Trabajos.ff, Trabajos.cerrado, Trabajos.sync, Trabajos.idUsuario FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idZona = ? WHERE fi <= ? AND ff >= ? ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Same crosswise binding as getTrabajosBySubzona, giving the same overlap test against the
    // fi..ff window.
    _statement.bindLong(_argIndex, ff);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fi);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdTarea = 1;
      final int _cursorIndexOfFi = 2;
      final int _cursorIndexOfFf = 3;
      final int _cursorIndexOfCerrado = 4;
      final int _cursorIndexOfSync = 5;
      final int _cursorIndexOfIdUsuario = 6;
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajosAbiertosBySubzona(final int id) {
    // Keeps only rows whose cerrado is stored as 0, with no time filter, ordered by ff.
    final String _sql = "SELECT Trabajos.id, Trabajos.idTarea, Trabajos.fi, Trabajos.ff, Trabajos.cerrado, Trabajos.sync, Trabajos.idUsuario FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idSubzona = ? WHERE Trabajos.cerrado = 0 ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdTarea = 1;
      final int _cursorIndexOfFi = 2;
      final int _cursorIndexOfFf = 3;
      final int _cursorIndexOfCerrado = 4;
      final int _cursorIndexOfSync = 5;
      final int _cursorIndexOfIdUsuario = 6;
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajosAbiertosByZona(final int id) {
    // Same open-only filter as getTrabajosAbiertosBySubzona, but matched on Tareas.idZona.
    final String _sql = "SELECT Trabajos.id, Trabajos.idTarea, Trabajos.fi, Trabajos.ff, Trabajos.cerrado, Trabajos.sync, Trabajos.idUsuario FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idZona = ? WHERE Trabajos.cerrado = 0 ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdTarea = 1;
      final int _cursorIndexOfFi = 2;
      final int _cursorIndexOfFf = 3;
      final int _cursorIndexOfCerrado = 4;
      final int _cursorIndexOfSync = 5;
      final int _cursorIndexOfIdUsuario = 6;
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajosAbiertosHoyBySubzona(final int id, final long fi, final long ff) {
    final String _sql = "SELECT Trabajos.id, Trabajos.idTarea, Trabajos.fi, Trabajos.ff, Trabajos.cerrado, Trabajos.sync, Trabajos.idUsuario FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idSubzona = ? WHERE Trabajos.cerrado = 0 AND ff >= ? AND fi <= ? ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Here the WHERE lists ff >= ? before fi <= ?, so binding fi to 2 and ff to 3 gives the same
    // overlap test as getTrabajosBySubzona, plus cerrado = 0. With window 100..200, an open row
    // spanning 50..120 passes (120 >= 100, 50 <= 200); a row with cerrado 1 never does.
    _statement.bindLong(_argIndex, fi);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ff);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdTarea = 1;
      final int _cursorIndexOfFi = 2;
      final int _cursorIndexOfFf = 3;
      final int _cursorIndexOfCerrado = 4;
      final int _cursorIndexOfSync = 5;
      final int _cursorIndexOfIdUsuario = 6;
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getTrabajosAbiertosHoyByZona(final int id, final long fi, final long ff) {
    final String _sql = "SELECT Trabajos.id, Trabajos.idTarea, Trabajos.fi, Trabajos.ff, Trabajos.cerrado, Trabajos.sync, Trabajos.idUsuario FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idZona = ? WHERE Trabajos.cerrado = 0 AND ff >= ? AND fi <= ? ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Same placeholder order and overlap test as getTrabajosAbiertosHoyBySubzona, filtered by
    // idZona instead.
    _statement.bindLong(_argIndex, fi);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ff);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdTarea = 1;
      final int _cursorIndexOfFi = 2;
      final int _cursorIndexOfFf = 3;
      final int _cursorIndexOfCerrado = 4;
      final int _cursorIndexOfSync = 5;
      final int _cursorIndexOfIdUsuario = 6;
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trabajo> getPendingSyncTrabajos() {
    // Returns rows whose sync is stored as 0, which are exactly the rows deleteSync leaves in
    // place.
    final String _sql = "SELECT * FROM Trabajos WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final List<Trabajo> _result = new ArrayList<Trabajo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trabajo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        _item = new Trabajo(_tmpId,_tmpFi,_tmpFf,_tmpCerrado,_tmpIdTarea,_tmpSync,_tmpIdUsuario);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an int, long or boolean that Room stores directly, so no
  // converter class is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
