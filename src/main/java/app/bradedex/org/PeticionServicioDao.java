/*
 * Declares the Room operations for the PeticionesServicio table: single and batch writes, clearing
 * the table, and three reads. The open-requests query matches the literal estado value 'Abierta'
 * together with a building id, and returns an empty list when nothing matches.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PeticionServicioDao {

    @Insert
    void insertData(PeticionServicio peticionServicio);

    @Insert
    void insertAll(PeticionServicio... peticionesServicio);

    @Delete
    void deleteData(PeticionServicio peticionServicio);

    @Update
    void updateData(PeticionServicio peticionServicio);

    @Query("DELETE FROM PeticionesServicio")
    void deleteAll();

    @Query("SELECT * FROM PeticionesServicio")
    List<PeticionServicio> getPeticionesServicio();

    @Query("SELECT * FROM PeticionesServicio WHERE id = :id")
    List<PeticionServicio> getPeticionServicio(int id);

    @Query("SELECT * FROM PeticionesServicio WHERE estado = 'Abierta' AND idEdificio = :idEdificio")
    List<PeticionServicio> getPeticionesServicioAbiertas(int idEdificio);
}
