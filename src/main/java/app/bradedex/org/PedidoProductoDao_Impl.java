/*
 * Implements PedidoProductoDao on the PedidosProductos table through a Room database. Writes use
 * an insertion adapter, delete and update adapters that match rows by id, or a shared DELETE
 * statement. Each write runs in a transaction that commits only when the statement returns
 * normally. Reads build a SELECT, bind at most one int argument, and map each cursor row into a
 * PedidoProducto with four int fields. Every method first calls assertNotSuspendingTransaction,
 * and each acquired statement or cursor is released in a finally block.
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
public final class PedidoProductoDao_Impl implements PedidoProductoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PedidoProducto> __insertionAdapterOfPedidoProducto;

  private final EntityDeletionOrUpdateAdapter<PedidoProducto> __deletionAdapterOfPedidoProducto;

  private final EntityDeletionOrUpdateAdapter<PedidoProducto> __updateAdapterOfPedidoProducto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PedidoProductoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds id, idPedido, idProducto and cantidad in the order of the column list; the SQL wraps
    // the id in nullif.
    this.__insertionAdapterOfPedidoProducto = new EntityInsertionAdapter<PedidoProducto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PedidoProducto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPedido());
        stmt.bindLong(3, value.getIdProducto());
        stmt.bindLong(4, value.getCantidad());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) passes NULL instead of an id of 0, so a new object with id 0 does not
        // insert a literal 0 key. Any other id, for example 5, is inserted as given and fails
        // under OR ABORT if it already exists.
        return "INSERT OR ABORT INTO `PedidosProductos` (`id`,`idPedido`,`idProducto`,`cantidad`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    // Deletes by id only; an id that is not present deletes nothing.
    this.__deletionAdapterOfPedidoProducto = new EntityDeletionOrUpdateAdapter<PedidoProducto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PedidoProducto value) {
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `PedidosProductos` WHERE `id` = ?";
      }
    };
    // Placeholder 5 is the WHERE id, bound again from getId. The row is found and rewritten with
    // the same id, while idPedido, idProducto and cantidad are replaced.
    this.__updateAdapterOfPedidoProducto = new EntityDeletionOrUpdateAdapter<PedidoProducto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PedidoProducto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPedido());
        stmt.bindLong(3, value.getIdProducto());
        stmt.bindLong(4, value.getCantidad());
        stmt.bindLong(5, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `PedidosProductos` SET `id` = ?,`idPedido` = ?,`idProducto` = ?,`cantidad` = ? WHERE `id` = ?";
      }
    };
    // Compiled once and reused by deleteAll through paired acquire and release calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PedidosProductos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final PedidoProducto pedidoProducto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The method is void, so any key the table assigns for an id of 0 is not returned to the
      // caller.
      __insertionAdapterOfPedidoProducto.insert(pedidoProducto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final PedidoProducto... pedidosProductos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch is one transaction. If any row breaks a constraint, OR ABORT fails it and
      // the earlier rows of the batch are rolled back too.
      __insertionAdapterOfPedidoProducto.insert(pedidosProductos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final PedidoProducto pedidoProducto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not in the table deletes nothing and raises no error.
      __deletionAdapterOfPedidoProducto.handle(pedidoProducto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final PedidoProducto pedidoProducto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the object's id, the update changes nothing.
      __updateAdapterOfPedidoProducto.handle(pedidoProducto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction begins and released in
    // the outer finally, so it is returned even when the delete throws.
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
  public List<PedidoProducto> getPedidosProductos() {
    final String _sql = "SELECT * FROM PedidosProductos";
    // The query has no bind arguments; both the pooled query object and the cursor are freed in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedido");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      // Pre-sized from the row count; a table with no rows gives an empty list, never null.
      final List<PedidoProducto> _result = new ArrayList<PedidoProducto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PedidoProducto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPedido;
        _tmpIdPedido = _cursor.getInt(_cursorIndexOfIdPedido);
        final int _tmpIdProducto;
        _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
        final int _tmpCantidad;
        _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
        _item = new PedidoProducto(_tmpId,_tmpIdPedido,_tmpIdProducto,_tmpCantidad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PedidoProducto> getProductosByPedido(final int id) {
    // Returns every row that belongs to one order, matched on idPedido.
    final String _sql = "SELECT * FROM PedidosProductos WHERE idPedido = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind index 1 fills the single placeholder, and the int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedido");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final List<PedidoProducto> _result = new ArrayList<PedidoProducto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PedidoProducto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPedido;
        _tmpIdPedido = _cursor.getInt(_cursorIndexOfIdPedido);
        final int _tmpIdProducto;
        _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
        final int _tmpCantidad;
        _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
        _item = new PedidoProducto(_tmpId,_tmpIdPedido,_tmpIdProducto,_tmpCantidad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PedidoProducto> getProducto(final int id) {
    // Matches the row's own id, not idPedido, yet still returns a list, which is empty when the id
    // does not exist.
    final String _sql = "SELECT * FROM PedidosProductos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPedido = CursorUtil.getColumnIndexOrThrow(_cursor, "idPedido");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidad");
      final List<PedidoProducto> _result = new ArrayList<PedidoProducto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PedidoProducto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdPedido;
        _tmpIdPedido = _cursor.getInt(_cursorIndexOfIdPedido);
        final int _tmpIdProducto;
        _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
        final int _tmpCantidad;
        _tmpCantidad = _cursor.getInt(_cursorIndexOfCantidad);
        _item = new PedidoProducto(_tmpId,_tmpIdPedido,_tmpIdProducto,_tmpCantidad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because all four columns are plain ints.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
