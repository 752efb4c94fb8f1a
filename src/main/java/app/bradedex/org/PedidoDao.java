package app.bradedex.org;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PedidoDao {

    @Insert
    void insertData(Pedido pedido);

    @Insert
    void insertAll(Pedido... pedidos);

    @Delete
    void deleteData(Pedido pedido);

    @Update
    void updateData(Pedido pedido);

    @Query("DELETE FROM Pedidos")
    void deleteAll();

    @Query("SELECT * FROM Pedidos")
    List<Pedido> getPedidos();

    @Query("SELECT * FROM Pedidos WHERE sync = 0")
    List<Pedido> getPendingSyncPedidos();
}
