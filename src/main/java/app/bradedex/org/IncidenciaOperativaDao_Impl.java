/*
 * Implements IncidenciaOperativaDao against a RoomDatabase. Each write opens a transaction and
 * runs a prepared statement whose placeholders are bound from an IncidenciaOperativa, and it
 * commits only if no exception escapes. Each read acquires a RoomSQLiteQuery and runs it through
 * DBUtil.query. It resolves the column indexes by name and maps each cursor row into a new
 * IncidenciaOperativa. The statement adapters are built once in the constructor and reused by
 * every call. Booleans are stored as 0/1 integers and null strings as SQL NULL.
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
public final class IncidenciaOperativaDao_Impl implements IncidenciaOperativaDao {
  // Database that every statement runs against; its beginTransaction/endTransaction pair wraps
  // each write.
  private final RoomDatabase __db;

  // Supplies the INSERT text and binds an entity's fields into it for insertData and insertAll.
  private final EntityInsertionAdapter<IncidenciaOperativa> __insertionAdapterOfIncidenciaOperativa;

  // Deletes by the id column alone.
  private final EntityDeletionOrUpdateAdapter<IncidenciaOperativa> __deletionAdapterOfIncidenciaOperativa;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<IncidenciaOperativa> __updateAdapterOfIncidenciaOperativa;

  // Single compiled DELETE statement shared by all deleteAll calls through acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IncidenciaOperativaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncidenciaOperativa = new EntityInsertionAdapter<IncidenciaOperativa>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means inserting an id that already exists fails with a constraint error instead
        // of replacing the row, and the surrounding transaction is not committed.
        return "INSERT OR ABORT INTO `IncidenciasOperativas` (`id`,`idEdificio`,`idTipo`,`fecha`,`mensaje`,`usuarioRespuesta`,`fecharespuesta`,`respuesta`,`cerrado`,`idUsuario`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IncidenciaOperativa value) {
        // Placeholder indexes are 1-based and follow the column order in the INSERT text; adding a
        // column means changing both the text and every index after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdTipo());
        stmt.bindLong(4, value.getFecha());
        // A null message is bound through bindNull rather than bindString, so it is stored as SQL
        // NULL and read back as null.
        if (value.getMensaje() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMensaje());
        }
        if (value.getUsuarioRespuesta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsuarioRespuesta());
        }
        // The date fields are bound as plain longs; note the column here is spelled fecharespuesta
        // in lowercase, and the read methods use that spelling.
        stmt.bindLong(7, value.getFechaRespuesta());
        if (value.getRespuesta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRespuesta());
        }
        final int _tmp;
        // true becomes 1 and false becomes 0; the read methods treat any non-zero value as true.
        _tmp = value.getCerrado() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getIdUsuario());
        final int _tmp_1;
        // sync true is stored as 1, which deleteAll removes; false is stored as 0, which
        // getPendingSyncIncidenciasOperativas returns.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__deletionAdapterOfIncidenciaOperativa = new EntityDeletionOrUpdateAdapter<IncidenciaOperativa>(__db) {
      @Override
      protected String createQuery() {
        // Only the id of the passed object matters; its other fields are ignored, and a missing id
        // deletes nothing.
        return "DELETE FROM `IncidenciasOperativas` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IncidenciaOperativa value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfIncidenciaOperativa = new EntityDeletionOrUpdateAdapter<IncidenciaOperativa>(__db) {
      @Override
      protected String createQuery() {
        // If no row has the given id, the WHERE clause matches nothing and the call changes no
        // rows.
        return "UPDATE OR ABORT `IncidenciasOperativas` SET `id` = ?,`idEdificio` = ?,`idTipo` = ?,`fecha` = ?,`mensaje` = ?,`usuarioRespuesta` = ?,`fecharespuesta` = ?,`respuesta` = ?,`cerrado` = ?,`idUsuario` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IncidenciaOperativa value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdTipo());
        stmt.bindLong(4, value.getFecha());
        if (value.getMensaje() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMensaje());
        }
        if (value.getUsuarioRespuesta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsuarioRespuesta());
        }
        stmt.bindLong(7, value.getFechaRespuesta());
        if (value.getRespuesta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRespuesta());
        }
        final int _tmp;
        _tmp = value.getCerrado() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getIdUsuario());
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // The twelfth placeholder feeds the WHERE clause, so the row is found by the same id that
        // is written into SET; an update therefore never moves a row to another id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the interface's query: only rows marked synced are removed.
        final String _query = "DELETE FROM IncidenciasOperativas WHERE sync = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertData(IncidenciaOperativa data) {
    // Rejects the call when made from inside a suspending transaction, before any database work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncidenciaOperativa.insert(data);
      // Only when this line is reached does endTransaction commit; an exception from insert skips
      // it, so endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(IncidenciaOperativa... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction: if the third of five rows fails, the first
      // two are rolled back too. An empty array commits nothing.
      __insertionAdapterOfIncidenciaOperativa.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(IncidenciaOperativa data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to data's id.
      __deletionAdapterOfIncidenciaOperativa.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(IncidenciaOperativa data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncidenciaOperativa.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and is given back in the outer
    // finally, so it is released even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but discarded.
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
  public List<IncidenciaOperativa> getIncidenciasOperativas() {
    final String _sql = "SELECT * FROM IncidenciasOperativas";
    // The second argument is the number of bind slots; this query has none. The pooled query
    // object is returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column, so a renamed column fails here rather than silently reading zeros.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfUsuarioRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioRespuesta");
      final int _cursorIndexOfFechaRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecharespuesta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Sized to the cursor's row count; an empty table yields an empty list, never null.
      final List<IncidenciaOperativa> _result = new ArrayList<IncidenciaOperativa>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidenciaOperativa _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdTipo;
        _tmpIdTipo = _cursor.getInt(_cursorIndexOfIdTipo);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        // Checking isNull first keeps a stored NULL as Java null instead of reading it as text.
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final String _tmpUsuarioRespuesta;
        if (_cursor.isNull(_cursorIndexOfUsuarioRespuesta)) {
          _tmpUsuarioRespuesta = null;
        } else {
          _tmpUsuarioRespuesta = _cursor.getString(_cursorIndexOfUsuarioRespuesta);
        }
        final long _tmpFechaRespuesta;
        _tmpFechaRespuesta = _cursor.getLong(_cursorIndexOfFechaRespuesta);
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        // Any non-zero value counts as closed, so 1 and, say, 2 both read as true.
        _tmpCerrado = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        // The argument order must match the constructor's parameter order; swapping two ints or
        // longs here would compile and silently mix up fields.
        _item = new IncidenciaOperativa(_tmpId,_tmpIdEdificio,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpUsuarioRespuesta,_tmpFechaRespuesta,_tmpRespuesta,_tmpCerrado,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor never leaks and the pooled query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncidenciaOperativa> getIncidenciaOperativa(int incidenciaId) {
    final String _sql = "SELECT * FROM IncidenciasOperativas WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // incidenciaId fills placeholder 1 as a long.
    _statement.bindLong(_argIndex, incidenciaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfUsuarioRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioRespuesta");
      final int _cursorIndexOfFechaRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecharespuesta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // id is the key used by delete and update, so this list normally holds zero or one entries.
      final List<IncidenciaOperativa> _result = new ArrayList<IncidenciaOperativa>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidenciaOperativa _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdTipo;
        _tmpIdTipo = _cursor.getInt(_cursorIndexOfIdTipo);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final String _tmpUsuarioRespuesta;
        if (_cursor.isNull(_cursorIndexOfUsuarioRespuesta)) {
          _tmpUsuarioRespuesta = null;
        } else {
          _tmpUsuarioRespuesta = _cursor.getString(_cursorIndexOfUsuarioRespuesta);
        }
        final long _tmpFechaRespuesta;
        _tmpFechaRespuesta = _cursor.getLong(_cursorIndexOfFechaRespuesta);
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new IncidenciaOperativa(_tmpId,_tmpIdEdificio,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpUsuarioRespuesta,_tmpFechaRespuesta,_tmpRespuesta,_tmpCerrado,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncidenciaOperativa> getIncidenciasOperativasOrdered(int idUsuario) {
    // Only rows of the given user are returned, larger fecha values first; for fecha 300, 100 and
    // 200 the list order is 300, 200, 100.
    final String _sql = "SELECT * FROM IncidenciasOperativas WHERE idUsuario = ? ORDER BY fecha desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUsuario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfUsuarioRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioRespuesta");
      final int _cursorIndexOfFechaRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecharespuesta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<IncidenciaOperativa> _result = new ArrayList<IncidenciaOperativa>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps the ORDER BY sequence.
      while(_cursor.moveToNext()) {
        final IncidenciaOperativa _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdTipo;
        _tmpIdTipo = _cursor.getInt(_cursorIndexOfIdTipo);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final String _tmpUsuarioRespuesta;
        if (_cursor.isNull(_cursorIndexOfUsuarioRespuesta)) {
          _tmpUsuarioRespuesta = null;
        } else {
          _tmpUsuarioRespuesta = _cursor.getString(_cursorIndexOfUsuarioRespuesta);
        }
        final long _tmpFechaRespuesta;
        _tmpFechaRespuesta = _cursor.getLong(_cursorIndexOfFechaRespuesta);
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new IncidenciaOperativa(_tmpId,_tmpIdEdificio,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpUsuarioRespuesta,_tmpFechaRespuesta,_tmpRespuesta,_tmpCerrado,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncidenciaOperativa> getPendingSyncIncidenciasOperativas() {
    // Selects the rows stored with isSync() false, which is exactly what deleteAll leaves in
    // place.
    final String _sql = "SELECT * FROM IncidenciasOperativas WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfUsuarioRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "usuarioRespuesta");
      final int _cursorIndexOfFechaRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "fecharespuesta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfCerrado = CursorUtil.getColumnIndexOrThrow(_cursor, "cerrado");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<IncidenciaOperativa> _result = new ArrayList<IncidenciaOperativa>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidenciaOperativa _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdTipo;
        _tmpIdTipo = _cursor.getInt(_cursorIndexOfIdTipo);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final String _tmpUsuarioRespuesta;
        if (_cursor.isNull(_cursorIndexOfUsuarioRespuesta)) {
          _tmpUsuarioRespuesta = null;
        } else {
          _tmpUsuarioRespuesta = _cursor.getString(_cursorIndexOfUsuarioRespuesta);
        }
        final long _tmpFechaRespuesta;
        _tmpFechaRespuesta = _cursor.getLong(_cursorIndexOfFechaRespuesta);
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final boolean _tmpCerrado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCerrado);
        _tmpCerrado = _tmp != 0;
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new IncidenciaOperativa(_tmpId,_tmpIdEdificio,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpUsuarioRespuesta,_tmpFechaRespuesta,_tmpRespuesta,_tmpCerrado,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an int, long, String or boolean that Room stores without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
