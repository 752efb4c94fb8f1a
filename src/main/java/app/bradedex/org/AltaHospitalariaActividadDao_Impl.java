/*
 * Stores and reads AltaHospitalariaActividad objects as rows of the AltasHospitalariasActividades
 * table through a RoomDatabase. The constructor builds one reusable statement holder per kind of
 * write. Each write method wraps its holder's call in a transaction that commits only when
 * setTransactionSuccessful runs before endTransaction. The two read methods run a SELECT ordered
 * by id, find the column positions once by name, and copy each cursor row into a new entity.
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
public final class AltaHospitalariaActividadDao_Impl implements AltaHospitalariaActividadDao {
  private final RoomDatabase __db;

  // Binds the four columns in the order of the INSERT's column list, so the bind indexes 1 to 4
  // must keep matching that list.
  private final EntityInsertionAdapter<AltaHospitalariaActividad> __insertionAdapterOfAltaHospitalariaActividad;

  private final EntityDeletionOrUpdateAdapter<AltaHospitalariaActividad> __deletionAdapterOfAltaHospitalariaActividad;

  private final EntityDeletionOrUpdateAdapter<AltaHospitalariaActividad> __updateAdapterOfAltaHospitalariaActividad;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AltaHospitalariaActividadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAltaHospitalariaActividad = new EntityInsertionAdapter<AltaHospitalariaActividad>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AltaHospitalariaActividad entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdAlta());
        statement.bindLong(3, entity.getIdActividad());
        // A null nombre is bound as SQL NULL, and the read methods turn NULL back into null.
        if (entity.getNombre() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNombre());
        }
      }

      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is inserted with a NULL id
        // while id 5 goes in as 5. OR ABORT makes a constraint conflict throw, which leaves the
        // transaction unmarked so it rolls back.
        return "INSERT OR ABORT INTO `AltasHospitalariasActividades` (`id`,`idAlta`,`idActividad`,`nombre`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    // Deletion matches on id alone, so the other fields of the passed entity have no effect on
    // which row goes.
    this.__deletionAdapterOfAltaHospitalariaActividad = new EntityDeletionOrUpdateAdapter<AltaHospitalariaActividad>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AltaHospitalariaActividad entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `AltasHospitalariasActividades` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfAltaHospitalariaActividad = new EntityDeletionOrUpdateAdapter<AltaHospitalariaActividad>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AltaHospitalariaActividad entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdAlta());
        statement.bindLong(3, entity.getIdActividad());
        if (entity.getNombre() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNombre());
        }
        // Index 5 feeds the WHERE clause, so the row is found by the entity's id and then
        // rewritten with its current values, id included.
        statement.bindLong(5, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `AltasHospitalariasActividades` SET `id` = ?,`idAlta` = ?,`idActividad` = ?,`nombre` = ? WHERE `id` = ?";
      }
    };
    // The statement is shared and reused across calls, so each use must acquire it and then
    // release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AltasHospitalariasActividades";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final AltaHospitalariaActividad data) {
    // If the insert throws, the finally block still calls endTransaction without the success mark,
    // so nothing from this call is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAltaHospitalariaActividad.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AltaHospitalariaActividad... datas) {
    // All rows go in under one transaction, so one failing row rolls back the rows inserted before
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAltaHospitalariaActividad.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final AltaHospitalariaActividad data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAltaHospitalariaActividad.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final AltaHospitalariaActividad data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAltaHospitalariaActividad.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Release sits in the outer finally so the shared statement is returned even when the delete
    // or the transaction throws.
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
  public List<AltaHospitalariaActividad> getAltasHospitalariasActividades() {
    final String _sql = "SELECT * FROM AltasHospitalariasActividades ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // getColumnIndexOrThrow below throws if a column is missing from the result, and an empty
    // table yields an empty list, not null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "idActividad");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      // The list is presized to the cursor's row count, since every row becomes exactly one item.
      final List<AltaHospitalariaActividad> _result = new ArrayList<AltaHospitalariaActividad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AltaHospitalariaActividad _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdActividad;
        _tmpIdActividad = _cursor.getInt(_cursorIndexOfIdActividad);
        final String _tmpNombre;
        // The isNull check keeps a NULL nombre as null rather than reading it as a string.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item = new AltaHospitalariaActividad(_tmpId,_tmpIdAlta,_tmpIdActividad,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AltaHospitalariaActividad> getActividadesByAlta(final int id) {
    final String _sql = "SELECT * FROM AltasHospitalariasActividades WHERE idAlta = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder, idAlta, is bound at index 1, so only rows of that alta come back, in
    // ascending id order.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "idActividad");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<AltaHospitalariaActividad> _result = new ArrayList<AltaHospitalariaActividad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AltaHospitalariaActividad _item;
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
        _item = new AltaHospitalariaActividad(_tmpId,_tmpIdAlta,_tmpIdActividad,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means this DAO needs no type converters: every column maps to an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
