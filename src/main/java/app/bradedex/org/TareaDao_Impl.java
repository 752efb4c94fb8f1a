/*
 * Reads and writes rows of the Tareas table through Room's SQLite layer, turning each Tarea into
 * bound statement arguments and each result row back into a Tarea. Each write method wraps one
 * adapter call or one shared statement in a transaction that commits only if the call returns, so
 * a failure partway through rolls the whole call back. Each read method binds its arguments into a
 * pooled RoomSQLiteQuery, walks the cursor once to fill a list, and then closes the cursor and
 * releases the query in a finally block. The eight columns are always bound and read in one fixed
 * order, with the flag held as 0 or 1 and the two text columns allowed to be null. The filtered
 * queries also join Zonas and Subzonas so they can match a text filter against zone and subzone
 * names.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TareaDao against the RoomDatabase passed to the constructor; the three adapters and
 * the shared DELETE are built once there and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TareaDao_Impl implements TareaDao {
  // Every adapter, shared statement and query in this class runs against this database, and the
  // write methods open and close their transactions on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by both insertData and insertAll; its bind positions must
  // match the column list in createQuery one for one.
  private final EntityInsertionAdapter<Tarea> __insertionAdapterOfTarea;

  // Deletes the row whose id equals the given task's id; no other field of the task takes part in
  // the match.
  private final EntityDeletionOrUpdateAdapter<Tarea> __deletionAdapterOfTarea;

  // Rewrites all eight columns of the row matched by id, taking every value from the given task.
  private final EntityDeletionOrUpdateAdapter<Tarea> __updateAdapterOfTarea;

  // Holds one reusable compiled DELETE for deleteAll, which hands it out with acquire and returns
  // it with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TareaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTarea = new EntityInsertionAdapter<Tarea>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict fails this statement and throws, so the caller's
        // transaction rolls back instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `Tareas` (`id`,`idEdificio`,`idPlanta`,`idZona`,`idSubzona`,`actividad`,`periodicidad`,`fotoObligatoria`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tarea value) {
        // Placeholders are 1-based and follow the column list: id at 1, the four location ids at 2
        // to 5, actividad at 6, periodicidad at 7 and the flag at 8.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdPlanta());
        stmt.bindLong(4, value.getIdZona());
        stmt.bindLong(5, value.getIdSubzona());
        // A null text field is bound with bindNull so it is stored as SQL NULL, and the readers
        // turn that NULL back into null.
        if (value.getActividad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActividad());
        }
        if (value.getPeriodicidad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPeriodicidad());
        }
        // The flag is stored as an integer: true binds 1 and false binds 0, and the readers map
        // any non-zero value back to true.
        final int _tmp = value.isFotoObligatoria() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfTarea = new EntityDeletionOrUpdateAdapter<Tarea>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Tareas` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tarea value) {
        // Only the id is bound, so two Tarea objects with the same id delete the same row,
        // whatever their other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTarea = new EntityDeletionOrUpdateAdapter<Tarea>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE id uses the ninth argument, which is bound from the same getId as the first,
        // so this update cannot move a row to a new id.
        return "UPDATE OR ABORT `Tareas` SET `id` = ?,`idEdificio` = ?,`idPlanta` = ?,`idZona` = ?,`idSubzona` = ?,`actividad` = ?,`periodicidad` = ?,`fotoObligatoria` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Tarea value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdPlanta());
        stmt.bindLong(4, value.getIdZona());
        stmt.bindLong(5, value.getIdSubzona());
        if (value.getActividad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActividad());
        }
        if (value.getPeriodicidad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPeriodicidad());
        }
        final int _tmp = value.isFotoObligatoria() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Bound from the same id as position 1. If the two were bound from different values, SET
        // id would write a key other than the one WHERE matches.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of Tareas is removed.
        final String _query = "DELETE FROM Tareas";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Tarea data) {
    // Room check that throws when this blocking call is made from inside a suspending transaction,
    // before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if insert returns. If insert throws,
      // endTransaction in the finally block rolls the transaction back and nothing is written.
      __insertionAdapterOfTarea.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Tarea... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries of the varargs array go in one transaction. If the third of five rows
      // conflicts, the first two are rolled back with it. An empty array inserts nothing and still
      // commits.
      __insertionAdapterOfTarea.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Tarea data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is ignored here, so deleting a task whose
      // id has no row is not an error.
      __deletionAdapterOfTarea.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Tarea data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is also ignored, so updating a task whose id has no row
      // ends without error and changes nothing.
      __updateAdapterOfTarea.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared statement even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the compiled DELETE inside its own transaction; the row count it returns is not
        // used.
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
  public List<Tarea> getTareas() {
    final String _sql = "SELECT * FROM Tareas";
    // Takes a pooled query object sized for zero arguments; the finally block below releases it
    // back to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied first; null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, outside the row loop. getColumnIndexOrThrow
      // throws if the result lacks any of the eight columns, which keeps SELECT * tied to the
      // Tarea fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "actividad");
      final int _cursorIndexOfPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicidad");
      final int _cursorIndexOfFotoObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoObligatoria");
      // The list is sized from getCount. An empty table yields an empty list, never null.
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(_cursorIndexOfIdSubzona);
        final String _tmpActividad;
        // Each text column is checked for NULL before it is read, so a stored NULL comes back as a
        // null field, matching how the insert binds it.
        if (_cursor.isNull(_cursorIndexOfActividad)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(_cursorIndexOfActividad);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(_cursorIndexOfPeriodicidad)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(_cursorIndexOfPeriodicidad);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFotoObligatoria);
        // Any non-zero stored value reads as true, so a row holding 2 in fotoObligatoria still
        // becomes a task with the flag set.
        _tmpFotoObligatoria = _tmp != 0;
        // Constructor arguments follow the same order as the insert binding: id, the four location
        // ids, actividad, periodicidad, then the flag.
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query released after. Once released, the query can be
      // handed to a later call, so it must not be used past this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasByEdificio(final int id) {
    // Every row matches a single idEdificio, so the first ORDER BY key is constant here. Rows are
    // in effect sorted by planta, zona, subzona and then actividad, and in SQLite a NULL actividad
    // sorts before any text.
    final String _sql = "SELECT * FROM Tareas WHERE idEdificio = ? ORDER BY idEdificio, idPlanta, idZona, idSubzona, actividad";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long and bound at the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "actividad");
      final int _cursorIndexOfPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicidad");
      final int _cursorIndexOfFotoObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoObligatoria");
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(_cursorIndexOfIdSubzona);
        final String _tmpActividad;
        if (_cursor.isNull(_cursorIndexOfActividad)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(_cursorIndexOfActividad);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(_cursorIndexOfPeriodicidad)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(_cursorIndexOfPeriodicidad);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFotoObligatoria);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasBySubzona(final int id) {
    // Filters on idSubzona alone and sorts by actividad, so a NULL actividad comes first in
    // SQLite; rows with equal actividad have no defined order.
    final String _sql = "SELECT * FROM Tareas WHERE idSubzona = ? ORDER BY actividad";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "actividad");
      final int _cursorIndexOfPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicidad");
      final int _cursorIndexOfFotoObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoObligatoria");
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(_cursorIndexOfIdSubzona);
        final String _tmpActividad;
        if (_cursor.isNull(_cursorIndexOfActividad)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(_cursorIndexOfActividad);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(_cursorIndexOfPeriodicidad)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(_cursorIndexOfPeriodicidad);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFotoObligatoria);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasByZona(final int id) {
    // Filters on idZona alone and sorts by actividad, the same way as getTareasBySubzona.
    final String _sql = "SELECT * FROM Tareas WHERE idZona = ? ORDER BY actividad";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "actividad");
      final int _cursorIndexOfPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicidad");
      final int _cursorIndexOfFotoObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoObligatoria");
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(_cursorIndexOfIdSubzona);
        final String _tmpActividad;
        if (_cursor.isNull(_cursorIndexOfActividad)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(_cursorIndexOfActividad);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(_cursorIndexOfPeriodicidad)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(_cursorIndexOfPeriodicidad);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFotoObligatoria);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTarea(final int id) {
    // Returns a list rather than a single task. The list is empty when no row has this id and
    // holds one element for each matching row otherwise.
    final String _sql = "SELECT * FROM Tareas WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "actividad");
      final int _cursorIndexOfPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicidad");
      final int _cursorIndexOfFotoObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoObligatoria");
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(_cursorIndexOfIdSubzona);
        final String _tmpActividad;
        if (_cursor.isNull(_cursorIndexOfActividad)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(_cursorIndexOfActividad);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(_cursorIndexOfPeriodicidad)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(_cursorIndexOfPeriodicidad);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFotoObligatoria);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasByEdificioAndString(final int idEdificio, final String filtro) {
    // Two placeholders carry the same filter, one for each name comparison, and the pattern is
    // built in SQL: a filtro of "ba" becomes '%ba%' and matches any zone or subzone name
    // containing ba. In SQLite, LIKE ignores ASCII case by default, and a % or _ inside filtro
    // acts as a wildcard, not a literal character.
    final String _sql = "SELECT Tareas.id, Tareas.idEdificio, Tareas.idPlanta, Tareas.idZona, Tareas.idSubzona, Tareas.actividad, Tareas.periodicidad, Tareas.fotoObligatoria FROM Tareas LEFT JOIN Zonas ON Zonas.id = Tareas.idZona LEFT JOIN Subzonas ON Subzonas.id = Tareas.idSubzona WHERE Tareas.idEdificio = ? AND (Subzonas.nombre LIKE '%' || ? || '%' OR Zonas.nombre LIKE '%' || ? || '%')";
    // Three arguments: the building id at 1 and the filter at both 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    _argIndex = 2;
    // A null filtro binds NULL. In SQL, '%' || NULL || '%' is NULL and LIKE NULL is never true, so
    // the query then returns no rows.
    if (filtro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtro);
    }
    // The same value is bound again for the zone-name comparison.
    _argIndex = 3;
    if (filtro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtro);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The SELECT lists the Tareas columns by table, so no name lookup is done here: positions 0
      // to 7 follow that list, and reordering the list would shift every read below.
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(1);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(2);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(3);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(4);
        final String _tmpActividad;
        if (_cursor.isNull(5)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(5);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(6)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(6);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(7);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasByPlantasAndString(final int[] plantas, final String filtro) {
    // The same filter rules apply as in getTareasByEdificioAndString: the filter is bound at the
    // two indexes after the ids, and a null filtro returns no rows. The LEFT JOINs keep tasks whose
    // zone or subzone row is missing, but such a task can only match through the name that is
    // present.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT Tareas.id, Tareas.idEdificio, Tareas.idPlanta, Tareas.idZona, Tareas.idSubzona, Tareas.actividad, Tareas.periodicidad, Tareas.fotoObligatoria FROM Tareas LEFT JOIN Zonas ON Zonas.id = Tareas.idZona LEFT JOIN Subzonas ON Subzonas.id = Tareas.idSubzona WHERE Tareas.idPlanta IN (");
    // A null array still reserves one placeholder, which is bound to NULL below; idPlanta IN
    // (NULL) matches no row, so the result is empty. An empty array gives IN (), which SQLite
    // accepts and which also matches nothing.
    final int _inputSize = (plantas == null ? 1 : plantas.length);
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(") AND (Subzonas.nombre LIKE '%' || ? || '%' OR Zonas.nombre LIKE '%' || ? || '%')");
    final String _sql = stringBuilder.toString();
    // Example: plantas {4, 7} gives IN (?,?) and four arguments: 4 and 7 at positions 1 and 2, and
    // filtro at 3 and 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (plantas == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids are bound in array order. A repeated id only repeats a value inside the IN list and
      // does not duplicate result rows.
      for (int _item : plantas) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    // The index is set from _inputSize rather than taken from the loop counter, because the loop
    // does not run when the array is null.
    _argIndex = 1 + _inputSize;
    if (filtro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtro);
    }
    _argIndex = 2 + _inputSize;
    if (filtro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtro);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(1);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(2);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(3);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(4);
        final String _tmpActividad;
        if (_cursor.isNull(5)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(5);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(6)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(6);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(7);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasByPlantas(final int[] plantas) {
    // One placeholder per id, each bound to its id, as in getTareasByZonas.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * FROM Tareas WHERE Tareas.idPlanta IN (");
    // The null and empty-array cases behave as in getTareasByPlantasAndString: one NULL
    // placeholder, or IN (), both matching no row.
    final int _inputSize = (plantas == null ? 1 : plantas.length);
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    // The ids are the only arguments, so the argument count equals the placeholder count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (plantas == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : plantas) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * here, so columns are found by name, unlike the filtered variant, which reads them
      // by position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "actividad");
      final int _cursorIndexOfPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicidad");
      final int _cursorIndexOfFotoObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoObligatoria");
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(_cursorIndexOfIdSubzona);
        final String _tmpActividad;
        if (_cursor.isNull(_cursorIndexOfActividad)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(_cursorIndexOfActividad);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(_cursorIndexOfPeriodicidad)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(_cursorIndexOfPeriodicidad);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFotoObligatoria);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasByZonasAndString(final int[] zonas, final String filtro) {
    // The filter is bound at the two indexes after the ids. Result columns are read by position 0
    // to 7, in the order of this SELECT list.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT Tareas.id, Tareas.idEdificio, Tareas.idPlanta, Tareas.idZona, Tareas.idSubzona, Tareas.actividad, Tareas.periodicidad, Tareas.fotoObligatoria FROM Tareas LEFT JOIN Zonas ON Zonas.id = Tareas.idZona LEFT JOIN Subzonas ON Subzonas.id = Tareas.idSubzona WHERE Tareas.idZona IN (");
    // Example: zonas {3, 5, 9} gives IN (?,?,?), with the ids bound at 1 to 3 and filtro at 4 and
    // 5. A null array binds a single NULL id and matches nothing.
    final int _inputSize = (zonas == null ? 1 : zonas.length);
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(") AND (Subzonas.nombre LIKE '%' || ? || '%' OR Zonas.nombre LIKE '%' || ? || '%')");
    final String _sql = stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (zonas == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : zonas) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    _argIndex = 1 + _inputSize;
    if (filtro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtro);
    }
    _argIndex = 2 + _inputSize;
    if (filtro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtro);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(1);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(2);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(3);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(4);
        final String _tmpActividad;
        if (_cursor.isNull(5)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(5);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(6)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(6);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(7);
        _tmpFotoObligatoria = _tmp != 0;
        _item = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Tarea> getTareasByZonas(final int[] zonas) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * FROM Tareas WHERE Tareas.idZona IN (");
    // The placeholder count follows the array: {3, 5, 9} gives IN (?,?,?) with 3, 5 and 9 bound at
    // 1, 2 and 3. A null array still gets one placeholder, bound to NULL, and IN (NULL) matches no
    // row. An empty array gives IN (), which SQLite treats as matching nothing.
    final int _inputSize = (zonas == null ? 1 : zonas.length);
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    // The zone ids are the only arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (zonas == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : zonas) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name because of SELECT *; a missing column throws here, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "actividad");
      final int _cursorIndexOfPeriodicidad = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicidad");
      final int _cursorIndexOfFotoObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "fotoObligatoria");
      final List<Tarea> _result = new ArrayList<Tarea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tarea _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(_cursorIndexOfIdSubzona);
        final String _tmpActividad;
        if (_cursor.isNull(_cursorIndexOfActividad)) {
          _tmpActividad = null;
        } else {
          _tmpActividad = _cursor.getString(_cursorIndexOfActividad);
        }
        final String _tmpPeriodicidad;
        if (_cursor.isNull(_cursorIndexOfPeriodicidad)) {
          _tmpPeriodicidad = null;
        } else {
          _tmpPeriodicidad = _cursor.getString(_cursorIndexOfPeriodicidad);
        }
        final boolean _tmpFotoObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFotoObligatoria);
        _tmpFotoObligatoria = _tmp != 0;
        _item_1 = new Tarea(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpActividad,_tmpPeriodicidad,_tmpFotoObligatoria);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column maps to an int, a String or a boolean stored as an int, so
  // this DAO names no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
