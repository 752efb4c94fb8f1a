/*
 * Implements EdificioDao over the Edificios table with Room. Three entity adapters and one shared
 * delete-all statement are built once in the constructor on the same database, and each write
 * method wraps its adapter call in its own transaction. Each read method binds its arguments into
 * a RoomSQLiteQuery taken from Room's pool and runs it. It turns every cursor row into an Edificio
 * by column name, then closes the cursor and releases the query in a finally block. Booleans
 * travel as 1/0 integers, and nombre is the only column handled as nullable.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class EdificioDao_Impl implements EdificioDao {
  // The database every adapter and query is built on. Each method first calls
  // assertNotSuspendingTransaction, which throws when the thread is inside a coroutine-bound Room
  // transaction, before touching it.
  private final RoomDatabase __db;

  // Writes all eight columns. Because the statement is INSERT OR ABORT, inserting an id that
  // already exists raises a constraint exception instead of replacing the row.
  private final EntityInsertionAdapter<Edificio> __insertionAdapterOfEdificio;

  // Deletes by primary key only, so every field but id is ignored, and an id with no row deletes
  // nothing.
  private final EntityDeletionOrUpdateAdapter<Edificio> __deletionAdapterOfEdificio;

  // Rewrites every column of the row whose id matches. The id is bound twice, once as a new value
  // and once as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<Edificio> __updateAdapterOfEdificio;

  // Reused for each deleteAll call through acquire and release rather than compiled anew each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EdificioDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEdificio = new EntityInsertionAdapter<Edificio>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Edificio value) {
        // Parameter positions 1 to 8 follow the column list in createQuery below, so reordering
        // one without the other stores values in the wrong columns.
        statement.bindLong(1, value.getId());
        // A null nombre is stored as SQL NULL rather than passed to bindString.
        if (value.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNombre());
        }
        // Stored as doubles, but the queries below read them back with getFloat, so what returns
        // has float precision.
        statement.bindDouble(3, value.getLat());
        statement.bindDouble(4, value.getLng());
        statement.bindLong(5, value.getTipoFichajeTareas());
        final int _tmp;
        // Booleans are kept as integers, 1 for true and 0 for false; the readers treat any
        // non-zero value as true.
        _tmp = value.isIndicarPlantaZona() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, value.getTipoFichajeAltasHospitalarias());
        final int _tmp_1;
        _tmp_1 = value.isChequearTareasSimple() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Edificios` (`id`,`nombre`,`lat`,`lng`,`tipoFichajeTareas`,`indicarPlantaZona`,`tipoFichajeAltasHospitalarias`,`chequearTareasSimple`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfEdificio = new EntityDeletionOrUpdateAdapter<Edificio>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Edificio value) {
        // Only parameter 1 exists, matching the single placeholder in the DELETE.
        statement.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Edificios` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfEdificio = new EntityDeletionOrUpdateAdapter<Edificio>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Edificio value) {
        // Parameter 1 sets id to its own current value, so this update never moves a row to
        // another key.
        statement.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNombre());
        }
        statement.bindDouble(3, value.getLat());
        statement.bindDouble(4, value.getLng());
        statement.bindLong(5, value.getTipoFichajeTareas());
        final int _tmp;
        _tmp = value.isIndicarPlantaZona() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, value.getTipoFichajeAltasHospitalarias());
        final int _tmp_1;
        _tmp_1 = value.isChequearTareasSimple() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // Parameter 9 is the WHERE id; if no row has it, the update changes nothing and raises no
        // error.
        statement.bindLong(9, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Edificios` SET `id` = ?,`nombre` = ?,`lat` = ?,`lng` = ?,`tipoFichajeTareas` = ?,`indicarPlantaZona` = ?,`tipoFichajeAltasHospitalarias` = ?,`chequearTareasSimple` = ? WHERE `id` = ?";
      }
    };
    // Clears the whole table with no condition, so it takes no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Edificios";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Edificio data) {
    // All four write methods share this shape. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEdificio.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Edificio... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row goes in one transaction, so a duplicate id anywhere in the array rolls back the
      // rows of that call already inserted. An empty array inserts nothing and commits.
      __insertionAdapterOfEdificio.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Edificio data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were affected, and that count is dropped here.
      __deletionAdapterOfEdificio.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Edificio data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEdificio.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the outer finally returns it to
    // the shared slot even when the delete or the transaction throws.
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
  public List<Edificio> getEdificios() {
    // Sorted by name in ascending order, and SQLite puts rows with a NULL name first.
    final String _sql = "SELECT * FROM Edificios ORDER BY nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once per query rather than per row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTipoFichajeTareas = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeTareas");
      final int _cursorIndexOfIndicarPlantaZona = CursorUtil.getColumnIndexOrThrow(_cursor, "indicarPlantaZona");
      final int _cursorIndexOfTipoFichajeAltasHospitalarias = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeAltasHospitalarias");
      final int _cursorIndexOfChequearTareasSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "chequearTareasSimple");
      // The list is sized from the row count up front, and it comes back empty, not null, when the
      // table has no rows.
      final List<Edificio> _result = new ArrayList<Edificio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Edificio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        // A NULL name stays null in the Edificio rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final float _tmpLat;
        // The coordinates are narrowed to float here, even though they were written with
        // bindDouble.
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLng;
        _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
        final int _tmpTipoFichajeTareas;
        _tmpTipoFichajeTareas = _cursor.getInt(_cursorIndexOfTipoFichajeTareas);
        final boolean _tmpIndicarPlantaZona;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIndicarPlantaZona);
        // Any stored value other than 0 reads back as true, for example 2 as well as 1.
        _tmpIndicarPlantaZona = _tmp != 0;
        final int _tmpTipoFichajeAltasHospitalarias;
        _tmpTipoFichajeAltasHospitalarias = _cursor.getInt(_cursorIndexOfTipoFichajeAltasHospitalarias);
        final boolean _tmpChequearTareasSimple;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChequearTareasSimple);
        _tmpChequearTareasSimple = _tmp_1 != 0;
        // The constructor arguments follow column order: id, name, lat, lng, the first tipo value,
        // the plant/zone flag, the second tipo value and the simple-check flag.
        _item = new Edificio(_tmpId,_tmpNombre,_tmpLat,_tmpLng,_tmpTipoFichajeTareas,_tmpIndicarPlantaZona,_tmpTipoFichajeAltasHospitalarias,_tmpChequearTareasSimple);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path, including
      // exceptions thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Edificio> getEdificio(final int id) {
    // Returns a list rather than a single row, so a missing id yields an empty list instead of
    // null.
    final String _sql = "SELECT * FROM Edificios WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTipoFichajeTareas = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeTareas");
      final int _cursorIndexOfIndicarPlantaZona = CursorUtil.getColumnIndexOrThrow(_cursor, "indicarPlantaZona");
      final int _cursorIndexOfTipoFichajeAltasHospitalarias = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeAltasHospitalarias");
      final int _cursorIndexOfChequearTareasSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "chequearTareasSimple");
      final List<Edificio> _result = new ArrayList<Edificio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Edificio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLng;
        _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
        final int _tmpTipoFichajeTareas;
        _tmpTipoFichajeTareas = _cursor.getInt(_cursorIndexOfTipoFichajeTareas);
        final boolean _tmpIndicarPlantaZona;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIndicarPlantaZona);
        _tmpIndicarPlantaZona = _tmp != 0;
        final int _tmpTipoFichajeAltasHospitalarias;
        _tmpTipoFichajeAltasHospitalarias = _cursor.getInt(_cursorIndexOfTipoFichajeAltasHospitalarias);
        final boolean _tmpChequearTareasSimple;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChequearTareasSimple);
        _tmpChequearTareasSimple = _tmp_1 != 0;
        _item = new Edificio(_tmpId,_tmpNombre,_tmpLat,_tmpLng,_tmpTipoFichajeTareas,_tmpIndicarPlantaZona,_tmpTipoFichajeAltasHospitalarias,_tmpChequearTareasSimple);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Edificio> getEdificioByNombre(final String nombre) {
    final String _sql = "SELECT * FROM Edificios WHERE nombre = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nombre binds NULL, and nombre = NULL is never true in SQL, so that call returns an
    // empty list even when some rows have a NULL name.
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
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTipoFichajeTareas = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeTareas");
      final int _cursorIndexOfIndicarPlantaZona = CursorUtil.getColumnIndexOrThrow(_cursor, "indicarPlantaZona");
      final int _cursorIndexOfTipoFichajeAltasHospitalarias = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeAltasHospitalarias");
      final int _cursorIndexOfChequearTareasSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "chequearTareasSimple");
      final List<Edificio> _result = new ArrayList<Edificio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Edificio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLng;
        _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
        final int _tmpTipoFichajeTareas;
        _tmpTipoFichajeTareas = _cursor.getInt(_cursorIndexOfTipoFichajeTareas);
        final boolean _tmpIndicarPlantaZona;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIndicarPlantaZona);
        _tmpIndicarPlantaZona = _tmp != 0;
        final int _tmpTipoFichajeAltasHospitalarias;
        _tmpTipoFichajeAltasHospitalarias = _cursor.getInt(_cursorIndexOfTipoFichajeAltasHospitalarias);
        final boolean _tmpChequearTareasSimple;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChequearTareasSimple);
        _tmpChequearTareasSimple = _tmp_1 != 0;
        _item = new Edificio(_tmpId,_tmpNombre,_tmpLat,_tmpLng,_tmpTipoFichajeTareas,_tmpIndicarPlantaZona,_tmpTipoFichajeAltasHospitalarias,_tmpChequearTareasSimple);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getEdificiosArray() {
    // No ORDER BY is given, so the names come back in whatever order SQLite yields, unlike
    // getEdificios, which sorts them.
    final String _sql = "SELECT nombre FROM Edificios";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count and filled by a running index, so each row lands in
      // one slot and rows with a NULL name leave a null entry.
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

  @Override
  public List<Edificio> getEdificiosById(final int[] id) {
    // One placeholder per id, each bound to its id. A null array binds NULL to a single
    // placeholder, and IN (NULL) is true for no row, so the result is empty.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * FROM Edificios WHERE id IN (");
    // For example, ids {3, 7} give a size of 2, the SQL becomes IN (?,?), and 3 is bound at
    // position 1 and 7 at position 2.
    final int _inputSize = (id == null ? 1 : id.length);
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(") ORDER BY nombre");
    final String _sql = stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query is acquired with room for exactly as many arguments as placeholders were appended.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : id) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    // From here on, mapping the rows is the same as in getEdificios, so the results are ordered by
    // name.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTipoFichajeTareas = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeTareas");
      final int _cursorIndexOfIndicarPlantaZona = CursorUtil.getColumnIndexOrThrow(_cursor, "indicarPlantaZona");
      final int _cursorIndexOfTipoFichajeAltasHospitalarias = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeAltasHospitalarias");
      final int _cursorIndexOfChequearTareasSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "chequearTareasSimple");
      final List<Edificio> _result = new ArrayList<Edificio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Edificio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLng;
        _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
        final int _tmpTipoFichajeTareas;
        _tmpTipoFichajeTareas = _cursor.getInt(_cursorIndexOfTipoFichajeTareas);
        final boolean _tmpIndicarPlantaZona;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIndicarPlantaZona);
        _tmpIndicarPlantaZona = _tmp != 0;
        final int _tmpTipoFichajeAltasHospitalarias;
        _tmpTipoFichajeAltasHospitalarias = _cursor.getInt(_cursorIndexOfTipoFichajeAltasHospitalarias);
        final boolean _tmpChequearTareasSimple;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChequearTareasSimple);
        _tmpChequearTareasSimple = _tmp_1 != 0;
        _item = new Edificio(_tmpId,_tmpNombre,_tmpLat,_tmpLng,_tmpTipoFichajeTareas,_tmpIndicarPlantaZona,_tmpTipoFichajeAltasHospitalarias,_tmpChequearTareasSimple);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Edificio> getEdificiosNotById(final int[] id) {
    // With a null array NOT id IN (NULL) is NULL for every row, so this also returns an empty
    // list, not the whole table.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    // For example, ids {3, 7} return every building whose id is neither 3 nor 7, sorted by name.
    stringBuilder.append("SELECT * FROM Edificios WHERE NOT id IN (");
    final int _inputSize = (id == null ? 1 : id.length);
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(") ORDER BY nombre");
    final String _sql = stringBuilder.toString();
    // The argument count equals the number of placeholders, so it matches the IN list built above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : id) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTipoFichajeTareas = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeTareas");
      final int _cursorIndexOfIndicarPlantaZona = CursorUtil.getColumnIndexOrThrow(_cursor, "indicarPlantaZona");
      final int _cursorIndexOfTipoFichajeAltasHospitalarias = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFichajeAltasHospitalarias");
      final int _cursorIndexOfChequearTareasSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "chequearTareasSimple");
      final List<Edificio> _result = new ArrayList<Edificio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Edificio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final float _tmpLat;
        _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        final float _tmpLng;
        _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
        final int _tmpTipoFichajeTareas;
        _tmpTipoFichajeTareas = _cursor.getInt(_cursorIndexOfTipoFichajeTareas);
        final boolean _tmpIndicarPlantaZona;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIndicarPlantaZona);
        _tmpIndicarPlantaZona = _tmp != 0;
        final int _tmpTipoFichajeAltasHospitalarias;
        _tmpTipoFichajeAltasHospitalarias = _cursor.getInt(_cursorIndexOfTipoFichajeAltasHospitalarias);
        final boolean _tmpChequearTareasSimple;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChequearTareasSimple);
        _tmpChequearTareasSimple = _tmp_1 != 0;
        _item = new Edificio(_tmpId,_tmpNombre,_tmpLat,_tmpLng,_tmpTipoFichajeTareas,_tmpIndicarPlantaZona,_tmpTipoFichajeAltasHospitalarias,_tmpChequearTareasSimple);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list is returned because the entity's columns are all plain types that need no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
