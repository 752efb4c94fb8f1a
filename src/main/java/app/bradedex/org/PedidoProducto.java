package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One product line of a Pedido.
 */
@Entity(tableName = "PedidosProductos")
public class PedidoProducto {

    @PrimaryKey(autoGenerate = true) private int id;
    private int idPedido;
    private int idProducto;
    private int cantidad;

    public PedidoProducto(int id, int idPedido, int idProducto, int cantidad) {
        this.id = id;
        this.idPedido = idPedido;
        this.idProducto = idProducto;
        this.cantidad = cantidad;
    }

    // The id stays 0, so that the insert generates it.
    @Ignore
    public PedidoProducto(int idPedido, int idProducto, int cantidad) {
        this.idPedido = idPedido;
        this.idProducto = idProducto;
        this.cantidad = cantidad;
    }

    public int getId() {
        return id;
    }

    public int getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(int idPedido) {
        this.idPedido = idPedido;
    }

    public int getIdProducto() {
        return idProducto;
    }

    public int getCantidad() {
        return cantidad;
    }
}
