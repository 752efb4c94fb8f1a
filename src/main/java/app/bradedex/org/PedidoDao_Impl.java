/*
 * Implements PedidoDao on the Pedidos table of a Room database. Writes go through one of three
 * prepared adapters or a shared DELETE statement, and each write runs inside a transaction on the
 * same RoomDatabase that is ended in a finally block, so a thrown exception rolls the change back.
 * Reads run a fixed SELECT and map every cursor row back into a Pedido. Every method first calls
 * assertNotSuspendingTransaction, and in each adapter the bind order must match the placeholder
 * order of its SQL text.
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
public final class PedidoDao_Impl implements PedidoDao {
  // Database that every adapter, shared statement and query here runs against; it also provides
  // the begin, commit and end transaction calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pedido> __insertionAdapterOfPedido;

  private final EntityDeletionOrUpdateAdapter<Pedido> __deletionAdapterOfPedido;

  private final EntityDeletionOrUpdateAdapter<Pedido> __updateAdapterOfPedido;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PedidoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds the six Pedido fields in the order of the column list in createQuery. The id is bound
    // as given, with no nullif, so the caller's id is what gets stored, and an id already in the
    // table makes the insert fail under OR ABORT.
    this.__insertionAdapterOfPedido = new EntityInsertionAdapter<Pedido>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Pedido value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUsuario());
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getFecha());
        // A null comment is written as SQL NULL, and the read methods turn it back into null
        // through isNull.
        if (value.getComentario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComentario());
        }
        // The boolean sync flag is stored as 1 or 0, and the read methods treat any non-zero value
        // as true.
        final int _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Pedidos` (`id`,`idUsuario`,`idEdificio`,`fecha`,`comentario`,`sync`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Deletion matches on id only, so the other fields of the Pedido passed in play no part.
    this.__deletionAdapterOfPedido = new EntityDeletionOrUpdateAdapter<Pedido>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Pedido value) {
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Pedidos` WHERE `id` = ?";
      }
    };
    // Placeholder 7 is the WHERE key and is bound again from getId. Because placeholder 1 writes
    // the same id back, the row keeps its id and only the other five columns change. When no row
    // has that id, nothing is updated.
    this.__updateAdapterOfPedido = new EntityDeletionOrUpdateAdapter<Pedido>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Pedido value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUsuario());
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getFecha());
        if (value.getComentario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComentario());
        }
        final int _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Pedidos` SET `id` = ?,`idUsuario` = ?,`idEdificio` = ?,`fecha` = ?,`comentario` = ?,`sync` = ? WHERE `id` = ?";
      }
    };
    // Lets deleteAll reuse one compiled statement, so every acquire must be matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pedidos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is the commit point. If insert throws, endTransaction runs without
    // it and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPedido.insert(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Pedido... pedidos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction. A duplicate id anywhere aborts and rolls back the
      // whole batch, so inserting ids 1, 2, 1 leaves none of the three stored.
      __insertionAdapterOfPedido.insert(pedidos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the Pedido's id. An id that is not in the table deletes nothing
      // and raises no error.
      __deletionAdapterOfPedido.handle(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Pedido pedido) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPedido.handle(pedido);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared pool even when the delete or the commit throws.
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
  public List<Pedido> getPedidos() {
    final String _sql = "SELECT * FROM Pedidos";
    // The query has no bind arguments. The pooled query object is released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // An empty table gives an empty list, never null.
      final List<Pedido> _result = new ArrayList<Pedido>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pedido _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero stored value maps to true, which matches the 1 or 0 written by insert and
        // update.
        _tmpSync = _tmp != 0;
        _item = new Pedido(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpComentario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pedido> getPendingSyncPedidos() {
    // Returns only rows whose sync is exactly 0. The row mapping repeats the one in getPedidos, so
    // a change to Pedido's columns must be made in both loops.
    final String _sql = "SELECT * FROM Pedidos WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Pedido> _result = new ArrayList<Pedido>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pedido _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpFecha;
        _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
        final String _tmpComentario;
        if (_cursor.isNull(_cursorIndexOfComentario)) {
          _tmpComentario = null;
        } else {
          _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        }
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new Pedido(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpFecha,_tmpComentario,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to int, long, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
