/*
 * Stores and reads Fichaje records in the Room table Fichajes for the FichajeDao interface. The
 * constructor builds one reusable statement adapter for each kind of write: two inserts with
 * different conflict policies, delete by id, full update by id, and a bulk delete of synced rows.
 * All of them share one RoomDatabase. Each write method wraps its adapter call in a transaction on
 * that database. Each read binds its arguments into a pooled RoomSQLiteQuery, turns every cursor
 * row into a new Fichaje, and closes and releases both in a finally block.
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
public final class FichajeDao_Impl implements FichajeDao {
  // Shared by every adapter and query; each transaction in this class begins and ends on this
  // object.
  private final RoomDatabase __db;

  // Used only by insertData; inserts with OR REPLACE.
  private final EntityInsertionAdapter<Fichaje> __insertionAdapterOfFichaje;

  // Used only by insertAll; inserts the same ten columns with OR ABORT, so the two insert methods
  // react differently to a clashing row.
  private final EntityInsertionAdapter<Fichaje> __insertionAdapterOfFichaje_1;

  // Used by deleteData; its statement binds only the id.
  private final EntityDeletionOrUpdateAdapter<Fichaje> __deletionAdapterOfFichaje;

  // Used by updateData; rewrites all ten columns of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<Fichaje> __updateAdapterOfFichaje;

  // Used by deleteAll; callers take it with acquire() and must hand it back with release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter objects; no SQL runs here.
  public FichajeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFichaje = new EntityInsertionAdapter<Fichaje>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Fichaje value) {
        // Bind slots 1 to 10 follow the column list in createQuery below, so reordering either one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUsuario());
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getHi());
        stmt.bindLong(5, value.getHf());
        // The four coordinates are bound as doubles, while hi and hf above are bound as longs.
        stmt.bindDouble(6, value.getLati());
        stmt.bindDouble(7, value.getLngi());
        stmt.bindDouble(8, value.getLatf());
        stmt.bindDouble(9, value.getLngf());
        final int _tmp;
        // sync is stored as the integer 1 or 0; the read methods turn any nonzero value back into
        // true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }

      @Override
      protected String createQuery() {
        // The id is bound exactly as the object holds it, so the caller supplies it. Under OR
        // REPLACE a stored row with the same id is replaced.
        return "INSERT OR REPLACE INTO `Fichajes` (`id`,`idUsuario`,`idEdificio`,`hi`,`hf`,`lati`,`lngi`,`latf`,`lngf`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfFichaje_1 = new EntityInsertionAdapter<Fichaje>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Fichaje value) {
        // Binds exactly as the insertData adapter does; only the conflict clause in the SQL
        // differs.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUsuario());
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getHi());
        stmt.bindLong(5, value.getHf());
        stmt.bindDouble(6, value.getLati());
        stmt.bindDouble(7, value.getLngi());
        stmt.bindDouble(8, value.getLatf());
        stmt.bindDouble(9, value.getLngf());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }

      @Override
      protected String createQuery() {
        // Under OR ABORT a constraint violation throws, and since the insert runs inside this
        // call's transaction, nothing from the call is kept.
        return "INSERT OR ABORT INTO `Fichajes` (`id`,`idUsuario`,`idEdificio`,`hi`,`hf`,`lati`,`lngi`,`latf`,`lngf`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfFichaje = new EntityDeletionOrUpdateAdapter<Fichaje>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Fichaje value) {
        // Only the key is bound, so the other fields of the passed object do not affect which row
        // is deleted.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Fichajes` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfFichaje = new EntityDeletionOrUpdateAdapter<Fichaje>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Fichaje value) {
        // Slots 1 to 10 fill the SET list and slot 11 fills the WHERE clause. Because the id is
        // bound in both, the row keeps its key; for example, id 7 gives SET id = 7 … WHERE id = 7.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdUsuario());
        stmt.bindLong(3, value.getIdEdificio());
        stmt.bindLong(4, value.getHi());
        stmt.bindLong(5, value.getHf());
        stmt.bindDouble(6, value.getLati());
        stmt.bindDouble(7, value.getLngi());
        stmt.bindDouble(8, value.getLatf());
        stmt.bindDouble(9, value.getLngf());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getId());
      }

      @Override
      protected String createQuery() {
        // If no row has the id, nothing changes and no error is raised; OR ABORT applies only when
        // a constraint fails.
        return "UPDATE OR ABORT `Fichajes` SET `id` = ?,`idUsuario` = ?,`idEdificio` = ?,`hi` = ?,`hf` = ?,`lati` = ?,`lngi` = ?,`latf` = ?,`lngf` = ?,`sync` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows marked as synced. For example, rows with sync 1, 0 and 1 leave just
        // the unsynced row, which getPendingSyncFichajes still returns.
        final String _query = "DELETE FROM Fichajes WHERE sync = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Fichaje fichaje) {
    // Checked before the transaction begins, so the call fails without having opened anything.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFichaje.insert(fichaje);
      // Marked successful only after the insert returns; if the insert throws, this step is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally, so the transaction is closed on both the success path and the exception
      // path.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Fichaje... fichajes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each array element is inserted in turn inside this single transaction. If one element hits
      // a constraint, the call throws and the elements already written in this call are rolled
      // back. An empty array commits with no change.
      __insertionAdapterOfFichaje_1.insert(fichajes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final Fichaje fichaje) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches; an id that is not stored changes nothing and raises no
      // error.
      __deletionAdapterOfFichaje.handle(fichaje);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Fichaje fichaje) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this object's id; an unknown id updates zero rows.
      __updateAdapterOfFichaje.handle(fichaje);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction. The outer finally returns it even
    // when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction is nested inside the acquire block, so endTransaction always runs before
      // release.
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
  public List<Fichaje> getFichajes() {
    // No ORDER BY clause, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM Fichajes";
    // Zero argument slots, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes false and null: the cursor is not copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // rather than while rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Sized from the row count, so the list does not need to grow while rows are added.
      final List<Fichaje> _result = new ArrayList<Fichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value reads as true, which matches the 1/0 the write adapters bind.
        _tmpSync = _tmp != 0;
        // Arguments are passed by position, so their order must follow the parameter order of the
        // Fichaje constructor.
        _item = new Fichaje(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpHi,_tmpHf,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws: closes the cursor, then returns the query object to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Fichaje> getLastFichaje(final int idUsuario) {
    // Returns at most one row: the user's row with the largest hi. The list is empty when the user
    // has no rows, and when two rows tie on hi, either one may come back.
    final String _sql = "SELECT * FROM Fichajes WHERE idUsuario = ? ORDER BY hi DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1, matching the single placeholder.
    _statement.bindLong(_argIndex, idUsuario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Fichaje> _result = new ArrayList<Fichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new Fichaje(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpHi,_tmpHf,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Fichaje> getFichajesOrdered(final int idUsuario) {
    // Same filter as getLastFichaje but without LIMIT, so it returns all of the user's rows,
    // newest hi first.
    final String _sql = "SELECT * FROM Fichajes WHERE idUsuario = ? ORDER BY hi DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUsuario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Fichaje> _result = new ArrayList<Fichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new Fichaje(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpHi,_tmpHf,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Fichaje> getPendingSyncFichajes() {
    // Selects rows not yet marked as synced, which are exactly the rows that deleteAll leaves in
    // place.
    final String _sql = "SELECT * FROM Fichajes WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Fichaje> _result = new ArrayList<Fichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new Fichaje(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpHi,_tmpHf,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Fichaje> getFichaje(final int id) {
    // The list is empty when no stored row has this id.
    final String _sql = "SELECT * FROM Fichajes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Fichaje> _result = new ArrayList<Fichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new Fichaje(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpHi,_tmpHf,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Fichaje> getFichajesByFechasAndEdificio(final int idUsuario, final int idEdificio,
      final long hi, final long hf) {
    // BETWEEN includes both ends and compares only the hi column. The hf argument is the upper
    // bound for hi, not a test on the hf column. For example, hi=1000 and hf=2000 match rows whose
    // hi is from 1000 to 2000, and hi greater than hf matches nothing.
    final String _sql = "SELECT * FROM Fichajes WHERE idUsuario = ? AND idEdificio = ? AND hi BETWEEN ? AND ?";
    // Four slots, bound in the order the placeholders appear: user, building, lower bound, upper
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idUsuario);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idEdificio);
    _argIndex = 3;
    _statement.bindLong(_argIndex, hi);
    _argIndex = 4;
    _statement.bindLong(_argIndex, hf);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
      final int _cursorIndexOfIdEdificio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEdificio");
      final int _cursorIndexOfHi = CursorUtil.getColumnIndexOrThrow(_cursor, "hi");
      final int _cursorIndexOfHf = CursorUtil.getColumnIndexOrThrow(_cursor, "hf");
      final int _cursorIndexOfLati = CursorUtil.getColumnIndexOrThrow(_cursor, "lati");
      final int _cursorIndexOfLngi = CursorUtil.getColumnIndexOrThrow(_cursor, "lngi");
      final int _cursorIndexOfLatf = CursorUtil.getColumnIndexOrThrow(_cursor, "latf");
      final int _cursorIndexOfLngf = CursorUtil.getColumnIndexOrThrow(_cursor, "lngf");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<Fichaje> _result = new ArrayList<Fichaje>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fichaje _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdUsuario;
        _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
        final int _tmpIdEdificio;
        _tmpIdEdificio = _cursor.getInt(_cursorIndexOfIdEdificio);
        final long _tmpHi;
        _tmpHi = _cursor.getLong(_cursorIndexOfHi);
        final long _tmpHf;
        _tmpHf = _cursor.getLong(_cursorIndexOfHf);
        final double _tmpLati;
        _tmpLati = _cursor.getDouble(_cursorIndexOfLati);
        final double _tmpLngi;
        _tmpLngi = _cursor.getDouble(_cursorIndexOfLngi);
        final double _tmpLatf;
        _tmpLatf = _cursor.getDouble(_cursorIndexOfLatf);
        final double _tmpLngf;
        _tmpLngf = _cursor.getDouble(_cursorIndexOfLngf);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item = new Fichaje(_tmpId,_tmpIdUsuario,_tmpIdEdificio,_tmpHi,_tmpHf,_tmpLati,_tmpLngi,_tmpLatf,_tmpLngf,_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column maps directly to a primitive or boolean field
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
