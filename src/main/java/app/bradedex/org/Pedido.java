package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A products order for a building. A new one has a negative id until the server gives its own.
 */
@Entity(tableName = "Pedidos")
public class Pedido {

    @PrimaryKey private int id;
    private int idUsuario;
    private int idEdificio;
    private long fecha;
    private String comentario;
    private boolean sync;

    public Pedido(int id, int idUsuario, int idEdificio, long fecha, String comentario, boolean sync) {
        this.id = id;
        this.idUsuario = idUsuario;
        this.idEdificio = idEdificio;
        this.fecha = fecha;
        this.comentario = comentario;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public int getIdEdificio() {
        return idEdificio;
    }

    public long getFecha() {
        return fecha;
    }

    public String getComentario() {
        return comentario;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
