/*
 * Room DAO for the altoRiesgo table: single and batch writes, a full read, lookup by id, and reads
 * of one building's entries with ff 0. Those reads can also be narrowed by the selected flag on
 * zones or on floors. Each query returns a list, which is empty when nothing matches.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AltoRiesgoDao
{
    @Insert
    void insertData(AltoRiesgo data);

    @Insert
    void insertAll(AltoRiesgo... data);

    @Delete
    void deleteData(AltoRiesgo data);

    @Update
    void updateData(AltoRiesgo data);

    @Query("DELETE FROM altoRiesgo")
    void deleteAll();

    @Query("SELECT * FROM altoRiesgo")
    List<AltoRiesgo> getAltoRiesgo();

    /**
     * Only ff = 0 entries are returned; no zone or floor filter applies.
     */
    @Query("SELECT * FROM altoRiesgo WHERE idEdificio = :idEdificio AND ff = 0")
    List<AltoRiesgo> getAltoRiesgoAbiertas(int idEdificio);

    /**
     * Entries with idZona 0 are tied to no zone and are always included. Only the given
     * building's entries are listed.
     */
    @Query("SELECT * FROM altoRiesgo WHERE idEdificio = :idEdificio AND (idZona = 0 OR idZona IN (SELECT id FROM zonas WHERE selected = 1)) AND ff = 0")
    List<AltoRiesgo> getAltoRiesgoAbiertasBySelectedZonas(int idEdificio);

    /**
     * Works like the zone variant: entries with idPlanta 0 are always kept, and the selected flag
     * is read from the plantas table rather than from a per-building setting.
     */
    @Query("SELECT * FROM altoRiesgo WHERE idEdificio = :idEdificio AND (idPlanta = 0 OR idPlanta IN (SELECT id FROM plantas WHERE selected = 1)) AND ff = 0")
    List<AltoRiesgo> getAltoRiesgoAbiertasBySelectedPlantas(int idEdificio);

    /**
     * Returns a list and not a single entity, so callers iterate it and get nothing for an unknown
     * id.
     */
    @Query("SELECT * FROM altoRiesgo WHERE id = :idAlta")
    List<AltoRiesgo> getAlta(int idAlta);
}
