/*
 * Implements TrabajoFichajeDao on a RoomDatabase. Each write wraps its statement in a database
 * transaction. Each read binds its arguments into a pooled RoomSQLiteQuery, walks the resulting
 * Cursor and builds one TrabajoFichaje per row. The constructor prepares three entity adapters
 * (insert, delete by id, update by id) and one shared DELETE statement, all tied to the same
 * database, and the methods reuse them. SELECT * reads locate columns by name, while the two join
 * queries read columns by position in their explicit select list. Cursors and query objects are
 * closed and released in finally blocks, so they are returned even when mapping throws.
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
public final class TrabajoFichajeDao_Impl implements TrabajoFichajeDao {
  // Database that every statement and transaction in this class runs against; the four prepared
  // helpers below are bound to it.
  private final RoomDatabase __db;

  // Used by both insertData and insertAll, so a change to its SQL or binding affects single and
  // batch inserts alike.
  private final EntityInsertionAdapter<TrabajoFichaje> __insertionAdapterOfTrabajoFichaje;

  private final EntityDeletionOrUpdateAdapter<TrabajoFichaje> __deletionAdapterOfTrabajoFichaje;

  private final EntityDeletionOrUpdateAdapter<TrabajoFichaje> __updateAdapterOfTrabajoFichaje;

  // Reusable DELETE statement; each use must acquire it first and release it afterwards, as
  // deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrabajoFichajeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrabajoFichaje = new EntityInsertionAdapter<TrabajoFichaje>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, throw and undo the current
        // statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `TrabajosFichajes` (`id`,`hi`,`hf`,`pausa`,`idUsuario`,`idTrabajo`,`lati`,`lngi`,`latf`,`lngf`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrabajoFichaje value) {
        // Bind indexes 1 to 10 follow the column order of the INSERT text above. Reordering one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHi());
        stmt.bindLong(3, value.getHf());
        final int _tmp;
        // SQLite has no boolean type, so pausa is stored as 1 for true and 0 for false. The
        // readers below turn any nonzero value back into true.
        _tmp = value.isPausa() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getIdUsuario());
        stmt.bindLong(6, value.getIdTrabajo());
        stmt.bindDouble(7, value.getLati());
        stmt.bindDouble(8, value.getLngi());
        stmt.bindDouble(9, value.getLatf());
        stmt.bindDouble(10, value.getLngf());
      }
    };
    this.__deletionAdapterOfTrabajoFichaje = new EntityDeletionOrUpdateAdapter<TrabajoFichaje>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed object have no effect on
        // which row is deleted.
        return "DELETE FROM `TrabajosFichajes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrabajoFichaje value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTrabajoFichaje = new EntityDeletionOrUpdateAdapter<TrabajoFichaje>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE. The row is found by id and its id is rewritten to the
        // same value, so an object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `TrabajosFichajes` SET `id` = ?,`hi` = ?,`hf` = ?,`pausa` = ?,`idUsuario` = ?,`idTrabajo` = ?,`lati` = ?,`lngi` = ?,`latf` = ?,`lngf` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrabajoFichaje value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHi());
        stmt.bindLong(3, value.getHf());
        final int _tmp;
        _tmp = value.isPausa() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getIdUsuario());
        stmt.bindLong(6, value.getIdTrabajo());
        stmt.bindDouble(7, value.getLati());
        stmt.bindDouble(8, value.getLngi());
        stmt.bindDouble(9, value.getLatf());
        stmt.bindDouble(10, value.getLngf());
        // The 11th placeholder is the WHERE id and carries the same value as placeholder 1.
        stmt.bindLong(11, value.getId());
      }
    };
    // Parameterless statement behind deleteAll, shared across calls instead of being rebuilt each
    // time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrabajosFichajes";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final TrabajoFichaje data) {
    // Fails fast if this thread is inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran. If insert throws, the finally
    // block ends the transaction without it, so the row is rolled back and the exception
    // propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrabajoFichaje.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final TrabajoFichaje... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any row conflicts, none of them remain. An empty
      // argument list inserts nothing and commits an empty transaction.
      __insertionAdapterOfTrabajoFichaje.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final TrabajoFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here. Deleting an object
      // whose id is absent is therefore not an error.
      __deletionAdapterOfTrabajoFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final TrabajoFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a missing id silently updates zero rows, while a constraint conflict
      // aborts and rolls back the transaction.
      __updateAdapterOfTrabajoFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared holder whether the delete commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public List<TrabajoFichaje> getTrabajosFichajes() {
    // SELECT * returns columns in table order, so each index is looked up by name below rather
    // than assumed.
    final String _sql = "SELECT * FROM TrabajosFichajes";
    // Acquired with 0 arguments from Room's query pool. It must be released afterwards, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks the column, so a schema mismatch surfaces
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfPausa = CursorUtil.getColumnIndexOrThrow(_cursor, "pausa");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      // Sized from the row count. An empty result returns an empty list, never null.
      final List<TrabajoFichaje> _result = new ArrayList<TrabajoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrabajoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final boolean _tmpPausa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPausa);
        // Any nonzero stored value reads as true: 1 or 2 both give true, and 0 gives false.
        _tmpPausa = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        // Constructor argument order is id, hi, hf, pausa, idUsuario, idTrabajo, lati, lngi, latf,
        // lngf, the same as the insert bind order.
        _item = new TrabajoFichaje(_tmpId,_tmpHi,_tmpHf,_tmpPausa,_tmpIdUsuario,_tmpIdTrabajo,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFichaje> getTrabajosFichajesByTrabajo(final int id) {
    // Results come back ordered by hi ascending.
    final String _sql = "SELECT * FROM TrabajosFichajes WHERE idTrabajo = ? ORDER BY hi";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are 1-based; the single ? receives the idTrabajo value passed as id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfPausa = CursorUtil.getColumnIndexOrThrow(_cursor, "pausa");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final List<TrabajoFichaje> _result = new ArrayList<TrabajoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrabajoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final boolean _tmpPausa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPausa);
        _tmpPausa = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        _item = new TrabajoFichaje(_tmpId,_tmpHi,_tmpHf,_tmpPausa,_tmpIdUsuario,_tmpIdTrabajo,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFichaje> getTrabajosFichajesByTrabajoAndFecha(final int idTrabajo,
      final long fechaInicio, final long fechaFin) {
    // Three placeholders, in order: idTrabajo, then the lower and upper hi bounds.
    final String _sql = "SELECT * FROM TrabajosFichajes WHERE idTrabajo = ? AND hi BETWEEN ? AND ? ORDER BY hi";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTrabajo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fechaInicio);
    _argIndex = 3;
    // Both bounds are inclusive under BETWEEN. If fechaInicio is greater than fechaFin, no row
    // matches and an empty list is returned.
    _statement.bindLong(_argIndex, fechaFin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfPausa = CursorUtil.getColumnIndexOrThrow(_cursor, "pausa");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final List<TrabajoFichaje> _result = new ArrayList<TrabajoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrabajoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final boolean _tmpPausa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPausa);
        _tmpPausa = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        _item = new TrabajoFichaje(_tmpId,_tmpHi,_tmpHf,_tmpPausa,_tmpIdUsuario,_tmpIdTrabajo,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFichaje> getTrabajosFichajesAbiertosByTrabajo(final int idTrabajo,
      final int idUsuario) {
    // hf = 0 is a literal in the SQL, not an argument, so only idTrabajo and idUsuario are bound.
    final String _sql = "SELECT * FROM TrabajosFichajes WHERE idTrabajo = ? AND idUsuario = ? AND hf = 0 ORDER BY hi";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTrabajo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idUsuario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfPausa = CursorUtil.getColumnIndexOrThrow(_cursor, "pausa");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final List<TrabajoFichaje> _result = new ArrayList<TrabajoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrabajoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final boolean _tmpPausa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPausa);
        _tmpPausa = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        _item = new TrabajoFichaje(_tmpId,_tmpHi,_tmpHf,_tmpPausa,_tmpIdUsuario,_tmpIdTrabajo,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFichaje> getTrabajosFichajesBySubzona(final int id) {
    // Only TrabajosFichajes columns are listed, in an order that differs from the table: idUsuario
    // and pausa come before hi and hf. Rows are kept only when the joined Tarea has this
    // idSubzona.
    final String _sql = "SELECT TrabajosFichajes.id, TrabajosFichajes.idUsuario, TrabajosFichajes.pausa, TrabajosFichajes.hi, TrabajosFichajes.hf, TrabajosFichajes.idTrabajo, TrabajosFichajes.lati, TrabajosFichajes.lngi, TrabajosFichajes.latf, TrabajosFichajes.lngf FROM TrabajosFichajes INNER JOIN Trabajos ON Trabajos.id = TrabajosFichajes.idTrabajo INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idSubzona = ? ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // There is no name lookup here. The loop reads columns by their position in the select list
      // above, so editing that list requires changing indices 0 to 9 to match.
      final List<TrabajoFichaje> _result = new ArrayList<TrabajoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrabajoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(1);
        final boolean _tmpPausa;
        final int _tmp;
        // Position 2 is pausa, converted with nonzero meaning true.
        _tmp = _cursor.getInt(2);
        _tmpPausa = _tmp != 0;
        final long _tmpHi;
        _tmpHi = _cursor.getLong(3);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(4);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(5);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(6);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(7);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(8);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(9);
        // Values are read in select-list order but passed in constructor order. For example,
        // idUsuario read from position 1 becomes the fifth constructor argument.
        _item = new TrabajoFichaje(_tmpId,_tmpHi,_tmpHf,_tmpPausa,_tmpIdUsuario,_tmpIdTrabajo,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFichaje> getTrabajosFichajesByZona(final int id) {
    // Same as the subzona query, except the Tarea filter uses idZona.
    final String _sql = "SELECT TrabajosFichajes.id, TrabajosFichajes.idUsuario, TrabajosFichajes.pausa, TrabajosFichajes.hi, TrabajosFichajes.hf, TrabajosFichajes.idTrabajo, TrabajosFichajes.lati, TrabajosFichajes.lngi, TrabajosFichajes.latf, TrabajosFichajes.lngf FROM TrabajosFichajes INNER JOIN Trabajos ON Trabajos.id = TrabajosFichajes.idTrabajo INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idZona = ? ORDER BY ff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positional reads follow the same column order as in getTrabajosFichajesBySubzona; both
      // select lists must stay aligned with these indices.
      final List<TrabajoFichaje> _result = new ArrayList<TrabajoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrabajoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(1);
        final boolean _tmpPausa;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpPausa = _tmp != 0;
        final long _tmpHi;
        _tmpHi = _cursor.getLong(3);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(4);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(5);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(6);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(7);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(8);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(9);
        _item = new TrabajoFichaje(_tmpId,_tmpHi,_tmpHf,_tmpPausa,_tmpIdUsuario,_tmpIdTrabajo,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFichaje> getTrabajoFichaje(final int id) {
    // Matches by id and returns a list, so callers get an empty list rather than null when no row
    // has the id.
    final String _sql = "SELECT * FROM TrabajosFichajes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfPausa = CursorUtil.getColumnIndexOrThrow(_cursor, "pausa");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final List<TrabajoFichaje> _result = new ArrayList<TrabajoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrabajoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final boolean _tmpPausa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPausa);
        _tmpPausa = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        _item = new TrabajoFichaje(_tmpId,_tmpHi,_tmpHf,_tmpPausa,_tmpIdUsuario,_tmpIdTrabajo,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed: every field maps to a SQLite integer or real, and
  // pausa is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
