/*
 * Defines the concrete Room database: a RoomOpenHelper delegate that creates, drops and validates
 * 39 SQLite tables, an invalidation tracker over the same names, a routine that empties every
 * table, and one cached accessor per DAO. Room calls createOpenHelper once while building the
 * database. The delegate's callbacks then run when a file is created, upgraded or opened, and
 * onOpen hands the live connection to the base class before user callbacks see it. The table list
 * appears five times (create, drop, validate, track, clear) and must stay the same in all of them.
 * DAO accessors share the instance lock and publish through volatile fields.
 */
package app.bradedex.org;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete BradedexDatabase that binds 39 tables to 39 lazily created DAOs. The schema version is 15,
 * and the open helper checks the on-disk schema against the table definitions below on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BradedexDatabase_Impl extends BradedexDatabase {
  // Each of the volatile DAO fields below starts null and is filled on the first call to its
  // matching accessor. Volatile lets a thread that skips the lock still see a fully built
  // instance. No code here sets them back to null, so each DAO lives as long as this database
  // object.
  private volatile UserDataDao _userDataDao;

  private volatile UserDao _userDao;

  private volatile UserCheckDao _userCheckDao;

  private volatile ClockCheckDao _clockCheckDao;

  private volatile ContractDao _contractDao;

  private volatile SubzoneDao _subzoneDao;

  private volatile SubzoneCheckDao _subzoneCheckDao;

  private volatile EdificioDao _edificioDao;

  private volatile PlantaDao _plantaDao;

  private volatile ZonaDao _zonaDao;

  private volatile SubzonaDao _subzonaDao;

  private volatile FichajeDao _fichajeDao;

  private volatile IncidenciaOperativaDao _incidenciaOperativaDao;

  private volatile IncidenciaOperativaTipoDao _incidenciaOperativaTipoDao;

  private volatile TareaDao _tareaDao;

  private volatile TrabajoDao _trabajoDao;

  private volatile TrabajoFichajeDao _trabajoFichajeDao;

  private volatile AltaHospitalariaDao _altaHospitalariaDao;

  private volatile AltaHospitalariaActividadDao _altaHospitalariaActividadDao;

  private volatile AltaHospitalariaFichajeDao _altaHospitalariaFichajeDao;

  private volatile AltoRiesgoDao _altoRiesgoDao;

  private volatile AltoRiesgoActividadDao _altoRiesgoActividadDao;

  private volatile AltoRiesgoFichajeDao _altoRiesgoFichajeDao;

  private volatile ProductoDao _productoDao;

  private volatile CarritoDao _carritoDao;

  private volatile PedidoDao _pedidoDao;

  private volatile PedidoProductoDao _pedidoProductoDao;

  private volatile ProductoEdificioDao _productoEdificioDao;

  private volatile TramitePersonalDao _tramitePersonalDao;

  private volatile TramitePersonalTipoDao _tramitePersonalTipoDao;

  private volatile PeticionServicioDao _peticionServicioDao;

  private volatile PeticionSevicioFichajeDao _peticionSevicioFichajeDao;

  private volatile PlanificacionDao _planificacionDao;

  private volatile PeticionServicioFotoDao _peticionServicioFotoDao;

  private volatile PeticionServicioTareaDao _peticionServicioTareaDao;

  private volatile PeticionServicioTareaFichajeDao _peticionServicioTareaFichajeDao;

  private volatile TrabajoFotoDao _trabajoFotoDao;

  private volatile DirectorioDao _directorioDao;

  private volatile ArchivoDao _archivoDao;

  // Room calls this while it builds the database. The returned helper owns the SQLite connection,
  // and its callback is the RoomOpenHelper made here, so every create, upgrade and open of the
  // file passes through the delegate methods below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The number 15 is the schema version this code expects. The two strings passed after the
    // delegate are the identity hash, which createAllTables writes into room_master_table, and a
    // legacy hash. On open Room compares the stored hash with them and refuses the file on a
    // mismatch, so any change to the tables below needs a new version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      // Runs for a file with no schema yet, and again after dropAllTables during a destructive
      // upgrade. Each statement uses IF NOT EXISTS, so a table that is already there is left as it
      // is, even when its shape differs. Such a mismatch is reported by onValidateSchema, not
      // here.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // UserData uses AUTOINCREMENT, so SQLite never reuses an id after a delete and tracks the
        // highest one in sqlite_sequence. Its TEXT columns are nullable and every INTEGER column
        // is NOT NULL, matching the 14 entries checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `password` TEXT, `nombre` TEXT, `idUser` INTEGER NOT NULL, `token` TEXT, `privateKey` TEXT, `iv` TEXT, `acceso` INTEGER NOT NULL, `fechaTCU` INTEGER NOT NULL, `tiempoPlanificadoMes` INTEGER NOT NULL, `tiempoFichadoMes` INTEGER NOT NULL, `pendingRequest` INTEGER NOT NULL, `rememberMe` INTEGER NOT NULL)");
        // Users declares its key in a table-level PRIMARY KEY clause without AUTOINCREMENT.
        // Validation cannot tell this form from the UserData form, because both report id as an
        // INTEGER NOT NULL column at key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`id` INTEGER NOT NULL, `name` TEXT, `surname1` TEXT, `surname2` TEXT, `code` TEXT, `nfc` TEXT, `dni` TEXT, `active` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserChecks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` TEXT, `idUser` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sent` INTEGER NOT NULL)");
        // ClockChecks is an AUTOINCREMENT table like UserChecks. No constraint ties qr and nfc
        // together, so both may be null in the same row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClockChecks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qr` TEXT, `nfc` TEXT, `building` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `sent` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contracts` (`id` INTEGER NOT NULL, `user` TEXT, `nfc` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Subzones` (`id` INTEGER NOT NULL, `name` TEXT, `nfc` TEXT, `qr` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SubzoneChecks has no nullable column, so every insert must supply all five non-key
        // values. Its flag column is named send.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubzoneChecks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idSubzone` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `active` INTEGER NOT NULL, `send` INTEGER NOT NULL)");
        // lat and lng are REAL NOT NULL, so each building row must hold numbers for both. The four
        // INTEGER settings that follow are also NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Edificios` (`id` INTEGER NOT NULL, `nombre` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `tipoFichajeTareas` INTEGER NOT NULL, `indicarPlantaZona` INTEGER NOT NULL, `tipoFichajeAltasHospitalarias` INTEGER NOT NULL, `chequearTareasSimple` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Plantas` (`id` INTEGER NOT NULL, `nombre` TEXT, `idEdificio` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Zonas` (`id` INTEGER NOT NULL, `nombre` TEXT, `idEdificio` INTEGER NOT NULL, `idPlanta` INTEGER NOT NULL, `qr` TEXT, `nfc` TEXT, `selected` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Subzonas` (`id` INTEGER NOT NULL, `nombre` TEXT, `idEdificio` INTEGER NOT NULL, `idPlanta` INTEGER NOT NULL, `idZona` INTEGER NOT NULL, `qr` TEXT, `nfc` TEXT, PRIMARY KEY(`id`))");
        // None of hi, hf or the four REAL coordinate columns may be null, so a row needs values
        // for start and end alike.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Fichajes` (`id` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `hi` INTEGER NOT NULL, `hf` INTEGER NOT NULL, `lati` REAL NOT NULL, `lngi` REAL NOT NULL, `latf` REAL NOT NULL, `lngf` REAL NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IncidenciasOperativas` (`id` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `idTipo` INTEGER NOT NULL, `fecha` INTEGER NOT NULL, `mensaje` TEXT, `usuarioRespuesta` TEXT, `fecharespuesta` INTEGER NOT NULL, `respuesta` TEXT, `cerrado` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IncidenciasOperativasTipos` (`id` INTEGER NOT NULL, `nombre` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tareas` (`id` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `idPlanta` INTEGER NOT NULL, `idZona` INTEGER NOT NULL, `idSubzona` INTEGER NOT NULL, `actividad` TEXT, `periodicidad` TEXT, `fotoObligatoria` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Trabajos` (`id` INTEGER NOT NULL, `fi` INTEGER NOT NULL, `ff` INTEGER NOT NULL, `cerrado` INTEGER NOT NULL, `idTarea` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrabajosFichajes` (`id` INTEGER NOT NULL, `hi` INTEGER NOT NULL, `hf` INTEGER NOT NULL, `pausa` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idTrabajo` INTEGER NOT NULL, `lati` REAL NOT NULL, `lngi` REAL NOT NULL, `latf` REAL NOT NULL, `lngf` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AltasHospitalarias` (`id` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `idPlanta` INTEGER NOT NULL, `idZona` INTEGER NOT NULL, `idSubzona` INTEGER NOT NULL, `descripcion` TEXT, `horaEstimada` INTEGER NOT NULL, `prioridad` TEXT, `idEstado` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AltasHospitalariasActividades and AltoRiesgoActividades have the same four columns,
        // idAlta included, yet they are separate tables, each with its own AUTOINCREMENT sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AltasHospitalariasActividades` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAlta` INTEGER NOT NULL, `idActividad` INTEGER NOT NULL, `nombre` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AltasHospitalariasFichajes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAlta` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEstado` INTEGER NOT NULL, `hora` INTEGER NOT NULL, `sync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AltoRiesgo` (`id` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `idPlanta` INTEGER NOT NULL, `idZona` INTEGER NOT NULL, `idSubzona` INTEGER NOT NULL, `descripcion` TEXT, `prioridad` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AltoRiesgoActividades` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAlta` INTEGER NOT NULL, `idActividad` INTEGER NOT NULL, `nombre` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AltoRiesgoFichajes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAlta` INTEGER NOT NULL, `idActividad` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `fi` INTEGER NOT NULL, `ff` INTEGER NOT NULL, `sync` INTEGER NOT NULL)");
        // Productos keeps both an img TEXT column and an image BLOB column, each nullable. The
        // BLOB bytes are stored inline in the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Productos` (`id` INTEGER NOT NULL, `nombre` TEXT, `formato` TEXT, `img` TEXT, `image` BLOB, `ft` TEXT, `fs` TEXT, PRIMARY KEY(`id`))");
        // Carritos has no unique constraint on idEdificio and idProducto, so the schema allows
        // several rows for the same pair and does not merge them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Carritos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idEdificio` INTEGER NOT NULL, `idProducto` INTEGER NOT NULL, `cantidad` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pedidos` (`id` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `fecha` INTEGER NOT NULL, `comentario` TEXT, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PedidosProductos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idPedido` INTEGER NOT NULL, `idProducto` INTEGER NOT NULL, `cantidad` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductosEdificios` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idProducto` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TramitesPersonales` (`id` INTEGER NOT NULL, `idTipo` TEXT, `fecha` INTEGER NOT NULL, `mensaje` TEXT, `fi` INTEGER NOT NULL, `ff` INTEGER NOT NULL, `estado` TEXT, `comentario` TEXT, `idUsuario` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TramitesPersonalesTipos is the only table keyed by TEXT. Because its key is not an
        // INTEGER key, it is not an alias for the rowid. TramitesPersonales.idTipo is TEXT to
        // match it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TramitesPersonalesTipos` (`id` TEXT NOT NULL, `nombre` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeticionesServicio` (`id` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `idPlanta` INTEGER NOT NULL, `idZona` INTEGER NOT NULL, `idSubzona` INTEGER NOT NULL, `tipo` TEXT, `prioridad` TEXT, `asunto` TEXT, `descripcion` TEXT, `idEstado` INTEGER NOT NULL, `nombreActivo` TEXT, `fechaInicio` INTEGER NOT NULL, `fechaLimite` INTEGER NOT NULL, `opened` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeticionesServicioFichajes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idPeticion` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEstado` INTEGER NOT NULL, `hora` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `comentario` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Planificaciones` (`id` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEdificio` INTEGER NOT NULL, `fecha` INTEGER NOT NULL, `hi` INTEGER NOT NULL, `hf` INTEGER NOT NULL, `idJustificante` INTEGER NOT NULL, `cierreAdministrativoCuenta` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PeticionesServicioFotos, like TrabajosFotos, holds a nullable url and a nullable imagen
        // BLOB. It takes its id without AUTOINCREMENT, unlike PeticionesServicioFichajes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeticionesServicioFotos` (`id` INTEGER NOT NULL, `idPeticion` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEstado` INTEGER NOT NULL, `hora` INTEGER NOT NULL, `url` TEXT, `imagen` BLOB, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeticionesServicioTareas` (`id` INTEGER NOT NULL, `idPeticion` INTEGER NOT NULL, `tarea` TEXT, `idEstado` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeticionesServicioTareasFichajes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idTarea` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEstado` INTEGER NOT NULL, `hora` INTEGER NOT NULL, `sync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrabajosFotos` (`id` INTEGER NOT NULL, `idTrabajo` INTEGER NOT NULL, `idTarea` INTEGER NOT NULL, `idUsuario` INTEGER NOT NULL, `idEstado` INTEGER NOT NULL, `hora` INTEGER NOT NULL, `url` TEXT, `imagen` BLOB, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Directorios` (`id` INTEGER NOT NULL, `nombre` TEXT, `idPadre` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Archivos` (`id` INTEGER NOT NULL, `nombre` TEXT, `url` TEXT, `idDirectorio` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity Room reads back on open. dropAllTables does
        // not drop it and clearAllTables does not clear it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite a single row instead of adding rows. The
        // stored hash must equal the identity hash given to RoomOpenHelper, or the next open
        // rejects the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea15f0b4f3bfb1c05e183bc1b3a37cdf')");
      }

      // Used when an upgrade has no migration path and destructive fallback is allowed. Afterwards
      // createAllTables rebuilds the schema empty, so every table created there must also be
      // dropped here, or a stale copy would survive under IF NOT EXISTS.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserData`");
        db.execSQL("DROP TABLE IF EXISTS `Users`");
        db.execSQL("DROP TABLE IF EXISTS `UserChecks`");
        db.execSQL("DROP TABLE IF EXISTS `ClockChecks`");
        db.execSQL("DROP TABLE IF EXISTS `Contracts`");
        db.execSQL("DROP TABLE IF EXISTS `Subzones`");
        db.execSQL("DROP TABLE IF EXISTS `SubzoneChecks`");
        db.execSQL("DROP TABLE IF EXISTS `Edificios`");
        db.execSQL("DROP TABLE IF EXISTS `Plantas`");
        db.execSQL("DROP TABLE IF EXISTS `Zonas`");
        db.execSQL("DROP TABLE IF EXISTS `Subzonas`");
        db.execSQL("DROP TABLE IF EXISTS `Fichajes`");
        db.execSQL("DROP TABLE IF EXISTS `IncidenciasOperativas`");
        db.execSQL("DROP TABLE IF EXISTS `IncidenciasOperativasTipos`");
        db.execSQL("DROP TABLE IF EXISTS `Tareas`");
        db.execSQL("DROP TABLE IF EXISTS `Trabajos`");
        db.execSQL("DROP TABLE IF EXISTS `TrabajosFichajes`");
        db.execSQL("DROP TABLE IF EXISTS `AltasHospitalarias`");
        db.execSQL("DROP TABLE IF EXISTS `AltasHospitalariasActividades`");
        db.execSQL("DROP TABLE IF EXISTS `AltasHospitalariasFichajes`");
        db.execSQL("DROP TABLE IF EXISTS `AltoRiesgo`");
        db.execSQL("DROP TABLE IF EXISTS `AltoRiesgoActividades`");
        db.execSQL("DROP TABLE IF EXISTS `AltoRiesgoFichajes`");
        db.execSQL("DROP TABLE IF EXISTS `Productos`");
        db.execSQL("DROP TABLE IF EXISTS `Carritos`");
        db.execSQL("DROP TABLE IF EXISTS `Pedidos`");
        db.execSQL("DROP TABLE IF EXISTS `PedidosProductos`");
        db.execSQL("DROP TABLE IF EXISTS `ProductosEdificios`");
        db.execSQL("DROP TABLE IF EXISTS `TramitesPersonales`");
        db.execSQL("DROP TABLE IF EXISTS `TramitesPersonalesTipos`");
        db.execSQL("DROP TABLE IF EXISTS `PeticionesServicio`");
        db.execSQL("DROP TABLE IF EXISTS `PeticionesServicioFichajes`");
        db.execSQL("DROP TABLE IF EXISTS `Planificaciones`");
        db.execSQL("DROP TABLE IF EXISTS `PeticionesServicioFotos`");
        db.execSQL("DROP TABLE IF EXISTS `PeticionesServicioTareas`");
        db.execSQL("DROP TABLE IF EXISTS `PeticionesServicioTareasFichajes`");
        db.execSQL("DROP TABLE IF EXISTS `TrabajosFotos`");
        db.execSQL("DROP TABLE IF EXISTS `Directorios`");
        db.execSQL("DROP TABLE IF EXISTS `Archivos`");
        // Reads the callback list into a local once, so the null check and the loop see the same
        // list. Callbacks hear of the destructive migration only after every table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables exist, so a user onCreate callback can insert seed rows into any of
      // them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in the base class before the tracker setup and the user
        // callbacks that follow, so they see this database as open.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection, using the names from
        // createInvalidationTracker, before user callbacks receive the database.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migrations start. DBUtil.dropFtsSyncTriggers deletes the triggers Room uses to
      // keep FTS tables in step with their content tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migrations: no FTS table is declared in this schema, so there are
      // no sync triggers to restore.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Returns valid only when all 39 tables match. Room calls this after migrations and when it
      // creates tables in a file that already held a schema. A failing result makes Room throw
      // with the message built below.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Every block follows one pattern. It builds the expected columns keyed by name, with a
        // map capacity equal to the column count (14 here), adds empty foreign-key and index sets,
        // reads the live table and returns on the first inequality. Because of the early return, a
        // report names only the first bad table in this order, and later tables are not examined.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(14);
        // The arguments are name, declared type, notNull, position in the primary key (1 for id, 0
        // for every other column), default value (none) and origin. Types are compared by SQLite
        // affinity, so the type text on disk only has to resolve to the same affinity.
        _columnsUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("idUser", new TableInfo.Column("idUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("privateKey", new TableInfo.Column("privateKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("iv", new TableInfo.Column("iv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("acceso", new TableInfo.Column("acceso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("fechaTCU", new TableInfo.Column("fechaTCU", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("tiempoPlanificadoMes", new TableInfo.Column("tiempoPlanificadoMes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("tiempoFichadoMes", new TableInfo.Column("tiempoFichadoMes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("pendingRequest", new TableInfo.Column("pendingRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("rememberMe", new TableInfo.Column("rememberMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty. The schema declares no foreign keys or indices for UserData, and
        // the same holds for every later table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        // TableInfo.read queries the live database, so the comparison is against what is on disk
        // now, not against the CREATE statement.
        final TableInfo _existingUserData = TableInfo.read(db, "UserData");
        if (!_infoUserData.equals(_existingUserData)) {
          // The message gives the table name first and the entity class in parentheses, then the
          // expected and found layouts, so a failure shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "UserData(app.bradedex.org.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // Users expects 9 columns; name, surname1, surname2, code, nfc and dni are the nullable
        // ones. The entity class in the message is app.bradedex.org.User, so the text in
        // parentheses names the class, not the table.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(9);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("surname1", new TableInfo.Column("surname1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("surname2", new TableInfo.Column("surname2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("dni", new TableInfo.Column("dni", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "Users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "Users(app.bradedex.org.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // UserChecks expects 6 columns, with user as the only nullable one. Its AUTOINCREMENT is
        // not visible to this check, since a Column holds only name, type, nullability, key
        // position and default.
        final HashMap<String, TableInfo.Column> _columnsUserChecks = new HashMap<String, TableInfo.Column>(6);
        _columnsUserChecks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChecks.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChecks.put("idUser", new TableInfo.Column("idUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChecks.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChecks.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChecks.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserChecks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserChecks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserChecks = new TableInfo("UserChecks", _columnsUserChecks, _foreignKeysUserChecks, _indicesUserChecks);
        final TableInfo _existingUserChecks = TableInfo.read(db, "UserChecks");
        if (!_infoUserChecks.equals(_existingUserChecks)) {
          return new RoomOpenHelper.ValidationResult(false, "UserChecks(app.bradedex.org.UserCheck).\n"
                  + " Expected:\n" + _infoUserChecks + "\n"
                  + " Found:\n" + _existingUserChecks);
        }
        // ClockChecks expects 6 columns: qr and nfc are nullable TEXT, and building, hour and sent
        // are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsClockChecks = new HashMap<String, TableInfo.Column>(6);
        _columnsClockChecks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockChecks.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockChecks.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockChecks.put("building", new TableInfo.Column("building", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockChecks.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockChecks.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClockChecks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClockChecks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClockChecks = new TableInfo("ClockChecks", _columnsClockChecks, _foreignKeysClockChecks, _indicesClockChecks);
        final TableInfo _existingClockChecks = TableInfo.read(db, "ClockChecks");
        if (!_infoClockChecks.equals(_existingClockChecks)) {
          return new RoomOpenHelper.ValidationResult(false, "ClockChecks(app.bradedex.org.ClockCheck).\n"
                  + " Expected:\n" + _infoClockChecks + "\n"
                  + " Found:\n" + _existingClockChecks);
        }
        // Contracts expects 6 columns. startDate and endDate are INTEGER NOT NULL, so a row cannot
        // leave either date empty; user and nfc may be null.
        final HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<String, TableInfo.Column>(6);
        _columnsContracts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContracts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContracts = new TableInfo("Contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
        final TableInfo _existingContracts = TableInfo.read(db, "Contracts");
        if (!_infoContracts.equals(_existingContracts)) {
          return new RoomOpenHelper.ValidationResult(false, "Contracts(app.bradedex.org.Contract).\n"
                  + " Expected:\n" + _infoContracts + "\n"
                  + " Found:\n" + _existingContracts);
        }
        // Subzones expects 5 columns. It is a separate table from Subzonas, with name instead of
        // nombre and an active column that Subzonas lacks.
        final HashMap<String, TableInfo.Column> _columnsSubzones = new HashMap<String, TableInfo.Column>(5);
        _columnsSubzones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzones.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzones.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzones.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzones.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubzones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubzones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubzones = new TableInfo("Subzones", _columnsSubzones, _foreignKeysSubzones, _indicesSubzones);
        final TableInfo _existingSubzones = TableInfo.read(db, "Subzones");
        if (!_infoSubzones.equals(_existingSubzones)) {
          return new RoomOpenHelper.ValidationResult(false, "Subzones(app.bradedex.org.Subzone).\n"
                  + " Expected:\n" + _infoSubzones + "\n"
                  + " Found:\n" + _existingSubzones);
        }
        // SubzoneChecks expects 6 columns, every one with notNull true, which mirrors the CREATE
        // statement's lack of any nullable column.
        final HashMap<String, TableInfo.Column> _columnsSubzoneChecks = new HashMap<String, TableInfo.Column>(6);
        _columnsSubzoneChecks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzoneChecks.put("idSubzone", new TableInfo.Column("idSubzone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzoneChecks.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzoneChecks.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzoneChecks.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzoneChecks.put("send", new TableInfo.Column("send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubzoneChecks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubzoneChecks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubzoneChecks = new TableInfo("SubzoneChecks", _columnsSubzoneChecks, _foreignKeysSubzoneChecks, _indicesSubzoneChecks);
        final TableInfo _existingSubzoneChecks = TableInfo.read(db, "SubzoneChecks");
        if (!_infoSubzoneChecks.equals(_existingSubzoneChecks)) {
          return new RoomOpenHelper.ValidationResult(false, "SubzoneChecks(app.bradedex.org.SubzoneCheck).\n"
                  + " Expected:\n" + _infoSubzoneChecks + "\n"
                  + " Found:\n" + _existingSubzoneChecks);
        }
        // Edificios expects 8 columns. lat and lng must read back with REAL affinity; an INTEGER
        // affinity on disk would fail the check even though both hold numbers.
        final HashMap<String, TableInfo.Column> _columnsEdificios = new HashMap<String, TableInfo.Column>(8);
        _columnsEdificios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdificios.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdificios.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdificios.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdificios.put("tipoFichajeTareas", new TableInfo.Column("tipoFichajeTareas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdificios.put("indicarPlantaZona", new TableInfo.Column("indicarPlantaZona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdificios.put("tipoFichajeAltasHospitalarias", new TableInfo.Column("tipoFichajeAltasHospitalarias", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEdificios.put("chequearTareasSimple", new TableInfo.Column("chequearTareasSimple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEdificios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEdificios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEdificios = new TableInfo("Edificios", _columnsEdificios, _foreignKeysEdificios, _indicesEdificios);
        final TableInfo _existingEdificios = TableInfo.read(db, "Edificios");
        if (!_infoEdificios.equals(_existingEdificios)) {
          return new RoomOpenHelper.ValidationResult(false, "Edificios(app.bradedex.org.Edificio).\n"
                  + " Expected:\n" + _infoEdificios + "\n"
                  + " Found:\n" + _existingEdificios);
        }
        // Plantas expects 5 columns; only nombre may be null. The order of puts does not matter,
        // because the columns are compared by name through the map.
        final HashMap<String, TableInfo.Column> _columnsPlantas = new HashMap<String, TableInfo.Column>(5);
        _columnsPlantas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantas.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantas.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantas.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlantas.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantas = new TableInfo("Plantas", _columnsPlantas, _foreignKeysPlantas, _indicesPlantas);
        final TableInfo _existingPlantas = TableInfo.read(db, "Plantas");
        if (!_infoPlantas.equals(_existingPlantas)) {
          return new RoomOpenHelper.ValidationResult(false, "Plantas(app.bradedex.org.Planta).\n"
                  + " Expected:\n" + _infoPlantas + "\n"
                  + " Found:\n" + _existingPlantas);
        }
        // Zonas expects 8 columns, with nombre, qr and nfc nullable and the rest NOT NULL,
        // idPlanta included.
        final HashMap<String, TableInfo.Column> _columnsZonas = new HashMap<String, TableInfo.Column>(8);
        _columnsZonas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonas.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonas.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonas.put("idPlanta", new TableInfo.Column("idPlanta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonas.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonas.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonas.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZonas.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZonas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZonas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZonas = new TableInfo("Zonas", _columnsZonas, _foreignKeysZonas, _indicesZonas);
        final TableInfo _existingZonas = TableInfo.read(db, "Zonas");
        if (!_infoZonas.equals(_existingZonas)) {
          return new RoomOpenHelper.ValidationResult(false, "Zonas(app.bradedex.org.Zona).\n"
                  + " Expected:\n" + _infoZonas + "\n"
                  + " Found:\n" + _existingZonas);
        }
        // Subzonas expects 7 columns and, unlike Subzones, holds the ids of its edificio, planta
        // and zona. Only nombre, qr and nfc may be null.
        final HashMap<String, TableInfo.Column> _columnsSubzonas = new HashMap<String, TableInfo.Column>(7);
        _columnsSubzonas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzonas.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzonas.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzonas.put("idPlanta", new TableInfo.Column("idPlanta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzonas.put("idZona", new TableInfo.Column("idZona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzonas.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubzonas.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubzonas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubzonas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubzonas = new TableInfo("Subzonas", _columnsSubzonas, _foreignKeysSubzonas, _indicesSubzonas);
        final TableInfo _existingSubzonas = TableInfo.read(db, "Subzonas");
        if (!_infoSubzonas.equals(_existingSubzonas)) {
          return new RoomOpenHelper.ValidationResult(false, "Subzonas(app.bradedex.org.Subzona).\n"
                  + " Expected:\n" + _infoSubzonas + "\n"
                  + " Found:\n" + _existingSubzonas);
        }
        // Fichajes expects 10 columns with no nullable one; four are REAL coordinates, and a
        // mismatch in any of them rejects the whole database.
        final HashMap<String, TableInfo.Column> _columnsFichajes = new HashMap<String, TableInfo.Column>(10);
        _columnsFichajes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("hi", new TableInfo.Column("hi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("hf", new TableInfo.Column("hf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("lati", new TableInfo.Column("lati", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("lngi", new TableInfo.Column("lngi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("latf", new TableInfo.Column("latf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("lngf", new TableInfo.Column("lngf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFichajes.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFichajes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFichajes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFichajes = new TableInfo("Fichajes", _columnsFichajes, _foreignKeysFichajes, _indicesFichajes);
        final TableInfo _existingFichajes = TableInfo.read(db, "Fichajes");
        if (!_infoFichajes.equals(_existingFichajes)) {
          return new RoomOpenHelper.ValidationResult(false, "Fichajes(app.bradedex.org.Fichaje).\n"
                  + " Expected:\n" + _infoFichajes + "\n"
                  + " Found:\n" + _existingFichajes);
        }
        // IncidenciasOperativas expects 11 columns. fecharespuesta is NOT NULL while respuesta and
        // usuarioRespuesta are nullable, so a row with no respuesta still needs a number in
        // fecharespuesta.
        final HashMap<String, TableInfo.Column> _columnsIncidenciasOperativas = new HashMap<String, TableInfo.Column>(11);
        _columnsIncidenciasOperativas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("idTipo", new TableInfo.Column("idTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("fecha", new TableInfo.Column("fecha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("mensaje", new TableInfo.Column("mensaje", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("usuarioRespuesta", new TableInfo.Column("usuarioRespuesta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("fecharespuesta", new TableInfo.Column("fecharespuesta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("respuesta", new TableInfo.Column("respuesta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("cerrado", new TableInfo.Column("cerrado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativas.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidenciasOperativas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidenciasOperativas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidenciasOperativas = new TableInfo("IncidenciasOperativas", _columnsIncidenciasOperativas, _foreignKeysIncidenciasOperativas, _indicesIncidenciasOperativas);
        final TableInfo _existingIncidenciasOperativas = TableInfo.read(db, "IncidenciasOperativas");
        if (!_infoIncidenciasOperativas.equals(_existingIncidenciasOperativas)) {
          return new RoomOpenHelper.ValidationResult(false, "IncidenciasOperativas(app.bradedex.org.IncidenciaOperativa).\n"
                  + " Expected:\n" + _infoIncidenciasOperativas + "\n"
                  + " Found:\n" + _existingIncidenciasOperativas);
        }
        // IncidenciasOperativasTipos expects just 2 columns: the integer key and a nullable
        // nombre.
        final HashMap<String, TableInfo.Column> _columnsIncidenciasOperativasTipos = new HashMap<String, TableInfo.Column>(2);
        _columnsIncidenciasOperativasTipos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidenciasOperativasTipos.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidenciasOperativasTipos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidenciasOperativasTipos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidenciasOperativasTipos = new TableInfo("IncidenciasOperativasTipos", _columnsIncidenciasOperativasTipos, _foreignKeysIncidenciasOperativasTipos, _indicesIncidenciasOperativasTipos);
        final TableInfo _existingIncidenciasOperativasTipos = TableInfo.read(db, "IncidenciasOperativasTipos");
        if (!_infoIncidenciasOperativasTipos.equals(_existingIncidenciasOperativasTipos)) {
          return new RoomOpenHelper.ValidationResult(false, "IncidenciasOperativasTipos(app.bradedex.org.IncidenciaOperativaTipo).\n"
                  + " Expected:\n" + _infoIncidenciasOperativasTipos + "\n"
                  + " Found:\n" + _existingIncidenciasOperativasTipos);
        }
        // Tareas expects 8 columns; actividad and periodicidad are nullable TEXT, while
        // fotoObligatoria and the four location ids are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTareas = new HashMap<String, TableInfo.Column>(8);
        _columnsTareas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTareas.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTareas.put("idPlanta", new TableInfo.Column("idPlanta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTareas.put("idZona", new TableInfo.Column("idZona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTareas.put("idSubzona", new TableInfo.Column("idSubzona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTareas.put("actividad", new TableInfo.Column("actividad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTareas.put("periodicidad", new TableInfo.Column("periodicidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTareas.put("fotoObligatoria", new TableInfo.Column("fotoObligatoria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTareas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTareas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTareas = new TableInfo("Tareas", _columnsTareas, _foreignKeysTareas, _indicesTareas);
        final TableInfo _existingTareas = TableInfo.read(db, "Tareas");
        if (!_infoTareas.equals(_existingTareas)) {
          return new RoomOpenHelper.ValidationResult(false, "Tareas(app.bradedex.org.Tarea).\n"
                  + " Expected:\n" + _infoTareas + "\n"
                  + " Found:\n" + _existingTareas);
        }
        // Trabajos expects 7 columns, all NOT NULL. sync is not declared last and idUsuario is,
        // but that does not matter, because the comparison goes by name and not by position.
        final HashMap<String, TableInfo.Column> _columnsTrabajos = new HashMap<String, TableInfo.Column>(7);
        _columnsTrabajos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajos.put("fi", new TableInfo.Column("fi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajos.put("ff", new TableInfo.Column("ff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajos.put("cerrado", new TableInfo.Column("cerrado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajos.put("idTarea", new TableInfo.Column("idTarea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajos.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajos.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrabajos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrabajos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrabajos = new TableInfo("Trabajos", _columnsTrabajos, _foreignKeysTrabajos, _indicesTrabajos);
        final TableInfo _existingTrabajos = TableInfo.read(db, "Trabajos");
        if (!_infoTrabajos.equals(_existingTrabajos)) {
          return new RoomOpenHelper.ValidationResult(false, "Trabajos(app.bradedex.org.Trabajo).\n"
                  + " Expected:\n" + _infoTrabajos + "\n"
                  + " Found:\n" + _existingTrabajos);
        }
        // TrabajosFichajes expects 10 columns and, unlike Fichajes, has a pausa column and no sync
        // column. All ten are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTrabajosFichajes = new HashMap<String, TableInfo.Column>(10);
        _columnsTrabajosFichajes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("hi", new TableInfo.Column("hi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("hf", new TableInfo.Column("hf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("pausa", new TableInfo.Column("pausa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("idTrabajo", new TableInfo.Column("idTrabajo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("lati", new TableInfo.Column("lati", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("lngi", new TableInfo.Column("lngi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("latf", new TableInfo.Column("latf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFichajes.put("lngf", new TableInfo.Column("lngf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrabajosFichajes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrabajosFichajes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrabajosFichajes = new TableInfo("TrabajosFichajes", _columnsTrabajosFichajes, _foreignKeysTrabajosFichajes, _indicesTrabajosFichajes);
        final TableInfo _existingTrabajosFichajes = TableInfo.read(db, "TrabajosFichajes");
        if (!_infoTrabajosFichajes.equals(_existingTrabajosFichajes)) {
          return new RoomOpenHelper.ValidationResult(false, "TrabajosFichajes(app.bradedex.org.TrabajoFichaje).\n"
                  + " Expected:\n" + _infoTrabajosFichajes + "\n"
                  + " Found:\n" + _existingTrabajosFichajes);
        }
        // AltasHospitalarias expects 9 columns; descripcion and prioridad are nullable TEXT, and
        // horaEstimada and idEstado are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAltasHospitalarias = new HashMap<String, TableInfo.Column>(9);
        _columnsAltasHospitalarias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("idPlanta", new TableInfo.Column("idPlanta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("idZona", new TableInfo.Column("idZona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("idSubzona", new TableInfo.Column("idSubzona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("horaEstimada", new TableInfo.Column("horaEstimada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("prioridad", new TableInfo.Column("prioridad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalarias.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAltasHospitalarias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAltasHospitalarias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAltasHospitalarias = new TableInfo("AltasHospitalarias", _columnsAltasHospitalarias, _foreignKeysAltasHospitalarias, _indicesAltasHospitalarias);
        final TableInfo _existingAltasHospitalarias = TableInfo.read(db, "AltasHospitalarias");
        if (!_infoAltasHospitalarias.equals(_existingAltasHospitalarias)) {
          return new RoomOpenHelper.ValidationResult(false, "AltasHospitalarias(app.bradedex.org.AltaHospitalaria).\n"
                  + " Expected:\n" + _infoAltasHospitalarias + "\n"
                  + " Found:\n" + _existingAltasHospitalarias);
        }
        // AltasHospitalariasActividades expects 4 columns with nombre nullable. Its AUTOINCREMENT
        // key reads back like any other integer key.
        final HashMap<String, TableInfo.Column> _columnsAltasHospitalariasActividades = new HashMap<String, TableInfo.Column>(4);
        _columnsAltasHospitalariasActividades.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasActividades.put("idAlta", new TableInfo.Column("idAlta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasActividades.put("idActividad", new TableInfo.Column("idActividad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasActividades.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAltasHospitalariasActividades = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAltasHospitalariasActividades = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAltasHospitalariasActividades = new TableInfo("AltasHospitalariasActividades", _columnsAltasHospitalariasActividades, _foreignKeysAltasHospitalariasActividades, _indicesAltasHospitalariasActividades);
        final TableInfo _existingAltasHospitalariasActividades = TableInfo.read(db, "AltasHospitalariasActividades");
        if (!_infoAltasHospitalariasActividades.equals(_existingAltasHospitalariasActividades)) {
          return new RoomOpenHelper.ValidationResult(false, "AltasHospitalariasActividades(app.bradedex.org.AltaHospitalariaActividad).\n"
                  + " Expected:\n" + _infoAltasHospitalariasActividades + "\n"
                  + " Found:\n" + _existingAltasHospitalariasActividades);
        }
        // AltasHospitalariasFichajes expects 6 columns, all NOT NULL; hora is the single timestamp
        // column, unlike the fi and ff pair in AltoRiesgoFichajes.
        final HashMap<String, TableInfo.Column> _columnsAltasHospitalariasFichajes = new HashMap<String, TableInfo.Column>(6);
        _columnsAltasHospitalariasFichajes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasFichajes.put("idAlta", new TableInfo.Column("idAlta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasFichajes.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasFichajes.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasFichajes.put("hora", new TableInfo.Column("hora", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltasHospitalariasFichajes.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAltasHospitalariasFichajes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAltasHospitalariasFichajes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAltasHospitalariasFichajes = new TableInfo("AltasHospitalariasFichajes", _columnsAltasHospitalariasFichajes, _foreignKeysAltasHospitalariasFichajes, _indicesAltasHospitalariasFichajes);
        final TableInfo _existingAltasHospitalariasFichajes = TableInfo.read(db, "AltasHospitalariasFichajes");
        if (!_infoAltasHospitalariasFichajes.equals(_existingAltasHospitalariasFichajes)) {
          return new RoomOpenHelper.ValidationResult(false, "AltasHospitalariasFichajes(app.bradedex.org.AltaHospitalariaFichaje).\n"
                  + " Expected:\n" + _infoAltasHospitalariasFichajes + "\n"
                  + " Found:\n" + _existingAltasHospitalariasFichajes);
        }
        // AltoRiesgo expects 7 columns: the same layout as AltasHospitalarias without horaEstimada
        // and idEstado.
        final HashMap<String, TableInfo.Column> _columnsAltoRiesgo = new HashMap<String, TableInfo.Column>(7);
        _columnsAltoRiesgo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgo.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgo.put("idPlanta", new TableInfo.Column("idPlanta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgo.put("idZona", new TableInfo.Column("idZona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgo.put("idSubzona", new TableInfo.Column("idSubzona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgo.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgo.put("prioridad", new TableInfo.Column("prioridad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAltoRiesgo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAltoRiesgo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAltoRiesgo = new TableInfo("AltoRiesgo", _columnsAltoRiesgo, _foreignKeysAltoRiesgo, _indicesAltoRiesgo);
        final TableInfo _existingAltoRiesgo = TableInfo.read(db, "AltoRiesgo");
        if (!_infoAltoRiesgo.equals(_existingAltoRiesgo)) {
          return new RoomOpenHelper.ValidationResult(false, "AltoRiesgo(app.bradedex.org.AltoRiesgo).\n"
                  + " Expected:\n" + _infoAltoRiesgo + "\n"
                  + " Found:\n" + _existingAltoRiesgo);
        }
        // AltoRiesgoActividades expects the same 4 columns as AltasHospitalariasActividades,
        // idAlta included. The two are checked as separate tables.
        final HashMap<String, TableInfo.Column> _columnsAltoRiesgoActividades = new HashMap<String, TableInfo.Column>(4);
        _columnsAltoRiesgoActividades.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoActividades.put("idAlta", new TableInfo.Column("idAlta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoActividades.put("idActividad", new TableInfo.Column("idActividad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoActividades.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAltoRiesgoActividades = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAltoRiesgoActividades = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAltoRiesgoActividades = new TableInfo("AltoRiesgoActividades", _columnsAltoRiesgoActividades, _foreignKeysAltoRiesgoActividades, _indicesAltoRiesgoActividades);
        final TableInfo _existingAltoRiesgoActividades = TableInfo.read(db, "AltoRiesgoActividades");
        if (!_infoAltoRiesgoActividades.equals(_existingAltoRiesgoActividades)) {
          return new RoomOpenHelper.ValidationResult(false, "AltoRiesgoActividades(app.bradedex.org.AltoRiesgoActividad).\n"
                  + " Expected:\n" + _infoAltoRiesgoActividades + "\n"
                  + " Found:\n" + _existingAltoRiesgoActividades);
        }
        // AltoRiesgoFichajes expects 7 columns, all NOT NULL, with an idActividad column that
        // AltasHospitalariasFichajes does not have.
        final HashMap<String, TableInfo.Column> _columnsAltoRiesgoFichajes = new HashMap<String, TableInfo.Column>(7);
        _columnsAltoRiesgoFichajes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoFichajes.put("idAlta", new TableInfo.Column("idAlta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoFichajes.put("idActividad", new TableInfo.Column("idActividad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoFichajes.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoFichajes.put("fi", new TableInfo.Column("fi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoFichajes.put("ff", new TableInfo.Column("ff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAltoRiesgoFichajes.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAltoRiesgoFichajes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAltoRiesgoFichajes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAltoRiesgoFichajes = new TableInfo("AltoRiesgoFichajes", _columnsAltoRiesgoFichajes, _foreignKeysAltoRiesgoFichajes, _indicesAltoRiesgoFichajes);
        final TableInfo _existingAltoRiesgoFichajes = TableInfo.read(db, "AltoRiesgoFichajes");
        if (!_infoAltoRiesgoFichajes.equals(_existingAltoRiesgoFichajes)) {
          return new RoomOpenHelper.ValidationResult(false, "AltoRiesgoFichajes(app.bradedex.org.AltoRiesgoFichaje).\n"
                  + " Expected:\n" + _infoAltoRiesgoFichajes + "\n"
                  + " Found:\n" + _existingAltoRiesgoFichajes);
        }
        // Productos expects 7 columns, and image is the only one with BLOB affinity. Every column
        // except the key is nullable, so a product row may hold only its id.
        final HashMap<String, TableInfo.Column> _columnsProductos = new HashMap<String, TableInfo.Column>(7);
        _columnsProductos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductos.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductos.put("formato", new TableInfo.Column("formato", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductos.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductos.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductos.put("ft", new TableInfo.Column("ft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductos.put("fs", new TableInfo.Column("fs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductos = new TableInfo("Productos", _columnsProductos, _foreignKeysProductos, _indicesProductos);
        final TableInfo _existingProductos = TableInfo.read(db, "Productos");
        if (!_infoProductos.equals(_existingProductos)) {
          return new RoomOpenHelper.ValidationResult(false, "Productos(app.bradedex.org.Producto).\n"
                  + " Expected:\n" + _infoProductos + "\n"
                  + " Found:\n" + _existingProductos);
        }
        // Carritos expects 4 columns, all NOT NULL; with no index set expected, nothing enforces
        // one row per edificio and producto.
        final HashMap<String, TableInfo.Column> _columnsCarritos = new HashMap<String, TableInfo.Column>(4);
        _columnsCarritos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarritos.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarritos.put("idProducto", new TableInfo.Column("idProducto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarritos.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarritos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarritos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarritos = new TableInfo("Carritos", _columnsCarritos, _foreignKeysCarritos, _indicesCarritos);
        final TableInfo _existingCarritos = TableInfo.read(db, "Carritos");
        if (!_infoCarritos.equals(_existingCarritos)) {
          return new RoomOpenHelper.ValidationResult(false, "Carritos(app.bradedex.org.Carrito).\n"
                  + " Expected:\n" + _infoCarritos + "\n"
                  + " Found:\n" + _existingCarritos);
        }
        // Pedidos expects 6 columns; comentario is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsPedidos = new HashMap<String, TableInfo.Column>(6);
        _columnsPedidos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("fecha", new TableInfo.Column("fecha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("comentario", new TableInfo.Column("comentario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidos.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPedidos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPedidos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedidos = new TableInfo("Pedidos", _columnsPedidos, _foreignKeysPedidos, _indicesPedidos);
        final TableInfo _existingPedidos = TableInfo.read(db, "Pedidos");
        if (!_infoPedidos.equals(_existingPedidos)) {
          return new RoomOpenHelper.ValidationResult(false, "Pedidos(app.bradedex.org.Pedido).\n"
                  + " Expected:\n" + _infoPedidos + "\n"
                  + " Found:\n" + _existingPedidos);
        }
        // PedidosProductos expects 4 columns, all NOT NULL, linking idPedido and idProducto with a
        // cantidad.
        final HashMap<String, TableInfo.Column> _columnsPedidosProductos = new HashMap<String, TableInfo.Column>(4);
        _columnsPedidosProductos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidosProductos.put("idPedido", new TableInfo.Column("idPedido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidosProductos.put("idProducto", new TableInfo.Column("idProducto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPedidosProductos.put("cantidad", new TableInfo.Column("cantidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPedidosProductos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPedidosProductos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPedidosProductos = new TableInfo("PedidosProductos", _columnsPedidosProductos, _foreignKeysPedidosProductos, _indicesPedidosProductos);
        final TableInfo _existingPedidosProductos = TableInfo.read(db, "PedidosProductos");
        if (!_infoPedidosProductos.equals(_existingPedidosProductos)) {
          return new RoomOpenHelper.ValidationResult(false, "PedidosProductos(app.bradedex.org.PedidoProducto).\n"
                  + " Expected:\n" + _infoPedidosProductos + "\n"
                  + " Found:\n" + _existingPedidosProductos);
        }
        // ProductosEdificios expects 3 columns. Its empty index set means no unique pairing is
        // checked, so the same idProducto and idEdificio pair may appear more than once.
        final HashMap<String, TableInfo.Column> _columnsProductosEdificios = new HashMap<String, TableInfo.Column>(3);
        _columnsProductosEdificios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductosEdificios.put("idProducto", new TableInfo.Column("idProducto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductosEdificios.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductosEdificios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductosEdificios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductosEdificios = new TableInfo("ProductosEdificios", _columnsProductosEdificios, _foreignKeysProductosEdificios, _indicesProductosEdificios);
        final TableInfo _existingProductosEdificios = TableInfo.read(db, "ProductosEdificios");
        if (!_infoProductosEdificios.equals(_existingProductosEdificios)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductosEdificios(app.bradedex.org.ProductoEdificio).\n"
                  + " Expected:\n" + _infoProductosEdificios + "\n"
                  + " Found:\n" + _existingProductosEdificios);
        }
        // TramitesPersonales expects 10 columns. idTipo is nullable TEXT, estado and comentario
        // are TEXT too, and fi and ff are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTramitesPersonales = new HashMap<String, TableInfo.Column>(10);
        _columnsTramitesPersonales.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("idTipo", new TableInfo.Column("idTipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("fecha", new TableInfo.Column("fecha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("mensaje", new TableInfo.Column("mensaje", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("fi", new TableInfo.Column("fi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("ff", new TableInfo.Column("ff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("estado", new TableInfo.Column("estado", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("comentario", new TableInfo.Column("comentario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonales.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTramitesPersonales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTramitesPersonales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTramitesPersonales = new TableInfo("TramitesPersonales", _columnsTramitesPersonales, _foreignKeysTramitesPersonales, _indicesTramitesPersonales);
        final TableInfo _existingTramitesPersonales = TableInfo.read(db, "TramitesPersonales");
        if (!_infoTramitesPersonales.equals(_existingTramitesPersonales)) {
          return new RoomOpenHelper.ValidationResult(false, "TramitesPersonales(app.bradedex.org.TramitePersonal).\n"
                  + " Expected:\n" + _infoTramitesPersonales + "\n"
                  + " Found:\n" + _existingTramitesPersonales);
        }
        // Here id has TEXT type, notNull true and key position 1, the one key in this schema that
        // is not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTramitesPersonalesTipos = new HashMap<String, TableInfo.Column>(2);
        _columnsTramitesPersonalesTipos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTramitesPersonalesTipos.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTramitesPersonalesTipos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTramitesPersonalesTipos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTramitesPersonalesTipos = new TableInfo("TramitesPersonalesTipos", _columnsTramitesPersonalesTipos, _foreignKeysTramitesPersonalesTipos, _indicesTramitesPersonalesTipos);
        final TableInfo _existingTramitesPersonalesTipos = TableInfo.read(db, "TramitesPersonalesTipos");
        if (!_infoTramitesPersonalesTipos.equals(_existingTramitesPersonalesTipos)) {
          return new RoomOpenHelper.ValidationResult(false, "TramitesPersonalesTipos(app.bradedex.org.TramitePersonalTipo).\n"
                  + " Expected:\n" + _infoTramitesPersonalesTipos + "\n"
                  + " Found:\n" + _existingTramitesPersonalesTipos);
        }
        // PeticionesServicio expects 14 columns, the widest with UserData. tipo, prioridad,
        // asunto, descripcion and nombreActivo are nullable; the dates and opened are INTEGER NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsPeticionesServicio = new HashMap<String, TableInfo.Column>(14);
        _columnsPeticionesServicio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("idPlanta", new TableInfo.Column("idPlanta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("idZona", new TableInfo.Column("idZona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("idSubzona", new TableInfo.Column("idSubzona", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("prioridad", new TableInfo.Column("prioridad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("asunto", new TableInfo.Column("asunto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("nombreActivo", new TableInfo.Column("nombreActivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("fechaInicio", new TableInfo.Column("fechaInicio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("fechaLimite", new TableInfo.Column("fechaLimite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicio.put("opened", new TableInfo.Column("opened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeticionesServicio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeticionesServicio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeticionesServicio = new TableInfo("PeticionesServicio", _columnsPeticionesServicio, _foreignKeysPeticionesServicio, _indicesPeticionesServicio);
        final TableInfo _existingPeticionesServicio = TableInfo.read(db, "PeticionesServicio");
        if (!_infoPeticionesServicio.equals(_existingPeticionesServicio)) {
          return new RoomOpenHelper.ValidationResult(false, "PeticionesServicio(app.bradedex.org.PeticionServicio).\n"
                  + " Expected:\n" + _infoPeticionesServicio + "\n"
                  + " Found:\n" + _existingPeticionesServicio);
        }
        // PeticionesServicioFichajes expects 7 columns; comentario is the only nullable one, and
        // it is declared last.
        final HashMap<String, TableInfo.Column> _columnsPeticionesServicioFichajes = new HashMap<String, TableInfo.Column>(7);
        _columnsPeticionesServicioFichajes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFichajes.put("idPeticion", new TableInfo.Column("idPeticion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFichajes.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFichajes.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFichajes.put("hora", new TableInfo.Column("hora", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFichajes.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFichajes.put("comentario", new TableInfo.Column("comentario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeticionesServicioFichajes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeticionesServicioFichajes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeticionesServicioFichajes = new TableInfo("PeticionesServicioFichajes", _columnsPeticionesServicioFichajes, _foreignKeysPeticionesServicioFichajes, _indicesPeticionesServicioFichajes);
        final TableInfo _existingPeticionesServicioFichajes = TableInfo.read(db, "PeticionesServicioFichajes");
        if (!_infoPeticionesServicioFichajes.equals(_existingPeticionesServicioFichajes)) {
          return new RoomOpenHelper.ValidationResult(false, "PeticionesServicioFichajes(app.bradedex.org.PeticionServicioFichaje).\n"
                  + " Expected:\n" + _infoPeticionesServicioFichajes + "\n"
                  + " Found:\n" + _existingPeticionesServicioFichajes);
        }
        // Planificaciones expects 9 columns, all NOT NULL, including idJustificante and
        // cierreAdministrativoCuenta.
        final HashMap<String, TableInfo.Column> _columnsPlanificaciones = new HashMap<String, TableInfo.Column>(9);
        _columnsPlanificaciones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("idEdificio", new TableInfo.Column("idEdificio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("fecha", new TableInfo.Column("fecha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("hi", new TableInfo.Column("hi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("hf", new TableInfo.Column("hf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("idJustificante", new TableInfo.Column("idJustificante", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("cierreAdministrativoCuenta", new TableInfo.Column("cierreAdministrativoCuenta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanificaciones.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanificaciones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanificaciones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanificaciones = new TableInfo("Planificaciones", _columnsPlanificaciones, _foreignKeysPlanificaciones, _indicesPlanificaciones);
        final TableInfo _existingPlanificaciones = TableInfo.read(db, "Planificaciones");
        if (!_infoPlanificaciones.equals(_existingPlanificaciones)) {
          return new RoomOpenHelper.ValidationResult(false, "Planificaciones(app.bradedex.org.Planificacion).\n"
                  + " Expected:\n" + _infoPlanificaciones + "\n"
                  + " Found:\n" + _existingPlanificaciones);
        }
        // PeticionesServicioFotos expects 8 columns; url is TEXT and imagen is BLOB, both
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsPeticionesServicioFotos = new HashMap<String, TableInfo.Column>(8);
        _columnsPeticionesServicioFotos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFotos.put("idPeticion", new TableInfo.Column("idPeticion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFotos.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFotos.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFotos.put("hora", new TableInfo.Column("hora", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFotos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFotos.put("imagen", new TableInfo.Column("imagen", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioFotos.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeticionesServicioFotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeticionesServicioFotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeticionesServicioFotos = new TableInfo("PeticionesServicioFotos", _columnsPeticionesServicioFotos, _foreignKeysPeticionesServicioFotos, _indicesPeticionesServicioFotos);
        final TableInfo _existingPeticionesServicioFotos = TableInfo.read(db, "PeticionesServicioFotos");
        if (!_infoPeticionesServicioFotos.equals(_existingPeticionesServicioFotos)) {
          return new RoomOpenHelper.ValidationResult(false, "PeticionesServicioFotos(app.bradedex.org.PeticionServicioFoto).\n"
                  + " Expected:\n" + _infoPeticionesServicioFotos + "\n"
                  + " Found:\n" + _existingPeticionesServicioFotos);
        }
        // PeticionesServicioTareas expects 5 columns; tarea is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPeticionesServicioTareas = new HashMap<String, TableInfo.Column>(5);
        _columnsPeticionesServicioTareas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareas.put("idPeticion", new TableInfo.Column("idPeticion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareas.put("tarea", new TableInfo.Column("tarea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareas.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareas.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeticionesServicioTareas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeticionesServicioTareas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeticionesServicioTareas = new TableInfo("PeticionesServicioTareas", _columnsPeticionesServicioTareas, _foreignKeysPeticionesServicioTareas, _indicesPeticionesServicioTareas);
        final TableInfo _existingPeticionesServicioTareas = TableInfo.read(db, "PeticionesServicioTareas");
        if (!_infoPeticionesServicioTareas.equals(_existingPeticionesServicioTareas)) {
          return new RoomOpenHelper.ValidationResult(false, "PeticionesServicioTareas(app.bradedex.org.PeticionServicioTarea).\n"
                  + " Expected:\n" + _infoPeticionesServicioTareas + "\n"
                  + " Found:\n" + _existingPeticionesServicioTareas);
        }
        // PeticionesServicioTareasFichajes expects 6 columns, all NOT NULL; idTarea here points at
        // a task of a service request, the same column name used by Trabajos and TrabajosFotos.
        final HashMap<String, TableInfo.Column> _columnsPeticionesServicioTareasFichajes = new HashMap<String, TableInfo.Column>(6);
        _columnsPeticionesServicioTareasFichajes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareasFichajes.put("idTarea", new TableInfo.Column("idTarea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareasFichajes.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareasFichajes.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareasFichajes.put("hora", new TableInfo.Column("hora", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeticionesServicioTareasFichajes.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeticionesServicioTareasFichajes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeticionesServicioTareasFichajes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeticionesServicioTareasFichajes = new TableInfo("PeticionesServicioTareasFichajes", _columnsPeticionesServicioTareasFichajes, _foreignKeysPeticionesServicioTareasFichajes, _indicesPeticionesServicioTareasFichajes);
        final TableInfo _existingPeticionesServicioTareasFichajes = TableInfo.read(db, "PeticionesServicioTareasFichajes");
        if (!_infoPeticionesServicioTareasFichajes.equals(_existingPeticionesServicioTareasFichajes)) {
          return new RoomOpenHelper.ValidationResult(false, "PeticionesServicioTareasFichajes(app.bradedex.org.PeticionServicioTareaFichaje).\n"
                  + " Expected:\n" + _infoPeticionesServicioTareasFichajes + "\n"
                  + " Found:\n" + _existingPeticionesServicioTareasFichajes);
        }
        // TrabajosFotos expects 9 columns: the PeticionesServicioFotos layout with idTrabajo and
        // idTarea in place of idPeticion.
        final HashMap<String, TableInfo.Column> _columnsTrabajosFotos = new HashMap<String, TableInfo.Column>(9);
        _columnsTrabajosFotos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("idTrabajo", new TableInfo.Column("idTrabajo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("idTarea", new TableInfo.Column("idTarea", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("idUsuario", new TableInfo.Column("idUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("idEstado", new TableInfo.Column("idEstado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("hora", new TableInfo.Column("hora", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("imagen", new TableInfo.Column("imagen", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrabajosFotos.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrabajosFotos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrabajosFotos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrabajosFotos = new TableInfo("TrabajosFotos", _columnsTrabajosFotos, _foreignKeysTrabajosFotos, _indicesTrabajosFotos);
        final TableInfo _existingTrabajosFotos = TableInfo.read(db, "TrabajosFotos");
        if (!_infoTrabajosFotos.equals(_existingTrabajosFotos)) {
          return new RoomOpenHelper.ValidationResult(false, "TrabajosFotos(app.bradedex.org.TrabajoFoto).\n"
                  + " Expected:\n" + _infoTrabajosFotos + "\n"
                  + " Found:\n" + _existingTrabajosFotos);
        }
        // Directorios expects 3 columns. idPadre is INTEGER NOT NULL, so every row, top-level ones
        // included, must store some number there.
        final HashMap<String, TableInfo.Column> _columnsDirectorios = new HashMap<String, TableInfo.Column>(3);
        _columnsDirectorios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectorios.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectorios.put("idPadre", new TableInfo.Column("idPadre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectorios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDirectorios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectorios = new TableInfo("Directorios", _columnsDirectorios, _foreignKeysDirectorios, _indicesDirectorios);
        final TableInfo _existingDirectorios = TableInfo.read(db, "Directorios");
        if (!_infoDirectorios.equals(_existingDirectorios)) {
          return new RoomOpenHelper.ValidationResult(false, "Directorios(app.bradedex.org.Directorio).\n"
                  + " Expected:\n" + _infoDirectorios + "\n"
                  + " Found:\n" + _existingDirectorios);
        }
        // Archivos expects 4 columns; nombre and url are nullable, and idDirectorio is INTEGER NOT
        // NULL. This is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsArchivos = new HashMap<String, TableInfo.Column>(4);
        _columnsArchivos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivos.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivos.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivos.put("idDirectorio", new TableInfo.Column("idDirectorio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchivos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchivos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchivos = new TableInfo("Archivos", _columnsArchivos, _foreignKeysArchivos, _indicesArchivos);
        final TableInfo _existingArchivos = TableInfo.read(db, "Archivos");
        if (!_infoArchivos.equals(_existingArchivos)) {
          return new RoomOpenHelper.ValidationResult(false, "Archivos(app.bradedex.org.Archivo).\n"
                  + " Expected:\n" + _infoArchivos + "\n"
                  + " Found:\n" + _existingArchivos);
        }
        // Reached only when every table above matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ea15f0b4f3bfb1c05e183bc1b3a37cdf", "2d8a2a99c276162080257f4d4994dbd4");
    // The helper gets the app context, the file name and the callback above. When the config
    // carries no name, the framework factory opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation can be
    // swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because there are no FTS shadow tables and no views. The 39 names must
  // match the created tables, since writes to a table missing from this list would not notify its
  // observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserData","Users","UserChecks","ClockChecks","Contracts","Subzones","SubzoneChecks","Edificios","Plantas","Zonas","Subzonas","Fichajes","IncidenciasOperativas","IncidenciasOperativasTipos","Tareas","Trabajos","TrabajosFichajes","AltasHospitalarias","AltasHospitalariasActividades","AltasHospitalariasFichajes","AltoRiesgo","AltoRiesgoActividades","AltoRiesgoFichajes","Productos","Carritos","Pedidos","PedidosProductos","ProductosEdificios","TramitesPersonales","TramitesPersonalesTipos","PeticionesServicio","PeticionesServicioFichajes","Planificaciones","PeticionesServicioFotos","PeticionesServicioTareas","PeticionesServicioTareasFichajes","TrabajosFotos","Directorios","Archivos");
  }

  // Deletes every row but keeps the schema and room_master_table, so the database stays usable
  // without being created again.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, since the
    // deletes, checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so every table is left as it was. DELETE FROM does
      // not reset sqlite_sequence, so AUTOINCREMENT tables such as UserData keep counting from
      // their old highest id.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `Users`");
      _db.execSQL("DELETE FROM `UserChecks`");
      _db.execSQL("DELETE FROM `ClockChecks`");
      _db.execSQL("DELETE FROM `Contracts`");
      _db.execSQL("DELETE FROM `Subzones`");
      _db.execSQL("DELETE FROM `SubzoneChecks`");
      _db.execSQL("DELETE FROM `Edificios`");
      _db.execSQL("DELETE FROM `Plantas`");
      _db.execSQL("DELETE FROM `Zonas`");
      _db.execSQL("DELETE FROM `Subzonas`");
      _db.execSQL("DELETE FROM `Fichajes`");
      _db.execSQL("DELETE FROM `IncidenciasOperativas`");
      _db.execSQL("DELETE FROM `IncidenciasOperativasTipos`");
      _db.execSQL("DELETE FROM `Tareas`");
      _db.execSQL("DELETE FROM `Trabajos`");
      _db.execSQL("DELETE FROM `TrabajosFichajes`");
      _db.execSQL("DELETE FROM `AltasHospitalarias`");
      _db.execSQL("DELETE FROM `AltasHospitalariasActividades`");
      _db.execSQL("DELETE FROM `AltasHospitalariasFichajes`");
      _db.execSQL("DELETE FROM `AltoRiesgo`");
      _db.execSQL("DELETE FROM `AltoRiesgoActividades`");
      _db.execSQL("DELETE FROM `AltoRiesgoFichajes`");
      _db.execSQL("DELETE FROM `Productos`");
      _db.execSQL("DELETE FROM `Carritos`");
      _db.execSQL("DELETE FROM `Pedidos`");
      _db.execSQL("DELETE FROM `PedidosProductos`");
      _db.execSQL("DELETE FROM `ProductosEdificios`");
      _db.execSQL("DELETE FROM `TramitesPersonales`");
      _db.execSQL("DELETE FROM `TramitesPersonalesTipos`");
      _db.execSQL("DELETE FROM `PeticionesServicio`");
      _db.execSQL("DELETE FROM `PeticionesServicioFichajes`");
      _db.execSQL("DELETE FROM `Planificaciones`");
      _db.execSQL("DELETE FROM `PeticionesServicioFotos`");
      _db.execSQL("DELETE FROM `PeticionesServicioTareas`");
      _db.execSQL("DELETE FROM `PeticionesServicioTareasFichajes`");
      _db.execSQL("DELETE FROM `TrabajosFotos`");
      _db.execSQL("DELETE FROM `Directorios`");
      _db.execSQL("DELETE FROM `Archivos`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when a delete throws;
      // the checkpoint and VACUUM after it then also run on the failure path.
      super.endTransaction();
      // A full WAL checkpoint copies the logged pages back into the main file before VACUUM
      // rebuilds it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open, and the freed pages then stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room checks when
  // it builds the database that every listed converter was supplied, so this map must gain an
  // entry whenever an accessor is added.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDataDao.class, UserDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCheckDao.class, UserCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockCheckDao.class, ClockCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractDao.class, ContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubzoneDao.class, SubzoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubzoneCheckDao.class, SubzoneCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EdificioDao.class, EdificioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlantaDao.class, PlantaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZonaDao.class, ZonaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubzonaDao.class, SubzonaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FichajeDao.class, FichajeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncidenciaOperativaDao.class, IncidenciaOperativaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncidenciaOperativaTipoDao.class, IncidenciaOperativaTipoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TareaDao.class, TareaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrabajoDao.class, TrabajoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrabajoFichajeDao.class, TrabajoFichajeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltaHospitalariaDao.class, AltaHospitalariaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltaHospitalariaActividadDao.class, AltaHospitalariaActividadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltaHospitalariaFichajeDao.class, AltaHospitalariaFichajeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltoRiesgoDao.class, AltoRiesgoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltoRiesgoActividadDao.class, AltoRiesgoActividadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AltoRiesgoFichajeDao.class, AltoRiesgoFichajeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductoDao.class, ProductoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarritoDao.class, CarritoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PedidoDao.class, PedidoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PedidoProductoDao.class, PedidoProductoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductoEdificioDao.class, ProductoEdificioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TramitePersonalDao.class, TramitePersonalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TramitePersonalTipoDao.class, TramitePersonalTipoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeticionServicioDao.class, PeticionServicioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeticionSevicioFichajeDao.class, PeticionSevicioFichajeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanificacionDao.class, PlanificacionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeticionServicioFotoDao.class, PeticionServicioFotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeticionServicioTareaDao.class, PeticionServicioTareaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeticionServicioTareaFichajeDao.class, PeticionServicioTareaFichajeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrabajoFotoDao.class, TrabajoFotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DirectorioDao.class, DirectorioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArchivoDao.class, ArchivoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, because no auto-migration needs a spec object, so the builder need not be given any.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so moving an older file to version 15 depends on Migration objects
    // or the destructive fallback set on the builder; without either, Room fails the open.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read serves every call once the DAO exists, and the
  // second check inside the lock stops two threads that both saw null from building two instances.
  // The lock is this database object, shared by all 39 accessors, so first calls on different DAOs
  // also wait for each other.
  @Override
  public UserDataDao UserDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          // The new DAO receives this database, and storing it in the volatile field publishes it
          // fully built to threads that take the unlocked path.
          _userDataDao = new UserDataDao_Impl(this);
        }
        // Returns from inside the lock, so the value is the one stored by this thread or by the
        // thread that got the lock first.
        return _userDataDao;
      }
    }
  }

  @Override
  public UserDao UserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UserCheckDao UserCheckDao() {
    if (_userCheckDao != null) {
      return _userCheckDao;
    } else {
      synchronized(this) {
        if(_userCheckDao == null) {
          _userCheckDao = new UserCheckDao_Impl(this);
        }
        return _userCheckDao;
      }
    }
  }

  @Override
  public ClockCheckDao ClockCheckDao() {
    if (_clockCheckDao != null) {
      return _clockCheckDao;
    } else {
      synchronized(this) {
        if(_clockCheckDao == null) {
          _clockCheckDao = new ClockCheckDao_Impl(this);
        }
        return _clockCheckDao;
      }
    }
  }

  @Override
  public ContractDao ContractDao() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        if(_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        return _contractDao;
      }
    }
  }

  @Override
  public SubzoneDao SubzoneDao() {
    if (_subzoneDao != null) {
      return _subzoneDao;
    } else {
      synchronized(this) {
        if(_subzoneDao == null) {
          _subzoneDao = new SubzoneDao_Impl(this);
        }
        return _subzoneDao;
      }
    }
  }

  @Override
  public SubzoneCheckDao SubzoneCheckDao() {
    if (_subzoneCheckDao != null) {
      return _subzoneCheckDao;
    } else {
      synchronized(this) {
        if(_subzoneCheckDao == null) {
          _subzoneCheckDao = new SubzoneCheckDao_Impl(this);
        }
        return _subzoneCheckDao;
      }
    }
  }

  @Override
  public EdificioDao EdificioDao() {
    if (_edificioDao != null) {
      return _edificioDao;
    } else {
      synchronized(this) {
        if(_edificioDao == null) {
          _edificioDao = new EdificioDao_Impl(this);
        }
        return _edificioDao;
      }
    }
  }

  @Override
  public PlantaDao PlantaDao() {
    if (_plantaDao != null) {
      return _plantaDao;
    } else {
      synchronized(this) {
        if(_plantaDao == null) {
          _plantaDao = new PlantaDao_Impl(this);
        }
        return _plantaDao;
      }
    }
  }

  @Override
  public ZonaDao ZonaDao() {
    if (_zonaDao != null) {
      return _zonaDao;
    } else {
      synchronized(this) {
        if(_zonaDao == null) {
          _zonaDao = new ZonaDao_Impl(this);
        }
        return _zonaDao;
      }
    }
  }

  @Override
  public SubzonaDao SubzonaDao() {
    if (_subzonaDao != null) {
      return _subzonaDao;
    } else {
      synchronized(this) {
        if(_subzonaDao == null) {
          _subzonaDao = new SubzonaDao_Impl(this);
        }
        return _subzonaDao;
      }
    }
  }

  @Override
  public FichajeDao FichajeDao() {
    if (_fichajeDao != null) {
      return _fichajeDao;
    } else {
      synchronized(this) {
        if(_fichajeDao == null) {
          _fichajeDao = new FichajeDao_Impl(this);
        }
        return _fichajeDao;
      }
    }
  }

  @Override
  public IncidenciaOperativaDao IncidenciaOperativaDao() {
    if (_incidenciaOperativaDao != null) {
      return _incidenciaOperativaDao;
    } else {
      synchronized(this) {
        if(_incidenciaOperativaDao == null) {
          _incidenciaOperativaDao = new IncidenciaOperativaDao_Impl(this);
        }
        return _incidenciaOperativaDao;
      }
    }
  }

  @Override
  public IncidenciaOperativaTipoDao IncidenciaOperativaTipoDao() {
    if (_incidenciaOperativaTipoDao != null) {
      return _incidenciaOperativaTipoDao;
    } else {
      synchronized(this) {
        if(_incidenciaOperativaTipoDao == null) {
          _incidenciaOperativaTipoDao = new IncidenciaOperativaTipoDao_Impl(this);
        }
        return _incidenciaOperativaTipoDao;
      }
    }
  }

  @Override
  public TareaDao TareaDao() {
    if (_tareaDao != null) {
      return _tareaDao;
    } else {
      synchronized(this) {
        if(_tareaDao == null) {
          _tareaDao = new TareaDao_Impl(this);
        }
        return _tareaDao;
      }
    }
  }

  @Override
  public TrabajoDao TrabajoDao() {
    if (_trabajoDao != null) {
      return _trabajoDao;
    } else {
      synchronized(this) {
        if(_trabajoDao == null) {
          _trabajoDao = new TrabajoDao_Impl(this);
        }
        return _trabajoDao;
      }
    }
  }

  @Override
  public TrabajoFichajeDao TrabajoFichajeDao() {
    if (_trabajoFichajeDao != null) {
      return _trabajoFichajeDao;
    } else {
      synchronized(this) {
        if(_trabajoFichajeDao == null) {
          _trabajoFichajeDao = new TrabajoFichajeDao_Impl(this);
        }
        return _trabajoFichajeDao;
      }
    }
  }

  @Override
  public AltaHospitalariaDao AltaHospitalariaDao() {
    if (_altaHospitalariaDao != null) {
      return _altaHospitalariaDao;
    } else {
      synchronized(this) {
        if(_altaHospitalariaDao == null) {
          _altaHospitalariaDao = new AltaHospitalariaDao_Impl(this);
        }
        return _altaHospitalariaDao;
      }
    }
  }

  @Override
  public AltaHospitalariaActividadDao AltaHospitalariaActividadDao() {
    if (_altaHospitalariaActividadDao != null) {
      return _altaHospitalariaActividadDao;
    } else {
      synchronized(this) {
        if(_altaHospitalariaActividadDao == null) {
          _altaHospitalariaActividadDao = new AltaHospitalariaActividadDao_Impl(this);
        }
        return _altaHospitalariaActividadDao;
      }
    }
  }

  @Override
  public AltaHospitalariaFichajeDao AltaHospitalariaFichajeDao() {
    if (_altaHospitalariaFichajeDao != null) {
      return _altaHospitalariaFichajeDao;
    } else {
      synchronized(this) {
        if(_altaHospitalariaFichajeDao == null) {
          _altaHospitalariaFichajeDao = new AltaHospitalariaFichajeDao_Impl(this);
        }
        return _altaHospitalariaFichajeDao;
      }
    }
  }

  @Override
  public AltoRiesgoDao AltoRiesgoDao() {
    if (_altoRiesgoDao != null) {
      return _altoRiesgoDao;
    } else {
      synchronized(this) {
        if(_altoRiesgoDao == null) {
          _altoRiesgoDao = new AltoRiesgoDao_Impl(this);
        }
        return _altoRiesgoDao;
      }
    }
  }

  @Override
  public AltoRiesgoActividadDao AltoRiesgoActividadDao() {
    if (_altoRiesgoActividadDao != null) {
      return _altoRiesgoActividadDao;
    } else {
      synchronized(this) {
        if(_altoRiesgoActividadDao == null) {
          _altoRiesgoActividadDao = new AltoRiesgoActividadDao_Impl(this);
        }
        return _altoRiesgoActividadDao;
      }
    }
  }

  @Override
  public AltoRiesgoFichajeDao AltoRiesgoFichajeDao() {
    if (_altoRiesgoFichajeDao != null) {
      return _altoRiesgoFichajeDao;
    } else {
      synchronized(this) {
        if(_altoRiesgoFichajeDao == null) {
          _altoRiesgoFichajeDao = new AltoRiesgoFichajeDao_Impl(this);
        }
        return _altoRiesgoFichajeDao;
      }
    }
  }

  @Override
  public ProductoDao ProductoDao() {
    if (_productoDao != null) {
      return _productoDao;
    } else {
      synchronized(this) {
        if(_productoDao == null) {
          _productoDao = new ProductoDao_Impl(this);
        }
        return _productoDao;
      }
    }
  }

  @Override
  public CarritoDao CarritoDao() {
    if (_carritoDao != null) {
      return _carritoDao;
    } else {
      synchronized(this) {
        if(_carritoDao == null) {
          _carritoDao = new CarritoDao_Impl(this);
        }
        return _carritoDao;
      }
    }
  }

  @Override
  public PedidoDao PedidoDao() {
    if (_pedidoDao != null) {
      return _pedidoDao;
    } else {
      synchronized(this) {
        if(_pedidoDao == null) {
          _pedidoDao = new PedidoDao_Impl(this);
        }
        return _pedidoDao;
      }
    }
  }

  @Override
  public PedidoProductoDao PedidoProductoDao() {
    if (_pedidoProductoDao != null) {
      return _pedidoProductoDao;
    } else {
      synchronized(this) {
        if(_pedidoProductoDao == null) {
          _pedidoProductoDao = new PedidoProductoDao_Impl(this);
        }
        return _pedidoProductoDao;
      }
    }
  }

  @Override
  public ProductoEdificioDao ProductoEdificioDao() {
    if (_productoEdificioDao != null) {
      return _productoEdificioDao;
    } else {
      synchronized(this) {
        if(_productoEdificioDao == null) {
          _productoEdificioDao = new ProductoEdificioDao_Impl(this);
        }
        return _productoEdificioDao;
      }
    }
  }

  @Override
  public TramitePersonalDao TramitePersonalDao() {
    if (_tramitePersonalDao != null) {
      return _tramitePersonalDao;
    } else {
      synchronized(this) {
        if(_tramitePersonalDao == null) {
          _tramitePersonalDao = new TramitePersonalDao_Impl(this);
        }
        return _tramitePersonalDao;
      }
    }
  }

  @Override
  public TramitePersonalTipoDao TramitePersonalTipoDao() {
    if (_tramitePersonalTipoDao != null) {
      return _tramitePersonalTipoDao;
    } else {
      synchronized(this) {
        if(_tramitePersonalTipoDao == null) {
          _tramitePersonalTipoDao = new TramitePersonalTipoDao_Impl(this);
        }
        return _tramitePersonalTipoDao;
      }
    }
  }

  @Override
  public PeticionServicioDao PeticionServicioDao() {
    if (_peticionServicioDao != null) {
      return _peticionServicioDao;
    } else {
      synchronized(this) {
        if(_peticionServicioDao == null) {
          _peticionServicioDao = new PeticionServicioDao_Impl(this);
        }
        return _peticionServicioDao;
      }
    }
  }

  // The converter entry for this DAO in getRequiredTypeConverters is keyed by
  // PeticionSevicioFichajeDao.class, the same type this accessor returns.
  @Override
  public PeticionSevicioFichajeDao PeticionSevicioFichajeDao() {
    if (_peticionSevicioFichajeDao != null) {
      return _peticionSevicioFichajeDao;
    } else {
      synchronized(this) {
        if(_peticionSevicioFichajeDao == null) {
          _peticionSevicioFichajeDao = new PeticionSevicioFichajeDao_Impl(this);
        }
        return _peticionSevicioFichajeDao;
      }
    }
  }

  @Override
  public PlanificacionDao PlanificacionDao() {
    if (_planificacionDao != null) {
      return _planificacionDao;
    } else {
      synchronized(this) {
        if(_planificacionDao == null) {
          _planificacionDao = new PlanificacionDao_Impl(this);
        }
        return _planificacionDao;
      }
    }
  }

  @Override
  public PeticionServicioFotoDao PeticionServicioFotoDao() {
    if (_peticionServicioFotoDao != null) {
      return _peticionServicioFotoDao;
    } else {
      synchronized(this) {
        if(_peticionServicioFotoDao == null) {
          _peticionServicioFotoDao = new PeticionServicioFotoDao_Impl(this);
        }
        return _peticionServicioFotoDao;
      }
    }
  }

  @Override
  public PeticionServicioTareaDao PeticionServicioTareaDao() {
    if (_peticionServicioTareaDao != null) {
      return _peticionServicioTareaDao;
    } else {
      synchronized(this) {
        if(_peticionServicioTareaDao == null) {
          _peticionServicioTareaDao = new PeticionServicioTareaDao_Impl(this);
        }
        return _peticionServicioTareaDao;
      }
    }
  }

  @Override
  public PeticionServicioTareaFichajeDao PeticionServicioTareaFichajeDao() {
    if (_peticionServicioTareaFichajeDao != null) {
      return _peticionServicioTareaFichajeDao;
    } else {
      synchronized(this) {
        if(_peticionServicioTareaFichajeDao == null) {
          _peticionServicioTareaFichajeDao = new PeticionServicioTareaFichajeDao_Impl(this);
        }
        return _peticionServicioTareaFichajeDao;
      }
    }
  }

  @Override
  public TrabajoFotoDao TrabajoFotoDao() {
    if (_trabajoFotoDao != null) {
      return _trabajoFotoDao;
    } else {
      synchronized(this) {
        if(_trabajoFotoDao == null) {
          _trabajoFotoDao = new TrabajoFotoDao_Impl(this);
        }
        return _trabajoFotoDao;
      }
    }
  }

  @Override
  public DirectorioDao DirectorioDao() {
    if (_directorioDao != null) {
      return _directorioDao;
    } else {
      synchronized(this) {
        if(_directorioDao == null) {
          _directorioDao = new DirectorioDao_Impl(this);
        }
        return _directorioDao;
      }
    }
  }

  // Like every accessor above, this never returns null: a null field is filled under the lock
  // before the value is returned.
  @Override
  public ArchivoDao ArchivoDao() {
    if (_archivoDao != null) {
      return _archivoDao;
    } else {
      synchronized(this) {
        if(_archivoDao == null) {
          _archivoDao = new ArchivoDao_Impl(this);
        }
        return _archivoDao;
      }
    }
  }
}
