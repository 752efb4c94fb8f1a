/*
 * Implements the fichaje DAO on a Room database. Insert, update and delete each use a prepared SQL
 * template filled from the entity's getters, and each call runs in its own transaction. Both reads
 * run a fixed SELECT, map each cursor row back into an AltaHospitalariaFichaje by column name, and
 * turn the stored sync integer back into a boolean. Every statement and adapter is built in the
 * constructor on the one RoomDatabase passed in, so they all share that handle and its
 * transactions.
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
public final class AltaHospitalariaFichajeDao_Impl implements AltaHospitalariaFichajeDao {
  // Shared database handle. Every adapter and statement below is built on it, and every method
  // opens its transactions and queries on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AltaHospitalariaFichaje> __insertionAdapterOfAltaHospitalariaFichaje;

  private final EntityDeletionOrUpdateAdapter<AltaHospitalariaFichaje> __deletionAdapterOfAltaHospitalariaFichaje;

  private final EntityDeletionOrUpdateAdapter<AltaHospitalariaFichaje> __updateAdapterOfAltaHospitalariaFichaje;

  // Cached statement that clears the whole table. Each acquire must be paired with a release so
  // the cached instance can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AltaHospitalariaFichajeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAltaHospitalariaFichaje = new EntityInsertionAdapter<AltaHospitalariaFichaje>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database can supply one, while an id of 7
        // is stored as 7. OR ABORT makes any constraint conflict abort the statement with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `AltasHospitalariasFichajes` (`id`,`idAlta`,`idUsuario`,`idEstado`,`hora`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AltaHospitalariaFichaje entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdAlta());
        statement.bindLong(3, entity.getIdUsuario());
        statement.bindLong(4, entity.getIdEstado());
        statement.bindLong(5, entity.getHora());
        // SQLite has no boolean type, so sync is stored as 1 for true and 0 for false. The readers
        // below reverse this.
        final int _tmp;
        _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfAltaHospitalariaFichaje = new EntityDeletionOrUpdateAdapter<AltaHospitalariaFichaje>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, and the other fields of the entity passed in are ignored.
        return "DELETE FROM `AltasHospitalariasFichajes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AltaHospitalariaFichaje entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAltaHospitalariaFichaje = new EntityDeletionOrUpdateAdapter<AltaHospitalariaFichaje>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AltasHospitalariasFichajes` SET `id` = ?,`idAlta` = ?,`idUsuario` = ?,`idEstado` = ?,`hora` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AltaHospitalariaFichaje entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdAlta());
        statement.bindLong(3, entity.getIdUsuario());
        statement.bindLong(4, entity.getIdEstado());
        statement.bindLong(5, entity.getHora());
        final int _tmp;
        _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // Parameter 7 is the WHERE key. Binding the same id as parameter 1 leaves the key
        // unchanged, and an id with no matching row updates nothing and raises no error.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AltasHospitalariasFichajes";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final AltaHospitalariaFichaje data) {
    // Throws if the thread is inside a coroutine-based transaction, which this blocking call
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAltaHospitalariaFichaje.insert(data);
      // Marking success before endTransaction makes it commit. If insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final AltaHospitalariaFichaje... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any one, such as an OR ABORT conflict,
      // rolls back the whole batch. An empty array inserts nothing.
      __insertionAdapterOfAltaHospitalariaFichaje.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final AltaHospitalariaFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE by id. An entity whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfAltaHospitalariaFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final AltaHospitalariaFichaje data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAltaHospitalariaFichaje.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the cache even if the delete or the commit throws.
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
  public List<AltaHospitalariaFichaje> getAltasHospitalariasFichajes() {
    final String _sql = "SELECT * FROM AltasHospitalariasFichajes";
    // The query has no placeholders, hence 0 bind arguments. The pooled query object must be
    // released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<AltaHospitalariaFichaje> _result = new ArrayList<AltaHospitalariaFichaje>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltaHospitalariaFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        // hora is read as a long, unlike the int columns, so values such as Date.getTime()
        // milliseconds are not truncated.
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value becomes true and only 0 becomes false.
        _tmpSync = _tmp != 0;
        _item = new AltaHospitalariaFichaje(_tmpId,_tmpIdAlta,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AltaHospitalariaFichaje> getPendingSyncFichajes() {
    // Uses the same mapping as getAltasHospitalariasFichajes, limited to rows whose sync was
    // stored as 0, such as those inserted with sync false.
    final String _sql = "SELECT * FROM AltasHospitalariasFichajes WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAlta = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlta");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "idEstado");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<AltaHospitalariaFichaje> _result = new ArrayList<AltaHospitalariaFichaje>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AltaHospitalariaFichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAlta;
        _tmpIdAlta = _cursor.getInt(_cursorIndexOfIdAlta);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEstado;
        _tmpIdEstado = _cursor.getInt(_cursorIndexOfIdEstado);
        final long _tmpHora;
        _tmpHora = _cursor.getLong(_cursorIndexOfHora);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new AltaHospitalariaFichaje(_tmpId,_tmpIdAlta,_tmpIdUsuario,_tmpIdEstado,_tmpHora,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps directly to an int, a long or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
