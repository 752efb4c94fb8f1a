/*
 * Stores, changes and reads photo rows of the PeticionesServicioFotos table through a
 * RoomDatabase, implementing PeticionServicioFotoDao. The constructor builds an insert adapter, a
 * delete adapter, an update adapter and a shared delete-all statement, each holding fixed SQL and,
 * for the adapters, a bind routine that copies entity fields into positional parameters. The write
 * methods run these inside a transaction that commits only if the statement finishes without
 * throwing. The four read methods run a SELECT, map each cursor row back to a PeticionServicioFoto
 * with the same column order and null handling, and return a list. Every public DAO method first
 * asserts it is not running inside a suspending transaction.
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
public final class PeticionServicioFotoDao_Impl implements PeticionServicioFotoDao {
  // Database that all adapters, statements and queries run against; the write methods open and
  // close their transactions on it.
  private final RoomDatabase __db;

  // Used for single and varargs inserts; its SQL uses INSERT OR ABORT, so a row whose id already
  // exists makes the insert fail with a constraint error instead of replacing the row.
  private final EntityInsertionAdapter<PeticionServicioFoto> __insertionAdapterOfPeticionServicioFoto;

  // Deletes by primary key only; no other field of the passed object is read.
  private final EntityDeletionOrUpdateAdapter<PeticionServicioFoto> __deletionAdapterOfPeticionServicioFoto;

  // Rewrites every column of the row matched by the entity's id; if no row has that id, nothing
  // changes.
  private final EntityDeletionOrUpdateAdapter<PeticionServicioFoto> __updateAdapterOfPeticionServicioFoto;

  // Statement reused across deleteAll calls; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PeticionServicioFotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeticionServicioFoto = new EntityInsertionAdapter<PeticionServicioFoto>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter indexes 1 to 8 used in bind below, and the
        // update SQL uses the same order; change all three together.
        return "INSERT OR ABORT INTO `PeticionesServicioFotos` (`id`,`idPeticion`,`idUsuario`,`idEstado`,`hora`,`url`,`imagen`,`sync`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioFoto value) {
        // The id is bound exactly as held by the entity, so the caller supplies the key; the
        // database does not pick one here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPeticion());
        stmt.bindLong(3, value.getIdUsuario());
        stmt.bindLong(4, value.getIdEstado());
        stmt.bindLong(5, value.getHora());
        // A null url or imagen is stored as SQL NULL; the read methods turn NULL back into null.
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getImagen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, value.getImagen());
        }
        final int _tmp;
        // SQLite has no boolean type, so sync is written as 1 for true and 0 for false;
        // getPendingSyncFotos depends on this by filtering on sync = 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfPeticionServicioFoto = new EntityDeletionOrUpdateAdapter<PeticionServicioFoto>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `PeticionesServicioFotos` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioFoto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPeticionServicioFoto = new EntityDeletionOrUpdateAdapter<PeticionServicioFoto>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 9 is the WHERE key and parameter 1 sets id; both come from the same getter, so
        // an update cannot move a row to another key.
        return "UPDATE OR ABORT `PeticionesServicioFotos` SET `id` = ?,`idPeticion` = ?,`idUsuario` = ?,`idEstado` = ?,`hora` = ?,`url` = ?,`imagen` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeticionServicioFoto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPeticion());
        stmt.bindLong(3, value.getIdUsuario());
        stmt.bindLong(4, value.getIdEstado());
        stmt.bindLong(5, value.getHora());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getImagen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, value.getImagen());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Same id as parameter 1, used here to find the row to rewrite.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one execution empties the whole table.
        final String _query = "DELETE FROM PeticionesServicioFotos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final PeticionServicioFoto data) {
    // Throws if called while a suspending transaction is active, because this blocking call would
    // not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the transaction back.
      __insertionAdapterOfPeticionServicioFoto.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final PeticionServicioFoto... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so if one fails, for example on a duplicate id, none of
      // the batch is kept; an empty array writes nothing.
      __insertionAdapterOfPeticionServicioFoto.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final PeticionServicioFoto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; an id with no row deletes nothing and
      // does not throw.
      __deletionAdapterOfPeticionServicioFoto.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final PeticionServicioFoto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity; an id with no matching row leaves the table
      // unchanged without an error.
      __updateAdapterOfPeticionServicioFoto.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or the transaction throws.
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
  public List<PeticionServicioFoto> getFotos() {
    // No ORDER BY, so callers must not rely on row order.
    final String _sql = "SELECT * FROM PeticionesServicioFotos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks that the cursor not be copied before return, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Capacity comes from the row count; an empty table yields an empty list rather than null.
      final List<PeticionServicioFoto> _result = new ArrayList<PeticionServicioFoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioFoto _item;
        final int _tmpId;
        // id, idPeticion, idUsuario and idEstado are read as int; hora is the only field read as
        // long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final String _tmpUrl;
        // Checked before reading so that a stored NULL becomes null instead of whatever getString
        // would give.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final byte[] _tmpImagen;
        if (_cursor.isNull(_cursorIndexOfImagen)) {
          _tmpImagen = null;
        } else {
          _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
        }
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value counts as synced, matching the 1 or 0 written by the adapters.
        _tmpSync = _tmp != 0;
        // Argument order must follow the PeticionServicioFoto constructor: id, idPeticion,
        // idUsuario, idEstado, hora, url, imagen, sync.
        _item = new PeticionServicioFoto(_tmpId,_tmpIdPeticion,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicioFoto> getFotosById(final int id) {
    // Filters on idPeticion, not on the row's own id, so it can return many photos; for example,
    // an argument of 7 returns every photo whose idPeticion is 7.
    final String _sql = "SELECT * FROM PeticionesServicioFotos WHERE idPeticion = ?";
    // 1 is the number of bind arguments the pooled query must hold; the single argument goes to
    // index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<PeticionServicioFoto> _result = new ArrayList<PeticionServicioFoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final byte[] _tmpImagen;
        if (_cursor.isNull(_cursorIndexOfImagen)) {
          _tmpImagen = null;
        } else {
          _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
        }
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new PeticionServicioFoto(_tmpId,_tmpIdPeticion,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicioFoto> getFoto(final int id) {
    // Matches the primary key, so the list holds one photo, or none if the id is absent.
    final String _sql = "SELECT * FROM PeticionesServicioFotos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<PeticionServicioFoto> _result = new ArrayList<PeticionServicioFoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final byte[] _tmpImagen;
        if (_cursor.isNull(_cursorIndexOfImagen)) {
          _tmpImagen = null;
        } else {
          _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
        }
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new PeticionServicioFoto(_tmpId,_tmpIdPeticion,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PeticionServicioFoto> getPendingSyncFotos() {
    // Selects rows stored with sync false; a row drops out of this list once it is updated with
    // sync true.
    final String _sql = "SELECT * FROM PeticionesServicioFotos WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPeticion = CursorUtil.getColumnIndexOrThrow(_cursor, "idPeticion");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<PeticionServicioFoto> _result = new ArrayList<PeticionServicioFoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeticionServicioFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPeticion;
        _tmpIdPeticion = _cursor.getInt(_cursorIndexOfIdPeticion);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final byte[] _tmpImagen;
        if (_cursor.isNull(_cursorIndexOfImagen)) {
          _tmpImagen = null;
        } else {
          _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
        }
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new PeticionServicioFoto(_tmpId,_tmpIdPeticion,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps straight to an SQLite type and no type
  // converters are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
