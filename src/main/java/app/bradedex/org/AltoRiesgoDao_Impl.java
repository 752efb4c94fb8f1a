/*
 * Reads and writes rows of the AltoRiesgo table through one RoomDatabase for the AltoRiesgoDao
 * contract. The constructor prepares four write helpers on that database: an insert, a delete by
 * id, an update by id and a delete of every row, and each write method wraps one of them in its
 * own transaction. The read methods bind their arguments into a pooled RoomSQLiteQuery, walk the
 * cursor row by row into new AltoRiesgo objects, and close the cursor and release the query in
 * finally. Three of the reads list the open altas of a building by joining AltoRiesgoActividades
 * and AltoRiesgoFichajes to decide what is open.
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
public final class AltoRiesgoDao_Impl implements AltoRiesgoDao {
  // The database that every adapter and query below runs against; the adapters are built on it
  // once, in the constructor, and reuse their compiled statements across calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AltoRiesgo> __insertionAdapterOfAltoRiesgo;

  private final EntityDeletionOrUpdateAdapter<AltoRiesgo> __deletionAdapterOfAltoRiesgo;

  private final EntityDeletionOrUpdateAdapter<AltoRiesgo> __updateAdapterOfAltoRiesgo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AltoRiesgoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all seven columns from the entity as given, id included, so the row gets exactly
    // value.getId() rather than a new key; with OR ABORT a constraint clash throws, the calling
    // method skips setTransactionSuccessful, and the transaction rolls back.
    this.__insertionAdapterOfAltoRiesgo = new EntityInsertionAdapter<AltoRiesgo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AltoRiesgo` (`id`,`idEdificio`,`idPlanta`,`idZona`,`idSubzona`,`descripcion`,`prioridad`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AltoRiesgo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdPlanta());
        stmt.bindLong(4, value.getIdZona());
        stmt.bindLong(5, value.getIdSubzona());
        // Descripcion and prioridad may be null; they are stored as SQL NULL, and every read below
        // turns that back into null.
        if (value.getDescripcion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescripcion());
        }
        if (value.getPrioridad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrioridad());
        }
      }
    };
    // Matches on id alone, so only getId() of the passed object matters and its other fields may
    // differ from the stored row.
    this.__deletionAdapterOfAltoRiesgo = new EntityDeletionOrUpdateAdapter<AltoRiesgo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AltoRiesgo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AltoRiesgo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAltoRiesgo = new EntityDeletionOrUpdateAdapter<AltoRiesgo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AltoRiesgo` SET `id` = ?,`idEdificio` = ?,`idPlanta` = ?,`idZona` = ?,`idSubzona` = ?,`descripcion` = ?,`prioridad` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AltoRiesgo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdPlanta());
        stmt.bindLong(4, value.getIdZona());
        stmt.bindLong(5, value.getIdSubzona());
        if (value.getDescripcion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescripcion());
        }
        if (value.getPrioridad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrioridad());
        }
        // Index 8 fills the WHERE clause with the same getId() that index 1 binds to SET id, so an
        // update never moves a row to another id; an id with no stored row updates nothing and
        // raises no error.
        stmt.bindLong(8, value.getId());
      }
    };
    // Takes no arguments and is compiled once, then lent out by acquire and handed back by
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AltoRiesgo";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction; if insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back.
  @Override
  public void insertData(final AltoRiesgo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAltoRiesgo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in one transaction, so one failing row, such as a row that breaks a table
  // constraint, throws and rolls back the rows already inserted in this call; an empty array
  // commits an empty transaction.
  @Override
  public void insertAll(final AltoRiesgo... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAltoRiesgo.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final AltoRiesgo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so deleting an object
      // whose id has no row passes silently.
      __deletionAdapterOfAltoRiesgo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final AltoRiesgo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAltoRiesgo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back to the shared holder even when the delete or the commit throws.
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

  // Returns every row with no filter, in whatever order SQLite yields them because the query has
  // no ORDER BY; an empty table gives an empty list, never null.
  @Override
  public List<AltoRiesgo> getAltoRiesgo() {
    final String _sql = "SELECT * FROM AltoRiesgo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not fix their order; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      // getCount sizes the list to the row count up front, e.g. 12 rows give capacity 12, so
      // adding the items never regrows it.
      final List<AltoRiesgo> _result = new ArrayList<AltoRiesgo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltoRiesgo _item;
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
        final String _tmpDescripcion;
        // Text columns are checked for NULL first so that a stored NULL stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        _item = new AltoRiesgo(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpPrioridad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AltoRiesgo> getAltoRiesgoAbiertasBySelectedZonas(final int idEdificio) {
    // An alta counts as open when it has at least one activity with no fichaje of ff > 0 for that
    // same activity and alta. ff > 0 sits in the ON clause, so fichajes with ff <= 0 close
    // nothing. DISTINCT folds an alta with several open activities into one row. The inner join
    // keeps only the building's zonas with selected = 1.
    final String _sql = "SELECT DISTINCT AltoRiesgo.id, AltoRiesgo.idEdificio, AltoRiesgo.idPlanta, AltoRiesgo.idZona, AltoRiesgo.idSubzona, AltoRiesgo.Descripcion, AltoRiesgo.prioridad FROM AltoRiesgo LEFT JOIN AltoRiesgoActividades ON AltoRiesgoActividades.idAlta = AltoRiesgo.id LEFT JOIN AltoRiesgoFichajes ON AltoRiesgoFichajes.idActividad = AltoRiesgoActividades.idActividad AND AltoRiesgoFichajes.idAlta = AltoRiesgo.id AND AltoRiesgoFichajes.ff > 0 INNER JOIN Zonas ON Zonas.id = AltoRiesgo.idZona AND Zonas.selected = 1 AND Zonas.idEdificio = ? WHERE AltoRiesgoFichajes.id IS NULL AND AltoRiesgoActividades.idActividad IS NOT NULL";
    // The pooled query is sized for one argument, the building id, bound at index 1 to the
    // Zonas.idEdificio placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    // Example: alta 5 sits in selected zona 3 of building 2 and has activities 1 and 2; a fichaje
    // for activity 1 with ff 40 closes that activity, but activity 2 has no matching fichaje and
    // yields a row with a NULL fichaje id, so a call with 2 returns alta 5 once. If zona 3 had
    // selected = 0, the inner join would drop the alta.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AltoRiesgo> _result = new ArrayList<AltoRiesgo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltoRiesgo _item;
        final int _tmpId;
        // Columns are read by position, and 0 to 6 follow the order of the explicit SELECT list,
        // so reordering or adding a column there means shifting these indexes too.
        _tmpId = _cursor.getInt(0);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(1);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(2);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(3);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(4);
        final String _tmpDescripcion;
        if (_cursor.isNull(5)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(5);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(6)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(6);
        }
        _item = new AltoRiesgo(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpPrioridad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AltoRiesgo> getAltoRiesgoAbiertasBySelectedPlantas(final int idEdificio) {
    // Same open rule as the zona query, but it keeps only altas whose planta of the building has
    // selected = 1.
    final String _sql = "SELECT DISTINCT AltoRiesgo.id, AltoRiesgo.idEdificio, AltoRiesgo.idPlanta, AltoRiesgo.idZona, AltoRiesgo.idSubzona, AltoRiesgo.Descripcion, AltoRiesgo.prioridad FROM AltoRiesgo LEFT JOIN AltoRiesgoActividades ON AltoRiesgoActividades.idAlta = AltoRiesgo.id LEFT JOIN AltoRiesgoFichajes ON AltoRiesgoFichajes.idActividad = AltoRiesgoActividades.idActividad AND AltoRiesgoFichajes.idAlta = AltoRiesgo.id AND AltoRiesgoFichajes.ff > 0 INNER JOIN Plantas ON Plantas.id = AltoRiesgo.idPlanta AND Plantas.selected = 1 AND Plantas.idEdificio = ? WHERE AltoRiesgoFichajes.id IS NULL AND AltoRiesgoActividades.idActividad IS NOT NULL";
    // Here the bound building id filters Plantas.idEdificio, not AltoRiesgo.idEdificio, so an alta
    // is returned when its planta row belongs to that building and is selected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AltoRiesgo> _result = new ArrayList<AltoRiesgo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltoRiesgo _item;
        final int _tmpId;
        // Same positional mapping as the zona query, tied to the order of the SELECT list.
        _tmpId = _cursor.getInt(0);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(1);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(2);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(3);
        final int _tmpIdSubzona;
        _tmpIdSubzona = _cursor.getInt(4);
        final String _tmpDescripcion;
        if (_cursor.isNull(5)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(5);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(6)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(6);
        }
        _item = new AltoRiesgo(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpPrioridad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Applies the open rule with no zona or planta selection, and filters the building on
  // AltoRiesgo.idEdificio in the WHERE clause. Example: alta 7 of building 2 whose only activity
  // has one fichaje with ff 0 and none with ff above 0 is still open and is returned for 2; once a
  // fichaje for that activity and alta has ff 15, it drops out.
  @Override
  public List<AltoRiesgo> getAltoRiesgoAbiertas(final int idEdificio) {
    final String _sql = "SELECT DISTINCT AltoRiesgo.id, AltoRiesgo.idEdificio, AltoRiesgo.idPlanta, AltoRiesgo.idZona, AltoRiesgo.idSubzona, AltoRiesgo.Descripcion, AltoRiesgo.prioridad FROM AltoRiesgo LEFT JOIN AltoRiesgoActividades ON AltoRiesgoActividades.idAlta = AltoRiesgo.id LEFT JOIN AltoRiesgoFichajes ON AltoRiesgoFichajes.idActividad = AltoRiesgoActividades.idActividad AND AltoRiesgoFichajes.idAlta = AltoRiesgo.id AND AltoRiesgoFichajes.ff > 0 WHERE AltoRiesgoFichajes.id IS NULL AND AltoRiesgoActividades.idActividad IS NOT NULL AND AltoRiesgo.idEdificio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AltoRiesgo> _result = new ArrayList<AltoRiesgo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltoRiesgo _item;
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
        final String _tmpDescripcion;
        if (_cursor.isNull(5)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(5);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(6)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(6);
        }
        _item = new AltoRiesgo(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpPrioridad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by id but returns a list: empty when no row has that id, otherwise one entity per
  // matching row.
  @Override
  public List<AltoRiesgo> getAlta(final int id) {
    final String _sql = "SELECT * FROM AltoRiesgo WHERE id = ?";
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
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final List<AltoRiesgo> _result = new ArrayList<AltoRiesgo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltoRiesgo _item;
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
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        _item = new AltoRiesgo(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpPrioridad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to int or String, so no TypeConverter is needed to
  // read or write AltoRiesgo.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
