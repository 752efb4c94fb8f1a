/*
 * Stores and reads PeticionServicioTarea objects in the PeticionesServicioTareas table through
 * Room. The constructor builds reusable statements: an insert adapter, a delete-by-id adapter, an
 * update-by-id adapter and a shared delete-all statement. Each write method runs one of these
 * inside its own transaction, which commits only if no exception escapes. The three read methods
 * run a SELECT, find each column's position by name once, and rebuild one object per row, turning
 * the integer sync column back into a boolean. Every method blocks, and every method refuses to
 * run inside a suspending transaction.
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
public final class PeticionServicioTareaDao_Impl implements PeticionServicioTareaDao {
  // Database that owns the connection and the transactions; every adapter and statement below is
  // bound to it at construction.
  private final RoomDatabase __db;

  // Insert adapter; with OR ABORT, a row that breaks a constraint such as a duplicate id throws,
  // and the surrounding transaction is then rolled back.
  private final EntityInsertionAdapter<PeticionServicioTarea> __insertionAdapterOfPeticionServicioTarea;

  private final EntityDeletionOrUpdateAdapter<PeticionServicioTarea> __deletionAdapterOfPeticionServicioTarea;

  private final EntityDeletionOrUpdateAdapter<PeticionServicioTarea> __updateAdapterOfPeticionServicioTarea;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PeticionServicioTareaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeticionServicioTarea = new EntityInsertionAdapter<PeticionServicioTarea>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound exactly as given, so an id of 0 is stored as 0 rather than being left
        // for the database to fill in.
        return "INSERT OR ABORT INTO `PeticionesServicioTareas` (`id`,`idPeticion`,`tarea`,`idEstado`,`sync`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioTarea value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPeticion());
        // A null tarea is written as SQL NULL, and the read methods turn NULL back into null.
        if (value.getTarea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTarea());
        }
        stmt.bindLong(4, value.getIdEstado());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfPeticionServicioTarea = new EntityDeletionOrUpdateAdapter<PeticionServicioTarea>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched, so the object's other fields are ignored; an id with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `PeticionesServicioTareas` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioTarea value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPeticionServicioTarea = new EntityDeletionOrUpdateAdapter<PeticionServicioTarea>(__db) {
      @Override
      protected String createQuery() {
        // The id is both set and used in WHERE, taken from the same getter, so an update can never
        // move a row to a new id; a missing id updates nothing.
        return "UPDATE OR ABORT `PeticionesServicioTareas` SET `id` = ?,`idPeticion` = ?,`tarea` = ?,`idEstado` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioTarea value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPeticion());
        if (value.getTarea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTarea());
        }
        stmt.bindLong(4, value.getIdEstado());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 is the WHERE id, bound after the five SET values to follow the placeholder
        // order.
        stmt.bindLong(6, value.getId());
      }
    };
    // Compiled once and reused; deleteAll acquires and releases it so that only one caller uses it
    // at a time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PeticionesServicioTareas";
        return _query;
      }
    };
  }

  @Override
  public void insertData(PeticionServicioTarea data) {
    // Throws if the caller is inside a suspending transaction, because this blocking method runs
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeticionServicioTarea.insert(data);
      // Marks the transaction to commit; if the insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(PeticionServicioTarea... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. If the third of five rows aborts on a duplicate id, the
      // first two are rolled back as well. An empty array commits with no change.
      __insertionAdapterOfPeticionServicioTarea.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final PeticionServicioTarea data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPeticionServicioTarea.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final PeticionServicioTarea data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE with data's fields and id; the count of changed rows is not returned.
      __updateAdapterOfPeticionServicioTarea.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and the outer finally releases it
    // even if the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the count of deleted rows is discarded.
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
  public List<PeticionServicioTarea> getTareas() {
    final String _sql = "SELECT * FROM PeticionesServicioTareas";
    // The pooled query takes no arguments and is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory, and it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; if a column is missing,
      // getColumnIndexOrThrow throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "tarea");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is presized to the row count, so an empty table gives an empty list and never
      // null.
      final List<PeticionServicioTarea> _result = new ArrayList<PeticionServicioTarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioTarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final String _tmpTarea;
        if (_cursor.isNull(_cursorIndexOfTarea)) {
          _tmpTarea = null;
        } else {
          _tmpTarea = _cursor.getString(_cursorIndexOfTarea);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero value reads as true; for example, a stored 1 gives true and a stored 0 gives
        // false.
        _tmpSync = _tmp != 0;
        _item = new PeticionServicioTarea(_tmpId,_tmpIdPeticion,_tmpTarea,_tmpIdEstado,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicioTarea> getTareasById(int idPeticion) {
    final String _sql = "SELECT * FROM PeticionesServicioTareas WHERE idPeticion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the method argument to the single placeholder; an idPeticion that matches nothing
    // returns an empty list.
    _statement.bindLong(_argIndex, idPeticion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "tarea");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<PeticionServicioTarea> _result = new ArrayList<PeticionServicioTarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioTarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final String _tmpTarea;
        if (_cursor.isNull(_cursorIndexOfTarea)) {
          _tmpTarea = null;
        } else {
          _tmpTarea = _cursor.getString(_cursorIndexOfTarea);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new PeticionServicioTarea(_tmpId,_tmpIdPeticion,_tmpTarea,_tmpIdEstado,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicioTarea> getPendingSyncFotos() {
    // Selects only rows written with isSync() false, because false is stored as 0.
    final String _sql = "SELECT * FROM PeticionesServicioTareas WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "tarea");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<PeticionServicioTarea> _result = new ArrayList<PeticionServicioTarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioTarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final String _tmpTarea;
        if (_cursor.isNull(_cursorIndexOfTarea)) {
          _tmpTarea = null;
        } else {
          _tmpTarea = _cursor.getString(_cursorIndexOfTarea);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new PeticionServicioTarea(_tmpId,_tmpIdPeticion,_tmpTarea,_tmpIdEstado,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field is an int, a String or a boolean stored as
  // an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
