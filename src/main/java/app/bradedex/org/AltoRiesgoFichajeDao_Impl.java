/*
 * Stores and reads AltoRiesgoFichaje rows in the AltoRiesgoFichajes table through one
 * RoomDatabase. The constructor builds four reusable statements: insert, delete by id, update by
 * id and delete everything. Each write method runs one of them inside a transaction that is marked
 * successful only if the statement returns without throwing. Each read method binds its arguments,
 * runs a SELECT *, maps every cursor row into a new entity using the same column-to-field steps,
 * and frees the cursor and query in finally.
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
 * Every method runs synchronously on the calling thread and returns only once SQLite has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AltoRiesgoFichajeDao_Impl implements AltoRiesgoFichajeDao {
  // The single database that every statement below is compiled against and every transaction is
  // opened on.
  private final RoomDatabase __db;

  // Compiles the INSERT once and rebinds it for each entity passed to insertData or insertAll.
  private final EntityInsertionAdapter<AltoRiesgoFichaje> __insertionAdapterOfAltoRiesgoFichaje;

  private final EntityDeletionOrUpdateAdapter<AltoRiesgoFichaje> __deletionAdapterOfAltoRiesgoFichaje;

  private final EntityDeletionOrUpdateAdapter<AltoRiesgoFichaje> __updateAdapterOfAltoRiesgoFichaje;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AltoRiesgoFichajeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAltoRiesgoFichaje = new EntityInsertionAdapter<AltoRiesgoFichaje>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity built with id 0 is stored without
        // an explicit key. OR ABORT makes a constraint conflict throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `AltoRiesgoFichajes` (`id`,`idAlta`,`idActividad`,`idUsuario`,`fi`,`ff`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AltoRiesgoFichaje value) {
        // Bind slots follow the column list order (id, idAlta, idActividad, idUsuario, fi, ff,
        // sync), so any change to one must be mirrored in the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAlta());
        stmt.bindLong(3, value.getIdActividad());
        stmt.bindLong(4, value.getIdUsuario());
        stmt.bindLong(5, value.getFi());
        stmt.bindLong(6, value.getFf());
        final int _tmp;
        // The boolean is stored as 1 or 0. The readers treat any non-zero value as true, and
        // getPendingSyncFichajes selects on 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfAltoRiesgoFichaje = new EntityDeletionOrUpdateAdapter<AltoRiesgoFichaje>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone, so the other fields of the passed entity are ignored. An id with no
        // row deletes nothing and does not throw.
        return "DELETE FROM `AltoRiesgoFichajes` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AltoRiesgoFichaje value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAltoRiesgoFichaje = new EntityDeletionOrUpdateAdapter<AltoRiesgoFichaje>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE id and SET id slots receive the same value, so the row keeps its key and only
        // its other columns are rewritten.
        return "UPDATE OR ABORT `AltoRiesgoFichajes` SET `id` = ?,`idAlta` = ?,`idActividad` = ?,`idUsuario` = ?,`fi` = ?,`ff` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AltoRiesgoFichaje value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAlta());
        stmt.bindLong(3, value.getIdActividad());
        stmt.bindLong(4, value.getIdUsuario());
        stmt.bindLong(5, value.getFi());
        stmt.bindLong(6, value.getFf());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Slot 8 feeds the WHERE clause. An entity whose id matches no row leaves the table
        // unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement takes no parameters, so one compiled copy can be reused by every deleteAll
        // call.
        final String _query = "DELETE FROM AltoRiesgoFichajes";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final AltoRiesgoFichaje data) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAltoRiesgoFichaje.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AltoRiesgoFichaje... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. A constraint failure on any row aborts the insert and also
      // rolls back the rows inserted before it. An empty array commits nothing.
      __insertionAdapterOfAltoRiesgoFichaje.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final AltoRiesgoFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfAltoRiesgoFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final AltoRiesgoFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAltoRiesgoFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally returns it even when the
    // transaction throws, so later calls can reuse it.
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
  public List<AltoRiesgoFichaje> getFichajes() {
    final String _sql = "SELECT * FROM AltoRiesgoFichajes";
    // Takes a pooled query object with zero arguments. It must be released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false avoids copying the cursor into memory first, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than assumed from SELECT *
      // order. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "idActividad");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<AltoRiesgoFichaje> _result = new ArrayList<AltoRiesgoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AltoRiesgoFichaje _item;
        final int _tmpId;
        // The id columns are read as int and fi and ff as long, so stored values must fit those
        // ranges.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdActividad;
        _tmpIdActividad = _cursor.getInt(_cursorIndexOfIdActividad);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero stored value becomes true, for example 1 or 2, and only 0 becomes false.
        _tmpSync = _tmp != 0;
        _item = new AltoRiesgoFichaje(_tmpId,_tmpIdAlta,_tmpIdActividad,_tmpIdUsuario,_tmpFi,_tmpFf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AltoRiesgoFichaje> getFichajesByAlta(final int id, final int idActividad) {
    // Returns at most one row, the one with the largest fi for the idAlta and idActividad pair.
    // For example, rows with fi 100 and 250 yield only the 250 row, and a pair with no rows yields
    // an empty list.
    final String _sql = "SELECT * FROM AltoRiesgoFichajes WHERE idAlta = ? AND idActividad = ? ORDER BY fi DESC LIMIT 1";
    // Bind indexes are 1-based and follow the order of the ? marks: idAlta first, then
    // idActividad.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idActividad);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "idActividad");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<AltoRiesgoFichaje> _result = new ArrayList<AltoRiesgoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AltoRiesgoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdActividad;
        _tmpIdActividad = _cursor.getInt(_cursorIndexOfIdActividad);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new AltoRiesgoFichaje(_tmpId,_tmpIdAlta,_tmpIdActividad,_tmpIdUsuario,_tmpFi,_tmpFf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AltoRiesgoFichaje> getPendingSyncFichajes() {
    // Selects rows stored with sync false, matching the 0 written by the insert and update
    // bindings.
    final String _sql = "SELECT * FROM AltoRiesgoFichajes WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "idActividad");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
      final int _cursorIndexOfFf = CursorUtil.getColumnIndexOrThrow(_cursor, "ff");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<AltoRiesgoFichaje> _result = new ArrayList<AltoRiesgoFichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AltoRiesgoFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdActividad;
        _tmpIdActividad = _cursor.getInt(_cursorIndexOfIdActividad);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final long _tmpFi;
        _tmpFi = _cursor.getLong(_cursorIndexOfFi);
        final long _tmpFf;
        _tmpFf = _cursor.getLong(_cursorIndexOfFf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new AltoRiesgoFichaje(_tmpId,_tmpIdAlta,_tmpIdActividad,_tmpIdUsuario,_tmpFi,_tmpFf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a primitive, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
