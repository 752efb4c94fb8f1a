/*
 * Room implementation of the AltoRiesgoActividad DAO. Writes go through adapters and a shared
 * statement that are built once in the constructor, and each write runs inside its own
 * transaction. Reads bind their arguments to a pooled query, then map each cursor row to a new
 * AltoRiesgoActividad by column name. All operations are blocking calls on the shared
 * RoomDatabase.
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
public final class AltoRiesgoActividadDao_Impl implements AltoRiesgoActividadDao {
  private final RoomDatabase __db;

  // The statement is compiled once and then bound per entity.
  private final EntityInsertionAdapter<AltoRiesgoActividad> __insertionAdapterOfAltoRiesgoActividad;

  private final EntityDeletionOrUpdateAdapter<AltoRiesgoActividad> __deletionAdapterOfAltoRiesgoActividad;

  private final EntityDeletionOrUpdateAdapter<AltoRiesgoActividad> __updateAdapterOfAltoRiesgoActividad;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AltoRiesgoActividadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAltoRiesgoActividad = new EntityInsertionAdapter<AltoRiesgoActividad>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AltoRiesgoActividades` (`id`,`idAlta`,`idActividad`,`nombre`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AltoRiesgoActividad value) {
        // The bind indexes follow the column order in the INSERT. A null nombre is bound as SQL
        // NULL, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAlta());
        stmt.bindLong(3, value.getIdActividad());
        if (value.getNombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre());
        }
      }
    };
    this.__deletionAdapterOfAltoRiesgoActividad = new EntityDeletionOrUpdateAdapter<AltoRiesgoActividad>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the entity's other fields are ignored when deleting.
        return "DELETE FROM `AltoRiesgoActividades` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AltoRiesgoActividad value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAltoRiesgoActividad = new EntityDeletionOrUpdateAdapter<AltoRiesgoActividad>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once to SET and once to find the row in the WHERE clause. An
        // entity whose id matches no row updates nothing.
        return "UPDATE OR ABORT `AltoRiesgoActividades` SET `id` = ?,`idAlta` = ?,`idActividad` = ?,`nombre` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AltoRiesgoActividad value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAlta());
        stmt.bindLong(3, value.getIdActividad());
        if (value.getNombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // A single compiled statement shared between calls; acquire and release hand it out so it is
    // not used twice at the same moment.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AltoRiesgoActividades";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final AltoRiesgoActividad data) {
    // Room check that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAltoRiesgoActividad.insert(data);
      // Marking the transaction successful commits it at endTransaction; an exception skips this
      // line, so endTransaction rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AltoRiesgoActividad... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction, so a failing row leaves none of the batch
      // inserted.
      __insertionAdapterOfAltoRiesgoActividad.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final AltoRiesgoActividad data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAltoRiesgoActividad.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final AltoRiesgoActividad data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAltoRiesgoActividad.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement goes
    // back to the pool even if the delete or the commit throws.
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
  public List<AltoRiesgoActividad> getActividades() {
    final String _sql = "SELECT * FROM AltoRiesgoActividades";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and yields a cursor over every matching row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "idActividad");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      // The list is presized to the cursor's row count, so an empty table returns an empty list
      // rather than null.
      final List<AltoRiesgoActividad> _result = new ArrayList<AltoRiesgoActividad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AltoRiesgoActividad _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdActividad;
        _tmpIdActividad = _cursor.getInt(_cursorIndexOfIdActividad);
        final String _tmpNombre;
        // A NULL nombre stays null on the entity, matching how the adapters bind a null name.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new AltoRiesgoActividad(_tmpId,_tmpIdAlta,_tmpIdActividad,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AltoRiesgoActividad> getActividadesByAlta(final int id) {
    final String _sql = "SELECT * FROM AltoRiesgoActividades WHERE idAlta = ?";
    // The pooled query is sized for one argument, and bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "idActividad");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<AltoRiesgoActividad> _result = new ArrayList<AltoRiesgoActividad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AltoRiesgoActividad _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdActividad;
        _tmpIdActividad = _cursor.getInt(_cursorIndexOfIdActividad);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new AltoRiesgoActividad(_tmpId,_tmpIdAlta,_tmpIdActividad,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
