/*
 * Maps PeticionServicio objects to rows of the PeticionesServicio table through Room, with one
 * table access per call. The constructor builds the write statements once. The insert and update
 * adapters bind all fourteen columns in the same order, the delete adapter binds only id, and a
 * shared statement deletes every row. Each write method opens its own transaction and marks it
 * successful only after the statement runs, so a failure rolls it back. The three read methods run
 * a SELECT, find each column by name, copy each row into a new PeticionServicio and set opened
 * after the constructor call.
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
 * Room implementation of PeticionServicioDao whose methods all rely on __db and the adapters built
 * in the constructor, so it must be created with the database that holds the PeticionesServicio
 * table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PeticionServicioDao_Impl implements PeticionServicioDao {
  // Database that runs every statement and owns the transactions begun by the write methods.
  private final RoomDatabase __db;

  // Builds the INSERT used by insertData and insertAll; positions 1 to 14 bound in bind must
  // follow the column list in createQuery.
  private final EntityInsertionAdapter<PeticionServicio> __insertionAdapterOfPeticionServicio;

  // Deletes by id alone, so only the id of the object passed to deleteData matters.
  private final EntityDeletionOrUpdateAdapter<PeticionServicio> __deletionAdapterOfPeticionServicio;

  // Rewrites every column of the row whose id matches, binding fifteen values, the last being the
  // id for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PeticionServicio> __updateAdapterOfPeticionServicio;

  // Reusable statement for deleteAll; acquire hands out the compiled statement and release must
  // give it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PeticionServicioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeticionServicio = new EntityInsertionAdapter<PeticionServicio>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception. insertData
        // and insertAll then never reach setTransactionSuccessful, so the whole transaction is
        // rolled back, including rows insertAll had already written.
        return "INSERT OR ABORT INTO `PeticionesServicio` (`id`,`idEdificio`,`idPlanta`,`idZona`,`idSubzona`,`tipo`,`prioridad`,`asunto`,`descripcion`,`idEstado`,`nombreActivo`,`fechaInicio`,`fechaLimite`,`opened`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicio value) {
        // The numeric id fields are bound directly with bindLong, with no null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdPlanta());
        stmt.bindLong(4, value.getIdZona());
        stmt.bindLong(5, value.getIdSubzona());
        // Text columns get an explicit SQL NULL when the getter returns null, so null is never
        // passed to bindString.
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getPrioridad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrioridad());
        }
        if (value.getAsunto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAsunto());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescripcion());
        }
        // idEstado is bound as a plain number; getPeticionesServicioAbiertas later filters on it
        // with idEstado < 3.
        stmt.bindLong(10, value.getIdEstado());
        if (value.getNombreActivo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNombreActivo());
        }
        // Both dates are stored as integers unchanged, with no conversion on the way in or out.
        stmt.bindLong(12, value.getFechaInicio());
        stmt.bindLong(13, value.getFechaLimite());
        final int _tmp;
        // opened is stored as 1 for true and 0 for false; the read methods turn any non-zero value
        // back into true.
        _tmp = value.opened ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfPeticionServicio = new EntityDeletionOrUpdateAdapter<PeticionServicio>(__db) {
      @Override
      protected String createQuery() {
        // Only the id picks the row; if no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `PeticionesServicio` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicio value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPeticionServicio = new EntityDeletionOrUpdateAdapter<PeticionServicio>(__db) {
      @Override
      protected String createQuery() {
        // The SET list repeats the insert column order, and id is set to the same value it is
        // matched on, so the row keeps its id.
        return "UPDATE OR ABORT `PeticionesServicio` SET `id` = ?,`idEdificio` = ?,`idPlanta` = ?,`idZona` = ?,`idSubzona` = ?,`tipo` = ?,`prioridad` = ?,`asunto` = ?,`descripcion` = ?,`idEstado` = ?,`nombreActivo` = ?,`fechaInicio` = ?,`fechaLimite` = ?,`opened` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicio value) {
        // Positions 1 to 14 mirror the insert binding exactly; a column added to one must be added
        // to the other at the same position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdPlanta());
        stmt.bindLong(4, value.getIdZona());
        stmt.bindLong(5, value.getIdSubzona());
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getPrioridad() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrioridad());
        }
        if (value.getAsunto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAsunto());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescripcion());
        }
        stmt.bindLong(10, value.getIdEstado());
        if (value.getNombreActivo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNombreActivo());
        }
        stmt.bindLong(12, value.getFechaInicio());
        stmt.bindLong(13, value.getFechaLimite());
        final int _tmp;
        _tmp = value.opened ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // Position 15 feeds WHERE id = ?. With id 42 the statement rewrites row 42 and no other,
        // and it touches no row if 42 is absent.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM PeticionesServicio";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final PeticionServicio data) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the statement returns normally, and
    // endTransaction in finally then commits, or rolls back after an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeticionServicio.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final PeticionServicio... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: either all of datas is stored or, if any insert
      // aborts, none is. An empty array runs no insert and commits an empty transaction.
      __insertionAdapterOfPeticionServicio.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final PeticionServicio data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the count of affected rows it returns is
      // discarded.
      __deletionAdapterOfPeticionServicio.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final PeticionServicio data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is discarded, so updating an object whose id is not in the table
      // passes silently.
      __updateAdapterOfPeticionServicio.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed, but the count is not used.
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
  public List<PeticionServicio> getPeticionesServicio() {
    // The order in which SELECT * returns columns does not matter, because each index below is
    // looked up by name.
    final String _sql = "SELECT * FROM PeticionesServicio";
    // Acquires a pooled query object with zero bind arguments; it must be released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these
      // fourteen names fails here instead of yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final int _cursorIndexOfAsunto = CursorUtil.getColumnIndexOrThrow(_cursor, "asunto");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfNombreActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreActivo");
      final int _cursorIndexOfFechaInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaInicio");
      final int _cursorIndexOfFechaLimite = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaLimite");
      final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
      // The list is sized to the row count up front; with no rows the method returns an empty
      // list, never null.
      final List<PeticionServicio> _result = new ArrayList<PeticionServicio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final String _tmpTipo;
        // Each string column is checked with isNull first, so a stored NULL comes back as a Java
        // null without calling getString.
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        final String _tmpAsunto;
        if (_cursor.isNull(_cursorIndexOfAsunto)) {
          _tmpAsunto = null;
        } else {
          _tmpAsunto = _cursor.getString(_cursorIndexOfAsunto);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final String _tmpNombreActivo;
        if (_cursor.isNull(_cursorIndexOfNombreActivo)) {
          _tmpNombreActivo = null;
        } else {
          _tmpNombreActivo = _cursor.getString(_cursorIndexOfNombreActivo);
        }
        final long _tmpFechaInicio;
        _tmpFechaInicio = _cursor.getLong(_cursorIndexOfFechaInicio);
        final long _tmpFechaLimite;
        _tmpFechaLimite = _cursor.getLong(_cursorIndexOfFechaLimite);
        final PeticionServicio _item;
        // The arguments follow the constructor's parameter order, not the column order:
        // descripcion comes before idEstado and asunto after it. Keep this order in step with the
        // constructor, since swapping the two strings still compiles.
        _item = new PeticionServicio(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpTipo,_tmpPrioridad,_tmpDescripcion,_tmpIdEstado,_tmpAsunto,_tmpNombreActivo,_tmpFechaInicio,_tmpFechaLimite);
        // opened is not a constructor parameter, so it is written to the field after construction
        // from the stored integer.
        final boolean _tmpOpened;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpened);
        // Any non-zero value maps to true, so 1 gives true and 0 gives false, matching how bind
        // stores the flag.
        _tmpOpened = _tmp != 0;
        _item.opened = _tmpOpened;
        _result.add(_item);
      }
      // The list holds one object per row in cursor order; with no ORDER BY, that order is
      // whatever SQLite returns.
      return _result;
    } finally {
      // Closing the cursor and releasing the query object in finally frees both even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicio> getPeticionesServicioAbiertas(final int idEdificio) {
    // Only rows with the given idEdificio and an idEstado below 3 are returned. With idEdificio 7,
    // a row with idEstado 2 is included, while a row with idEstado 3 or more, or with another
    // idEdificio, is left out.
    final String _sql = "SELECT * FROM PeticionesServicio WHERE idEstado < 3 AND idEdificio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at position 1, and the query object was acquired with room
    // for exactly one argument.
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getPeticionesServicio, each lookup fails at once if the filtered result lacks one of
      // the fourteen columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfIdSubzona = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubzona");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final int _cursorIndexOfAsunto = CursorUtil.getColumnIndexOrThrow(_cursor, "asunto");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfNombreActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreActivo");
      final int _cursorIndexOfFechaInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaInicio");
      final int _cursorIndexOfFechaLimite = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaLimite");
      final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
      final List<PeticionServicio> _result = new ArrayList<PeticionServicio>(_cursor.getCount());
      // Row mapping is the same as in getPeticionesServicio, so a change to one copy must be made
      // in all three read methods.
      while(_cursor.moveToNext()) {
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
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        final String _tmpAsunto;
        if (_cursor.isNull(_cursorIndexOfAsunto)) {
          _tmpAsunto = null;
        } else {
          _tmpAsunto = _cursor.getString(_cursorIndexOfAsunto);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final String _tmpNombreActivo;
        if (_cursor.isNull(_cursorIndexOfNombreActivo)) {
          _tmpNombreActivo = null;
        } else {
          _tmpNombreActivo = _cursor.getString(_cursorIndexOfNombreActivo);
        }
        final long _tmpFechaInicio;
        _tmpFechaInicio = _cursor.getLong(_cursorIndexOfFechaInicio);
        final long _tmpFechaLimite;
        _tmpFechaLimite = _cursor.getLong(_cursorIndexOfFechaLimite);
        final PeticionServicio _item;
        // Same argument order as in getPeticionesServicio: descripcion before idEstado, asunto
        // after it.
        _item = new PeticionServicio(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpTipo,_tmpPrioridad,_tmpDescripcion,_tmpIdEstado,_tmpAsunto,_tmpNombreActivo,_tmpFechaInicio,_tmpFechaLimite);
        final boolean _tmpOpened;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpened);
        _tmpOpened = _tmp != 0;
        _item.opened = _tmpOpened;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally as in the other reads, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicio> getPeticionServicio(final int id) {
    // Returns a list rather than a single object, and an id with no row gives an empty list.
    final String _sql = "SELECT * FROM PeticionesServicio WHERE id = ?";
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
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final int _cursorIndexOfAsunto = CursorUtil.getColumnIndexOrThrow(_cursor, "asunto");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfNombreActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreActivo");
      final int _cursorIndexOfFechaInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaInicio");
      final int _cursorIndexOfFechaLimite = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaLimite");
      final int _cursorIndexOfOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "opened");
      final List<PeticionServicio> _result = new ArrayList<PeticionServicio>(_cursor.getCount());
      // Loops over every row carrying this id, so the result has one element per matching row.
      while(_cursor.moveToNext()) {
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
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        final String _tmpPrioridad;
        if (_cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpPrioridad = null;
        } else {
          _tmpPrioridad = _cursor.getString(_cursorIndexOfPrioridad);
        }
        final String _tmpAsunto;
        if (_cursor.isNull(_cursorIndexOfAsunto)) {
          _tmpAsunto = null;
        } else {
          _tmpAsunto = _cursor.getString(_cursorIndexOfAsunto);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final String _tmpNombreActivo;
        if (_cursor.isNull(_cursorIndexOfNombreActivo)) {
          _tmpNombreActivo = null;
        } else {
          _tmpNombreActivo = _cursor.getString(_cursorIndexOfNombreActivo);
        }
        final long _tmpFechaInicio;
        _tmpFechaInicio = _cursor.getLong(_cursorIndexOfFechaInicio);
        final long _tmpFechaLimite;
        _tmpFechaLimite = _cursor.getLong(_cursorIndexOfFechaLimite);
        final PeticionServicio _item;
        _item = new PeticionServicio(_tmpId,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpIdSubzona,_tmpTipo,_tmpPrioridad,_tmpDescripcion,_tmpIdEstado,_tmpAsunto,_tmpNombreActivo,_tmpFechaInicio,_tmpFechaLimite);
        final boolean _tmpOpened;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpened);
        _tmpOpened = _tmp != 0;
        // opened is restored after construction here too, from the same 0 or non-zero integer.
        _item.opened = _tmpOpened;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks for this list of type converters; it is empty because every column is read and
  // written as an int, a long, a String or a 0/1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
