/*
 * Room DAO for AltoRiesgoFichajes: single and batch insert, delete and update by entity, a wipe of
 * the table, and reads of all fichajes, of those for one alta and activity pair, and of those
 * whose sync is false, stored as 0.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AltoRiesgoFichajeDao {

    @Insert
    void insertData(AltoRiesgoFichaje data);

    @Insert
    void insertAll(AltoRiesgoFichaje... fichajes);

    @Delete
    void deleteData(AltoRiesgoFichaje data);

    @Update
    void updateData(AltoRiesgoFichaje data);

    @Query("delete from AltoRiesgoFichajes")
    void deleteAll();

    @Query("SELECT * FROM AltoRiesgoFichajes")
    List<AltoRiesgoFichaje> getFichajes();

    @Query("SELECT * FROM AltoRiesgoFichajes WHERE idAlta = :idAlta AND idActividad = :idActividad")
    List<AltoRiesgoFichaje> getFichajesByAlta(int idAlta, int idActividad);

    @Query("SELECT * FROM AltoRiesgoFichajes WHERE sync = 0")
    List<AltoRiesgoFichaje> getPendingSyncFichajes();

}
