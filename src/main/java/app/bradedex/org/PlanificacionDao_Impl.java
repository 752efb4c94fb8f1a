/*
 * Implements PlanificacionDao on Room, mapping Planificacion objects to and from rows of the
 * Planificaciones table. The constructor builds four reusable statement holders on the one
 * RoomDatabase: an insert adapter, a delete-by-id adapter, an update-by-id adapter and a shared
 * delete-all statement. Each write method runs its adapter or statement inside a transaction. That
 * transaction commits only if execution finishes without throwing, and rolls back otherwise. Each
 * read method binds its arguments to a pooled RoomSQLiteQuery, walks the cursor into a new list of
 * Planificacion objects, then closes the cursor and returns the query to the pool.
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
 * Every read builds the full Planificacion from all nine columns, and both writes bind all nine.
 * Adding or reordering a column therefore means changing the insert SQL, the update SQL, both bind
 * methods and every read loop together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanificacionDao_Impl implements PlanificacionDao {
  // The database that every statement below is compiled against, and on which every transaction
  // and cursor here is opened.
  private final RoomDatabase __db;

  // Used by insertData and insertAll; the column list in createQuery and the bind order must stay
  // in step, nine placeholders for nine columns.
  private final EntityInsertionAdapter<Planificacion> __insertionAdapterOfPlanificacion;

  // Deletes by id alone; no other field of the passed object affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Planificacion> __deletionAdapterOfPlanificacion;

  // Rewrites every column of the row whose id matches the passed object.
  private final EntityDeletionOrUpdateAdapter<Planificacion> __updateAdapterOfPlanificacion;

  // One DELETE statement without arguments, handed out by acquire and returned by release inside
  // deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlanificacionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanificacion = new EntityInsertionAdapter<Planificacion>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: if the new row breaks a table constraint, SQLite aborts this statement and the
        // insert throws, which makes the caller's transaction roll back.
        return "INSERT OR ABORT INTO `Planificaciones` (`id`,`idUsuario`,`idEdificio`,`fecha`,`hi`,`hf`,`idJustificante`,`cierreAdministrativoCuenta`,`sync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Planificacion value) {
        // Placeholders are 1-based and follow the column list in createQuery, id at 1 through sync
        // at 9.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUsuario());
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getFecha());
        stmt.bindLong(5, value.getHi());
        stmt.bindLong(6, value.getHf());
        stmt.bindLong(7, value.getIdJustificante());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the read
        // loops turn any nonzero value back into true.
        _tmp = value.isCierreAdministrativoCuenta() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        // A false isSync() is stored as 0, which is exactly what getPendingSyncPlanificaciones
        // selects on.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__deletionAdapterOfPlanificacion = new EntityDeletionOrUpdateAdapter<Planificacion>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Planificaciones` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Planificacion value) {
        // Only the id is bound, filling the single WHERE placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlanificacion = new EntityDeletionOrUpdateAdapter<Planificacion>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, id included, then matches the row by id.
        return "UPDATE OR ABORT `Planificaciones` SET `id` = ?,`idUsuario` = ?,`idEdificio` = ?,`fecha` = ?,`hi` = ?,`hf` = ?,`idJustificante` = ?,`cierreAdministrativoCuenta` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Planificacion value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUsuario());
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getFecha());
        stmt.bindLong(5, value.getHi());
        stmt.bindLong(6, value.getHf());
        stmt.bindLong(7, value.getIdJustificante());
        final int _tmp;
        _tmp = value.isCierreAdministrativoCuenta() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Position 10 fills the WHERE id. Position 1 holds the same getId() value, so an update
        // can never change a row's id. An object whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no arguments, so the statement can be compiled once and shared.
        final String _query = "DELETE FROM Planificaciones";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Planificacion data) {
    // Fails fast when called inside a suspending Room transaction, a context these blocking
    // methods are not built for.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanificacion.insert(data);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Planificacion... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch goes through one transaction, so a failure on any row discards all of
      // them. Inserting three objects where the second hits a constraint leaves none of the three
      // stored. An empty array commits with no change.
      __insertionAdapterOfPlanificacion.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Planificacion data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is ignored here, so deleting an object whose
      // id is absent completes silently.
      __deletionAdapterOfPlanificacion.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Planificacion data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with deleteData, zero matched rows is not treated as an error.
      __updateAdapterOfPlanificacion.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, so the finally releases only a statement
    // actually obtained. Releasing lets the next deleteAll reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row regardless of idUsuario or sync flag, including rows still stored with
        // sync = 0.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even if the transaction or the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Planificacion> getPlanificaciones() {
    // No filter and no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM Planificaciones";
    // Pooled query object sized for zero arguments; the finally below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws
      // IllegalArgumentException. With SELECT *, these lookups are by name, so they stay correct
      // even if the table's column order differs from the insert list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfIdJustificante = CursorUtil.getColumnIndexOrThrow(_cursor, "idJustificante");
      final int _cursorIndexOfCierreAdministrativoCuenta = CursorUtil.getColumnIndexOrThrow(_cursor, "cierreAdministrativoCuenta");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<Planificacion> _result = new ArrayList<Planificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Planificacion _item;
        final int _tmpId;
        // id, idUsuario, idEdificio and idJustificante are read with getInt, and fecha, hi and hf
        // with getLong, matching the constructor's parameter types.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final int _tmpIdJustificante;
        _tmpIdJustificante = _cursor.getInt(_cursorIndexOfIdJustificante);
        final boolean _tmpCierreAdministrativoCuenta;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCierreAdministrativoCuenta);
        // Any nonzero stored value counts as true, so a stored 2 reads as true and only 0 reads as
        // false.
        _tmpCierreAdministrativoCuenta = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        // Arguments follow the constructor's order, which is the same order as the insert column
        // list.
        _item = new Planificacion(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpHi,_tmpHf,_tmpIdJustificante,_tmpCierreAdministrativoCuenta,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool, even when reading throws
      // midway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planificacion> getNextPlanificacion(final int idUsuario, final long hora) {
    // Picks the user's plan with idJustificante 0 that has not ended by hora and starts earliest.
    // Take hora = 1000 and rows (hi 500, hf 1200), (hi 900, hf 950) and (hi 1100, hf 1300). The
    // second row is dropped because 950 < 1000, and the first is returned because 500 sorts before
    // 1100.
    final String _sql = "SELECT * FROM Planificaciones WHERE idUsuario = ? AND hf >= ? AND idJustificante = 0 ORDER BY hi ASC LIMIT 1";
    // Two arguments, bound by position: 1 is idUsuario, 2 is hora, matching the placeholder order
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, idUsuario);
    _statement.bindLong(2, hora);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfIdJustificante = CursorUtil.getColumnIndexOrThrow(_cursor, "idJustificante");
      final int _cursorIndexOfCierreAdministrativoCuenta = CursorUtil.getColumnIndexOrThrow(_cursor, "cierreAdministrativoCuenta");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Because of LIMIT 1 this list holds zero or one element, and it is empty when no plan
      // qualifies.
      final List<Planificacion> _result = new ArrayList<Planificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Planificacion _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final int _tmpIdJustificante;
        _tmpIdJustificante = _cursor.getInt(_cursorIndexOfIdJustificante);
        final boolean _tmpCierreAdministrativoCuenta;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCierreAdministrativoCuenta);
        _tmpCierreAdministrativoCuenta = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planificacion(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpHi,_tmpHf,_tmpIdJustificante,_tmpCierreAdministrativoCuenta,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planificacion> getPlanificacionesOrdered(final int idUsuario) {
    // Latest-starting plans come first, by descending hi. Rows with equal hi have no guaranteed
    // relative order.
    final String _sql = "SELECT * FROM Planificaciones WHERE idUsuario = ? ORDER BY hi DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, idUsuario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfIdJustificante = CursorUtil.getColumnIndexOrThrow(_cursor, "idJustificante");
      final int _cursorIndexOfCierreAdministrativoCuenta = CursorUtil.getColumnIndexOrThrow(_cursor, "cierreAdministrativoCuenta");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planificacion> _result = new ArrayList<Planificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Planificacion _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final int _tmpIdJustificante;
        _tmpIdJustificante = _cursor.getInt(_cursorIndexOfIdJustificante);
        final boolean _tmpCierreAdministrativoCuenta;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCierreAdministrativoCuenta);
        _tmpCierreAdministrativoCuenta = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planificacion(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpHi,_tmpHf,_tmpIdJustificante,_tmpCierreAdministrativoCuenta,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planificacion> getPendingSyncPlanificaciones() {
    // Matches rows whose sync flag was stored as 0, the form a false isSync() takes when written
    // by insert or update.
    final String _sql = "SELECT * FROM Planificaciones WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfIdJustificante = CursorUtil.getColumnIndexOrThrow(_cursor, "idJustificante");
      final int _cursorIndexOfCierreAdministrativoCuenta = CursorUtil.getColumnIndexOrThrow(_cursor, "cierreAdministrativoCuenta");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planificacion> _result = new ArrayList<Planificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Planificacion _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final int _tmpIdJustificante;
        _tmpIdJustificante = _cursor.getInt(_cursorIndexOfIdJustificante);
        final boolean _tmpCierreAdministrativoCuenta;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCierreAdministrativoCuenta);
        _tmpCierreAdministrativoCuenta = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planificacion(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpHi,_tmpHf,_tmpIdJustificante,_tmpCierreAdministrativoCuenta,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planificacion> getPlanificacion(final int id) {
    // Returns a list rather than one object; when no row has that id the list is empty.
    final String _sql = "SELECT * FROM Planificaciones WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfIdJustificante = CursorUtil.getColumnIndexOrThrow(_cursor, "idJustificante");
      final int _cursorIndexOfCierreAdministrativoCuenta = CursorUtil.getColumnIndexOrThrow(_cursor, "cierreAdministrativoCuenta");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planificacion> _result = new ArrayList<Planificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Planificacion _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final int _tmpIdJustificante;
        _tmpIdJustificante = _cursor.getInt(_cursorIndexOfIdJustificante);
        final boolean _tmpCierreAdministrativoCuenta;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCierreAdministrativoCuenta);
        _tmpCierreAdministrativoCuenta = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planificacion(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpHi,_tmpHf,_tmpIdJustificante,_tmpCierreAdministrativoCuenta,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planificacion> getPlanificacionesByFechas(final int idUsuario, final long hi,
      final long hf) {
    // BETWEEN is inclusive at both ends and tests only the start column hi. With bounds 100 and
    // 200, rows starting at 100 or at 200 match, and so does one starting at 150 that ends at 300.
    // If the first bound exceeds the second, nothing matches and the list is empty.
    final String _sql = "SELECT * FROM Planificaciones WHERE idUsuario = ? AND hi BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, idUsuario);
    _statement.bindLong(2, hi);
    _statement.bindLong(3, hf);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfIdJustificante = CursorUtil.getColumnIndexOrThrow(_cursor, "idJustificante");
      final int _cursorIndexOfCierreAdministrativoCuenta = CursorUtil.getColumnIndexOrThrow(_cursor, "cierreAdministrativoCuenta");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planificacion> _result = new ArrayList<Planificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Planificacion _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final int _tmpIdJustificante;
        _tmpIdJustificante = _cursor.getInt(_cursorIndexOfIdJustificante);
        final boolean _tmpCierreAdministrativoCuenta;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCierreAdministrativoCuenta);
        _tmpCierreAdministrativoCuenta = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planificacion(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpHi,_tmpHf,_tmpIdJustificante,_tmpCierreAdministrativoCuenta,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planificacion> getPlanificacionesByEdificioAndFechas(final int idUsuario,
      final int idEdificio, final long hi, final long hf) {
    // Uses the same inclusive start-time window as getPlanificacionesByFechas, narrowed to one
    // idEdificio. The four arguments bind by position: 1 is the user, 2 is idEdificio, 3 and 4 are
    // the range bounds.
    final String _sql = "SELECT * FROM Planificaciones WHERE idUsuario = ? AND idEdificio = ? AND hi BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, idUsuario);
    _statement.bindLong(2, idEdificio);
    _statement.bindLong(3, hi);
    _statement.bindLong(4, hf);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfIdJustificante = CursorUtil.getColumnIndexOrThrow(_cursor, "idJustificante");
      final int _cursorIndexOfCierreAdministrativoCuenta = CursorUtil.getColumnIndexOrThrow(_cursor, "cierreAdministrativoCuenta");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planificacion> _result = new ArrayList<Planificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Planificacion _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final int _tmpIdJustificante;
        _tmpIdJustificante = _cursor.getInt(_cursorIndexOfIdJustificante);
        final boolean _tmpCierreAdministrativoCuenta;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCierreAdministrativoCuenta);
        _tmpCierreAdministrativoCuenta = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planificacion(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpHi,_tmpHf,_tmpIdJustificante,_tmpCierreAdministrativoCuenta,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed: every column maps directly to an
  // int, a long or a 0/1 flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
