/*
 * Room DAO for the TAREA table. It offers single and varargs inserts, update and delete by entity,
 * and a full clear. Its lookups filter on the EDIFICIO, PLANTA, ZONA or SUBZONA columns or on ACA,
 * and the AndString variants add a prefix match on PERIODICIDAD.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TareaDao {
    /**
     * The default conflict strategy aborts, so inserting a row whose ACA already exists throws.
     */
    @Insert
    void insertData(Tarea tarea);

    @Update
    void updateData(Tarea tarea);

    @Delete
    void deleteData(Tarea tarea);

    @Query("DELETE FROM TAREA")
    void deleteAll();

    @Insert
    public void insertAll(Tarea... tareas);

    @Query("SELECT * FROM TAREA")
    public List<Tarea> getTareas();

    /**
     * PERIODICIDAD is text, so rows come back in descending string order.
     */
    @Query("SELECT * FROM TAREA WHERE EDIFICIO = :idEdificio ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasByEdificio(int idEdificio);

    /**
     * The argument is matched as a prefix: "ab" matches "ab" and "abc" but not "xab". Any % or _
     * inside it also acts as a wildcard, and SQLite's LIKE ignores ASCII case by default.
     */
    @Query("SELECT * FROM TAREA WHERE EDIFICIO = :idEdificio AND PERIODICIDAD LIKE :periodicidad || '%' ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasByEdificioAndString(int idEdificio, String periodicidad);

    @Query("SELECT * FROM TAREA WHERE SUBZONA = :idSubzona ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasBySubzona(int idSubzona);

    /**
     * The _Impl binds one placeholder per id of the array, and an empty array returns no rows.
     */
    @Query("SELECT * FROM TAREA WHERE PLANTA IN (:idPlanta) ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasByPlantas(int[] idPlanta);

    @Query("SELECT * FROM TAREA WHERE PLANTA IN (:idPlanta) AND PERIODICIDAD LIKE :periodicidad || '%' ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasByPlantasAndString(int[] idPlanta, String periodicidad);

    @Query("SELECT * FROM TAREA WHERE ZONA = :idZona ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasByZona(int idZona);

    @Query("SELECT * FROM TAREA WHERE ZONA IN (:idZona) ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasByZonas(int[] idZona);

    @Query("SELECT * FROM TAREA WHERE ZONA IN (:idZona) AND PERIODICIDAD LIKE :periodicidad || '%' ORDER BY PERIODICIDAD DESC")
    public List<Tarea> getTareasByZonasAndString(int[] idZona, String periodicidad);

    /**
     * Returns a list with zero or one row instead of a single Tarea; it is empty when no task has
     * that ACA.
     */
    @Query("SELECT * FROM TAREA WHERE ACA = :idTarea LIMIT 1")
    public List<Tarea> getTarea(int idTarea);
}
