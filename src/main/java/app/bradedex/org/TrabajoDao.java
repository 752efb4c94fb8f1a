/*
 * Room data access for Trabajo rows: REPLACE-based writes, bulk deletes, and lookups by id, by
 * task, by sync flag, and by subzone or zone through joins with tasks and subzones.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TrabajoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertData(Trabajo trabajo);

    /**
     * Declared as a REPLACE insert, so it writes over any row with the same primary key and
     * inserts one if none exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void updateData(Trabajo trabajo);

    /**
     * Inserts any number of rows in one call, each replacing a row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(Trabajo... trabajo);

    @Delete()
    public void deleteData(Trabajo trabajo);

    @Query("DELETE FROM trabajo WHERE sync IS TRUE")
    void deleteSync();

    @Query("DELETE FROM trabajo")
    void deleteAll();

    /**
     * The list is empty when no row has this id and holds at most one entry, since id is the key.
     */
    @Query("SELECT * FROM trabajo WHERE id is :id")
    List<Trabajo> getTrabajo(int id);

    @Query("SELECT * FROM trabajo where idTarea= :idTarea")
    public List<Trabajo> getTrabajosByTarea(int idTarea);

    @Query("SELECT * FROM trabajo")
    public List<Trabajo> getTrabajos();

    @Query("SELECT Trabajos.* FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idSubzona = :idSubzona WHERE Trabajos.cerrado = 0 ORDER BY ff")
    List<Trabajo> getTrabajosAbiertosBySubzona(int idSubzona);

    /**
     * A record matches only when both ends lie inside the range (fi >= inicio and ff <= fin), so
     * work spanning either bound is left out.
     */
    @Query("SELECT A.* FROM TRABAJO A INNER JOIN TAREA B ON B.id = A.idTarea WHERE B.idSubzona = :idSubzona AND A.fi>=:inicio AND A.ff<=:fin")
    List<Trabajo> getTrabajosBySubzona(int idSubzona, long inicio, long fin);

    /**
     * Reaches the zone through the task's subzone: TRABAJO joins TAREA on idTarea, TAREA joins
     * SUBZONA on idSubzona, and the result is filtered on C.idZona with the same range rule.
     */
    @Query("SELECT A.* FROM TRABAJO A INNER JOIN TAREA B ON B.id = A.idTarea INNER JOIN SUBZONA C ON C.id = B.idSubzona WHERE C.idZona = :idZona AND A.fi>=:inicio AND A.ff<=:fin")
    List<Trabajo> getTrabajosByZona(int idZona, long inicio, long fin);

    @Query("SELECT Trabajos.* FROM Trabajos INNER JOIN Tareas ON Tareas.id = Trabajos.idTarea AND Tareas.idZona = :idZona WHERE Trabajos.cerrado = 0 ORDER BY ff")
    List<Trabajo> getTrabajosAbiertosByZona(int idZona);

    /**
     * Same query text as getTrabajosBySubzona.
     */
    @Query("SELECT A.* FROM TRABAJO A INNER JOIN TAREA B ON B.id = A.idTarea WHERE B.idSubzona = :idSubzona AND A.fi>=:inicio AND A.ff<=:fin")
    List<Trabajo> getTrabajosAbiertosHoyBySubzona(int idSubzona, long inicio, long fin);

    @Query("SELECT A.* FROM TRABAJO A INNER JOIN TAREA B ON B.id = A.idTarea INNER JOIN SUBZONA C ON C.id = B.idSubzona WHERE C.idZona = :idZona AND A.fi>=:inicio AND A.ff<=:fin")
    List<Trabajo> getTrabajosAbiertosHoyByZona(int idZona, long inicio, long fin);

    @Query("SELECT * FROM trabajo where sync is true")
    public List<Trabajo> getPendingSyncTrabajos();

}
