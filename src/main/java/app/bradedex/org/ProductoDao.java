/*
 * Room data-access interface for the productos table: it deletes all rows or one, lists all rows
 * or those of one edificio, looks a row up by id, and inserts or updates rows, replacing any row
 * on a key conflict.
 */
package app.bradedex.org;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ProductoDao {
    @Query("DELETE FROM productos")
    void deleteAll();

    @Query("SELECT * FROM productos")
    List<Producto> getProductos();

    @Query("SELECT * FROM productos WHERE edificio = :id")
    List<Producto> getProductosByEdificio(int id);

    /**
     * Returns a list holding at most one row, empty when the id is absent.
     */
    @Query("SELECT * FROM productos WHERE id = :id LIMIT 1")
    List<Producto> getProducto(int id);

    @Insert(onConflict = REPLACE)
    void insertData(Producto productos);

    @Update(onConflict = REPLACE)
    void updateData(Producto productos);

    @Delete
    void deleteData(Producto productos);

    @Insert(onConflict = REPLACE)
    void insertAll(Producto... productos);
}
