package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One product line of the order being prepared for a building.
 */
@Entity(tableName = "Carritos")
public class Carrito {

    /**
     * The key is generated on insert whenever the id is 0, which is what the three-argument
     * constructor leaves.
     */
    @PrimaryKey(autoGenerate = true) private int id;
    private int idEdificio;
    private int idProducto;
    /**
     * cantidad is the only mutable field. No range is checked, so zero or negative amounts are
     * stored as given.
     */
    private int cantidad;

    public Carrito(int id, int idEdificio, int idProducto, int cantidad) {
        this.id = id;
        this.idEdificio = idEdificio;
        this.idProducto = idProducto;
        this.cantidad = cantidad;
    }

    // The id stays 0, so that the insert generates it.
    @Ignore
    public Carrito(int idEdificio, int idProducto, int cantidad) {
        this.idEdificio = idEdificio;
        this.idProducto = idProducto;
        this.cantidad = cantidad;
    }

    public int getId() {
        return id;
    }

    public int getIdEdificio() {
        return idEdificio;
    }

    public int getIdProducto() {
        return idProducto;
    }

    public int getCantidad() {
        return cantidad;
    }

    /**
     * Changing the amount here only alters this object, and a DAO update is needed to persist it.
     */
    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }
}
