/*
 * Declares Room data access for the PeticionesServicioFotos table, from whose annotations Room
 * builds the SQL for inserts, a delete, an update and several reads. The reads return all rows,
 * rows matching idPeticion or id, or rows whose sync is 0.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PeticionServicioFotoDao {

    @Insert
    public void insertData(PeticionServicioFoto data);

    @Insert
    public void insertAll(PeticionServicioFoto... datas);

    @Delete
    public void deleteData(PeticionServicioFoto data);

    @Update
    public void updateData(PeticionServicioFoto data);

    @Query("SELECT * FROM PeticionesServicioFotos")
    public List<PeticionServicioFoto> getFotos();

    /**
     * IN with a single bound int acts as equality, returning every photo whose idPeticion matches,
     * or an empty list.
     */
    @Query("SELECT * FROM PeticionesServicioFotos WHERE idPeticion IN (:id)")
    public List<PeticionServicioFoto> getFotosById(int id);

    @Query("SELECT * FROM PeticionesServicioFotos WHERE id IN (:id)")
    public List<PeticionServicioFoto> getFoto(int id);

    /**
     * Returns only rows whose sync column is stored as 0.
     */
    @Query("SELECT * FROM PeticionesServicioFotos WHERE sync=0")
    public List<PeticionServicioFoto> getPendingSyncFotos();

    /**
     * Removes every row, since there is no WHERE clause.
     */
    @Query("DELETE FROM PeticionesServicioFotos")
    public void deleteAll();
}
