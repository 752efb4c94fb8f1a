package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A photo of a service request: url when it comes from the server, imagen the cached or taken bytes.
 */
@Entity(tableName = "PeticionesServicioFotos")
public class PeticionServicioFoto {

    @PrimaryKey private int id;
    private int idPeticion;
    private int idUsuario;
    private int idEstado;
    private long hora;
    private String url;
    private byte[] imagen;
    private boolean sync;

    public PeticionServicioFoto(int id, int idPeticion, int idUsuario, int idEstado, long hora, String url, byte[] imagen, boolean sync) {
        this.id = id;
        this.idPeticion = idPeticion;
        this.idUsuario = idUsuario;
        this.idEstado = idEstado;
        this.hora = hora;
        this.url = url;
        this.imagen = imagen;
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdPeticion() {
        return idPeticion;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public int getIdEstado() {
        return idEstado;
    }

    public long getHora() {
        return hora;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public byte[] getImagen() {
        return imagen;
    }

    public void setImagen(byte[] imagen) {
        this.imagen = imagen;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
