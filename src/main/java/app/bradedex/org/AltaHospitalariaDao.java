/*
 * Declares the queries and writes for the AltasHospitalarias table. The three open-alta queries
 * share the same condition, idEstado below 3, and the last two narrow it through an inner join to
 * the plantas or zonas flagged selected in the given building.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AltaHospitalariaDao {
    /**
     * No ORDER BY is given, so the row order is left to the database.
     */
    @Query("SELECT * FROM AltasHospitalarias")
    List<AltaHospitalaria> getAltasHospitalarias();

    /**
     * Returns a list, which is empty when no row has that id.
     */
    @Query("SELECT * FROM AltasHospitalarias WHERE id = :id")
    List<AltaHospitalaria> getAltaHospitalaria(int id);

    /**
     * An open alta is one whose idEstado is below 3.
     */
    @Query("SELECT * FROM AltasHospitalarias WHERE idEstado < 3 AND idEdificio = :id")
    List<AltaHospitalaria> getAltasHospitalariasAbiertas(int id);

    /**
     * Open altas on the building's selected plantas.
     */
    @Query("SELECT AltasHospitalarias.* FROM AltasHospitalarias INNER JOIN Plantas ON Plantas.id = AltasHospitalarias.idPlanta AND Plantas.selected = 1 AND Plantas.idEdificio = :idEdificio WHERE AltasHospitalarias.idEstado < 3")
    List<AltaHospitalaria> getAltasHospitalariasAbiertasBySelectedPlantas(int idEdificio);

    /**
     * Open altas on the building's selected zonas.
     */
    @Query("SELECT AltasHospitalarias.* FROM AltasHospitalarias INNER JOIN Zonas ON Zonas.id = AltasHospitalarias.idZona AND Zonas.selected = 1 AND Zonas.idEdificio = :idEdificio WHERE AltasHospitalarias.idEstado < 3")
    List<AltaHospitalaria> getAltasHospitalariasAbiertasBySelectedZonas(int idEdificio);

    /**
     * Both inserts abort on a conflicting row, since no conflict strategy is set.
     */
    @Insert
    void insertData(AltaHospitalaria data);
    @Insert
    void insertAll(AltaHospitalaria... data);

    @Delete
    void deleteData(AltaHospitalaria data);

    @Update
    void updateData(AltaHospitalaria data);

    @Query("DELETE FROM AltasHospitalarias")
    void deleteAll();
}
