/*
 * Declares the Room data-access contract for the TrabajosFotos table. It covers single and
 * full-table lookups, photo queries tied to a Tarea through Trabajos, rows with hf equal to 0, and
 * filters by estado, plus insert, update, delete and delete-all. Every query returns a List, which
 * is empty when nothing matches.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TrabajoFotoDao {
    @Query("SELECT * FROM TrabajosFotos WHERE id = :id")
    List<TrabajoFoto> getFoto(int id);

    /**
     * The same id is compared with both idTrabajo and the photo's own id, so a row matches if
     * either column equals it.
     */
    @Query("SELECT * FROM TrabajosFotos WHERE idTrabajo = :id OR id = :id")
    List<TrabajoFoto> getFotosById(int id);

    /**
     * Joins Trabajos on idTarea, so a Tarea with no Trabajos returns no rows, even for a photo
     * whose id equals the Tarea id. getFotosByIdTareaNoWork matches only on that id without
     * needing any Trabajo.
     */
    @Query("SELECT TrabajosFotos.id, TrabajosFotos.lat, TrabajosFotos.lng, TrabajosFotos.idTrabajo, TrabajosFotos.hf, TrabajosFotos.ff, TrabajosFotos.estado, TrabajosFotos.texto FROM TrabajosFotos " +
            "INNER JOIN Trabajos ON Trabajos.idTarea = :idTarea " +
            "INNER JOIN Tareas ON Tareas.id = :idTarea " +
            "WHERE TrabajosFotos.idTrabajo = Trabajos.id OR TrabajosFotos.id = Tareas.id " +
            "ORDER BY ff")
    List<TrabajoFoto> getFotosByIdTarea(int idTarea);

    @Query("SELECT TrabajosFotos.id, TrabajosFotos.lat, TrabajosFotos.lng, TrabajosFotos.idTrabajo, TrabajosFotos.hf, TrabajosFotos.ff, TrabajosFotos.estado, TrabajosFotos.texto FROM TrabajosFotos " +
            "INNER JOIN Tareas ON Tareas.id = :idTarea " +
            "WHERE TrabajosFotos.id = Tareas.id " +
            "ORDER BY ff")
    List<TrabajoFoto> getFotosByIdTareaNoWork(int idTarea);

    @Query("SELECT * FROM TrabajosFotos")
    List<TrabajoFoto> getFotos();

    @Query("SELECT * FROM TrabajosFotos WHERE hf = 0")
    List<TrabajoFoto> getPendingSyncFotos();

    /**
     * Unlike getFotosByIdTarea, only photos linked through idTrabajo count here, further filtered
     * by estado.
     */
    @Query("SELECT TrabajosFotos.id, TrabajosFotos.lat, TrabajosFotos.lng, TrabajosFotos.idTrabajo, TrabajosFotos.hf, TrabajosFotos.ff, TrabajosFotos.estado, TrabajosFotos.texto FROM TrabajosFotos " +
            "INNER JOIN Trabajos ON Trabajos.idTarea = :idTarea " +
            "WHERE TrabajosFotos.idTrabajo = Trabajos.id AND TrabajosFotos.estado = :estado ORDER BY ff")
    List<TrabajoFoto> getFotosByIdTareaAndEstado(int idTarea, int estado);

    @Query("SELECT * FROM TrabajosFotos WHERE idTrabajo = :idTrabajo AND estado = :estado")
    List<TrabajoFoto> getFotosByTrabajoAndEstado(int idTrabajo, int estado);

    @Insert
    void insertData(TrabajoFoto data);

    @Insert
    void insertAll(TrabajoFoto... trabajoFotos);

    @Update
    void updateData(TrabajoFoto data);

    @Delete
    void deleteData(TrabajoFoto data);

    @Query("DELETE FROM TrabajosFotos")
    public void deleteAll();
}
