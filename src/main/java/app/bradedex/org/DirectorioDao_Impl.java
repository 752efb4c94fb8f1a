/*
 * Implements DirectorioDao on a RoomDatabase. The insert binds a Directorio into a prepared INSERT
 * inside its own transaction, and deleteAll empties the table with one shared statement. The two
 * reads map each cursor row back into a new Directorio. Children are found by exact match on
 * idPadre, so reaching deeper levels takes one call per folder. There is no update or single-row
 * delete, so this table is only filled and emptied.
 */
package app.bradedex.org;

import android.database.Cursor;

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

/**
 * Room DAO for the Directorios table, the folders of the documents tree.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DirectorioDao_Impl implements DirectorioDao {
  private final RoomDatabase __db;

  // OR ABORT: inserting a folder whose id already exists throws and leaves the table unchanged.
  private final EntityInsertionAdapter<Directorio> __insertionAdapterOfDirectorio;

  // Shared DELETE-all statement, acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DirectorioDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectorio = new EntityInsertionAdapter<Directorio>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Directorios` (`id`,`nombre`,`idPadre`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Directorio value) {
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        // idPadre is bound as a plain long, with no check that the parent folder exists.
        stmt.bindLong(3, value.getIdPadre());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Directorios";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Directorio data) {
    __db.assertNotSuspendingTransaction();
    // Runs in a transaction so that a failing insert is rolled back by endTransaction in finally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDirectorio.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause, every folder goes, at every level of the tree.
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
  public List<Directorio> getDirectorios() {
    final String _sql = "SELECT * FROM Directorios";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found once per query, and a missing column throws instead of reading a wrong
      // slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdPadre = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
      // Presized to the row count, so an empty table gives an empty list.
      final List<Directorio> _result = new ArrayList<Directorio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Directorio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        // A NULL name maps to a null String.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdPadre;
        _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
        _item = new Directorio(_tmpId,_tmpNombre,_tmpIdPadre);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Directorio> getDirectoriosByPadre(final int idPadre) {
    // Exact match on idPadre, so a folder with no child folders returns an empty list.
    final String _sql = "SELECT * FROM Directorios WHERE idPadre = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1, with the int widened to long.
    _statement.bindLong(_argIndex, idPadre);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdPadre = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
      final List<Directorio> _result = new ArrayList<Directorio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Directorio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdPadre;
        _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
        _item = new Directorio(_tmpId,_tmpNombre,_tmpIdPadre);
        _result.add(_item);
      }
      // Each returned Directorio is a new object, and changing it does not touch the stored row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
