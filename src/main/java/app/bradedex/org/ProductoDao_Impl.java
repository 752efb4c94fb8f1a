/*
 * Maps Producto objects to rows of the Productos table in a Room database and back. The
 * constructor builds four reusable statements over the shared RoomDatabase: an insert and an
 * update that bind all seven columns, a delete keyed on id, and a delete of every row. Each write
 * method opens a transaction, runs one of these, marks it successful and ends it in finally, so a
 * thrown error rolls the work back. The three read methods run a query, copy each cursor row into
 * a new Producto, and close the cursor and release the query in finally.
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
public final class ProductoDao_Impl implements ProductoDao {
  // Database that every adapter and query in this class runs against; its transactions wrap each
  // write method.
  private final RoomDatabase __db;

  // Binds the seven columns of one Producto in table order; a null text or image field is bound as
  // SQL NULL rather than skipped, so the later positions never shift.
  private final EntityInsertionAdapter<Producto> __insertionAdapterOfProducto;

  private final EntityDeletionOrUpdateAdapter<Producto> __deletionAdapterOfProducto;

  private final EntityDeletionOrUpdateAdapter<Producto> __updateAdapterOfProducto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Compiled once, then bound per Producto by bind and executed inside the caller's transaction.
    this.__insertionAdapterOfProducto = new EntityInsertionAdapter<Producto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Producto value) {
        // The id is bound exactly as given, so inserting a Producto whose id already has a row
        // hits OR ABORT and throws.
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getFormato() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormato());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
        // image is the only blob column; bindBlob stores the byte array, while the other fields
        // are bound as text.
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getImage());
        }
        if (value.getFt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFt());
        }
        if (value.getFs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFs());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a conflicting row fail the statement with an exception, which the
        // caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `Productos` (`id`,`nombre`,`formato`,`img`,`image`,`ft`,`fs`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfProducto = new EntityDeletionOrUpdateAdapter<Producto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Producto value) {
        // Only the id is bound, so the other fields of the passed object are ignored: any Producto
        // with id 5 deletes row 5, and an id with no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Productos` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfProducto = new EntityDeletionOrUpdateAdapter<Producto>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Producto value) {
        // Position 1 sets id to its own value and position 8, bound again from getId, is the WHERE
        // key, so the row keeps its id; for a Producto with id 5, row 5 gets all seven fields
        // overwritten, image included, and null fields become NULL.
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getFormato() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormato());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getImage());
        }
        if (value.getFt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFt());
        }
        if (value.getFs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFs());
        }
        stmt.bindLong(8, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Productos` SET `id` = ?,`nombre` = ?,`formato` = ?,`img` = ?,`image` = ?,`ft` = ?,`fs` = ? WHERE `id` = ?";
      }
    };
    // Compiled once and reused; the release in deleteAll hands it back so the next call can reuse
    // the same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Productos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Producto data) {
    // Room's guard against running this blocking write from within a suspending transaction; it is
    // checked before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProducto.insert(data);
      // Reached only if insert returns normally; if it throws, endTransaction in finally rolls the
      // insert back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Producto... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction: if the third of five conflicts, the two already inserted
      // are rolled back as well and none are stored.
      __insertionAdapterOfProducto.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Producto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete keyed by id; the number of affected rows it returns is discarded.
      __deletionAdapterOfProducto.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Producto data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Producto whose id has no row updates nothing and raises no error.
      __updateAdapterOfProducto.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete or the transaction fails.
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
  public List<Producto> getProductos() {
    final String _sql = "SELECT * FROM Productos";
    // Zero bind arguments; the pooled query object is returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without first being copied into memory, and no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT * the column order is not fixed, so each index is looked up by name once
      // before the loop; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "formato");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFt = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfFs = CursorUtil.getColumnIndexOrThrow(_cursor, "fs");
      // Capacity is set to the row count so the list does not grow while filling.
      final List<Producto> _result = new ArrayList<Producto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Producto _item;
        final int _tmpId;
        // id is read without a null check; a NULL there would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpFormato;
        if (_cursor.isNull(_cursorIndexOfFormato)) {
          _tmpFormato = null;
        } else {
          _tmpFormato = _cursor.getString(_cursorIndexOfFormato);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpFt;
        if (_cursor.isNull(_cursorIndexOfFt)) {
          _tmpFt = null;
        } else {
          _tmpFt = _cursor.getString(_cursorIndexOfFt);
        }
        final String _tmpFs;
        if (_cursor.isNull(_cursorIndexOfFs)) {
          _tmpFs = null;
        } else {
          _tmpFs = _cursor.getString(_cursorIndexOfFs);
        }
        // The constructor takes six values without the image, so the blob is read afterwards and
        // set through setImage.
        _item = new Producto(_tmpId,_tmpNombre,_tmpFormato,_tmpImg,_tmpFt,_tmpFs);
        final byte[] _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool; it is not used after this point.
      _statement.release();
    }
  }

  @Override
  public List<Producto> getProductosByEdificio(final int idEdificio) {
    // The cursor is read by position 0 to 6. Changing this select list means changing those
    // indices. The join has no DISTINCT, so a product linked twice to the same building appears
    // twice.
    final String _sql = "SELECT Productos.id, Productos.nombre, Productos.formato, Productos.img, Productos.image, Productos.ft, Productos.fs FROM Productos INNER JOIN ProductosEdificios ON ProductosEdificios.idProducto = Productos.id AND ProductosEdificios.idEdificio = ?";
    // One bind slot for idEdificio; it sits in the join condition, so only link rows for that
    // building survive the inner join.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEdificio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Producto> _result = new ArrayList<Producto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Producto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpNombre;
        if (_cursor.isNull(1)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(1);
        }
        final String _tmpFormato;
        if (_cursor.isNull(2)) {
          _tmpFormato = null;
        } else {
          _tmpFormato = _cursor.getString(2);
        }
        final String _tmpImg;
        if (_cursor.isNull(3)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(3);
        }
        // ft and fs go straight from positions 5 and 6 into the constructor, while image at
        // position 4 is read afterwards for setImage.
        _item = new Producto(_tmpId,_tmpNombre,_tmpFormato,_tmpImg,_cursor.getString(5),_cursor.getString(6));
        final byte[] _tmpImage;
        if (_cursor.isNull(4)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(4);
        }
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      // A building with no linked products gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Producto> getProducto(final int id) {
    // Returns a list rather than one object, so an unknown id gives an empty list instead of null.
    final String _sql = "SELECT * FROM Productos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at position 1, the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfFormato = CursorUtil.getColumnIndexOrThrow(_cursor, "formato");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFt = CursorUtil.getColumnIndexOrThrow(_cursor, "ft");
      final int _cursorIndexOfFs = CursorUtil.getColumnIndexOrThrow(_cursor, "fs");
      final List<Producto> _result = new ArrayList<Producto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Producto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpFormato;
        if (_cursor.isNull(_cursorIndexOfFormato)) {
          _tmpFormato = null;
        } else {
          _tmpFormato = _cursor.getString(_cursorIndexOfFormato);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpFt;
        if (_cursor.isNull(_cursorIndexOfFt)) {
          _tmpFt = null;
        } else {
          _tmpFt = _cursor.getString(_cursorIndexOfFt);
        }
        final String _tmpFs;
        if (_cursor.isNull(_cursorIndexOfFs)) {
          _tmpFs = null;
        } else {
          _tmpFs = _cursor.getString(_cursorIndexOfFs);
        }
        _item = new Producto(_tmpId,_tmpNombre,_tmpFormato,_tmpImg,_tmpFt,_tmpFs);
        final byte[] _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Producto's columns are bound only as text, integer or blob, so no type converters are needed
  // and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
