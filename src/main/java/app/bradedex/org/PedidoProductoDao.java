/*
 * Declares the Room operations for the PedidosProductos table: single and batch insert, delete,
 * update, clearing the table, and three reads. The two lookups that take an id return lists, which
 * are empty when no row matches.
 */
package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PedidoProductoDao {
    @Insert
    void insertData(PedidoProducto pedidoProducto);

    @Insert
    void insertAll(PedidoProducto... pedidosProductos);

    @Delete
    void deleteData(PedidoProducto pedidoProducto);

    @Update
    void updateData(PedidoProducto pedidoProducto);

    @Query("DELETE FROM PedidosProductos")
    void deleteAll();

    @Query("SELECT * FROM PedidosProductos")
    List<PedidoProducto> getPedidosProductos();

    @Query("SELECT * FROM PedidosProductos WHERE idPedido = :id")
    List<PedidoProducto> getProductosByPedido(int id);

    @Query("SELECT * FROM PedidosProductos WHERE id = :id")
    List<PedidoProducto> getProducto(int id);
}
