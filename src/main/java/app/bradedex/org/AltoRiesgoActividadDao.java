/*
 * Room DAO for the AltoRiesgoActividades table: single-row insert, update and delete, batch
 * insert, clearing the table, and reading either all rows or only the rows whose idAlta matches.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AltoRiesgoActividadDao
{
    @Insert
    void insertData(AltoRiesgoActividad data);

    @Insert
    void insertAll(AltoRiesgoActividad... data);

    @Delete
    void deleteData(AltoRiesgoActividad data);

    @Update
    void updateData(AltoRiesgoActividad data);

    @Query("DELETE FROM AltoRiesgoActividades")
    void deleteAll();

    @Query("SELECT * FROM AltoRiesgoActividades")
    List<AltoRiesgoActividad> getActividades();

    /**
     * Returns an empty list when no row has that idAlta.
     */
    @Query("SELECT * FROM AltoRiesgoActividades WHERE idAlta = :id")
    List<AltoRiesgoActividad> getActividadesByAlta(int id);
}
