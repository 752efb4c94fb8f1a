/*
 * Implements the Room DAO for TramitesPersonalesTipos. The constructor sets up reusable insert,
 * delete, update and delete-all statements, and each write method runs one of them inside a
 * transaction. The read methods run a pooled query and map every cursor row to a new
 * TramitePersonalTipo by column name. They close the cursor and return the query to its pool in
 * finally blocks, so both are freed even when mapping throws. All calls are blocking and run on
 * the calling thread.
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
 * Room DAO for the TramitesPersonalesTipos table. Its SQL names the schema's table and columns (id,
 * nombre), not the ones of the interface's @Query texts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TramitePersonalTipoDao_Impl implements TramitePersonalTipoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TramitePersonalTipo> __insertionAdapterOfTramitePersonalTipo;

  private final EntityDeletionOrUpdateAdapter<TramitePersonalTipo> __deletionAdapterOfTramitePersonalTipo;

  private final EntityDeletionOrUpdateAdapter<TramitePersonalTipo> __updateAdapterOfTramitePersonalTipo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TramitePersonalTipoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTramitePersonalTipo = new EntityInsertionAdapter<TramitePersonalTipo>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a row whose id already exists fails with a constraint error, and the
        // caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `TramitesPersonalesTipos` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TramitePersonalTipo value) {
        // Each value is null-checked because bindString does not accept null; a null field goes in
        // as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
      }
    };
    this.__deletionAdapterOfTramitePersonalTipo = new EntityDeletionOrUpdateAdapter<TramitePersonalTipo>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only; the nombre of the passed object plays no part, and an id with no row
        // deletes nothing without error.
        return "DELETE FROM `TramitesPersonalesTipos` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TramitePersonalTipo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTramitePersonalTipo = new EntityDeletionOrUpdateAdapter<TramitePersonalTipo>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so an update never moves a
        // row to another id; when no row has that id, nothing changes.
        return "UPDATE OR ABORT `TramitesPersonalesTipos` SET `id` = ?,`nombre` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TramitePersonalTipo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TramitesPersonalesTipos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final TramitePersonalTipo data) {
    // Room rejects this blocking call when it is made inside one of its suspending transactions;
    // every method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTramitePersonalTipo.insert(data);
      // Marks the transaction for commit; if insert throws first, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final TramitePersonalTipo... info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a single duplicate id aborts and rolls back the
      // whole batch. Example: inserting ids "A", "B", "A" leaves the table as it was before the
      // call.
      __insertionAdapterOfTramitePersonalTipo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final TramitePersonalTipo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is ignored here, so a missing row is not
      // reported.
      __deletionAdapterOfTramitePersonalTipo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final TramitePersonalTipo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTramitePersonalTipo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is freed for reuse even if the delete or the commit throws.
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
  public List<TramitePersonalTipo> getTipos() {
    final String _sql = "SELECT * FROM TramitesPersonalesTipos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the mapping does not
      // depend on the column order of SELECT *; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<TramitePersonalTipo> _result = new ArrayList<TramitePersonalTipo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TramitePersonalTipo _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new TramitePersonalTipo(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TramitePersonalTipo> getTipo(final String tipo) {
    // Exact, case-sensitive comparison on the key, so at most one row comes back. With a null tipo
    // the condition becomes id = NULL, which is never true, and the list is empty.
    final String _sql = "SELECT * FROM TramitesPersonalesTipos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<TramitePersonalTipo> _result = new ArrayList<TramitePersonalTipo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TramitePersonalTipo _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new TramitePersonalTipo(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TramitePersonalTipo> getTipoByNombre(final String nombre) {
    // The entity declares no unique index on nombre, so every row sharing the name is returned; a
    // null nombre matches nothing, as in getTipo.
    final String _sql = "SELECT * FROM TramitesPersonalesTipos WHERE nombre = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nombre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nombre);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<TramitePersonalTipo> _result = new ArrayList<TramitePersonalTipo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TramitePersonalTipo _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new TramitePersonalTipo(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getTiposArray() {
    // Only nombre is selected, so the value is read from column index 0 instead of by name.
    final String _sql = "SELECT nombre FROM TramitesPersonalesTipos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count before reading; _index then fills slots 0 to n-1 in cursor order.
      // Example: three rows give an array of three names, and a NULL name leaves a null slot.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both columns are plain text, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
