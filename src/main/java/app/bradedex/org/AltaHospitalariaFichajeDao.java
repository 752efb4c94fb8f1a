/*
 * Declares the Room operations on AltasHospitalariasFichajes: single and batch insert, delete and
 * update by primary key, emptying the table, and reading either all rows or only the
 * unsynchronised ones.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AltaHospitalariaFichajeDao {
    @Insert
    public void insertData(AltaHospitalariaFichaje data);

    @Insert
    public void insertAll(AltaHospitalariaFichaje... datas);

    @Delete
    public void deleteData(AltaHospitalariaFichaje data);

    @Update
    public void updateData(AltaHospitalariaFichaje data);

    @Query("DELETE FROM AltasHospitalariasFichajes")
    public void deleteAll();

    @Query("SELECT * FROM AltasHospitalariasFichajes")
    public List<AltaHospitalariaFichaje> getAltasHospitalariasFichajes();

    /**
     * sync = 0 matches objects whose sync flag was false when they were stored.
     */
    @Query("SELECT * FROM AltasHospitalariasFichajes WHERE sync = 0")
    public List<AltaHospitalariaFichaje> getPendingSyncFichajes();
}
