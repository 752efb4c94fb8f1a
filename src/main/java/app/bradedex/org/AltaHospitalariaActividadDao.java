/*
 * Room data-access interface for the AltasHospitalariasActividades table. It reads all rows, or
 * only those of one idAlta, each in ascending id order. It inserts one or many rows, updates or
 * deletes a row matched by primary key, and clears the table.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AltaHospitalariaActividadDao {
    @Query("SELECT * FROM AltasHospitalariasActividades ORDER BY id ASC")
    public List<AltaHospitalariaActividad> getAltasHospitalariasActividades();

    @Query("SELECT * FROM AltasHospitalariasActividades WHERE idAlta = :idAlta ORDER BY id ASC")
    public List<AltaHospitalariaActividad> getActividadesByAlta(int idAlta);


    @Insert
    public void insertData(AltaHospitalariaActividad slaves);

    @Insert
    public void insertAll(AltaHospitalariaActividad ...  slaves);

    @Delete
    public void deleteData(AltaHospitalariaActividad slaves);

    @Update
    public void updateData(AltaHospitalariaActividad slaves);

    @Query("DELETE FROM AltasHospitalariasActividades")
    void deleteAll();
}
