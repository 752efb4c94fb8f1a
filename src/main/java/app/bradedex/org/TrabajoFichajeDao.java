/*
 * Declares the Room data-access contract for rows of the TrabajosFichajes table. It covers lookups
 * by id, by idTrabajo, by idTrabajo within an hi range, and by idTrabajo and idUsuario where hf is
 * 0. It also reaches rows through Trabajos and Tareas by idSubzona or idZona, and supports insert,
 * update, delete and delete-all. Every query returns a List, which is empty when nothing matches.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TrabajoFichajeDao {
    /**
     * Returns a list rather than one object, so a caller gets an empty list when no row has this
     * id and must take the first element itself.
     */
    @Query("SELECT * FROM TrabajosFichajes WHERE id = :id")
    List<TrabajoFichaje> getTrabajoFichaje(int id);

    @Query("SELECT * FROM TrabajosFichajes")
    List<TrabajoFichaje> getTrabajosFichajes();

    @Query("SELECT * FROM TrabajosFichajes WHERE idTrabajo = :id ORDER BY hi")
    List<TrabajoFichaje> getTrabajosFichajesByTrabajo(int id);

    /**
     * BETWEEN includes both bounds. With fechaInicio 100 and fechaFin 200, rows whose hi is
     * exactly 100 or 200 are returned.
     */
    @Query("SELECT * FROM TrabajosFichajes WHERE idTrabajo = :idTrabajo AND hi BETWEEN :fechaInicio AND :fechaFin ORDER BY hi")
    List<TrabajoFichaje> getTrabajosFichajesByTrabajoAndFecha(int idTrabajo, long fechaInicio, long fechaFin);

    /**
     * Only rows for this exact idTrabajo and idUsuario pair whose hf is still 0 come back, ordered
     * by ascending hi.
     */
    @Query("SELECT * FROM TrabajosFichajes WHERE idTrabajo = :idTrabajo AND idUsuario = :idUsuario AND hf = 0 ORDER BY hi")
    List<TrabajoFichaje> getTrabajosFichajesAbiertosByTrabajo(int idTrabajo, int idUsuario);

    /**
     * Lists columns explicitly so only TrabajosFichajes values are mapped. A row is kept only when
     * its Trabajo's Tarea has the given idSubzona.
     */
    @Query("SELECT TrabajosFichajes.id, TrabajosFichajes.idUsuario, TrabajosFichajes.pausa, " +
            "TrabajosFichajes.hi, TrabajosFichajes.hf, TrabajosFichajes.idTrabajo, TrabajosFichajes.lati, TrabajosFichajes.lngi, TrabajosFichajes.latf, TrabajosFichajes.lngf FROM TrabajosFichajes " +
            "INNER JOIN Trabajos ON Trabajos.id = TrabajosFichajes.idTrabajo " +
            "INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idSubzona = :id " +
            "ORDER BY ff")
    List<TrabajoFichaje> getTrabajosFichajesBySubzona(int id);

    @Query("SELECT TrabajosFichajes.id, TrabajosFichajes.idUsuario, TrabajosFichajes.pausa, " +
            "TrabajosFichajes.hi, TrabajosFichajes.hf, TrabajosFichajes.idTrabajo, TrabajosFichajes.lati, TrabajosFichajes.lngi, TrabajosFichajes.latf, TrabajosFichajes.lngf FROM TrabajosFichajes " +
            "INNER JOIN Trabajos ON Trabajos.id = TrabajosFichajes.idTrabajo " +
            "INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idZona = :id " +
            "ORDER BY ff")
    List<TrabajoFichaje> getTrabajosFichajesByZona(int id);

    @Insert
    void insertData(TrabajoFichaje data);

    @Insert
    void insertAll(TrabajoFichaje... datas);

    @Update
    void updateData(TrabajoFichaje data);

    @Delete
    void deleteData(TrabajoFichaje data);

    @Query("DELETE FROM TrabajosFichajes")
    public void deleteAll();
}
