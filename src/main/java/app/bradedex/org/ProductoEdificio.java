package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Links a product to a building that can order it.
 */
@Entity(tableName = "ProductosEdificios")
public class ProductoEdificio {

    @PrimaryKey(autoGenerate = true) private int id;
    private int idProducto;
    private int idEdificio;

    public ProductoEdificio(int id, int idProducto, int idEdificio) {
        this.id = id;
        this.idProducto = idProducto;
        this.idEdificio = idEdificio;
    }

    // The id stays 0, so that the insert generates it.
    @Ignore
    public ProductoEdificio(int idProducto, int idEdificio) {
        this.idProducto = idProducto;
        this.idEdificio = idEdificio;
    }

    public int getId() {
        return id;
    }

    public int getIdProducto() {
        return idProducto;
    }

    public int getIdEdificio() {
        return idEdificio;
    }
}
