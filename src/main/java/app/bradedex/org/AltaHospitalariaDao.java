package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AltaHospitalariaDao {
    @Query("SELECT * FROM AltasHospitalarias")
    List<AltaHospitalaria> getAltasHospitalarias();

    @Query("SELECT * FROM AltasHospitalarias WHERE id = :id")
    List<AltaHospitalaria> getAltaHospitalaria(int id);

    /**
     * An open alta is one whose fechaFin is NULL.
     */
    @Query("SELECT * FROM AltasHospitalarias WHERE fechaFin IS NULL AND idTipoHabitacion = :id")
    List<AltaHospitalaria> getAltasHospitalariasAbiertas(int id);

    /**
     * IS 1 leaves out plantas whose selected is 0 or NULL.
     */
    @Query("SELECT * FROM AltasHospitalarias WHERE fechaFin IS NULL AND idTipoHabitacion IN (SELECT id FROM TipoHabitacion WHERE selected IS 1)")
    List<AltaHospitalaria> getAltasHospitalariasAbiertasBySelectedPlantas();

    /**
     * The room types come from the selected zonas, not from the selected flag on TipoHabitacion.
     */
    @Query("SELECT * FROM AltasHospitalarias WHERE fechaFin IS NULL AND idTipoHabitacion IN (SELECT id FROM TipoHabitacion where idZona IN (SELECT id FROM Zonas WHERE selected IS 1))")
    List<AltaHospitalaria> getAltasHospitalariasAbiertasBySelectedZonas();

    @Insert
    void insertData(AltaHospitalaria data);
    @Insert
    void insertAll(AltaHospitalaria... data);

    @Delete
    void deleteData(AltaHospitalaria data);

    @Update
    void updateData(AltaHospitalaria data);

    /**
     * This removes every row but leaves the table in place.
     */
    @Query("DELETE FROM AltasHospitalarias")
    void deleteAll();
}
