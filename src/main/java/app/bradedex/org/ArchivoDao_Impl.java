/*
 * Implements the Archivos data access over a RoomDatabase. Each write binds an Archivo's fields
 * into a prepared SQL statement and runs it in its own transaction. Each read runs a SELECT, maps
 * every cursor row into a new Archivo and returns the list. The constructor builds the insert,
 * delete and update adapters and the shared DELETE-all statement once, and all calls reuse them.
 * Every method first asserts that it is not inside a suspending transaction.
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

/**
 * Room DAO for the Archivos table, the files of the documents tree.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArchivoDao_Impl implements ArchivoDao {
  private final RoomDatabase __db;

  // Insert adapter using OR ABORT: a duplicate id makes the statement fail and throw instead of
  // replacing the existing row.
  private final EntityInsertionAdapter<Archivo> __insertionAdapterOfArchivo;

  private final EntityDeletionOrUpdateAdapter<Archivo> __deletionAdapterOfArchivo;

  private final EntityDeletionOrUpdateAdapter<Archivo> __updateAdapterOfArchivo;

  // One compiled DELETE statement shared across calls; whoever acquires it must release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArchivoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArchivo = new EntityInsertionAdapter<Archivo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Archivos` (`id`,`nombre`,`url`,`idDirectorio`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Archivo value) {
        stmt.bindLong(1, value.getId());
        // A null name binds SQL NULL rather than failing, and url follows the same pattern.
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getIdDirectorio());
      }
    };
    this.__deletionAdapterOfArchivo = new EntityDeletionOrUpdateAdapter<Archivo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Archivos` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Archivo value) {
        // Deletion matches on id only, and the other fields of the passed Archivo play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfArchivo = new EntityDeletionOrUpdateAdapter<Archivo>(__db) {
      @Override
      protected String createQuery() {
        // The SET also writes id, but slot 1 and the WHERE key in slot 5 carry the same value, so
        // an update never moves a row to a new id.
        return "UPDATE OR ABORT `Archivos` SET `id` = ?,`nombre` = ?,`url` = ?,`idDirectorio` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Archivo value) {
        stmt.bindLong(1, value.getId());
        if (value.getNombre() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombre());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getIdDirectorio());
        // This is the WHERE key, so an Archivo whose id has no row updates nothing and raises no
        // error.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Archivos";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Archivo data) {
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the insert atomic: if insert throws before setTransactionSuccessful,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArchivo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Archivo... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the varargs go in one transaction, so if any row fails, none is kept. An empty array
      // inserts nothing and commits.
      __insertionAdapterOfArchivo.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Archivo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing is deleted and no error is raised.
      __deletionAdapterOfArchivo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Archivo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArchivo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause, every file row is removed.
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
  public List<Archivo> getArchivos() {
    final String _sql = "SELECT * FROM Archivos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once before the loop, and a missing column throws instead of
      // reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIdDirectorio = CursorUtil.getColumnIndexOrThrow(_cursor, "idDirectorio");
      // The list is presized to the row count, so an empty table yields an empty list, never null.
      final List<Archivo> _result = new ArrayList<Archivo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Archivo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        // A NULL name becomes a null String; url is handled the same way below.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpIdDirectorio;
        _tmpIdDirectorio = _cursor.getInt(_cursorIndexOfIdDirectorio);
        // The four-argument constructor keeps the stored id and folder exactly as saved.
        _item = new Archivo(_tmpId,_tmpNombre,_tmpUrl,_tmpIdDirectorio);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Archivo> getArchivosByDirectorio(final int idDirectorio) {
    // Filters by exact folder id, so a folder with no files returns an empty list.
    final String _sql = "SELECT * FROM Archivos WHERE idDirectorio = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long into slot 1, the query's only placeholder.
    _statement.bindLong(_argIndex, idDirectorio);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIdDirectorio = CursorUtil.getColumnIndexOrThrow(_cursor, "idDirectorio");
      final List<Archivo> _result = new ArrayList<Archivo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Archivo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpIdDirectorio;
        _tmpIdDirectorio = _cursor.getInt(_cursorIndexOfIdDirectorio);
        _item = new Archivo(_tmpId,_tmpNombre,_tmpUrl,_tmpIdDirectorio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is a plain int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
