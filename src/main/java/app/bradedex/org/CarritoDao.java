/*
 * Room data-access interface for the Carritos table, where each row holds a quantity of one
 * product for one building; Room generates the implementation from these annotations.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CarritoDao {
    /**
     * ABORT makes a constraint clash throw instead of replacing or skipping the row; the update
     * and the batch insert below use it as well.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertData(Carrito data);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertAll(Carrito... datas);

    @Delete
    public void deleteData(Carrito data);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void updateData(Carrito data);

    @Query("DELETE FROM Carritos")
    public void deleteAll();

    @Query("DELETE FROM Carritos WHERE idEdificio = :idEdificio")
    public void deleteByEdificio(int idEdificio);

    @Query("SELECT * FROM Carritos")
    public List<Carrito> getCarritos();

    @Query("SELECT * FROM Carritos WHERE idEdificio = :idEdificio")
    public List<Carrito> getCarritosByEdificio(int idEdificio);

    @Query("SELECT * FROM Carritos WHERE idEdificio = :idEdificio AND idProducto = :idProducto")
    public List<Carrito> getCarritosByEdificioAndProducto(int idEdificio, int idProducto);

    /**
     * Adds up quantities rather than counting rows; for example, rows with quantities 2 and 3 give
     * 5.
     */
    @Query("SELECT SUM(cantidad) FROM Carritos WHERE idEdificio = :idEdificio")
    public int getTotalCarritosByEdificio(int idEdificio);

}
