/*
 * Room data-access interface for the IncidenciasOperativas table. It inserts, updates and deletes
 * rows, and it reads them in several ways: all rows, a row by id, one user's rows with the newest
 * fecha first, or the rows with sync = 0.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface IncidenciaOperativaDao {
    @Insert
    void insertAll(IncidenciaOperativa... data);

    @Insert
    void insertData(IncidenciaOperativa data);

    @Delete
    void deleteData(IncidenciaOperativa data);

    @Update
    void updateData(IncidenciaOperativa data);

    @Query("SELECT * FROM IncidenciasOperativas")
    List<IncidenciaOperativa> getIncidenciasOperativas();

    /**
     * Returns a list, which is empty when no row has that id.
     */
    @Query("SELECT * FROM IncidenciasOperativas WHERE id = :incidenciaId")
    List<IncidenciaOperativa> getIncidenciaOperativa(int incidenciaId);

    @Query("SELECT * FROM IncidenciasOperativas WHERE idUsuario = :idUsuario ORDER BY fecha desc")
    List<IncidenciaOperativa> getIncidenciasOperativasOrdered(int idUsuario);

    @Query("SELECT * FROM IncidenciasOperativas WHERE sync = 0")
    List<IncidenciaOperativa> getPendingSyncIncidenciasOperativas();

    /**
     * Removes only rows with sync = 1, so rows not yet synced survive.
     */
    @Query("DELETE FROM IncidenciasOperativas WHERE sync = 1")
    void deleteAll();
}
