/*
 * Declares the Room operations on the ProductosEdificios link table, which pairs a product id with
 * a building id; ProductoEdificioDao_Impl carries them out.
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
public interface ProductoEdificioDao {
    // Insert Data
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertData(ProductoEdificio data);

    /**
     * ABORT makes a conflicting row throw, and the whole batch is rolled back with it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(ProductoEdificio... datas);

    // Delete Data
    @Delete
    void deleteData(ProductoEdificio data);

    // Update Data
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateData(ProductoEdificio data);

    // Delete All
    @Query("DELETE FROM ProductosEdificios")
    void deleteAll();

    // Generar Query
    @Query("SELECT * FROM ProductosEdificios")
    List<ProductoEdificio> getProductosEdificios();
}
