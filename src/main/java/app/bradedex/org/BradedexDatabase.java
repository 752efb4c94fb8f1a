/*
 * Declares the app's Room database and hands out one shared instance through getInstance, which
 * builds it on the first call and caches it. Callers reach each table through the abstract DAO
 * getters, whose implementations Room generates. The first time the database file is created, a
 * callback seeds the user-data table from UserData.populateData() on a separate thread. The
 * builder allows queries on the main thread, and WorkActivity relies on this when it reads the
 * database in onCreate and updateView.
 */
package app.bradedex.org;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every class listed must be a Room entity. If any of their schemas changes, the version number
 * has to change, or Room refuses to open the file. Because fallbackToDestructiveMigration is set,
 * a version change with no migration drops and recreates every table, so local rows that were
 * never sent are lost. exportSchema = false means no schema file is written at build time.
 */
@Database(entities = {Zona.class, AltaHospitalariaFichaje.class,
        Subzona.class, UserData.class, Edificio.class, Fichaje.class, AltaHospitalaria.class,
        AltoRiesgo.class, AltoRiesgoFichaje.class, PeticionServicioFichaje.class, User.class,
        PeticionServicio.class, ClockCheck.class, Tarea.class, PeticionServicioFoto.class,
        PeticionServicioTarea.class, PeticionServicioTareaFichaje.class, IncidenciaOperativa.class,
        TramitePersonal.class,
        TramitePersonalTipo.class, Archivo.class, Trabajo.class, TrabajoFichaje.class,
        TrabajoFoto.class, Contract.class, Planificacion.class, IncidenciaOperativaTipo.class,
        Planta.class, Directorio.class, Subzone.class, SubzoneCheck.class,
        UserCheck.class,
        AltaHospitalariaActividad.class, AltoRiesgoActividad.class,
        Pedido.class, PedidoProducto.class,
        Producto.class, ProductoEdificio.class, Carrito.class}, version = 146, exportSchema = false)
public abstract class BradedexDatabase extends RoomDatabase {
    // Name of the SQLite file that Room creates in the app's database directory.
    private static final String DB_NAME = "BRADEDEX_DB";
    // Cached singleton, read and written only inside the synchronized getInstance.
    private static BradedexDatabase instance;

    // The method is synchronized so that two threads racing on the first call cannot build two
    // instances. The builder receives the application context, not the caller's context.
    public static synchronized BradedexDatabase getInstance(final Context context) {
        if (instance == null) {
            RoomDatabase.Callback callback = new RoomDatabase.Callback() {
                @Override
                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                    super.onCreate(db);
                    // Room calls onCreate while first opening the file. That happens on first
                    // access, after build() has returned and instance has been set, so the
                    // getInstance call inside the task gets the already-built database. The insert
                    // runs on its own thread instead of inside the open that is in progress.
                    final ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            //insertamos la fila 1 en la tabla de userdata
                            getInstance(context).UserDataDao().insertAll(UserData.populateData());

                        }
                    });
                    // shutdown still lets the queued seeding task run, then lets the thread end.
                    // It refuses any later tasks.
                    executor.shutdown();
                }


                // Runs on every open, not just the first, and currently does nothing.
                @Override
                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                }
            };

            // The application context keeps the database from holding on to an Activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), BradedexDatabase.class, DB_NAME)
                    .addCallback(callback)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Room generates each getter below. Each returns the DAO for the matching entity tables, all
    // backed by this one database.
    public abstract ZonaDao ZonaDao();

    public abstract AltaHospitalariaFichajeDao AltaHospitalariaFichajeDao();

    public abstract UserDataDao UserDataDao();

    public abstract EdificioDao EdificioDao();

    public abstract FichajeDao FichajeDao();

    public abstract AltaHospitalariaDao AltaHospitalariaDao();

    public abstract AltoRiesgoDao AltoRiesgoDao();

    public abstract AltoRiesgoFichajeDao AltoRiesgoFichajeDao();

    public abstract PeticionSevicioFichajeDao PeticionSevicioFichajeDao();

    public abstract UserDao UserDao();

    public abstract PeticionServicioDao PeticionServicioDao();

    public abstract ClockCheckDao ClockCheckDao();

    public abstract TareaDao TareaDao();

    public abstract PeticionServicioFotoDao PeticionServicioFotoDao();

    public abstract PeticionServicioTareaDao PeticionServicioTareaDao();

    public abstract PeticionServicioTareaFichajeDao PeticionServicioTareaFichajeDao();

    public abstract TrabajoDao TrabajoDao();

    public abstract TrabajoFichajeDao TrabajoFichajeDao();
    public abstract TrabajoFotoDao TrabajoFotoDao();


    public abstract IncidenciaOperativaDao IncidenciaOperativaDao();

    public abstract TramitePersonalDao TramitePersonalDao();

    public abstract TramitePersonalTipoDao TramitePersonalTipoDao();

    public abstract ArchivoDao ArchivoDao();

    public abstract ContractDao ContractDao();

    public abstract PlanificacionDao PlanificacionDao();

    public abstract IncidenciaOperativaTipoDao IncidenciaOperativaTipoDao();

    public abstract PlantaDao PlantaDao();

    public abstract DirectorioDao DirectorioDao();

    public abstract SubzoneDao SubzoneDao();

    public abstract SubzoneCheckDao SubzoneCheckDao();

    public abstract UserCheckDao UserCheckDao();

    public abstract AltoRiesgoActividadDao AltoRiesgoActividadDao();

    public abstract AltaHospitalariaActividadDao AltaHospitalariaActividadDao();

    public abstract PedidoDao PedidoDao();
    public abstract PedidoProductoDao PedidoProductoDao();
    public abstract ProductoDao ProductoDao();
    public abstract CarritoDao CarritoDao();
    public abstract SubzonaDao SubzonaDao();
    public abstract ProductoEdificioDao ProductoEdificioDao();
}
