/*
 * Stores and reads ProductoEdificio rows, each linking one product id to one building id, in the
 * ProductosEdificios table. The constructor prepares an insert, an update, a delete by id and a
 * delete of all rows over the shared RoomDatabase. Write methods wrap their statement in a
 * transaction that is marked successful only when the statement returns, so a failure rolls back;
 * the read method copies every row into a new ProductoEdificio and closes its cursor in finally.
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
public final class ProductoEdificioDao_Impl implements ProductoEdificioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductoEdificio> __insertionAdapterOfProductoEdificio;

  private final EntityDeletionOrUpdateAdapter<ProductoEdificio> __deletionAdapterOfProductoEdificio;

  private final EntityDeletionOrUpdateAdapter<ProductoEdificio> __updateAdapterOfProductoEdificio;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductoEdificioDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductoEdificio = new EntityInsertionAdapter<ProductoEdificio>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ProductoEdificio value) {
        // All three fields are ints and are bound directly, with no null handling.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdProducto());
        stmt.bindLong(3, value.getIdEdificio());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database picks the key: for new
        // ProductoEdificio(0, 7, 3) the row gets a fresh id, while a nonzero id is stored as given
        // and conflicts with an existing one under OR ABORT. The caller's object keeps id 0, since
        // nothing here writes the new key back.
        return "INSERT OR ABORT INTO `ProductosEdificios` (`id`,`idProducto`,`idEdificio`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.__deletionAdapterOfProductoEdificio = new EntityDeletionOrUpdateAdapter<ProductoEdificio>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ProductoEdificio value) {
        // Only id is used, so idProducto and idEdificio of the passed object do not affect which
        // row is deleted.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `ProductosEdificios` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfProductoEdificio = new EntityDeletionOrUpdateAdapter<ProductoEdificio>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ProductoEdificio value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdProducto());
        stmt.bindLong(3, value.getIdEdificio());
        // Position 4 is the WHERE key, bound from the same id as position 1, so the row keeps its
        // id while idProducto and idEdificio are replaced.
        stmt.bindLong(4, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `ProductosEdificios` SET `id` = ?,`idProducto` = ?,`idEdificio` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductosEdificios";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final ProductoEdificio data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the nullif insert; an exception skips setTransactionSuccessful, and endTransaction
      // rolls back.
      __insertionAdapterOfProductoEdificio.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ProductoEdificio... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so one conflicting item cancels the rest.
      __insertionAdapterOfProductoEdificio.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final ProductoEdificio data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductoEdificio.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final ProductoEdificio data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductoEdificio.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is handed back even if the delete throws.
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
  public List<ProductoEdificio> getProductosEdificios() {
    final String _sql = "SELECT * FROM ProductosEdificios";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name because SELECT * does not fix column order; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdProducto = CursorUtil.getColumnIndexOrThrow(_cursor, "idProducto");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final List<ProductoEdificio> _result = new ArrayList<ProductoEdificio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductoEdificio _item;
        final int _tmpId;
        // getInt returns 0 for a NULL column, so a missing value reads as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdProducto;
        _tmpIdProducto = _cursor.getInt(_cursorIndexOfIdProducto);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        _item = new ProductoEdificio(_tmpId,_tmpIdProducto,_tmpIdEdificio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed for three int columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
