/*
 * Room entity for the TrabajosFotos table; each instance is one row, built through the all-fields
 * constructor. The id is a plain primary key with no auto-generation, so the caller must give each
 * photo a distinct id or an insert with an existing id will hit the key constraint.
 */
package app.bradedex.org;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A photo of a task's work: url when it comes from the server, imagen the cached or taken bytes.
 */
@Entity(tableName = "TrabajosFotos")
public class TrabajoFoto {

    @PrimaryKey private int id;
    private int idTrabajo;
    private int idTarea;
    private int idUsuario;
    private int idEstado;
    private long hora;
    private String url;
    private byte[] imagen;
    private boolean sync;

    public TrabajoFoto(int id, int idTrabajo, int idTarea, int idUsuario, int idEstado, long hora, String url, byte[] imagen, boolean sync) {
        this.id = id;
        this.idTrabajo = idTrabajo;
        this.idTarea = idTarea;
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

    public int getIdTrabajo() {
        return idTrabajo;
    }

    public void setIdTrabajo(int idTrabajo) {
        this.idTrabajo = idTrabajo;
    }

    public int getIdTarea() {
        return idTarea;
    }

    public void setIdTarea(int idTarea) {
        this.idTarea = idTarea;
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

    public byte[] getImagen() {
        return imagen;
    }

    /**
     * The array is stored and returned as the same reference, with no copy in either direction, so
     * a caller that edits it after setImagen or getImagen changes this object's bytes too.
     */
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
