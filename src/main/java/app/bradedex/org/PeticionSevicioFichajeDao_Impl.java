/*
 * Provides insert, delete, update, delete-all and query access to the PeticionesServicioFichajes
 * table over a RoomDatabase. The constructor builds the insert, delete and update adapters and the
 * delete-all statement once, and every write method reuses them inside its own transaction. The
 * two read methods turn cursor rows into PeticionServicioFichaje objects with the same column
 * mapping. Each method first asserts that it is not running inside a suspending transaction.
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
public final class PeticionSevicioFichajeDao_Impl implements PeticionSevicioFichajeDao {
  // Database that supplies the transactions, compiled statements and cursors for every method
  // here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PeticionServicioFichaje> __insertionAdapterOfPeticionServicioFichaje;

  private final EntityDeletionOrUpdateAdapter<PeticionServicioFichaje> __deletionAdapterOfPeticionServicioFichaje;

  private final EntityDeletionOrUpdateAdapter<PeticionServicioFichaje> __updateAdapterOfPeticionServicioFichaje;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PeticionSevicioFichajeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeticionServicioFichaje = new EntityInsertionAdapter<PeticionServicioFichaje>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: id 0 is stored
        // under the next rowid, while id 5 is stored as 5. OR ABORT makes an id that already
        // exists fail the statement with an exception.
        return "INSERT OR ABORT INTO `PeticionesServicioFichajes` (`id`,`idPeticion`,`idUsuario`,`idEstado`,`hora`,`sync`,`comentario`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioFichaje value) {
        // Bind positions 1 to 7 follow the column list in the query above, so the two must change
        // together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPeticion());
        stmt.bindLong(3, value.getIdUsuario());
        stmt.bindLong(4, value.getIdEstado());
        stmt.bindLong(5, value.getHora());
        final int _tmp;
        // The boolean is stored as 1 or 0, and the read methods treat any nonzero value as true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // A null comment is bound as SQL NULL, so it reads back as null rather than as text.
        if (value.getComentario() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComentario());
        }
      }
    };
    this.__deletionAdapterOfPeticionServicioFichaje = new EntityDeletionOrUpdateAdapter<PeticionServicioFichaje>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id only; the object's other fields play no part in the delete.
        return "DELETE FROM `PeticionesServicioFichajes` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioFichaje value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPeticionServicioFichaje = new EntityDeletionOrUpdateAdapter<PeticionServicioFichaje>(__db) {
      @Override
      protected String createQuery() {
        // The SET clause also writes id. Because position 8 in the WHERE clause is bound from the
        // same getId(), the row keeps its key.
        return "UPDATE OR ABORT `PeticionesServicioFichajes` SET `id` = ?,`idPeticion` = ?,`idUsuario` = ?,`idEstado` = ?,`hora` = ?,`sync` = ?,`comentario` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioFichaje value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPeticion());
        stmt.bindLong(3, value.getIdUsuario());
        stmt.bindLong(4, value.getIdEstado());
        stmt.bindLong(5, value.getHora());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getComentario() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComentario());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    // A single compiled statement is shared across calls; deleteAll acquires it and must release
    // it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PeticionesServicioFichajes";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final PeticionServicioFichaje data) {
    __db.assertNotSuspendingTransaction();
    // Nothing is committed unless setTransactionSuccessful runs. If insert throws, endTransaction
    // in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeticionServicioFichaje.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final PeticionServicioFichaje... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows go in one transaction, so a failure on any row rolls back the whole
      // batch. An empty array inserts nothing.
      __insertionAdapterOfPeticionServicioFichaje.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final PeticionServicioFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is ignored here, so an id with no matching
      // row deletes nothing and raises no error.
      __deletionAdapterOfPeticionServicioFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final PeticionServicioFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row updates nothing, and no exception is raised.
      __updateAdapterOfPeticionServicioFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it is returned even if the transaction
    // throws.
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
  public List<PeticionServicioFichaje> getFichajes() {
    final String _sql = "SELECT * FROM PeticionesServicioFichajes";
    // The query takes no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, and the call passes a null cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. A missing column throws here instead of
      // being read silently as a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      // The list is presized to the cursor's row count.
      final List<PeticionServicioFichaje> _result = new ArrayList<PeticionServicioFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        // The constructor takes comentario before sync, which is the reverse of the column order.
        _item = new PeticionServicioFichaje(_tmpId,_tmpIdPeticion,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpComentario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicioFichaje> getPendingSyncFichajes() {
    // Returns only rows whose sync column is 0, that is, rows last written with isSync() false.
    // Their mapping is the same as in getFichajes.
    final String _sql = "SELECT * FROM PeticionesServicioFichajes WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      final List<PeticionServicioFichaje> _result = new ArrayList<PeticionServicioFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        _item = new PeticionServicioFichaje(_tmpId,_tmpIdPeticion,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpComentario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO needs no type converters; the boolean is mapped by hand to an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
