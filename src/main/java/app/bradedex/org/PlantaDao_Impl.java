/*
 * Maps Planta objects to rows of the Plantas table and back through Room's SQLite layer. Every
 * write uses a statement built once in the constructor and runs inside its own transaction on the
 * database passed in. Every read acquires a pooled query, binds any argument, walks the cursor and
 * rebuilds each Planta with the full constructor. Booleans are written as 1 or 0 and read back as
 * true for any nonzero value, and a null nombre round-trips as SQL NULL. PlantasActivity lists a
 * building's floors through getPlantasByEdificio and writes each checkbox change back through
 * updateData.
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
 * Room DAO for the Plantas table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlantaDao_Impl implements PlantaDao {
  // The database every statement and query runs against; its transactions wrap each write below.
  private final RoomDatabase __db;

  // Shared by insertData and insertAll.
  private final EntityInsertionAdapter<Planta> __insertionAdapterOfPlanta;

  // Keyed on id alone; used by deleteData.
  private final EntityDeletionOrUpdateAdapter<Planta> __deletionAdapterOfPlanta;

  // Keyed on id; used by updateData.
  private final EntityDeletionOrUpdateAdapter<Planta> __updateAdapterOfPlanta;

  // Used only by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlantaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanta = new EntityInsertionAdapter<Planta>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a Planta whose id already exists makes the insert throw a constraint
        // error. The id is bound as given and never generated, so callers must supply it.
        return "INSERT OR ABORT INTO `Plantas` (`id`,`nombre`,`idEdificio`,`selected`,`sync`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Planta value) {
        stmt.bindLong(1, value.getId());
        // A Planta with no name still inserts, and it reads back as null.
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        stmt.bindLong(3, value.getIdEdificio());
        // A boolean becomes 1 or 0, so selected true binds 1. The selected = 1 and sync = 0
        // queries below depend on exactly these two values.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfPlanta = new EntityDeletionOrUpdateAdapter<Planta>(__db) {
      @Override
      protected String createQuery() {
        // Only the id matters: the other fields of the Planta passed in are ignored, and an id
        // with no matching row deletes nothing.
        return "DELETE FROM `Plantas` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Planta value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlanta = new EntityDeletionOrUpdateAdapter<Planta>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice from getId, at position 1 in SET and at position 6 in WHERE, so
        // the row keeps its key. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Plantas` SET `id` = ?,`nombre` = ?,`idEdificio` = ?,`selected` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Planta value) {
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        stmt.bindLong(3, value.getIdEdificio());
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every floor goes, including pending selections not yet uploaded.
        final String _query = "DELETE FROM Plantas";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Planta data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanta.insert(data);
      // Reached only if the insert returned. A throw skips this line, so endTransaction in the
      // finally rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Planta... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so one existing id rolls back the whole batch, not just
      // that item. An empty array inserts nothing.
      __insertionAdapterOfPlanta.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Planta data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlanta.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Planta data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by the object's id, and all five columns are overwritten with the
      // object's current values.
      __updateAdapterOfPlanta.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is not used.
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
  public List<Planta> getPlantas() {
    final String _sql = "SELECT * FROM Plantas";
    // Pooled query with zero arguments; it is released along with the cursor in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor as returned rather than copying it first; null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the order of SELECT *
      // columns. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<Planta> _result = new ArrayList<Planta>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Planta _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        // Each returned Planta is a new object, so its setters change nothing in the table until
        // it is passed to updateData.
        _item = new Planta(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query then released; both run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planta> getPendingSyncPlantas() {
    // Returns the floors whose sync column is 0, such as one whose checkbox was changed in
    // PlantasActivity, which clears sync before updating.
    final String _sql = "SELECT * FROM Plantas WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planta> _result = new ArrayList<Planta>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Planta _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planta(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planta> getPlanta(final int id) {
    final String _sql = "SELECT * FROM Plantas WHERE id = ?";
    // One bind argument. Because id is the primary key, the list holds at most one Planta, and it
    // is empty when the id is unknown.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planta> _result = new ArrayList<Planta>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Planta _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planta(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planta> getSelectedPlantasByEdificio(final int idEdificio) {
    // Both filters must hold. For idEdificio 3 with floors A stored as selected = 1 and B as
    // selected = 0, only A is returned.
    final String _sql = "SELECT * FROM Plantas WHERE idEdificio = ? AND selected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planta> _result = new ArrayList<Planta>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Planta _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planta(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Planta> getPlantasByEdificio(final int idEdificio) {
    // Every floor of the building, selected or not; PlantasActivity builds one checkbox per
    // returned row.
    final String _sql = "SELECT * FROM Plantas WHERE idEdificio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Planta> _result = new ArrayList<Planta>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Planta _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item = new Planta(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpSelected,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is an int, a String or a boolean, all of which Room maps without
    // converters.
    return Collections.emptyList();
  }
}
