/*
 * Stores and reads PeticionServicioTareaFichaje objects in the PeticionesServicioTareasFichajes
 * table through Room. The constructor prepares insert, delete-by-id and update-by-id adapters and
 * a shared delete-all statement. Each write wraps its statement in its own transaction, which
 * commits only when no exception escapes. The two read methods map each row to an object, reading
 * hora as a long and sync as a boolean. Every method blocks and refuses to run inside a suspending
 * transaction.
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
public final class PeticionServicioTareaFichajeDao_Impl implements PeticionServicioTareaFichajeDao {
  // Database that owns the connection and the transactions; every adapter and statement below is
  // tied to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PeticionServicioTareaFichaje> __insertionAdapterOfPeticionServicioTareaFichaje;

  private final EntityDeletionOrUpdateAdapter<PeticionServicioTareaFichaje> __deletionAdapterOfPeticionServicioTareaFichaje;

  private final EntityDeletionOrUpdateAdapter<PeticionServicioTareaFichaje> __updateAdapterOfPeticionServicioTareaFichaje;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PeticionServicioTareaFichajeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeticionServicioTareaFichaje = new EntityInsertionAdapter<PeticionServicioTareaFichaje>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object with id 0 never writes the literal
        // key 0. Any nonzero id is stored as given, and a duplicate aborts the insert. The key the
        // database assigns is not read back, so the object passed in still holds 0.
        return "INSERT OR ABORT INTO `PeticionesServicioTareasFichajes` (`id`,`idTarea`,`idUsuario`,`idEstado`,`hora`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioTareaFichaje value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTarea());
        stmt.bindLong(3, value.getIdUsuario());
        stmt.bindLong(4, value.getIdEstado());
        // hora is bound as a 64-bit integer, and the reads get it back with getLong, so its full
        // long range is kept.
        stmt.bindLong(5, value.getHora());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfPeticionServicioTareaFichaje = new EntityDeletionOrUpdateAdapter<PeticionServicioTareaFichaje>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched; the object's other fields do not affect which row is removed.
        return "DELETE FROM `PeticionesServicioTareasFichajes` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioTareaFichaje value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPeticionServicioTareaFichaje = new EntityDeletionOrUpdateAdapter<PeticionServicioTareaFichaje>(__db) {
      @Override
      protected String createQuery() {
        // Both SET and WHERE use getId(), so an update rewrites the other five columns of the row
        // and never changes its id.
        return "UPDATE OR ABORT `PeticionesServicioTareasFichajes` SET `id` = ?,`idTarea` = ?,`idUsuario` = ?,`idEstado` = ?,`hora` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioTareaFichaje value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTarea());
        stmt.bindLong(3, value.getIdUsuario());
        stmt.bindLong(4, value.getIdEstado());
        stmt.bindLong(5, value.getHora());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Parameter 7 is the WHERE id, which follows the six SET values in placeholder order.
        stmt.bindLong(7, value.getId());
      }
    };
    // Compiled once and reused; acquire and release in deleteAll keep it to one caller at a time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PeticionesServicioTareasFichajes";
        return _query;
      }
    };
  }

  @Override
  public void insertData(PeticionServicioTareaFichaje data) {
    // Throws if called inside a suspending transaction, because this blocking method opens its
    // own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeticionServicioTareaFichaje.insert(data);
      // Skipped if the insert throws, and endTransaction then rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(PeticionServicioTareaFichaje... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction: one aborted row rolls back every row before it,
      // and an empty array changes nothing.
      __insertionAdapterOfPeticionServicioTareaFichaje.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final PeticionServicioTareaFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals data's id; no matching row is not treated as an error.
      __deletionAdapterOfPeticionServicioTareaFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final PeticionServicioTareaFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row with data's id; if no row matches, nothing happens.
      __updateAdapterOfPeticionServicioTareaFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete fails.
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
  public List<PeticionServicioTareaFichaje> getFichajes() {
    final String _sql = "SELECT * FROM PeticionesServicioTareasFichajes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory; it is read in place and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by column name before the loop; a missing column throws rather than
      // giving -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Presized to the row count; an empty table returns an empty list, not null.
      final List<PeticionServicioTareaFichaje> _result = new ArrayList<PeticionServicioTareaFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioTareaFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
        _tmpSync = _tmp != 0;
        _item = new PeticionServicioTareaFichaje(_tmpId,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicioTareaFichaje> getPendingSyncFichajes() {
    // Matches rows written with isSync() false, which insert and update store as 0.
    final String _sql = "SELECT * FROM PeticionesServicioTareasFichajes WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<PeticionServicioTareaFichaje> _result = new ArrayList<PeticionServicioTareaFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioTareaFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new PeticionServicioTareaFichaje(_tmpId,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, because all fields map straight to SQLite integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
