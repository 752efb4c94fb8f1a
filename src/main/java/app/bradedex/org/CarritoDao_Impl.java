/*
 * Runs the CarritoDao operations against SQLite through Room. The constructor builds one adapter
 * or shared statement per write. Each write method wraps that adapter or statement in a
 * transaction that commits only if setTransactionSuccessful is reached, so a thrown error rolls
 * the change back. Each read method binds its arguments, runs the query through DBUtil, maps every
 * cursor row into a new Carrito by column name, and closes the cursor and releases the pooled
 * query in finally.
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
public final class CarritoDao_Impl implements CarritoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Carrito> __insertionAdapterOfCarrito;

  private final EntityDeletionOrUpdateAdapter<Carrito> __deletionAdapterOfCarrito;

  private final EntityDeletionOrUpdateAdapter<Carrito> __updateAdapterOfCarrito;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByEdificio;

  public CarritoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarrito = new EntityInsertionAdapter<Carrito>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, so a Carrito built with id 0 gets its key from
        // SQLite. Any other id is inserted as given, and a clash with an existing key aborts.
        return "INSERT OR ABORT INTO `Carritos` (`id`,`idEdificio`,`idProducto`,`cantidad`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Carrito value) {
        // The bind indexes follow the column order of the INSERT: id, idEdificio, idProducto,
        // cantidad.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdProducto());
        stmt.bindLong(4, value.getCantidad());
      }
    };
    this.__deletionAdapterOfCarrito = new EntityDeletionOrUpdateAdapter<Carrito>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by primary key only. The other fields of the passed Carrito are ignored, and a
        // row that no longer exists is not an error.
        return "DELETE FROM `Carritos` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Carrito value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCarrito = new EntityDeletionOrUpdateAdapter<Carrito>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Carritos` SET `id` = ?,`idEdificio` = ?,`idProducto` = ?,`cantidad` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Carrito value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEdificio());
        stmt.bindLong(3, value.getIdProducto());
        stmt.bindLong(4, value.getCantidad());
        // The id is bound twice, once as the new value and once in the WHERE clause, so the row is
        // matched by the id the object carries.
        stmt.bindLong(5, value.getId());
      }
    };
    // Shared statements are compiled once and reused through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Carritos";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEdificio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Carritos WHERE idEdificio = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Carrito data) {
    // Throws before any work is done if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, endTransaction runs without the success mark, and the insert is rolled
      // back.
      __insertionAdapterOfCarrito.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Carrito... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one aborting row rolls back the whole batch.
      __insertionAdapterOfCarrito.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Carrito data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarrito.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Carrito data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarrito.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally even when the transaction fails.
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
  public void deleteByEdificio(final int idEdificio) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEdificio.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts, on the statement just acquired for this
    // call.
    _stmt.bindLong(_argIndex, idEdificio);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByEdificio.release(_stmt);
    }
  }

  @Override
  public List<Carrito> getCarritos() {
    final String _sql = "SELECT * FROM Carritos";
    // Acquired from Room's pool with 0 arguments and returned to the pool by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once and throw if a column is missing, so the column
      // order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      // Presized to the row count. An empty result returns an empty list, not null.
      final List<Carrito> _result = new ArrayList<Carrito>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Carrito _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdProducto;
        _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
        final int _tmpCantidad;
        _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
        _item = new Carrito(_tmpId,_tmpIdEdificio,_tmpIdProducto,_tmpCantidad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Carrito> getCarritosByEdificio(final int idEdificio) {
    // Uses the same row mapping as getCarritos, filtered to one building.
    final String _sql = "SELECT * FROM Carritos WHERE idEdificio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final List<Carrito> _result = new ArrayList<Carrito>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Carrito _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdProducto;
        _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
        final int _tmpCantidad;
        _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
        _item = new Carrito(_tmpId,_tmpIdEdificio,_tmpIdProducto,_tmpCantidad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Carrito> getCarritosByEdificioAndProducto(final int idEdificio, final int idProducto) {
    final String _sql = "SELECT * FROM Carritos WHERE idEdificio = ? AND idProducto = ?";
    // Two arguments, bound in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idProducto);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final List<Carrito> _result = new ArrayList<Carrito>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Carrito _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdProducto;
        _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
        final int _tmpCantidad;
        _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
        _item = new Carrito(_tmpId,_tmpIdEdificio,_tmpIdProducto,_tmpCantidad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCarritosByEdificio(final int idEdificio) {
    final String _sql = "SELECT SUM(cantidad) FROM Carritos WHERE idEdificio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SUM always yields one row, and with no matching rows its value is NULL. The else branch
      // covers only a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no type converters: every column is bound with bindLong and read with getInt.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
