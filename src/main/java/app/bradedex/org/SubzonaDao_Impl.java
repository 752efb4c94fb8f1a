/*
 * Room's implementation of SubzonaDao. The constructor builds reusable insert, delete and update
 * adapters plus one shared DELETE statement. Each write runs inside a transaction that commits
 * only if its statement completes. Each read binds its argument, runs the query and maps every
 * cursor row to a Subzona through column indexes looked up by name, then closes the cursor and
 * releases the statement in finally. In every bind method, the parameter order must match the
 * placeholders of its createQuery.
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
public final class SubzonaDao_Impl implements SubzonaDao {
  private final RoomDatabase __db;

  // Binds all seven columns. With OR ABORT, a constraint clash such as a duplicate id throws, and
  // the surrounding transaction then rolls back.
  private final EntityInsertionAdapter<Subzona> __insertionAdapterOfSubzona;

  // Matches rows by id alone; every other field of the passed Subzona is ignored.
  private final EntityDeletionOrUpdateAdapter<Subzona> __deletionAdapterOfSubzona;

  private final EntityDeletionOrUpdateAdapter<Subzona> __updateAdapterOfSubzona;

  // Compiled once and reused through acquire and release instead of being prepared on every
  // deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubzonaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubzona = new EntityInsertionAdapter<Subzona>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Subzona entity) {
        // Placeholders 1 to 7 follow the column list in createQuery: id, nombre, idEdificio,
        // idPlanta, idZona, qr, nfc. Integer fields use bindLong.
        statement.bindLong(1, entity.getId());
        // A null string is stored as SQL NULL instead of being passed to bindString; the same rule
        // holds for qr and nfc.
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
        statement.bindLong(3, entity.getIdEdificio());
        statement.bindLong(4, entity.getIdPlanta());
        statement.bindLong(5, entity.getIdZona());
        if (entity.getQr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQr());
        }
        if (entity.getNfc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNfc());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Subzonas` (`id`,`nombre`,`idEdificio`,`idPlanta`,`idZona`,`qr`,`nfc`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfSubzona = new EntityDeletionOrUpdateAdapter<Subzona>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Subzona entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        // An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `Subzonas` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfSubzona = new EntityDeletionOrUpdateAdapter<Subzona>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Subzona entity) {
        // The new values go into placeholders 1 to 7, and the same id goes again into 8 for the
        // WHERE clause. A Subzona with id 4 therefore runs SET id = 4, … WHERE id = 4, so the row
        // keeps its key.
        statement.bindLong(1, entity.getId());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNombre());
        }
        statement.bindLong(3, entity.getIdEdificio());
        statement.bindLong(4, entity.getIdPlanta());
        statement.bindLong(5, entity.getIdZona());
        if (entity.getQr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQr());
        }
        if (entity.getNfc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNfc());
        }
        statement.bindLong(8, entity.getId());
      }

      @Override
      protected String createQuery() {
        // If no row has the given id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Subzonas` SET `id` = ?,`nombre` = ?,`idEdificio` = ?,`idPlanta` = ?,`idZona` = ?,`qr` = ?,`nfc` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Subzonas";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Subzona object) {
    // Room's guard, which throws if a blocking DAO call is made inside a suspending transaction;
    // every method in this class starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubzona.insert(object);
      // This line is reached only if the insert did not throw. endTransaction in finally then
      // commits, and otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Subzona... subzonas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction, so if any element fails, none of them is
      // kept. An empty array commits nothing.
      __insertionAdapterOfSubzona.insert(subzonas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Subzona object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the DELETE statement and runs it.
      __deletionAdapterOfSubzona.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Subzona object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubzona.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even when the transaction fails, so
    // later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded.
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
  public List<Subzona> getSubzonas() {
    final String _sql = "SELECT * FROM Subzonas";
    // Takes a pooled query object with room for zero bound arguments; release in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name and a missing column throws, so the mapping does not
      // depend on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      // Sized to the row count. An empty table gives an empty list, not null.
      final List<Subzona> _result = new ArrayList<Subzona>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subzona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        // Each nullable text column is checked with isNull first, so a NULL value becomes a null
        // field.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        // The argument order must match the parameter order of the Subzona constructor.
        _item = new Subzona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpQr,_tmpNfc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subzona> getSubzona(final int id) {
    final String _sql = "SELECT * FROM Subzonas WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder, at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final List<Subzona> _result = new ArrayList<Subzona>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subzona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        _item = new Subzona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpQr,_tmpNfc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subzona> getSubzonaByQR(final String qr) {
    final String _sql = "SELECT * FROM Subzonas WHERE qr LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (qr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final List<Subzona> _result = new ArrayList<Subzona>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subzona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        _item = new Subzona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpQr,_tmpNfc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subzona> getSubzonaByNFC(final String nfc) {
    final String _sql = "SELECT * FROM Subzonas WHERE nfc LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nfc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nfc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfIdPlanta = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlanta");
      final int _cursorIndexOfIdZona = CursorUtil.getColumnIndexOrThrow(_cursor, "idZona");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
      final List<Subzona> _result = new ArrayList<Subzona>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subzona _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final int _tmpIdPlanta;
        _tmpIdPlanta = _cursor.getInt(_cursorIndexOfIdPlanta);
        final int _tmpIdZona;
        _tmpIdZona = _cursor.getInt(_cursorIndexOfIdZona);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        final String _tmpNfc;
        if (_cursor.isNull(_cursorIndexOfNfc)) {
          _tmpNfc = null;
        } else {
          _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
        }
        _item = new Subzona(_tmpId,_tmpNombre,_tmpIdEdificio,_tmpIdPlanta,_tmpIdZona,_tmpQr,_tmpNfc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
