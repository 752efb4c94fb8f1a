/*
 * Implements UserDataDao on a RoomDatabase. The constructor builds two adapters once: they hold
 * the INSERT and UPDATE SQL and bind a UserData's fourteen fields to the statement parameters in
 * column order. getData maps the first cursor row back through the UserData constructor. Every
 * method first checks it is not inside a suspending transaction. Both write methods run their
 * statement inside a transaction that is begun and ended on the calling thread. Nullable String
 * fields are bound and read as SQL NULL, and booleans as 0/1.
 */
package app.bradedex.org;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the UserData table, the one-row session of the logged-in user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataDao_Impl implements UserDataDao {
  // The database every statement runs against, and whose transactions updateData and insertAll
  // open.
  private final RoomDatabase __db;

  // Reused by every insertAll call, so the INSERT SQL is built once per DAO.
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  // Reused by every updateData call; it binds both the new values and the WHERE key.
  private final EntityDeletionOrUpdateAdapter<UserData> __updateAdapterOfUserData;

  public UserDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a clash on the primary key fail the statement instead of replacing the
        // row, and insertAll's transaction then rolls back. nullif(?, 0) turns an id of 0 into
        // NULL so SQLite assigns the key.
        return "INSERT OR ABORT INTO `UserData` (`id`,`username`,`password`,`nombre`,`idUser`,`token`,`privateKey`,`iv`,`acceso`,`fechaTCU`,`tiempoPlanificadoMes`,`tiempoFichadoMes`,`pendingRequest`,`rememberMe`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserData value) {
        // Parameter numbers 1 to 14 follow the column list of the query above, so adding or moving
        // a column means changing both.
        stmt.bindLong(1, value.getId());
        // Each String field is checked first, so a null field is stored as SQL NULL rather than
        // passed to bindString.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre());
        }
        stmt.bindLong(5, value.getIdUser());
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrivateKey());
        }
        if (value.getIv() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIv());
        }
        stmt.bindLong(9, value.getAcceso());
        stmt.bindLong(10, value.getFechaTCU());
        stmt.bindLong(11, value.getTiempoPlanificadoMes());
        stmt.bindLong(12, value.getTiempoFichadoMes());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = value.isPendingRequest() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1 = value.isRememberMe() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__updateAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      protected String createQuery() {
        // The row to change is picked by its id. An instance whose id matches no stored row, such
        // as a fresh populateData with id 0 before insert, changes nothing. id is also rewritten
        // with its own value.
        return "UPDATE OR ABORT `UserData` SET `id` = ?,`username` = ?,`password` = ?,`nombre` = ?,`idUser` = ?,`token` = ?,`privateKey` = ?,`iv` = ?,`acceso` = ?,`fechaTCU` = ?,`tiempoPlanificadoMes` = ?,`tiempoFichadoMes` = ?,`pendingRequest` = ?,`rememberMe` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserData value) {
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre());
        }
        stmt.bindLong(5, value.getIdUser());
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrivateKey());
        }
        if (value.getIv() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIv());
        }
        stmt.bindLong(9, value.getAcceso());
        stmt.bindLong(10, value.getFechaTCU());
        stmt.bindLong(11, value.getTiempoPlanificadoMes());
        stmt.bindLong(12, value.getTiempoFichadoMes());
        final int _tmp = value.isPendingRequest() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1 = value.isRememberMe() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // Parameter 15 is the WHERE key, the same id bound again as parameter 1.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // The table holds the single row seeded on creation, so this returns it, or null before it exists.
  @Override
  public UserData getData() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite reads first. With only the seeded row
    // present, that is the one row.
    final String _sql = "SELECT * FROM UserData LIMIT 1";
    // A pooled query with zero arguments. It must be released after use, which the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row is read. A missing column throws
      // here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
      final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
      final int _cursorIndexOfAcceso = CursorUtil.getColumnIndexOrThrow(_cursor, "acceso");
      final int _cursorIndexOfFechaTCU = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaTCU");
      final int _cursorIndexOfTiempoPlanificadoMes = CursorUtil.getColumnIndexOrThrow(_cursor, "tiempoPlanificadoMes");
      final int _cursorIndexOfTiempoFichadoMes = CursorUtil.getColumnIndexOrThrow(_cursor, "tiempoFichadoMes");
      final int _cursorIndexOfPendingRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingRequest");
      final int _cursorIndexOfRememberMe = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberMe");
      final UserData _result;
      // moveToFirst is false on an empty table, which gives the null result below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // Primitive columns are read directly. Only the String columns get an isNull check, so
        // those are the only fields that can come back null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final int _tmpIdUser;
        _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpPrivateKey;
        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
          _tmpPrivateKey = null;
        } else {
          _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
        }
        final String _tmpIv;
        if (_cursor.isNull(_cursorIndexOfIv)) {
          _tmpIv = null;
        } else {
          _tmpIv = _cursor.getString(_cursorIndexOfIv);
        }
        final int _tmpAcceso;
        _tmpAcceso = _cursor.getInt(_cursorIndexOfAcceso);
        final long _tmpFechaTCU;
        _tmpFechaTCU = _cursor.getLong(_cursorIndexOfFechaTCU);
        final long _tmpTiempoPlanificadoMes;
        _tmpTiempoPlanificadoMes = _cursor.getLong(_cursorIndexOfTiempoPlanificadoMes);
        final long _tmpTiempoFichadoMes;
        _tmpTiempoFichadoMes = _cursor.getLong(_cursorIndexOfTiempoFichadoMes);
        final boolean _tmpPendingRequest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPendingRequest);
        // Any non-zero stored value reads as true, for example 1 or 2.
        _tmpPendingRequest = _tmp != 0;
        final boolean _tmpRememberMe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRememberMe);
        _tmpRememberMe = _tmp_1 != 0;
        // The argument order must match the UserData constructor. Swapping two fields of the same
        // type would still compile and silently mix their values.
        _result = new UserData(_tmpId,_tmpUsername,_tmpPassword,_tmpNombre,_tmpIdUser,_tmpToken,_tmpPrivateKey,_tmpIv,_tmpAcceso,_tmpFechaTCU,_tmpTiempoPlanificadoMes,_tmpTiempoFichadoMes,_tmpPendingRequest,_tmpRememberMe);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateData(final UserData data) {
    // Checks the call is not inside a suspending Room transaction before opening a blocking one on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the update
      // back.
      __updateAdapterOfUserData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final UserData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every argument is inserted in one transaction, so a failure on any row also undoes the
      // rows before it. A call with no arguments inserts nothing.
      __insertionAdapterOfUserData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every field maps directly to an SQLite INTEGER or TEXT
  // value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
