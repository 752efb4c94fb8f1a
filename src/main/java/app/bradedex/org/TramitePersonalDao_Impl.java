/*
 * Stores and reads TramitePersonal rows in the TramitesPersonales SQLite table through Room. The
 * constructor builds three entity adapters and one shared bulk-delete statement, all bound to the
 * same RoomDatabase. Each write method wraps its adapter call in a transaction that commits only
 * if the call returns normally; otherwise endTransaction rolls it back. The four read methods run
 * a SELECT, find column indexes by name, and map each cursor row field by field into a new
 * TramitePersonal, closing the cursor and releasing the query in finally. Every method first
 * asserts it is not running inside a suspending transaction.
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
public final class TramitePersonalDao_Impl implements TramitePersonalDao {
  // Database that every adapter, shared statement and query here runs against. Its
  // beginTransaction, setTransactionSuccessful and endTransaction calls give each write
  // all-or-nothing behaviour.
  private final RoomDatabase __db;

  // Prepares the INSERT once and rebinds it for each entity. Because of OR ABORT, a row whose id
  // already exists makes SQLite abort the statement and throw, so inserts never overwrite an
  // existing row.
  private final EntityInsertionAdapter<TramitePersonal> __insertionAdapterOfTramitePersonal;

  // Deletes by primary key only, so every field of the passed entity except id is ignored.
  private final EntityDeletionOrUpdateAdapter<TramitePersonal> __deletionAdapterOfTramitePersonal;

  // Rewrites every column of the row whose id matches the passed entity.
  private final EntityDeletionOrUpdateAdapter<TramitePersonal> __updateAdapterOfTramitePersonal;

  // Bulk DELETE statement, acquired and released on each deleteAll call rather than held open.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TramitePersonalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTramitePersonal = new EntityInsertionAdapter<TramitePersonal>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: 1 id, 2 idTipo, 3
        // fecha, 4 mensaje, 5 fi, 6 ff, 7 estado, 8 comentario, 9 idUsuario, 10 sync. Adding or
        // moving a column means changing both places together.
        return "INSERT OR ABORT INTO `TramitesPersonales` (`id`,`idTipo`,`fecha`,`mensaje`,`fi`,`ff`,`estado`,`comentario`,`idUsuario`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TramitePersonal value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string column gets bindNull when the getter returns null, so the row
        // stores SQL NULL. The readers below turn that back into a Java null.
        if (value.getIdTipo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdTipo());
        }
        // fecha, fi and ff are bound as longs. The getters feed bindLong directly, so these
        // columns never receive NULL from this adapter.
        stmt.bindLong(3, value.getFecha());
        if (value.getMensaje() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMensaje());
        }
        stmt.bindLong(5, value.getFi());
        stmt.bindLong(6, value.getFf());
        if (value.getEstado() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEstado());
        }
        if (value.getComentario() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComentario());
        }
        stmt.bindLong(9, value.getIdUsuario());
        final int _tmp;
        // The boolean is stored as an integer, for example isSync() true becomes 1 and false
        // becomes 0. The readers treat any nonzero value as true, and
        // getPendingSyncTramitesPersonales selects rows where sync is 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfTramitePersonal = new EntityDeletionOrUpdateAdapter<TramitePersonal>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `TramitesPersonales` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TramitePersonal value) {
        // Only placeholder 1 exists here, the id used in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTramitePersonal = new EntityDeletionOrUpdateAdapter<TramitePersonal>(__db) {
      @Override
      protected String createQuery() {
        // There are eleven placeholders: ten SET values in the same order as the insert, then the
        // WHERE id. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `TramitesPersonales` SET `id` = ?,`idTipo` = ?,`fecha` = ?,`mensaje` = ?,`fi` = ?,`ff` = ?,`estado` = ?,`comentario` = ?,`idUsuario` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TramitePersonal value) {
        stmt.bindLong(1, value.getId());
        if (value.getIdTipo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdTipo());
        }
        stmt.bindLong(3, value.getFecha());
        if (value.getMensaje() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMensaje());
        }
        stmt.bindLong(5, value.getFi());
        stmt.bindLong(6, value.getFf());
        if (value.getEstado() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEstado());
        }
        if (value.getComentario() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComentario());
        }
        stmt.bindLong(9, value.getIdUsuario());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Placeholder 11 takes the same getId() as placeholder 1. The SET id is therefore equal to
        // the matched id, and an update never moves a row to a new key.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM TramitesPersonales";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final TramitePersonal data) {
    // Must run before any blocking database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the transaction back.
      __insertionAdapterOfTramitePersonal.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final TramitePersonal... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction. If any of them aborts, for example on a duplicate id,
      // the rows already inserted from the same call are rolled back too. An empty array commits
      // an empty transaction.
      __insertionAdapterOfTramitePersonal.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final TramitePersonal data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id has no row is not an error; the transaction still commits.
      __deletionAdapterOfTramitePersonal.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final TramitePersonal data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the eleven-placeholder UPDATE bound from data and commits only if it returns
      // normally.
      __updateAdapterOfTramitePersonal.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction. The outer finally then returns it to the
    // shared holder even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded.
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
  public List<TramitePersonal> getTramitesPersonales() {
    final String _sql = "SELECT * FROM TramitesPersonales";
    // The query takes zero bind arguments. It is released back to Room's pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs outside an explicit transaction, and the returned cursor must be closed, which
    // the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the column order of SELECT * does not matter. A
      // missing column throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<TramitePersonal> _result = new ArrayList<TramitePersonal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TramitePersonal _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIdTipo;
        // The isNull check keeps SQL NULL as a Java null for this nullable string. The same
        // pattern repeats for mensaje, estado and comentario.
        if (_cursor.isNull(_cursorIndexOfIdTipo)) {
          _tmpIdTipo = null;
        } else {
          _tmpIdTipo = _cursor.getString(_cursorIndexOfIdTipo);
        }
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value maps to true; only 0 maps to false.
        _tmpSync = _tmp != 0;
        // The constructor arguments must stay in this order, matching the entity's constructor
        // signature.
        _item = new TramitePersonal(_tmpId,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpFi,_tmpFf,_tmpEstado,_tmpComentario,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object is released for reuse; both run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TramitePersonal> getTramitePersonal(final int id) {
    // Returns a list, not a single entity. It is empty when no row has this id.
    final String _sql = "SELECT * FROM TramitesPersonales WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to placeholder 1; _argIndex starts at 1 because SQLite placeholders are
    // one-based.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<TramitePersonal> _result = new ArrayList<TramitePersonal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TramitePersonal _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIdTipo;
        if (_cursor.isNull(_cursorIndexOfIdTipo)) {
          _tmpIdTipo = null;
        } else {
          _tmpIdTipo = _cursor.getString(_cursorIndexOfIdTipo);
        }
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new TramitePersonal(_tmpId,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpFi,_tmpFf,_tmpEstado,_tmpComentario,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TramitePersonal> getTramitesPersonalesOrdered(final int idUsuario) {
    // Only rows of the given user are returned, newest fecha first. The SQL sets no order among
    // rows with equal fecha.
    final String _sql = "SELECT * FROM TramitesPersonales WHERE idUsuario = ? ORDER BY fecha desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int idUsuario is widened to long for binding.
    _statement.bindLong(_argIndex, idUsuario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<TramitePersonal> _result = new ArrayList<TramitePersonal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TramitePersonal _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIdTipo;
        if (_cursor.isNull(_cursorIndexOfIdTipo)) {
          _tmpIdTipo = null;
        } else {
          _tmpIdTipo = _cursor.getString(_cursorIndexOfIdTipo);
        }
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new TramitePersonal(_tmpId,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpFi,_tmpFf,_tmpEstado,_tmpComentario,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TramitePersonal> getPendingSyncTramitesPersonales() {
    // Selects rows stored with sync 0, meaning entities that were written with isSync() false.
    final String _sql = "SELECT * FROM TramitesPersonales WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTipo");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<TramitePersonal> _result = new ArrayList<TramitePersonal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TramitePersonal _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIdTipo;
        if (_cursor.isNull(_cursorIndexOfIdTipo)) {
          _tmpIdTipo = null;
        } else {
          _tmpIdTipo = _cursor.getString(_cursorIndexOfIdTipo);
        }
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpMensaje;
        if (_cursor.isNull(_cursorIndexOfMensaje)) {
          _tmpMensaje = null;
        } else {
          _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
        }
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final String _tmpEstado;
        if (_cursor.isNull(_cursorIndexOfEstado)) {
          _tmpEstado = null;
        } else {
          _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        }
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new TramitePersonal(_tmpId,_tmpIdTipo,_tmpFecha,_tmpMensaje,_tmpFi,_tmpFf,_tmpEstado,_tmpComentario,_tmpIdUsuario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is read and written as a primitive or a String,
  // with no type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
