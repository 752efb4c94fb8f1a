/*
 * Stores and reads AltaHospitalaria rows in the AltasHospitalarias table through Room, using the
 * RoomDatabase given to the constructor. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and a reusable delete-all statement. Each write method runs its
 * statement in a transaction that is marked successful only after the statement returns, so an
 * exception rolls the write back. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery, turns each cursor row into a new AltaHospitalaria, and closes the cursor and
 * returns the query in a finally block. Three reads keep only rows with idEstado below 3, filtered
 * by building either directly or through selected Zonas or Plantas.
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
 * Implements AltaHospitalariaDao. Each instance method works only through the database from the
 * constructor and the adapters and shared statement built there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AltaHospitalariaDao_Impl implements AltaHospitalariaDao {
  // Database that every transaction, adapter and cursor in this class runs against.
  private final RoomDatabase __db;

  // Writes a whole AltaHospitalaria with INSERT OR ABORT; insertData and insertAll both use it.
  private final EntityInsertionAdapter<AltaHospitalaria> __insertionAdapterOfAltaHospitalaria;

  // Deletes by primary key only, so none of the other fields of the passed object are read.
  private final EntityDeletionOrUpdateAdapter<AltaHospitalaria> __deletionAdapterOfAltaHospitalaria;

  // Rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<AltaHospitalaria> __updateAdapterOfAltaHospitalaria;

  // Statement that empties the table; it is acquired and released around each deleteAll call so it
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AltaHospitalariaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAltaHospitalaria = new EntityInsertionAdapter<AltaHospitalaria>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a row whose id already exists makes SQLite abort this statement and raise
        // an error rather than replace the row. The nine placeholders are filled by bind in the
        // column order listed here.
        return "INSERT OR ABORT INTO `AltasHospitalarias` (`id`,`idEdificio`,`idPlanta`,`idZona`,`idSubzona`,`descripcion`,`horaEstimada`,`prioridad`,`idEstado`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AltaHospitalaria value) {
        // Indexes start at 1 and follow the column list above. The id is bound exactly as given,
        // so an id chosen by the caller is stored unchanged.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdPlanta());
        stmt.bindLong(4, value.getIdZona());
        stmt.bindLong(5, value.getIdSubzona());
        // descripcion and prioridad are the only values that may be null; a null is written with
        // bindNull so the column holds SQL NULL.
        if (value.getDescripcion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescripcion());
        }
        // horaEstimada is a long and is bound as one; the int ids are widened to long by bindLong.
        stmt.bindLong(7, value.getHoraEstimada());
        if (value.getPrioridad() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrioridad());
        }
        stmt.bindLong(9, value.getIdEstado());
      }
    };
    this.__deletionAdapterOfAltaHospitalaria = new EntityDeletionOrUpdateAdapter<AltaHospitalaria>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `AltasHospitalarias` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AltaHospitalaria value) {
        // Only the id is bound. A row with a different id but equal other fields is left alone,
        // and an id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAltaHospitalaria = new EntityDeletionOrUpdateAdapter<AltaHospitalaria>(__db) {
      @Override
      protected String createQuery() {
        // The SET list includes id itself, and the WHERE clause finds the row by that same id.
        return "UPDATE OR ABORT `AltasHospitalarias` SET `id` = ?,`idEdificio` = ?,`idPlanta` = ?,`idZona` = ?,`idSubzona` = ?,`descripcion` = ?,`horaEstimada` = ?,`prioridad` = ?,`idEstado` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AltaHospitalaria value) {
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
        stmt.bindLong(7, value.getHoraEstimada());
        if (value.getPrioridad() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrioridad());
        }
        stmt.bindLong(9, value.getIdEstado());
        // Parameter 10 is the WHERE id and carries the same value as parameter 1, so an update
        // never moves a row to another id. Example: an object with id 7 binds 7 at positions 1 and
        // 10 and changes only row 7.
        stmt.bindLong(10, value.getId());
      }
    };
    // Held for the life of this object; acquire hands out the compiled statement and release
    // returns it for the next call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its state or building.
        final String _query = "DELETE FROM AltasHospitalarias";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final AltaHospitalaria data) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction. If it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // With the ABORT conflict rule, an id that is already in the table makes this call throw.
      __insertionAdapterOfAltaHospitalaria.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AltaHospitalaria... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given objects go into one transaction. If one fails, for example the third has a
      // duplicate id, the first two are rolled back as well. An empty array inserts nothing.
      __insertionAdapterOfAltaHospitalaria.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final AltaHospitalaria data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE; an id with no matching row is not an
      // error.
      __deletionAdapterOfAltaHospitalaria.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final AltaHospitalaria data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for the object's id; if no row has that id, nothing changes and no
      // exception is raised.
      __updateAdapterOfAltaHospitalaria.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, and this method discards that
        // count.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads the whole table with no filter and no ORDER BY, so the list comes back in whatever order
  // SQLite returns.
  @Override
  public List<AltaHospitalaria> getAltasHospitalarias() {
    final String _sql = "SELECT * FROM AltasHospitalarias";
    // 0 is the number of bind arguments. The query object comes from a shared pool and goes back
    // to it through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * works whatever
      // the table's column order. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfHoraEstimada = CursorUtil.getColumnIndexOrThrow(_cursor, "horaEstimada");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<AltaHospitalaria> _result = new ArrayList<AltaHospitalaria>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltaHospitalaria _item;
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
        // isNull is checked first so that a NULL descripcion stays null in the object.
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final long _tmpHoraEstimada;
        // horaEstimada is the one long column and is read with getLong to keep its full range.
        _tmpHoraEstimada = _cursor.getLong(_cursorIndexOfHoraEstimada);
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        // The constructor takes prioridad after horaEstimada, which is the table order.
        _item = new AltaHospitalaria(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpHoraEstimada,_tmpPrioridad,_tmpIdEstado);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  // The building id is checked against Zonas.idEdificio, not AltasHospitalarias.idEdificio. A row
  // whose zone belongs to that building is returned even if the row's own idEdificio differs.
  @Override
  public List<AltaHospitalaria> getAltasHospitalariasAbiertasBySelectedZonas(final int idEdificio) {
    // The rows are read by position, not name, and prioridad comes before horaEstimada here,
    // unlike the table order. The SELECT list and the getInt/getString indices below must change
    // together. Only rows whose zone of the building has selected = 1 and whose idEstado is below 3
    // are returned.
    final String _sql = "SELECT AltasHospitalarias.id, AltasHospitalarias.idEdificio, AltasHospitalarias.idPlanta, AltasHospitalarias.idZona, AltasHospitalarias.idSubzona, AltasHospitalarias.descripcion, AltasHospitalarias.prioridad, AltasHospitalarias.horaEstimada, AltasHospitalarias.idEstado FROM AltasHospitalarias INNER JOIN Zonas ON Zonas.id = AltasHospitalarias.idZona AND Zonas.selected = 1 AND Zonas.idEdificio = ? WHERE AltasHospitalarias.idEstado < 3";
    // One bind argument: the building id at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No lookup by name here. The loop reads fixed positions 0 to 8, as set by the SELECT list.
      final List<AltaHospitalaria> _result = new ArrayList<AltaHospitalaria>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltaHospitalaria _item;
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
        // Position 6 is prioridad and position 7 is horaEstimada.
        if (_cursor.isNull(6)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(6);
        }
        final long _tmpHoraEstimada;
        _tmpHoraEstimada = _cursor.getLong(7);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(8);
        // The values go back in the constructor's own order, with horaEstimada before prioridad.
        _item = new AltaHospitalaria(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpHoraEstimada,_tmpPrioridad,_tmpIdEstado);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // As in the zone query, the building id is checked against the joined table, here
  // Plantas.idEdificio, and not against the row's own idEdificio.
  @Override
  public List<AltaHospitalaria> getAltasHospitalariasAbiertasBySelectedPlantas(final int idEdificio) {
    // Same positional layout as the zone query, but filtered by the selected flag on the
    // building's Plantas through idPlanta. The column order must stay in step with the indices
    // below.
    final String _sql = "SELECT AltasHospitalarias.id, AltasHospitalarias.idEdificio, AltasHospitalarias.idPlanta, AltasHospitalarias.idZona, AltasHospitalarias.idSubzona, AltasHospitalarias.descripcion, AltasHospitalarias.prioridad, AltasHospitalarias.horaEstimada, AltasHospitalarias.idEstado FROM AltasHospitalarias INNER JOIN Plantas ON Plantas.id = AltasHospitalarias.idPlanta AND Plantas.selected = 1 AND Plantas.idEdificio = ? WHERE AltasHospitalarias.idEstado < 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty when the building has no selected Plantas or when none of their rows has idEstado
      // below 3.
      final List<AltaHospitalaria> _result = new ArrayList<AltaHospitalaria>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltaHospitalaria _item;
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
        final long _tmpHoraEstimada;
        _tmpHoraEstimada = _cursor.getLong(7);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(8);
        _item = new AltaHospitalaria(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpHoraEstimada,_tmpPrioridad,_tmpIdEstado);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the row's own idEdificio with no join, so the selected flags of Zonas and Plantas
  // play no part. Example: idEdificio 4 returns the rows of building 4 whose idEstado is below 3,
  // such as 0, 1 or 2.
  @Override
  public List<AltaHospitalaria> getAltasHospitalariasAbiertas(final int idEdificio) {
    final String _sql = "SELECT * FROM AltasHospitalarias WHERE idEstado < 3 AND idEdificio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads by column name, as getAltasHospitalarias does, because SELECT * fixes no column
      // order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfHoraEstimada = CursorUtil.getColumnIndexOrThrow(_cursor, "horaEstimada");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final List<AltaHospitalaria> _result = new ArrayList<AltaHospitalaria>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltaHospitalaria _item;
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
        final long _tmpHoraEstimada;
        _tmpHoraEstimada = _cursor.getLong(_cursorIndexOfHoraEstimada);
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        _item = new AltaHospitalaria(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpHoraEstimada,_tmpPrioridad,_tmpIdEstado);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list rather than a single object: empty when no row has this id, otherwise one entry
  // per matching row.
  @Override
  public List<AltaHospitalaria> getAltaHospitalaria(final int id) {
    final String _sql = "SELECT * FROM AltasHospitalarias WHERE id = ?";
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
      final int _cursorIndexOfHoraEstimada = CursorUtil.getColumnIndexOrThrow(_cursor, "horaEstimada");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final List<AltaHospitalaria> _result = new ArrayList<AltaHospitalaria>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltaHospitalaria _item;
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
        final long _tmpHoraEstimada;
        _tmpHoraEstimada = _cursor.getLong(_cursorIndexOfHoraEstimada);
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        _item = new AltaHospitalaria(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpDescripcion,_tmpHoraEstimada,_tmpPrioridad,_tmpIdEstado);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no Room type converter is needed here; every column is read and written as an
  // int, a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
