/*
 * Reads and writes the IncidenciasOperativasTipos table, whose rows hold an id and a nombre,
 * through a Room database. Write statements are built once in the constructor and reused: single
 * inserts skip rows that conflict, bulk inserts overwrite them, deletes and updates match by id,
 * and deleteAll empties the table. Each write runs in its own transaction. Reads bind their
 * arguments to a RoomSQLiteQuery and copy the cursor rows into IncidenciaOperativaTipo objects or
 * a String array. They release the cursor and query in finally blocks, and every method first
 * checks it is not inside a suspending transaction.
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
public final class IncidenciaOperativaTipoDao_Impl implements IncidenciaOperativaTipoDao {
  // Database that every adapter, statement and query in this DAO runs against.
  private final RoomDatabase __db;

  // Used only by insertData, so a single insert never overwrites a stored row.
  private final EntityInsertionAdapter<IncidenciaOperativaTipo> __insertionAdapterOfIncidenciaOperativaTipo;

  // Used only by insertAll, so a bulk insert overwrites rows that conflict.
  private final EntityInsertionAdapter<IncidenciaOperativaTipo> __insertionAdapterOfIncidenciaOperativaTipo_1;

  private final EntityDeletionOrUpdateAdapter<IncidenciaOperativaTipo> __deletionAdapterOfIncidenciaOperativaTipo;

  private final EntityDeletionOrUpdateAdapter<IncidenciaOperativaTipo> __updateAdapterOfIncidenciaOperativaTipo;

  // Shared statement for deleteAll, acquired and released on each call so its compiled form can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IncidenciaOperativaTipoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncidenciaOperativaTipo = new EntityInsertionAdapter<IncidenciaOperativaTipo>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose id already exists is skipped without an exception.
        return "INSERT OR IGNORE INTO `IncidenciasOperativasTipos` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          IncidenciaOperativaTipo value) {
        // The id goes to placeholder 1 and nombre to placeholder 2, matching the column order in
        // the INSERT.
        stmt.bindLong(1, value.getId());
        // A null nombre is bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
      }
    };
    this.__insertionAdapterOfIncidenciaOperativaTipo_1 = new EntityInsertionAdapter<IncidenciaOperativaTipo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose id already exists is replaced by the new values.
        return "INSERT OR REPLACE INTO `IncidenciasOperativasTipos` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          IncidenciaOperativaTipo value) {
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
      }
    };
    this.__deletionAdapterOfIncidenciaOperativaTipo = new EntityDeletionOrUpdateAdapter<IncidenciaOperativaTipo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `IncidenciasOperativasTipos` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          IncidenciaOperativaTipo value) {
        // Only the id is bound, so any object whose id matches removes the row, whatever its
        // nombre.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfIncidenciaOperativaTipo = new EntityDeletionOrUpdateAdapter<IncidenciaOperativaTipo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and throw instead of being
        // skipped.
        return "UPDATE OR ABORT `IncidenciasOperativasTipos` SET `id` = ?,`nombre` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          IncidenciaOperativaTipo value) {
        // The same id is bound as the new value and as the WHERE key, so an update never moves a
        // row to another id. Only nombre changes, and if no row has that id nothing is written and
        // no error is raised.
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IncidenciasOperativasTipos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(IncidenciaOperativaTipo data) {
    // Room check that throws when a blocking DAO call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, inserting an id that already exists keeps the stored nombre
      // unchanged.
      __insertionAdapterOfIncidenciaOperativaTipo.insert(data);
      // Marks the transaction for commit; if insert throws, this is skipped and endTransaction in
      // finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(IncidenciaOperativaTipo... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure keeps none of them. With OR REPLACE, if the
      // array holds two entries with id 3, the later one is the row left stored.
      __insertionAdapterOfIncidenciaOperativaTipo_1.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(IncidenciaOperativaTipo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an object whose id has no row changes nothing and raises no error.
      __deletionAdapterOfIncidenciaOperativaTipo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(IncidenciaOperativaTipo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncidenciaOperativaTipo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and the outer finally releases it
    // even if the delete or commit throws.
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
  public List<IncidenciaOperativaTipo> getTipos() {
    final String _sql = "SELECT * FROM IncidenciasOperativasTipos";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and the lookup throws if a column is missing
      // from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      // The list is sized to the row count, and an empty table gives an empty list rather than
      // null.
      final List<IncidenciaOperativaTipo> _result = new ArrayList<IncidenciaOperativaTipo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidenciaOperativaTipo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        // A NULL nombre stays null in the object instead of becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new IncidenciaOperativaTipo(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here returns both even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncidenciaOperativaTipo> getTipo(int id) {
    final String _sql = "SELECT * FROM IncidenciasOperativasTipos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<IncidenciaOperativaTipo> _result = new ArrayList<IncidenciaOperativaTipo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidenciaOperativaTipo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new IncidenciaOperativaTipo(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IncidenciaOperativaTipo> getTipoByNombre(String nombre) {
    final String _sql = "SELECT * FROM IncidenciasOperativasTipos WHERE nombre = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL, nombre = NULL never matches, so that call returns an
    // empty list.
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
      final List<IncidenciaOperativaTipo> _result = new ArrayList<IncidenciaOperativaTipo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidenciaOperativaTipo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new IncidenciaOperativaTipo(_tmpId,_tmpNombre);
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
    // Only nombre is selected, so the cursor reads it at column index 0.
    final String _sql = "SELECT nombre FROM IncidenciasOperativasTipos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array length equals the row count and entries follow cursor order, which is
      // unspecified without ORDER BY. NULL names are kept as null entries.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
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

  // The entity needs no type converters, so this returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
