/*
 * Stores and reads TrabajoFoto records in the TrabajosFotos table through a Room database. The
 * constructor builds insert, delete and update adapters and one shared delete-all statement, all
 * tied to the same database. Each write method runs its adapter inside its own transaction, so a
 * failure rolls back everything that call wrote. Each read method binds its parameters into a
 * pooled query, walks the cursor and maps every row, column by column, into a new TrabajoFoto,
 * giving an empty list when nothing matches. The nine columns keep one fixed order in every
 * statement, and the boolean sync is stored as the integer 1 or 0.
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
public final class TrabajoFotoDao_Impl implements TrabajoFotoDao {
  // The database every adapter, statement and query in this class runs against. All transactions
  // begin and end on it.
  private final RoomDatabase __db;

  // Writes all nine columns of one entity per row, including the id exactly as the entity holds
  // it, so the caller supplies the id value that is stored.
  private final EntityInsertionAdapter<TrabajoFoto> __insertionAdapterOfTrabajoFoto;

  // Removes rows by id alone; the other fields of the entity passed in play no part in which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<TrabajoFoto> __deletionAdapterOfTrabajoFoto;

  // Rewrites every column of the row whose id matches the entity's id, using the entity's current
  // field values.
  private final EntityDeletionOrUpdateAdapter<TrabajoFoto> __updateAdapterOfTrabajoFoto;

  // The delete-all statement is compiled once and handed out through acquire and release, so
  // repeated calls reuse the same prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrabajoFotoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrabajoFoto = new EntityInsertionAdapter<TrabajoFoto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TrabajoFoto entity) {
        // Parameter positions 1 to 9 must follow the column list in createQuery exactly; swapping
        // two binds would silently store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdTrabajo());
        statement.bindLong(3, entity.getIdTarea());
        statement.bindLong(4, entity.getIdUsuario());
        statement.bindLong(5, entity.getIdEstado());
        // hora is bound as a 64-bit long and read back with getLong, so its full range survives
        // the round trip.
        statement.bindLong(6, entity.getHora());
        // The explicit null branch stores SQL NULL; bindString itself is not given null, and reads
        // turn the NULL back into a null url.
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        // The image bytes go into a BLOB column; a null array becomes SQL NULL rather than an
        // empty blob.
        if (entity.getImagen() == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, entity.getImagen());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; the pending-sync query filters on
        // the stored 0.
        _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id already present when id is the table
        // key, throw and undo this statement. The exception also skips setTransactionSuccessful in
        // the calling method.
        return "INSERT OR ABORT INTO `TrabajosFotos` (`id`,`idTrabajo`,`idTarea`,`idUsuario`,`idEstado`,`hora`,`url`,`imagen`,`sync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfTrabajoFoto = new EntityDeletionOrUpdateAdapter<TrabajoFoto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TrabajoFoto entity) {
        // Only the id is bound because the WHERE clause is the only placeholder in this statement.
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `TrabajosFotos` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTrabajoFoto = new EntityDeletionOrUpdateAdapter<TrabajoFoto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TrabajoFoto entity) {
        // Parameters 1 to 9 fill the SET list in the same order as the insert adapter.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdTrabajo());
        statement.bindLong(3, entity.getIdTarea());
        statement.bindLong(4, entity.getIdUsuario());
        statement.bindLong(5, entity.getIdEstado());
        statement.bindLong(6, entity.getHora());
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        if (entity.getImagen() == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, entity.getImagen());
        }
        final int _tmp;
        _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Parameter 10 is the WHERE id. Because the same id is also bound to the first SET slot,
        // the key column is rewritten with its own value and never changes.
        statement.bindLong(10, entity.getId());
      }

      @Override
      protected String createQuery() {
        // An entity whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `TrabajosFotos` SET `id` = ?,`idTrabajo` = ?,`idTarea` = ?,`idUsuario` = ?,`idEstado` = ?,`hora` = ?,`url` = ?,`imagen` = ?,`sync` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM TrabajosFotos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final TrabajoFoto data) {
    // Rejects this blocking call when the current thread is already inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is only reached when the insert returns normally; endTransaction in
    // finally then commits, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrabajoFoto.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final TrabajoFoto... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the varargs array share one transaction, so a conflict on any single row rolls
      // back the whole batch. An empty array commits nothing.
      __insertionAdapterOfTrabajoFoto.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final TrabajoFoto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is discarded. Deleting an entity whose id
      // is not in the table simply changes nothing.
      __deletionAdapterOfTrabajoFoto.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final TrabajoFoto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so callers cannot tell whether a row with that id
      // existed.
      __updateAdapterOfTrabajoFoto.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The rows-deleted count returned here is ignored.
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
  public List<TrabajoFoto> getFotos() {
    // Returns every row with no filter and in no stated order, since the query has no ORDER BY.
    final String _sql = "SELECT * FROM TrabajosFotos";
    // The argument count 0 matches the number of placeholders in the SQL; the pooled query object
    // must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query through the same database and returns a cursor over the matching rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and each lookup throws if the
      // column is absent. A renamed column therefore fails at once instead of reading the wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        // The four identifier columns are read as int, while hora needs getLong to keep its full
        // width.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final String _tmpUrl;
        // Checking isNull first keeps a stored NULL as a null String instead of relying on how the
        // cursor converts NULL.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final byte[] _tmpImagen;
        // Same null check for the image; a non-null BLOB comes back as a byte array.
        if (_cursor.isNull(_cursorIndexOfImagen)) {
          _tmpImagen = null;
        } else {
          _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
        }
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero value reads as true, for example 1 gives true and 0 gives false, matching
        // how the adapters write the flag.
        _tmpSync = _tmp != 0;
        // Constructor arguments follow the column order used in the insert statement.
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps sit in finally, so
      // they run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFoto> getFotosById(final int id) {
    // Despite the method name, the filter is on the idTrabajo column, not on id, so it returns
    // every row that carries the given idTrabajo.
    final String _sql = "SELECT * FROM TrabajosFotos WHERE idTrabajo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 takes the int argument widened to a long.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Row mapping below mirrors getFotos exactly; a schema change must be applied to every read
      // method.
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFoto> getFotosByTrabajoAndEstado(final int id, final int idEstado) {
    // Both conditions must hold. For example, id 5 and idEstado 2 return only rows with idTrabajo
    // 5 and idEstado 2.
    final String _sql = "SELECT * FROM TrabajosFotos WHERE idTrabajo = ? and idEstado = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding order follows the placeholders: idTrabajo first, then idEstado.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idEstado);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFoto> getFoto(final int id) {
    // Filters on the id column itself, yet still returns a list; the list is empty when no row has
    // that id.
    final String _sql = "SELECT * FROM TrabajosFotos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list holds one entry per matching row and is empty when the id is absent.
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFoto> getPendingSyncFotos() {
    // Selects rows still flagged unsynced, stored as 0, whose idTrabajo is positive. An unsynced
    // row with idTrabajo 7 is returned, while one with idTrabajo 0 or -1 is left out.
    final String _sql = "SELECT * FROM TrabajosFotos WHERE sync = 0 AND idTrabajo > 0";
    // No placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // An empty result means no row is both unsynced and linked to a positive idTrabajo.
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFoto> getFotosByIdTareaNoWork(final int idTarea) {
    // Requires idTrabajo to equal 0 exactly. A row with idTarea 3 and idTrabajo -1 is returned by
    // getFotosByIdTarea(3) but not by this method.
    final String _sql = "SELECT * FROM TrabajosFotos WHERE idTarea = ? AND idTrabajo = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only idTarea is a parameter; the idTrabajo condition is fixed inside the SQL.
    _statement.bindLong(_argIndex, idTarea);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Each returned item carries idTrabajo 0, since the query admits no other value.
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFoto> getFotosByIdTarea(final int idTarea) {
    // Accepts any idTrabajo of zero or below, so rows with 0 and with negative values are both
    // returned for the given idTarea.
    final String _sql = "SELECT * FROM TrabajosFotos WHERE idTarea = ? AND idTrabajo <= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The idTarea argument fills the single placeholder.
    _statement.bindLong(_argIndex, idTarea);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrabajoFoto> getFotosByIdTareaAndEstado(final int idTarea, final int idEstado) {
    // Adds an idEstado match to the idTarea and non-positive idTrabajo conditions. For example,
    // idTarea 3 and idEstado 1 return rows with idTarea 3, idTrabajo 0 or -2, and idEstado 1.
    final String _sql = "SELECT * FROM TrabajosFotos WHERE idTarea = ? AND idTrabajo <= 0 AND idEstado = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 takes idTarea and placeholder 2 takes idEstado, in the order they appear in
    // the SQL.
    _statement.bindLong(_argIndex, idTarea);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idEstado);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTrabajo");
      final int _cursorIndexOfIdTarea = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarea");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Every item in the result satisfies all three conditions of the query.
      final List<TrabajoFoto> _result = new ArrayList<TrabajoFoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrabajoFoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdTrabajo;
        _tmpIdTrabajo = _cursor.getInt(_cursorIndexOfIdTrabajo);
        final int _tmpIdTarea;
        _tmpIdTarea = _cursor.getInt(_cursorIndexOfIdTarea);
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
        _item = new TrabajoFoto(_tmpId,_tmpIdTrabajo,_tmpIdTarea,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpUrl,_tmpImagen,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is bound and read directly as an integer,
  // long, String or byte array, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
